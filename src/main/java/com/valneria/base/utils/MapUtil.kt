/*
 * Null-tolerant helpers for string maps: a lookup with a default, and copying every entry into a
 * new Bundle as strings. A null map gives the default or an empty Bundle.
 */
package com.valneria.base.utils

import android.os.Bundle

object MapUtil {

    fun getMapValue(map: Map<String, String>?, key: String, defaultValue: String = ""): String {
        return map?.get(key) ?: defaultValue
    }

    fun getBundle(map: Map<String, String>?): Bundle {
        val bundle = Bundle()
        map?.forEach { (key, value) -> bundle.putString(key, value) }
        return bundle
    }
}
