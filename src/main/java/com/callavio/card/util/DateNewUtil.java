package com.callavio.card.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the countdowns: times travel as "yyyy-MM-dd HH:mm:ss" strings.
 */
public class DateNewUtil {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static SimpleDateFormat format() {
        return new SimpleDateFormat(PATTERN, Locale.getDefault());
    }

    /** The current time as "yyyy-MM-dd HH:mm:ss". */
    public static String getTime() {
        return format().format(new Date());
    }

    /** Formats a date as "yyyy-MM-dd HH:mm:ss". */
    public static String getDateStr(Date date) {
        return format().format(date);
    }

    /** A server time ("2024-01-02T03:04:05.000", "2024/01/02 03:04:05") as "yyyy-MM-dd HH:mm:ss". */
    public static String getDateTime(String time) {
        if (time == null) {
            return "";
        }
        String s = time.replace("T", " ").replace("/", "-");
        int dot = s.indexOf('.');
        if (dot > 0) {
            s = s.substring(0, dot);
        }
        return s.length() > 19 ? s.substring(0, 19) : s;
    }

    /** The date moved by the given number of days. */
    public static Date addDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /** Seconds from the first time to the second (negative when the second is earlier). */
    public static long getDifferHour(String start, String end) {
        try {
            return (format().parse(getDateTime(end)).getTime() - format().parse(getDateTime(start)).getTime()) / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** True while the given time is still ahead of now. */
    public static boolean dateCompareTime(String time) {
        return getDifferHour(getTime(), time) > 0;
    }

    /** Milliseconds since the epoch of a "yyyy-MM-dd HH:mm:ss" time, 0 when it can't be read. */
    public static long date2TimeStamp(String time) {
        try {
            return format().parse(getDateTime(time)).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Remaining time: "1d 2h" beyond a day, "2h 5m" beyond an hour, else "5m 30s". */
    public static String getTimeDiffString(long millis) {
        long seconds = Math.max(0, millis / 1000);
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        if (days > 0) {
            return days + "d " + hours + "h";
        }
        if (hours > 0) {
            return hours + "h " + minutes + "m";
        }
        return minutes + "m " + seconds % 60 + "s";
    }
}
