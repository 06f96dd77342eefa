/*
 * Formats millisecond timestamps in the device's default locale and time zone. The relative
 * formatter picks a pattern by comparing the calendar year and day-of-year with now.
 */
package com.valneria.base.ext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间戳（毫秒）按 pattern 格式化
 */
fun format2DateString(time: Long, pattern: String): String {
    // A new formatter is built per call, so no formatter is shared between threads.
    return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
}

/**
 * 仿微信的时间显示：今天显示时分，昨天显示“昨天”，今年显示月日，更早显示年月日
 */
fun formatAgoStyleForWeChat(time: Long): String {
    // Zero or negative times give an empty string.
    if (time <= 0) return ""
    val now = Calendar.getInstance()
    val then = Calendar.getInstance().apply { timeInMillis = time }
    val sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
    // The difference only counts within one year. For example, a time on 31 December seen on 1
    // January of the next year falls to the last branch and shows the full date. A later time in
    // the same year gives a negative difference and shows MM-dd.
    val dayDiff = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR)
    return when {
        sameYear && dayDiff == 0 -> format2DateString(time, "HH:mm")
        sameYear && dayDiff == 1 -> "昨天"
        sameYear -> format2DateString(time, "MM-dd")
        else -> format2DateString(time, "yyyy-MM-dd")
    }
}
