/*
 * Shows a bottom-docked dialog whose wheel picker displays only hours and minutes, and reports
 * every wheel selection to an OnTimeListener. The wheel is built in initView during onCreate,
 * which Android runs on the first show. For that reason show(time) stores selectTime first and
 * calls setTime directly only once wheelTime exists. setTime turns selectTime, or the current time
 * when it is empty, into calendar fields for the wheel.
 */
package com.callavio.card.kt.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.bigkoo.pickerview.view.MyLinearTest
import com.bigkoo.pickerviews.view.WheelTime
import com.callavio.card.R
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class MyDataMinuteDialog(context: Context, themeResId: Int) : Dialog(context, themeResId),
    View.OnClickListener {
    private var datad: Datas?=null
    fun setDateBack(dateBack: Datas?){
        datad = dateBack
    }
    interface Datas{
        fun data(startTime:String)
    }
    var wheelTime: WheelTime? = null
    private var listener: OnTimeListener? = null
    /**
     * Empty means setTime falls back to the current time; otherwise the text is converted with
     * DateFormatUtils.str2Long.
     */
    private var selectTime = ""
    private val gravity = Gravity.CENTER
    // year, month, day, hours, minutes, seconds: only hours and minutes are shown
    private val type = booleanArrayOf(false, false, false, true, true, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.data_time_minute_layout)
        initView()
    }

    fun show(time:String) {
        this.selectTime = time
        if (wheelTime != null) setTime()
        show()
    }

    /**
     * Window attributes are set after super.show() on every call: docked to the bottom, sized to
     * wrap content, blurred behind, using the NullAnimationDialog style and no decor padding.
     */
    public override fun show() {
        super.show()
        val attributes = window?.attributes
        val params = window?.attributes
        window?.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.WRAP_CONTENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        attributes?.windowAnimations = R.style.NullAnimationDialog
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = attributes
    }

    fun initView() {
        val timepickerView: View = findViewById<MyLinearTest>(R.id.timepicker)
        wheelTime = WheelTime(timepickerView, type, gravity,20)
        // Limits the selectable wheel values to the span between the two parsed strings; if a
        // string fails to parse, strToCalendar falls back to the current time for that end.
        wheelTime!!.setRangDate(strToCalendar(strToDate("2022-7-8 12:20")),strToCalendar(strToDate("2022-7-8 19:20")))
        setTime()
        // A change on either wheel sends the current value of both wheels, so the listener always
        // gets a full hours and minutes pair; with no listener set the selection is dropped.
        wheelTime?.wv_hours?.setOnItemSelectedListener {
            listener?.time(wheelTime?.wv_hours?.value.toString(), wheelTime?.wv_mins?.value.toString())
        }
        wheelTime?.wv_mins?.setOnItemSelectedListener {
            listener?.time(wheelTime?.wv_hours?.value.toString(), wheelTime?.wv_mins?.value.toString())
        }
    }
    fun strToCalendar(date: Date?): Calendar {
        val calendar = Calendar.getInstance()
        date?.let {
            calendar.time = it
        }
        return calendar
    }
    fun strToDate(strDate: String): Date? {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val pos = ParsePosition(0)
        try {
            // The ParsePosition overload returns null instead of throwing when the text does not
            // match, so the null return below covers that case too.
            return formatter.parse(strDate, pos)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
    private fun setTime() {
        val instance = Calendar.getInstance()
        instance.timeInMillis = System.currentTimeMillis()
        if(!selectTime.isNullOrEmpty()){
            instance.timeInMillis = DateFormatUtils.str2Long(selectTime,true)
        }
        val year = instance.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March reaches setPicker as 2.
        val month = instance.get(Calendar.MONTH)
        val day = instance.get(Calendar.DAY_OF_MONTH)
        val hours = instance.get(Calendar.HOUR_OF_DAY)
        val minute = instance.get(Calendar.MINUTE)
        val seconds = instance.get(Calendar.SECOND)
        wheelTime!!.setPicker(year, month, day, hours, minute, seconds)
    }

    interface OnTimeListener {
        fun time(hours: String, minute: String)
    }

    override fun onClick(v: View) {
    }

    fun setTimeListener(onTimeListener: OnTimeListener) {
        this.listener = onTimeListener
    }
}
