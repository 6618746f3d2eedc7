/*
 * Date helpers built on Calendar and TimeUtils: shift a given date or the current time by years,
 * months and days, and convert between dates and formatted strings, defaulting to yyyy-MM-dd.
 */
package com.allatec.xysc.utils

import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.Date

fun Date.anyDate(year: Int = 0, month: Int = 0, day: Int = 0): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.YEAR, year)
    calendar.add(Calendar.MONTH, month)
    calendar.add(Calendar.DAY_OF_YEAR, day)
    return calendar.time

}



fun anyDate(year: Int = 0, month: Int = 0, day: Int = 0): Date {
    val calendar = Calendar.getInstance()
    calendar.time = Date()
    calendar.add(Calendar.YEAR, year)
    calendar.add(Calendar.MONTH, month)
    calendar.add(Calendar.DAY_OF_YEAR, day)
    return calendar.time
}

fun String.string2Date(format: String = "yyyy-MM-dd"): Date {
    // When TimeUtils returns null, the current time is returned instead of null.
    return TimeUtils.string2Date(this, format) ?: Date()
}

fun Date.date2String(format: String = "yyyy-MM-dd"): String {
    return TimeUtils.date2String(this, format)
}
