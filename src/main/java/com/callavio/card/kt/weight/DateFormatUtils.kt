package com.callavio.card.kt.weight

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date strings of the date and time pickers.
 */
object DateFormatUtils {
    private const val PATTERN_YMD = "yyyy-MM-dd"
    private const val PATTERN_YMD_HM = "yyyy-MM-dd HH:mm"

    /**
     * Milliseconds of "yyyy-MM-dd HH:mm" (isIncludeTime; later fields such as seconds are
     * ignored) or of "yyyy-MM-dd"; 0 when the text does not parse.
     */
    @JvmStatic
    fun str2Long(dateStr: String?, isIncludeTime: Boolean): Long {
        return try {
            SimpleDateFormat(if (isIncludeTime) PATTERN_YMD_HM else PATTERN_YMD, Locale.getDefault())
                .parse(dateStr ?: "")?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }
}
