/*
 * Converts between date strings and epoch timestamps and holds shared formatters for common date
 * layouts. None of the formatters sets a time zone, so every parse and format uses the device's
 * default zone. The same text can therefore give different timestamps on devices set to different
 * zones.
 */
package com.callavio.card.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    // SimpleDateFormat 是一个以国别敏感的方式格式化和分析数据的具体类。

    public static SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
    /**
     * SimpleDateFormat is not synchronized, so the caller must guard any concurrent use of these
     * shared instances.
     */
    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
    public static SimpleDateFormat sdf_week = new SimpleDateFormat("yyyy-MM-dd EE",Locale.CHINA);
    public static SimpleDateFormat sd_china = new SimpleDateFormat("yyyy年MM月dd日",Locale.CHINA);
    public static SimpleDateFormat sdf_china = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒",Locale.CHINA);
    public static SimpleDateFormat time_format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm",Locale.CHINA);
    public static SimpleDateFormat time_format_hour = new SimpleDateFormat("yyyy年MM月dd日HH时",Locale.CHINA);
    public static SimpleDateFormat minute_china= new SimpleDateFormat("yyyy年MM月dd日HH时mm分",Locale.CHINA);
    public static SimpleDateFormat my_time_format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss",Locale.CHINA);
    public static SimpleDateFormat my_time_format2 = new SimpleDateFormat("yyyyMMddHHmmss",Locale.CHINA);


    private static Calendar calendar;

    /**
     * 判断时间是否小于24小时
     *
     * @param time 格式: yyyy-MM-dd HH:mm:ss
     * @return true if the time is less than one day after now
     */
    public static boolean isTimeLessThanOneDay(String time) {
        boolean isOneDay = false;
        try {
            if (Util.isTextNull(time)) {
                return false;
            }
            Date date = sdf.parse(time);
            Date today = new Date();
            // Integer division truncates toward zero: a time 23 h ahead gives 0 and one 30 h ahead
            // gives 1. The method therefore returns true for times less than 24 h in the future,
            // and for any past time, which gives zero or a negative number.
            int c = (int) ((date.getTime() - today.getTime())
                    / (1000 * 60 * 60 * 24));
            if (c < 1) {
                isOneDay = true;
            }
            return isOneDay;
        } catch (Exception e) {
            LogUtil.e(DateUtil.class, "isTimeLessThanOneDay", e);
        }
        return false;
    }

    //将时间戳转为字符串
    public static String stampToDate(String s ){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // s is milliseconds since the epoch, and non-numeric text throws NumberFormatException to
        // the caller.
        long lt = new Long(s);
        Date date = new Date(lt);
        return simpleDateFormat.format(date);
    }


    //将时间戳转为字符串
    public static String stampToDateS(String s,String time_formate){
        // The pattern comes from the caller, and an invalid pattern throws
        // IllegalArgumentException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(time_formate);
        long lt = new Long(s);
        Date date = new Date(lt);
        return simpleDateFormat.format(date);
    }
    /**
     * 字符串转换到时间戳
     *
     * @param time ;
     *
     * @return String
     */
    public static String dateToStamp(String time) throws ParseException {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(time);
        long ts = date.getTime();
        String res = String.valueOf(ts);
        int len = res.length();
        // Dropping the last three digits turns milliseconds into whole seconds, for example "1500"
        // becomes "1". Values from 0 to 999 ms have at most three digits and return "0".
        if (len>3){
            return res.substring(0, len-3);
        }else{
            return  "0";
        }

    }

}
