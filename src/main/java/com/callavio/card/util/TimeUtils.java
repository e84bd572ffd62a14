/*
 * Formats and parses times for display and comparison, built on SimpleDateFormat and Calendar in
 * the device's default time zone; only getExpirationInGMTFormat sets UTC. Units differ by method,
 * so callers must match them: converTime, getStandardTime, getTimeType, getIsTime and getTimeStamp
 * work in epoch seconds, while getDateTime, getDateTimes, toSurplusTime, toYearTime and the
 * Date/long converters use milliseconds. Every method that formats or parses builds its own
 * SimpleDateFormat per call, so no formatter state is shared between calls. The string, long and
 * Date converters chain through dateToString and stringToDate, and getMallDetailTime feeds a
 * parsed timestamp into converTime.
 */
package com.callavio.card.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * Pattern strings for callers to pass as the format argument of getDateTime, dateToString,
     * stringToDate and the other pattern-taking helpers.
     */
    public static final String YMD = "yyyyMMdd";
    public static final String YMD_ = "yyyy-MM-dd";
    public static final String YM_ = "yyyy-MM";
    public static final String YMD_SLASH = "yyyy/MM/dd";
    public static final String YMD_DOT = "yyyy.MM.dd";
    public static final String YM_DOT = "yyyy.MM";
    public static final String MD = "MM-dd";
    public static final String MD_HM = "MM-dd HH:mm";
    public static final String HMS = "HH:mm:ss";
    public static final String HM = "HH:mm";
    public static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    public static final String YMD_DOT_HM = "yyyy.MM.dd HH:mm";
    public static final String MD_HMS = "MM-dd HH:mm:ss";
    /**
     * The pattern includes literal Chinese year, month and day characters between the numeric
     * fields.
     */
    public static final String YMD_HMSS_SSSS = "yyyy年MM月dd日 HH:mm:ss";
    /**
     * SSSS prints the milliseconds padded to four digits.
     */
    public static final String YMD_HMS_SSSS = "yyyy-MM-dd HH:mm:ss SSSS";

    //格式化时间
    public static String formatMs(long ms) {
        // Splits a duration in milliseconds into hours, minutes and seconds. The hour part is left
        // out when it is zero, while minutes and seconds always appear as two digits. Example:
        // 3,725,000 ms is 3725 s, giving hour 1, min 2 and sec 5, so the result is "01:02:05";
        // 65,000 ms gives "01:05".
        int ss = 1000;
        int second = (int) (ms / ss);
        int sec = second % 60;
        int min = second / 60 % 60;
        // Hours do not wrap at 24, so 100 hours prints as "100:00:00".
        int hour = second / 3600;

        StringBuilder sb = new StringBuilder("");

        if (hour > 9) {
            sb.append(hour).append(":");
        } else if (hour > 0) {
            sb.append("0").append(hour).append(":");
        }
        if (min > 9) {
            sb.append(min).append(":");
        } else if (min > 0) {
            sb.append("0").append(min).append(":");
        } else {
            sb.append("00").append(":");
        }
        if (sec > 9) {
            sb.append(sec);
        } else if (sec > 0) {
            sb.append("0").append(sec);
        } else {
            sb.append("00");
        }
        return sb.toString();
    }


    /**
     * Parses "yyyy-MM-dd'T'HH:mm:ss" text as UTC and returns epoch seconds. Because parse(String)
     * only needs a leading match, anything after the seconds field, such as a zone suffix, is
     * ignored.
     */
    public static long getExpirationInGMTFormat(final String in_date) {
        SimpleDateFormat simpleDateFormat;
        try {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // UTC keeps the result independent of the device's time zone.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = simpleDateFormat.parse(in_date);
            return date.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            // When the text fails to parse, the expiration falls back to the current time plus 30
            // seconds.
            return (getFixedSkewedTimeMillis() / 1000l) + 30;
        }
    }

    /**
     * Returns the system clock in milliseconds with no adjustment applied.
     */
    public static long getFixedSkewedTimeMillis() {
        long timestamMillis;

        timestamMillis = System.currentTimeMillis();
        return timestamMillis;
    }

    /**
     * timestamp is in epoch seconds. The gap to now is tested against thresholds from the largest
     * unit down, and integer division gives the count in that unit followed by a Chinese "ago"
     * suffix; months count as 30 days and weeks as 7. Example: a gap of 90,000 s exceeds 86,400,
     * so it gives 1 day. A gap of exactly 86,400 is not greater, so it falls through to hours and
     * gives 24. Gaps of 60 s or less, and future timestamps whose gap is negative, give the "just
     * now" text.
     */
    public static String converTime(long timestamp) {
        long currentSeconds = System.currentTimeMillis() / 1000;
        long timeGap = currentSeconds - timestamp;
        String timeStr;
        if (timeGap > 30 * 24 * 60 * 60) {
            timeStr = timeGap / (30 * 24 * 60 * 60) + "月前";
            return timeStr;
        } else if (timeGap > 7 * 24 * 60 * 60) {
            timeStr = timeGap / (7 * 24 * 60 * 60) + "周前";
            return timeStr;
        } else if (timeGap > 24 * 60 * 60) {
            timeStr = timeGap / (24 * 60 * 60) + "天前";
            return timeStr;
        } else if (timeGap > 60 * 60) {
            timeStr = timeGap / (60 * 60) + "小时前";
            return timeStr;
        } else if (timeGap > 60) {
            timeStr = timeGap / 60 + "分钟前";
            return timeStr;
        } else {
            timeStr = "刚刚";
            return timeStr;
        }
    }

    /**
     * Unlike converTime, endTimeStamp is in milliseconds and the gap runs forward from now. Only
     * the largest unit is shown: 5,400 s left gives 1 hour, 90 s gives 1 minute, and 45 s gives 45
     * seconds. An end time in the past produces a negative seconds count.
     */
    public static String toSurplusTime(long endTimeStamp) {
        long currentSeconds = System.currentTimeMillis() / 1000;
        long timeGap = endTimeStamp / 1000 - currentSeconds;
        String timeStr;
        if (timeGap > 60 * 60) {
            timeStr = timeGap / (60 * 60) + "小时";
            return timeStr;
        } else if (timeGap > 60) {
            timeStr = timeGap / 60 + "分钟";
            return timeStr;
        } else {
            timeStr = timeGap + "秒";
            return timeStr;
        }
    }

    //获取时间的分秒 时分秒
    public static String getTimeDiffString(long timeDiff) {
        // timeDiff is in milliseconds. Days appear only when there is at least one; hours, minutes
        // and seconds follow as two digits separated by colons. Example: 90,061,000 ms is 1 day
        // with 3,661,000 ms left over, which splits into 1 h, 1 min and 1 s, giving "01天01:01:01".
        StringBuilder timeDiffBuilder = new StringBuilder();

        long d = timeDiff / (1000 * 60 * 60 * 24);
        long h = timeDiff % (1000 * 60 * 60 * 24);

        //天
        if (d > 0) {
            timeDiffBuilder.append(String.format("%02d", d));
            timeDiffBuilder.append("天");
        }

        //小时
        long a = h / (1000 * 60 * 60);
        long b = h % (1000 * 60 * 60);
        if (a >= 0) {
            timeDiffBuilder.append(String.format("%02d", a));
            timeDiffBuilder.append(":");

        }

        //分钟
        a = b / (1000 * 60);
        b = b % (1000 * 60);
        if (a >= 0) {
            timeDiffBuilder.append(String.format("%02d", a));
            timeDiffBuilder.append(":");
        }

        //秒
        a = b / 1000;
        if (a >= 0) {
            timeDiffBuilder.append(String.format("%02d", a));
        }

        return timeDiffBuilder.toString();
    }

    /**
     * endTimeStamp is in milliseconds, as is the year constant, with a 360-day year. The result is
     * null unless the gap exceeds one such year.
     */
    public static String toYearTime(long endTimeStamp) {
        // Despite its name, currentSeconds holds milliseconds here, so both sides of the
        // subtraction are in the same unit.
        long currentSeconds = System.currentTimeMillis();
        long timeGap = endTimeStamp - currentSeconds;

        if (timeGap > 1000L * 24 * 60 * 60 * 30 * 12) {
            // Integer division truncates, so a gap of 700 days gives 1.
            return timeGap / (1000L * 24 * 60 * 60 * 30 * 12) + "年";
        }
        return null;

    }

    /**
     * timeStamp is in epoch seconds and is scaled to milliseconds before formatting. The output
     * shows month and day with Chinese characters, then hours and minutes; the year is not shown.
     */
    public static String getStandardTime(long timeStamp) {//标准时间
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        //传入要格式化的时间戳
        Date date = new Date(timeStamp * 1000);
        sdf.format(date);
        return sdf.format(date);
    }

    /**
     * 将 时间戳转换为 时间
     */
    public static String getDateTime(Long time) {
        // time is in epoch milliseconds. Null, zero and negative values all print a dash
        // placeholder instead of a date.
        if (time != null && time > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new Date(time));
        } else {
            return "-";
        }
    }

    /**
     * Follows the same null and non-positive rule as getDateTime(Long), but includes seconds in
     * the output.
     */
    public static String getDateTimes(Long time) {
        if (time != null && time > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sdf.format(new Date(time));
        } else {
            return "-";
        }
    }

    /**
     * Unlike getDateTime, this has no guard: a null time fails on unboxing with
     * NullPointerException, and 0 formats as the epoch's day in the local zone.
     */
    public static String getDateDayStr(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(time));
    }

    public static String getDateDayStr(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * 将 时间戳转换为 时间
     */
    public static String getDateTime(Long time, String type) {
        // type is a SimpleDateFormat pattern, such as the constants above. An invalid pattern
        // throws IllegalArgumentException from the constructor, and a null time fails on unboxing.
        SimpleDateFormat sdf = new SimpleDateFormat(type);
        return sdf.format(new Date(time));
    }

    /**
     * 功能描述：返回年月日时分秒
     */
    public static String getCharacterAndNumber() {
        // Produces a fixed-width 14-digit string with no separators, so two results compare in
        // time order as plain strings.
        SimpleDateFormat s_Format = new SimpleDateFormat("yyyyMMddHHmmss");
        // 获得系统时间，并转为yyyyMMddHHmmss字符串
        String s_inTime = s_Format.format(new Date(System.currentTimeMillis()));
        return s_inTime;
    }

    /**
     * 功能描述：日期转字符串
     */
    public static String dateToString(Date paramDate, String paramString) {
        // Serves as the shared formatter that longToString, longToDate and getTimeType go through.
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(
                paramString);
        return localSimpleDateFormat.format(paramDate);
    }

    /**
     * 功能描述：长整型转字符串
     */
    public static String longToString(long paramLong, String paramString) throws ParseException {
        // Formats the value that longToDate has already cut down to the pattern's precision.
        Date localDate = longToDate(paramLong, paramString);
        String str = dateToString(localDate, paramString);
        return str;
    }

    /**
     * 功能描述：字符串转日期
     */
    public static Date stringToDate(String dateString, String paramString) throws ParseException {
        // Throws ParseException when the text does not match from its start; any trailing text
        // after a match is ignored.
        SimpleDateFormat sdf = new SimpleDateFormat(paramString);
        return sdf.parse(dateString);
    }

    /**
     * 功能描述： 长整形转日期
     */
    public static Date longToDate(long paramLong, String paramString) throws ParseException {
        // Round-trips the value through text in paramString, so any field the pattern leaves out
        // is dropped. With "yyyy-MM-dd" the result is local midnight of that day; with a seconds
        // pattern the milliseconds become zero.
        Date localDate1 = new Date(paramLong);
        String str = dateToString(localDate1, paramString);
        Date localDate2 = stringToDate(str, paramString);
        return localDate2;
    }

    /**
     * 功能描述：字符串转长整型
     */
    public static long stringToLong(String dateString, String paramString) throws ParseException {
        // Returns the parsed text as epoch milliseconds. Parse failures propagate as
        // ParseException, which getMallDetailTime catches to fall back to the raw text.
        Date localDate = stringToDate(dateString, paramString);
        if (localDate == null) {
            return 0L;
        }
        long l = dateToLong(localDate);
        return l;
    }

    /**
     * 功能描述：日期转长整形（毫秒）
     */
    public static long dateToLong(Date paramDate) {
        long l = paramDate.getTime();
        return l;
    }

    /**
     * 获得指定日期的时间戳
     */
    public static long getTimeStamp(String localtime, String pattern) {
        // Unlike stringToLong, this returns epoch seconds and swallows parse failures, returning 0
        // for text that does not parse.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date d;
        try {
            d = sdf.parse(localtime);
            long l = d.getTime() / 1000;
            return l;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0;

    }

    /**
     * 获得日期
     */
    public static String getTimeType(String s) {
        // s is epoch seconds written as decimal text; non-numeric text throws
        // NumberFormatException from Long.valueOf.
        return dateToString(new Date(Long.valueOf(s) * 1000), "yyyy-MM-dd HH:mm:ss");
    }

    public static String getTimeTypeSub(String s) {
        // Keeps the first 10 characters, which is the yyyy-MM-dd part of the fixed-width result
        // for four-digit years.
        return getTimeType(s).substring(0, 10);
    }

    public static boolean getIsTime(String etime) {
        // etime is epoch seconds. The result is true while now is at or before it, so an exactly
        // equal second still counts as not passed.
        if (System.currentTimeMillis() / 1000 - Long.parseLong(etime) <= 0) //可以
            return true;
        else
            return false;
    }

    public static int getCurrentDay() {
        // Day of the month, from 1 to 31, in the device's time zone.
        Calendar calendar = Calendar.getInstance();// 得到日历
        int day;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        return day;
    }

    public static String getCurrentDate() {
        SimpleDateFormat s_Format = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar calendar = Calendar.getInstance();

        return s_Format.format(calendar.getTime());
    }

    /**
     * 获取年月
     */
    public static String getDateYM() {
        // Gives the same result as getDateString("yyyy-MM").
        Calendar calendar = Calendar.getInstance();
        //从Calendar对象获得Date对象
        Date firstDate = calendar.getTime();
        //返回格式化的日期字符串
        return new SimpleDateFormat("yyyy-MM").format(firstDate);
    }

    public static String getDateString(String format) {
        Calendar calendar = Calendar.getInstance();
        //从Calendar对象获得Date对象
        Date firstDate = calendar.getTime();
        //返回格式化的日期字符串
        return new SimpleDateFormat(format).format(firstDate);
    }

    /**
     * 获取年龄
     *
     * @param birthDay
     * @return
     */
    public static int getAge(Date birthDay) {
        // Counts whole years: the year difference, minus one if this year's birthday has not been
        // reached yet. Month*100+day packs month and day into one comparable number; MONTH is
        // zero-based and a day never reaches 100. Example: born on month index 5 day 15 gives 515,
        // and now at index 2 day 5 gives 205. Since 205 < 515, one year is subtracted. A birthday
        // falling today counts as reached. A future birthDay throws, and a null one returns 0.
        if (birthDay != null) {
            Calendar born = Calendar.getInstance();
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());
            born.setTime(birthDay);
            if (born.after(now)) {
                throw new IllegalArgumentException("Can't be born in the future");
            }
            int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            int nowDayOfYear = now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH);
            int bornDayOfYear = born.get(Calendar.MONTH) * 100 + born.get(Calendar.DAY_OF_MONTH);
            if (nowDayOfYear < bornDayOfYear) {
                age -= 1;
            }
            return age;
        } else {
            return 0;
        }
    }

    public static String getMonth(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(new Date(time));
    }

    /**
     * Takes everything before the first 'T', so an ISO timestamp yields its date part; text
     * without a 'T' comes back whole. A null date throws inside the try and is caught, returning
     * the empty string.
     */
    public static String getStrFromDate(String date) {
        String str = "";
        try {
            String[] split = date.split("T");
            str = split[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Parses local "yyyy-MM-dd HH:mm:ss" text and converts milliseconds to seconds for converTime,
     * which returns the relative phrase. On a parse failure, the original text is returned
     * unchanged.
     */
    public static String getMallDetailTime(String data) {
        try {
            long timeStamp = TimeUtils.stringToLong(data, "yyyy-MM-dd HH:mm:ss") / 1000;
            String dataStr = converTime(timeStamp);
            return dataStr;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Compares calendar days in the local zone by formatting both values as yyyy-MM-dd.
     * format(Object) accepts the long because DateFormat formats a Number as epoch milliseconds.
     */
    public static boolean isNow(long time) {
        //获取当前时间
        Date nowTime = new Date();
        SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy-MM-dd");
        String retStrFormatNowDate = sdFormatter.format(nowTime);
        String date = sdFormatter.format(time);
        return date.equals(retStrFormatNowDate);

    }

    /***
     * 获得传入日期的月份的第一天
     * @param date
     * @return
     */
    public static Long getFirstDateL(Date date) {
        // Only the day field changes; the time of day from date is kept, so the result is not
        // midnight.
        if (date == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);//把日期设置为当月第一天
        return calendar.getTime().getTime();
    }

    /***
     * 获得传入日期的月份的最后一天
     * @param date
     * @return
     */
    public static Long getLastDateL(Date date) {
        // Moving to day 1 before adding a month prevents clamping from days such as the 31st; day
        // 1 of the next month minus one day is then the last day. For example, a January 31 input
        // goes to January 1, then February 1, then back to January 31. The time of day is kept.
        if (date == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);//把日期设置为当月第一天
        calendar.add(Calendar.MONTH, 1);//这里的1是在当前日期的基础上加一个月
        calendar.add(Calendar.DATE, -1);//减去一天
        return calendar.getTime().getTime();
    }

    /***
     * 获得传入日期的上月的最后一天
     * @param date
     * @return
     */
    public static Long getBeforeDateL(Date date) {
        // Day 1 of date's month minus one day is the last day of the previous month, with the time
        // of day kept.
        if (date == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);//把日期设置为当月第一天
        calendar.add(Calendar.DATE, -1);//减去一天
        return calendar.getTime().getTime();
    }

    /***
     * 获得传入日期往前推一个月的日期
     * @param date
     * @return
     */
    public static Date getBeforeDate(Date date) {
        // Calendar.add clamps the day when the earlier month is shorter, so a March 31 input gives
        // the last day of February.
        if (date == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, -1);//这里的-1是在当前日期的基础上减一个月
        return calendar.getTime();
    }

    /***
     * 获得传入日期往前推15天的日期
     */
    public static Date get15DaysBefore(Date date) {
        // Subtracts 15 calendar days, crossing month and year borders as needed.
        if (date == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -15);
        return calendar.getTime();
    }

    /***
     * 获得传入日期的月份的第一天
     * @param date
     * @return
     */
    public static Date getFirstDayDateOfMonth(Date date) {
        // getActualMinimum(DATE) is 1, so this matches getFirstDateL but returns a Date; the time
        // of day is kept.
        if (date == null) return null;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date); // set the date to the date whose month's first day you want to get
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DATE));
        return calendar.getTime();
    }

    /***
     * 获得传入日期的月份的最后一天
     * @param date
     * @return
     */
    public static Date getLastDayOfMonth(Date date) {
        // getActualMaximum accounts for the month's length and leap years; the time of day is
        // kept.
        if (date == null) return null;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date); // set the date to the date whose month's last day you want to get
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE));
        return calendar.getTime();
    }

    /**
     * 获取传入日期当天 00:00:00 的时间戳（毫秒）
     *
     * @param date
     * @return
     */
    public static Long getWealthTime(Date date) throws ParseException {
        // Formats and then reparses the day to drop its time of day, returning local midnight in
        // milliseconds. The day string is logged through LogUtils at error level on each call.
        if (date == null) return null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dayStart = sdf.format(date);

        dayStart = dayStart + " 00:00:00";
        LogUtils.e("getWealthTime",dayStart);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date beginDateD = sdf2.parse(dayStart);

        return beginDateD.getTime();
    }

    /***
     * 获得传入日期的下个月份的第一天
     * @param date
     * @return
     */
    public static Date getFirstDayOfNextMonth(Date date) {
        // Setting day 1 first means adding a month never clamps; the time of day is kept.
        if (date == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, 1);

        return calendar.getTime();
    }

    /**
     * 获取格式化后的日期时间 默认  yyyy-MM-dd 时间没有处理
     *
     * @param date
     * @param format
     * @return
     */
    public static String getDateStr(Date date, String format) {
        // A null or empty format falls back to yyyy-MM-dd; a null date is not handled here.
        String formatStr = (format == null || format.isEmpty() ? "yyyy-MM-dd" : format);
        SimpleDateFormat df = new SimpleDateFormat(formatStr);

        return df.format(date);
    }

    /**
     * 按“-”拆分日期字符串为整数数组，默认 [1900, 1]
     *
     * @param date
     * @return
     */
    public static int[] getTimeFromString(String date) {
        // Parts split on '-' fill the array from index 0, so "12-3" gives [12, 3], and a single
        // part keeps the default 1 as the second value. More than two parts throws
        // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException;
        // null or empty input returns the default.
        int[] ints = new int[]{1900, 1};
        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split("-");
            for (int i = 0; i < split.length; i++) {
                ints[i] = Integer.parseInt(split[i]);
            }
        }
        return ints;
    }

    /**
     * 根据时间表示字符串，生成时间日期对象
     * 示例：
     * “12：00”
     *
     * @param date
     * @param format
     * @return
     */
    public static Date getTime(String date, String format) {
        // Returns null when parsing fails, after printing the stack trace.
        Date time = null;

        SimpleDateFormat df = new SimpleDateFormat(format);

        try {
            time = df.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * 判断开始日期是否晚于截止日期往前六个月的日期
     *
     * @param begin
     * @param end
     * @return
     */
    public static boolean getTimeMonth6(String begin, String end) {
        // Builds both calendars from "y-M-d" parts, subtracting 1 because Calendar months are
        // zero-based. The time of day stays as the current time from Calendar.getInstance. The end
        // is then moved back six months, and formatting and reparsing both values as yyyy-MM-dd
        // strips the time, so only days are compared. The result is true only when begin is
        // strictly after that shifted end; the same day gives false.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendarBegin = Calendar.getInstance();
        String[] split = begin.split("-");
        calendarBegin.set(Integer.parseInt(split[0]),Integer.parseInt(split[1]) - 1,Integer.parseInt(split[2]));
        Calendar calendarEnd = Calendar.getInstance();
        split = end.split("-");
        calendarEnd.set(Integer.parseInt(split[0]),Integer.parseInt(split[1]) - 1,Integer.parseInt(split[2]));
        calendarEnd.add(Calendar.MONTH,-6);
        String date = format.format(calendarBegin.getTime());
        String date1 = format.format(calendarEnd.getTime());
        try {
            Date date2 = format.parse(date);
            Date date3 = format.parse(date1);
            if (date2.after(date3)) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 判断开始日期加六个月后是否晚于截止日期
     *
     * @param begin
     * @param end
     * @return
     */
    public static boolean getTimeMonth6(Date begin, Date end) {
        // Returns true when begin plus six months is strictly after end. Unlike the String
        // overload, the time of day takes part in the comparison.
        Calendar calendarBegin = Calendar.getInstance();
        calendarBegin.setTime(begin);
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTime(end);
        calendarBegin.add(Calendar.MONTH,6);
        if(calendarBegin.getTime().after(calendarEnd.getTime())){
            return true;
        }else{
            return false;
        }
    }

}
