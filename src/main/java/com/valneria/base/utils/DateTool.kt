/*
 * Parses a date string with a SimpleDateFormat pattern and returns epoch milliseconds. If parsing
 * throws ParseException, the current time is returned instead.
 */
package com.valneria.base.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object DateTool {
    /**
     * 将字符串转成Date
     */
    fun getStringToDate(dateString: String?, pattern: String? = "yyyy-MM-dd HH:mm:ss"): Long {
        val dateFormat = SimpleDateFormat(pattern)
        var date = Date()
        try {
            date = dateFormat.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time
    }
}
