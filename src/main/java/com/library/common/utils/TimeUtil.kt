/*
 * Converts date strings to and from millisecond stamps, splits a millisecond countdown into hour,
 * minute and second strings, and reads today's calendar fields. Parsing uses the device's zone,
 * while formatting, and thus isToday, uses a fixed GMT+07:00 zone.
 */
package com.library.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtil {
    const val INTERVAL_MINUTE = 1 * 60 * 1000
    const val INTERVAL_HOUR = 1 * 60 * 60 * 1000
    const val INTERVAL_DAY = 24 * 60 * 60 * 1000


    /**
     * Returns 0 when parsing fails or yields null.
     */
    fun getTimeToStamp(time: String, format: String): Long {
        var stamp: Long = 0
        try {
            stamp = SimpleDateFormat(format, Locale.getDefault()).parse(time)?.time ?: return 0
        } catch (e: Exception) {
            e.printStackTrace();
        }

        return stamp
    }

    /**
     * Returns an empty string if the pattern is invalid.
     */
    fun getStampToTime(timeMs: Long, format: String): String {
        try {
            val date = Date(timeMs)
            val simpleDateFormat = SimpleDateFormat(format, Locale.CHINA)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+07:00")
            return simpleDateFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Hours are not capped at 24 and sub-second remainders are dropped: 3725000 ms gives 3725 s,
     * hour 1, remainder 125, minute 2, second 5, so "01", "02", "05" with zero fill.
     */
    fun getCountdown_HMS(timeMs: Long, isZeroFill: Boolean): Array<String> {
        val countdownSecond = timeMs / 1000

        // seconds left within the current hour, split into minutes and seconds below
        var second: Long = countdownSecond % 3600
        var hour = 0L
        var minute = 0L
        if (countdownSecond >= 3600) {
            hour = countdownSecond / 3600

            if (second != 0L) {
                if (second >= 60) {
                    minute = second / 60
                    second = second % 60;
                    if (second == 0L) {
                        second = 0L;
                    }
                }
            } else {
                // An exact number of hours leaves minutes and seconds at 0, e.g. 7200 s gives 2,
                // 0, 0.
                second = 0L;
                minute = second;
            }
        } else {
            minute = countdownSecond / 60
            second = countdownSecond % 60;
            if (second == 0L) {
                second = 0L;
            }
        }

        // Only values below 10 are padded, so 100 hours stays "100".
        if (isZeroFill) {
            return arrayOf((if (hour < 10) "0" + hour else hour).toString(), (if (minute < 10) "0" + minute else minute).toString(), (if (second < 10) "0" + second else second).toString())
        } else {
            return arrayOf(hour.toString() + "", minute.toString() + "", second.toString() + "")
        }
    }
    val day: Int
        get() = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    /**
     * Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
     */
    val month: Int
        get() = Calendar.getInstance().get(Calendar.MONTH) + 1

    val year: Int
        get() = Calendar.getInstance().get(Calendar.YEAR)

    val week: Int
        get() = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

    /**
     * Compares both stamps as yyyy-MM-dd text in the GMT+07:00 zone.
     */
    fun isToday(timeMs: Long): Boolean {
        val nowStr = getStampToTime(System.currentTimeMillis(), "yyyy-MM-dd")
        val todayStr = getStampToTime(timeMs, "yyyy-MM-dd")
        return nowStr == todayStr
    }
}
