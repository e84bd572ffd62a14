/*
 * Formats the current time and parsed date strings with SimpleDateFormat, measures gaps between
 * dates, timestamps and strings, turns durations into mm:ss or HH:mm:ss text, and drives a
 * per-second countdown shown in a TextView and an ImageView. The current-time getters all format a
 * fresh Date through dataToStr, and several comparison methods parse those strings back into Dates
 * so that both sides of a comparison share one precision. integrationTimeData fills each market
 * item's countDown from its effectiveDate. setKaTaoCountDownData chooses an expired, static or
 * live display and hands live cases to startCountTime, which reports the started timer and its
 * finish through AddListListener.
 */
package com.callavio.card.kt.utils

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.callavio.card.PagedMarketItem
import com.callavio.card.R
import com.callavio.card.util.DateNewUtil
import com.tencent.liteav.demo.beauty.utils.ResourceUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * A singleton with no mutable fields; every SimpleDateFormat is created inside the call that uses
 * it, so no formatter instance is shared between calls.
 */
object TimeUtils {
    private const val SECONDS_IN_DAY = 60 * 60 * 24
    /**
     * 86,400,000 ms. The Long operand makes every division by this constant use Long arithmetic.
     */
    private const val MILLIS_IN_DAY = 1000 * SECONDS_IN_DAY.toLong()

    //获取当前时间
    val dateStr: String
        get() = dataToStr(Date(), "yyyy-MM-dd HH:mm")

    //获取当前时间
    val timeStr: String
        get() = dataToStr(Date(), "HH:mm")

    //获取当前时间
    val dateStrss: String
        get() = dataToStr(Date(), "yyyy-MM-dd HH:mm:ss")

    val dateShort: String
        get() = dataToStr(Date(), "yyyy-MM-dd")

    /**
     * Tomorrow is found by adding one day of milliseconds to now, not by calendar arithmetic.
     */
    val dateShortAdd1: String
        get() = dataToStr(Date(System.currentTimeMillis() + MILLIS_IN_DAY), "yyyy-MM-dd")

    val dateShortAdd2: String
        get() = dataToStr(Date(System.currentTimeMillis() + (2 * MILLIS_IN_DAY)), "yyyy-MM-dd")

    val dateShortYear: String
        get() = dataToStr(Date(), "yyyy")

    val currentDay: String
        get() = dataToStr(Date(), "yyyy-MM-dd")

    /**
     * Builds a new formatter on each call, using the default locale and time zone.
     */
    fun dataToStr(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern).format(date)
    }

    /**
     * Parses with hh, the 1–12 hour field, unlike getDates, which uses HH. Null or empty input and
     * parse failures both return null; a failure is only printed to stdout.
     */
    fun getDate(time: String?): Date? {
        var nowDate: Date? = null
        val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm")
        if (!time.isNullOrEmpty()) {
            try {
                nowDate = sdf.parse(time)
            } catch (e: ParseException) {
                println(e.toString())
            }
        }
        return nowDate
    }

    /**
     * Same as getDate but at seconds precision with the 0–23 hour field; callers such as
     * integrationTimeData rely on a non-null result for well-formed input.
     */
    fun getDates(time: String?): Date? {
        var nowDate: Date? = null
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        if (!time.isNullOrEmpty()) {
            try {
                nowDate = sdf.parse(time)
            } catch (e: ParseException) {
                println(e.toString())
            }
        }
        return nowDate
    }

    /**
     * 计算两个日期之间相差的天数
     *
     * @param dateLast
     * @param date
     * @return
     */
    fun differentDaysByMillisecond(dateLast: Date?, date: Date?): Int {
        // Integer division truncates toward zero, so a 36-hour gap gives 1 and a gap of minus 36
        // hours gives -1. That matches the -1 returned for null input, so the two cases cannot be
        // told apart.
        return if (dateLast != null && date != null) {
            val millisecond = date.time - dateLast.time
            (millisecond / MILLIS_IN_DAY).toInt()
        } else -1
    }

    /**
     * Returns the parsed dateLast minus the parsed date in milliseconds, not days. toInt keeps
     * only the low 32 bits, so gaps beyond about 24.8 days wrap. A ParseException propagates to
     * the caller.
     */
    fun differentDaysByMillisecond(dateLast: String?, date: String?): Int {
        return if (dateLast != null && date != null) {
            val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
            val date1 = sdf.parse(dateLast)
            val date2 = sdf.parse(date)
            val millisecond = (date1.time - date2.time).toInt()
            millisecond
        } else -1
    }

    /**
     * Empty or null input counts as ended. Otherwise the result is true only when date is strictly
     * after endTime; equal times give false. Parse errors propagate.
     */
    fun isEnd(endTime: String?, date: String?): Boolean {
        if (endTime.isNullOrEmpty() || date.isNullOrEmpty()) {
            return true
        }
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
        val parse = simpleDateFormat.parse(endTime)
        val parse1 = simpleDateFormat.parse(date)
        return parse1.after(parse)
    }

    /**
     * A Long difference, with no Int narrowing: the parsed date minus the timestamp. If the date
     * lies one hour after dateLast, the result is 3,600,000, and it stays positive while the date
     * is ahead.
     */
    fun differentDaysByMillisecond(date: String?, dateLast: Long?): Long {
        return if (dateLast != null && date != null) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val parse = simpleDateFormat.parse(date)
            parse.time - dateLast
        } else -1
    }

    /**
     * The reverse of the overload above: the timestamp minus the parsed date, narrowed to Int with
     * the same 32-bit wrap.
     */
    fun differentDaysByMillisecond(dateLast: Long?, date: String?): Int {
        return if (dateLast != null && date != null) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val parse = simpleDateFormat.parse(date)
            val millisecond = (dateLast - parse.time).toInt()
            millisecond
        } else -1
    }

    /**
     * 判断两个时间戳是否在同一天（东八区）
     *
     * @param ms1
     * @param ms2
     * @return
     */
    fun isSameDayOfMillis(ms1: Long, ms2: Long): Boolean {
        // The under-a-day gap check rejects far-apart instants cheaply, and toDay then confirms
        // that both fall on the same local calendar day. Two instants ten minutes apart on either
        // side of local midnight fail the second test.
        val interval = ms1 - ms2
        return interval < MILLIS_IN_DAY && interval > -1 * MILLIS_IN_DAY && toDay(ms1) == toDay(ms2)
    }

    /**
     * Shifts UTC millis by the default zone's offset at that instant, including daylight time, and
     * then counts whole days. With a +8h offset, 57,600,000 ms becomes 86,400,000, which is day 1.
     */
    private fun toDay(millis: Long): Long {
        return (millis + TimeZone.getDefault().getOffset(millis)) / MILLIS_IN_DAY
    }

    /**
     * Seconds to mm:ss with no hour field: 125 gives "02:05" and 3,725 gives "62:05". Exactly 60
     * fails both the greater-than and less-than tests and yields "00:00". A negative input yields
     * "00:" followed by the negative number.
     */
    fun calculateTime(time: Int): String {
        var strTime = ""
        if (time > 60) {
            val minute = time / 60
            val second = time % 60
            if (minute >= 0 && minute <= 9) {
                if (second in 0..9) {
                    strTime = "0$minute:0$second"
                } else {
                    strTime = "0" + minute + ":" + second
                }
            } else {
                if (second in 0..9) {
                    strTime = minute.toString() + ":0" + second
                } else {
                    strTime = minute.toString() + ":" + second
                }
            }
        } else if (time < 60) {
            if (time in 0..9) {
                strTime = "00:0$time"
            } else {
                strTime = "00:" + time
            }
        } else {
            strTime = "00:00"
        }
        return strTime
    }

    /**
     * Millisecond version of calculateTime; the sub-second remainder is dropped, so 65,500 gives
     * "01:05". Exactly 60,000 falls through to "00:00".
     */
    fun calculateTimes(time: Int): String {
        var strTime = ""
        if (time > 60 * 1000) {
            val minute = time / (60 * 1000)
            val second = time % (60 * 1000) / 1000
            if (minute >= 0 && minute <= 9) {
                if (second in 0..9) {
                    strTime = "0" + minute + ":0" + second
                } else {
                    strTime = "0" + minute + ":" + second
                }
            } else {
                if (second in 0..9) {
                    strTime = minute.toString() + ":0" + second
                } else {
                    strTime = minute.toString() + ":" + second
                }
            }
        } else if (time < 60 * 1000) {
            val second = time / 1000
            if (second in 0..9) {
                strTime = "00:0$second"
            } else {
                strTime = "00:$second"
            }
        } else {
            strTime = "00:00"
        }
        return strTime
    }

    /**
     * 3,600,000, so the arithmetic below treats its input as milliseconds.
     */
    private const val HOUR_SECOND = 3600 * 1000 // 小时

    private const val MINUTE_SECOND = 60 * 1000 // 分钟

    /**
     * Divides by the millisecond constants: 3,725,000 gives 1 hour, 2 minutes and 5 seconds, which
     * is "01:02:05". Zero or negative input returns "00:00:00". Hours have no upper cap.
     */
    fun getTimeStrBySecond(second: Int): String? {
        if (second <= 0) {
            return "00:00:00"
        }
        var time: String? = null
        var leftSecond = second
        val hour = leftSecond / (HOUR_SECOND)
        if (hour > 0) {
            // Subtracting the whole hours leaves the same value as a modulo would.
            leftSecond = leftSecond - (hour * HOUR_SECOND)
        }
        val minute = leftSecond / (MINUTE_SECOND)
        if (minute > 0) {
            leftSecond = leftSecond - (minute * MINUTE_SECOND)
        }
        val ss = leftSecond / 1000
        if (hour >= 10) {
            time = "$hour"
        } else {
            time = "0$hour"
        }
        time += ":"
        if (minute >= 10) {
            time += "$minute"
        } else {
            time += "0$minute"
        }
        time += ":"
        if (ss >= 10) {
            time += "$ss"
        } else {
            time += "0$ss"
        }
        return time
    }

    //时间戳 时间格式 yyyy-MM-dd HH:mm:ss
    fun timeCompares(startTime: String): Boolean {
        // True when startTime is at or before now. Now is taken from dateStrss and parsed again,
        // so both sides lose their milliseconds. Any parse failure leaves the result false.
        var isPre = false
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val rightNow = simpleDateFormat.parse(startTime)
            val resultDate = simpleDateFormat.parse(dateStrss)
            isPre = rightNow.time <= resultDate.time
        } catch (e: Exception) {
        }
        return isPre
    }

    //时间戳 时间格式 yyyy-MM-dd
    fun timeCompare(startTime: String): Boolean {
        // The same comparison at day precision: any time today compares equal to today and returns
        // true.
        var isPre = false
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val rightNow = simpleDateFormat.parse(startTime)
            val resultDate = simpleDateFormat.parse(dateShort)
            isPre = rightNow.time <= resultDate.time
        } catch (e: Exception) {
        }
        return isPre
    }

    //时间戳 时间格式 yyyy-MM-dd HH:mm:ss
    fun timeToShort(startTime: String): String? {
        // Parsing stops after the minutes, so any trailing seconds are ignored, and the value is
        // formatted again without them. On failure the input is returned unchanged.
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val rightNow = simpleDateFormat.parse(startTime)
            return simpleDateFormat.format(rightNow)
        } catch (e: Exception) {
        }
        return startTime
    }

    //获取时间已官方
    fun timeToFormatOfficial(time: String): Boolean {
        // The initial true is always overwritten. The result is true once the current time has
        // reached the timestamp that DateNewUtil.date2TimeStamp gives for the input, and both
        // values are logged at error level.
        var isPre = true
        val getOfficialTimestamp = DateNewUtil.date2TimeStamp(time)
        val nTime = System.currentTimeMillis()
        Log.e("getOfficialTimestamp===", "==" + getOfficialTimestamp + "====" + nTime)
        isPre = nTime >= getOfficialTimestamp
        return isPre
    }

    //时间戳 时间格式 yyyy年 MM月 dd日
    fun timeToYear(startTime: String): String? {
        // Parses at day precision and formats into the year-month-day pattern with unit
        // characters. On failure the input is returned unchanged.
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val rightNow = simpleDateFormat.parse(startTime)
            val simple = SimpleDateFormat("yyyy年MM月dd日")
            return simple.format(rightNow)
        } catch (e: Exception) {
        }
        return startTime
    }

    //获取时间戳年分
    fun getDataTimeYear(time: String): String? {
        // Only the leading year field is parsed and then read back through Calendar. Failure
        // returns the string "-1", not null.
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy")
            val cal = Calendar.getInstance()
            cal.time = simpleDateFormat.parse(time)
            return cal[Calendar.YEAR].toString()
        } catch (e: Exception) {
        }
        return "-1"
    }

    fun getDataTimeMMSS(time: Long): String? {
        var data: String? = null
        // Accepts only 1 ms to 1 hour inclusive: 125,000 gives 2 minutes and 5 seconds joined with
        // the two unit characters, and 3,600,000 gives 60 and 0. Anything else returns null, which
        // setKaTaoCountDownData treats as a gap too long for a live timer.
        if (time in 1..(60 * 60 * 1000)) {
            data = (time / (60 * 1000)).toInt()
                .toString() + "分" + ((time % (60 * 1000)) / (1000)).toInt().toString() + "秒"
        }
        return data
    }

    //获取系统时间差值
    fun getDefaultTimeZoneRawOffset(): Int {
        // The raw offset excludes daylight time, unlike the offset used in toDay.
        return TimeZone.getDefault().rawOffset
    }

    /**
     * Updates the items in place and returns the same list; a null list returns null.
     */
    fun integrationTimeData(list: List<PagedMarketItem>?): List<PagedMarketItem>? {
        if (list != null) {
            for (item in list) {
                if (!item.effectiveDate.isNullOrEmpty()) {
                    // Wall-clock "now" re-parsed from a second-precision string, then shifted from
                    // the device zone to UTC+8: device raw offset subtracted, 8 hours added. On a
                    // UTC+8 device the shift is zero; on a UTC device it is plus 8 hours. The !!
                    // throws if getDates returns null.
                    val getSystemTime =
                        getDates(dateStrss)?.time!! - getDefaultTimeZoneRawOffset() + (8 * 60 * 60 * 1000)
                    // Uses the Long overload: effectiveDate at seconds precision minus the shifted
                    // now, which is positive while the date is still ahead. A malformed
                    // effectiveDate throws here and ends the loop, leaving earlier items already
                    // updated.
                    item.countDown = differentDaysByMillisecond(item.effectiveDate, getSystemTime)
                }
            }
        }
        return list
    }

    /**
     * @param context
     * @param effectiveDate   接口时间(定时器开始时间)
     * @param timestamp       接口时间戳(计算定时器停止PAGE（测试接口、演示、暂时还没有用到）)
     * @param tvTime          控件—布局(开卡结束时间)
     * @param ivTimeIcon      控件—布局(开卡结束时间图标)
     * @param addListListener Service回调--刷新默认列表数据
     */
    fun setKaTaoCountDownData(
        context: Context,
        effectiveDate: String?,
        timestamp: Long?,
        tvTime: TextView,
        ivTimeIcon: ImageView,
        addListListener: AddListListener?
    ) {
        // A non-positive gap shows the expired text and icon. A gap of at most an hour starts a
        // live timer. Anything longer shows the remaining time once, without a timer. Any
        // exception is logged and leaves the views as they were.
        try {
            val dateNow = DateNewUtil.getTime()
            val timenow = DateNewUtil.getDateTime(effectiveDate) //截止时间
            val timestamps: Long = DateNewUtil.getDifferHour(dateNow, timenow)
            if (timestamps <= 0) {
                tvTime.setText(context.getString(R.string.strings_time_over))
                tvTime.setTextColor(ResourceUtils.getResources().getColor(R.color.c_A0A0A0))
                ivTimeIcon.setImageResource(R.mipmap.icon_shjijian_b)
            } else {
                // The end time is effectiveDate normalised through getDateTime, parsed at seconds
                // precision and passed through addDate with an offset of 0; it feeds the one-off
                // text below.
                val times: Date = DateNewUtil.addDate(
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(DateNewUtil.getDateTime(effectiveDate)),
                    0
                )
                // The gap is scaled by 1000 here, so it is used as seconds: 1,800 becomes
                // 1,800,000 ms, which is 30 minutes and starts a timer, while 7,200 exceeds an
                // hour and returns null.
                val dataTimeMMSS = getDataTimeMMSS(timestamps * 1000)
                if (dataTimeMMSS.isNullOrEmpty()) {
                    tvTime.setText(
                        " " + DateNewUtil.getTimeDiffString(
                            DateNewUtil.getDifferHour(
                                DateNewUtil.getTime(),
                                DateNewUtil.getDateStr(times)
                            ) * 1000
                        )
                    )
                    tvTime.setTextColor(Color.parseColor("#A0A0A0"))
                    ivTimeIcon.setImageResource(R.mipmap.icon_shjijian_b)
                } else {
                    tvTime.setTextColor(Color.parseColor("#E02020"))
                    ivTimeIcon.setImageResource(R.mipmap.icon_sj_red)
                    // Recomputes the same end time under the same name, shadowing the outer value.
                    val times: Date = DateNewUtil.addDate(
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(DateNewUtil.getDateTime(effectiveDate)),
                        0
                    )
                    startCountTime(times, tvTime, ivTimeIcon, addListListener)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("CountDownData", "error==" + e.message)
        }
    }

    /**
     * @param times      结束时间
     * @param tvTime     控件—布局(开卡结束时间)
     * @param ivTimeIcon 控件—布局(开卡结束时间图标)
     */
    private fun startCountTime(
        times: Date,
        tvTime: TextView,
        ivTimeIcon: ImageView,
        addListListener: AddListListener?
    ) {
        // The remaining time is measured again at start, so the countdown begins from the current
        // gap. Nothing in this object keeps or cancels the timer; the only handle goes to
        // startSuccess.
        val difference: Long = DateNewUtil.getDifferHour(
            DateNewUtil.getTime(),
            DateNewUtil.getDateStr(times)
        ) * 1000
        // onTick fires about every 1000 ms and receives the remaining milliseconds.
        val timer: CountDownTimer = object : CountDownTimer(difference, 1000) {
            //millis剩余时长，每隔1000毫秒回调一次onTick
            override fun onTick(millis: Long) {
                tvTime.text =
                    " " + DateNewUtil.getTimeDiffString(millis)
                val timeDiff = DateNewUtil.getTimeDiffString(millis)
                // The style depends on whether the formatted text contains "s". onTick fires for
                // every tick, so the text and icon are refreshed each second.
                if (timeDiff.contains("s")) { //红秒，灰时分
                    tvTime.setTextColor(ResourceUtils.getResources().getColor(R.color.E02020))
                    ivTimeIcon.setImageResource(R.mipmap.icon_sj_red)
                } else {
                    tvTime.setTextColor(ResourceUtils.getResources().getColor(R.color.c_A0A0A0))
                    ivTimeIcon.setImageResource(R.mipmap.icon_shjijian_b)
                }
            }

            // Only notifies the listener; the text stays at the last tick's value.
            override fun onFinish() {
                //倒计时完成时被调用
                addListListener?.onCountDownFinish()
            }
        }
        timer.start() //启动并执行倒计时操作
        addListListener?.startSuccess(timer)
    }

    /**
     * startSuccess is called right after the timer starts and receives it; onCountDownFinish is
     * called when it runs out. The listener is nullable, so both calls are optional.
     */
    interface AddListListener {
        //回调事件
        fun onCountDownFinish()
        fun startSuccess(countDownTimer: CountDownTimer?)
    }
    @JvmName("dateStrssValue") fun getDateStrss() = dateStrss
    @JvmName("currentDayValue") fun getCurrentDay() = currentDay
    @JvmName("dateShortValue") fun getDateShort() = dateShort

    /** The current time of day, "HH:mm:ss". */
    fun getCurrentFormattedTime(): String = dataToStr(Date(), "HH:mm:ss")
}
