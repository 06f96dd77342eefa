/*
 * Wraps a mutable list of search strings, empty by default, as a Parcelable.
 */
package com.valneria.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchHistoryBean(
    var searchList: MutableList<String> = ArrayList()
) : Parcelable
