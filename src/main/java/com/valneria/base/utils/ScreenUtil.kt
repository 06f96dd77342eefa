/*
 * Reads display metrics from the context's resources, or from the system resources when the
 * context is null.
 */
package com.valneria.base.utils

import android.content.Context

object ScreenUtil {

    fun dp2px(context: Context?, dp: Float): Int {
        val density = (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 5 dp at density 2.75 is 13.75, which plus 0.5 is
        // 14.25 and truncates to 14.
        return (dp * density + 0.5f).toInt()
    }

    fun getScreenWidth(context: Context?): Int {
        return (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics.widthPixels
    }

    fun getScreenHeight(context: Context?): Int {
        return (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics.heightPixels
    }
}
