package com.callavio.card.kt.weight

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Month arithmetic of the calendar view; moved dates come back as "yyyy-MM-dd HH:mm:ss".
 */
object CalendarUtil {
    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    private fun calendarOf(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    private fun format(calendar: Calendar, pattern: String = PATTERN): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.time)

    private fun moved(date: Date, field: Int, amount: Int): String =
        format(calendarOf(date).apply { add(field, amount) })

    /** Weekday (1 = Sunday … 7 = Saturday) of the first day of the date's month. */
    @JvmStatic
    fun getFirstDayInWeek(date: Date): Int =
        calendarOf(date).apply { set(Calendar.DAY_OF_MONTH, 1) }.get(Calendar.DAY_OF_WEEK)

    /** Last day of the month before the given "yyyy-MM-dd…" date, as "yyyy-MM-dd". */
    @JvmStatic
    fun getPreviousMonthEndByDate(dateStr: String): String {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateStr) ?: Date()
        val calendar = calendarOf(date).apply {
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.DAY_OF_MONTH, -1)
        }
        return format(calendar, "yyyy-MM-dd")
    }

    @JvmStatic
    fun getMonthAgo(date: Date): String = moved(date, Calendar.MONTH, -1)

    @JvmStatic
    fun getMonthNext(date: Date): String = moved(date, Calendar.MONTH, 1)

    @JvmStatic
    fun getYearAgo(date: Date): String = moved(date, Calendar.YEAR, -1)

    @JvmStatic
    fun getYearNext(date: Date): String = moved(date, Calendar.YEAR, 1)

    @JvmStatic
    fun getYear(): Int = Calendar.getInstance().get(Calendar.YEAR)
}
