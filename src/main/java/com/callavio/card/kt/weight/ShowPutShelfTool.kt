/*
 * Shows a bottom-anchored dialog for choosing a date and an hour:minute time, then hands the
 * chosen pair to a listener as a single "date time" string. The two text views tvDateTime and tvMS
 * hold the current choice: onCreate fills them with the present moment, show(String) can overwrite
 * them from a preset time, and the date picker and MyDataMinuteDialog write into them. The publish
 * and save buttons read both views, join them with a space and report type 1 or type 2 before
 * dismissing. The selectTime field is set by show(String) and read when either picker opens.
 */
package com.callavio.card.kt.weight

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.kt.ui.release.SaleInformationActivity
import com.callavio.card.order.search.NewSearchOrderKeyActivity
import com.callavio.card.singleClick
import com.callavio.card.util.Util
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ShowPutShelfTool(context: SaleInformationActivity) : Dialog(context, R.style.CustomDialog) {

    var activity: SaleInformationActivity = context
    var endTimeDialog: MyDataTimeDialog? = null
    var pickerTool: MyDataMinuteDialog? = null
    private var time = ""
    private var selectTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_put_shel_layout)
        findViewById<TextView>(R.id.tvDateTime)?.singleClick {
            showMyDataTime(selectTime)
        }

        findViewById<TextView>(R.id.tvMS)?.singleClick {
            showTime()
        }
        //发布
        findViewById<TextView>(R.id.tvPublish)?.singleClick {
            // Publishing sends the joined text, for example "2024-03-05 09:05", with type 1; with
            // no listener set the dialog still dismisses but nothing is reported.
            listener?.time(1, "${findViewById<TextView>(R.id.tvDateTime).text} ${findViewById<TextView>(R.id.tvMS).text}")
            this@ShowPutShelfTool.dismiss()
        }
        //保存
        findViewById<TextView>(R.id.tvSave)?.singleClick {
            // Unlike publishing, saving also keeps the joined string in the time field.
            time = "${findViewById<TextView>(R.id.tvDateTime).text} ${findViewById<TextView>(R.id.tvMS).text}"
            listener?.time(2, time)
            this@ShowPutShelfTool.dismiss()
        }


        // The Dialog runs onCreate on its first show, so these defaults are written before
        // show(String) replaces them.
        val calendar = Calendar.getInstance()
        // The defaults are zero-padded like the picker values, so 5 March 2024 at 9:05 shows as
        // "2024-03-05" and "09:05".
        findViewById<TextView>(R.id.tvDateTime).text = "${calendar.get(Calendar.YEAR)}-${Util.formatTime(calendar.get(Calendar.MONTH) + 1)}-${Util.formatTime(calendar.get(Calendar.DAY_OF_MONTH))}"
        findViewById<TextView>(R.id.tvMS).text = "${Util.formatTime(calendar.get(Calendar.HOUR_OF_DAY))}:${Util.formatTime(calendar.get(Calendar.MINUTE))}"

    }

    /**
     * super.show() has to come first so the first call creates the views before they are filled
     * from the preset time.
     */
    fun show(time: String) {
        selectTime = time
        show()
        if (selectTime.isNotEmpty() && selectTime != context.getString(R.string.publish_now)) {
            // DateFormat.parse reads only the leading date, so "2024-03-05 09:05" yields 5 March
            // and the trailing time is ignored here.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = simpleDateFormat.parse(selectTime)
            val newString = simpleDateFormat.format(date)
            findViewById<TextView>(R.id.tvDateTime).text = newString
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = DateFormatUtils.str2Long(selectTime, true)
            // Pads hour and minute by hand, so 9:05 becomes "09:05".
            findViewById<TextView>(R.id.tvMS).text = "${if (calendar.get(Calendar.HOUR_OF_DAY).toString().length == 1) "0" + calendar.get(Calendar.HOUR_OF_DAY) else calendar.get(Calendar.HOUR_OF_DAY).toString()}:${if (calendar.get(Calendar.MINUTE).toString().length == 1) "0" + calendar.get(Calendar.MINUTE) else calendar.get(Calendar.MINUTE).toString()}"
        }
    }

    /**
     * Places the window at the bottom, full width and as tall as its content, with blur behind and
     * the take_photo_anim animation.
     */
    override fun show() {
        super.show()
        val layoutParams = window?.attributes
        val attart = window?.attributes
        window?.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        attart?.gravity = Gravity.BOTTOM
        attart?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attart?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attart
        layoutParams?.windowAnimations = R.style.take_photo_anim
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = layoutParams
    }

    /**
     * The picker starts at the date already in tvDateTime only when a preset time other than the
     * publish_now text was given; otherwise it starts today.
     */
    fun showMyDataTime(selectTime: String) {
        val calendar = Calendar.getInstance()
        if (selectTime.isNotEmpty() && selectTime != context.getString(R.string.publish_now)) {
            val endTime: String = findViewById<TextView>(R.id.tvDateTime).text.toString()
            setCalendarValue(endTime, calendar)
        }

        //开时间
        val dialog = DatePickerDialog(context, R.style.MyDatePickerDialogTheme, { dateDialog: DatePicker, year, month, dayOfMonth ->
            var s1 = year.toString() + "-" + Util.formatTime(month + 1) + "-" + Util.formatTime(dayOfMonth)
            // DatePickerDialog months start at zero, so month 2 is displayed as "03".
            findViewById<TextView>(R.id.tvDateTime).text = s1
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        dialog.show()
    }

    /**
     * Leaves the calendar unchanged when the text is empty or fails to parse, because both
     * exceptions are swallowed.
     */
    private fun setCalendarValue(time: String, calendar: Calendar) {
        try {
            if (!TextUtils.isEmpty(time)) {
                try {
                    val date: Date = NewSearchOrderKeyActivity.sd.parse(time)
                    calendar.time = date
                } catch (e: ParseException) {
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The minute dialog is created once and reused, while its listener is set again on every call.
     */
    private fun showTime() {
        //开时间
        if (pickerTool == null) pickerTool = MyDataMinuteDialog(activity, R.style.CustomDialog)
        pickerTool?.show(selectTime)
        pickerTool?.setTimeListener(object : MyDataMinuteDialog.OnTimeListener {
            override fun time(hours: String, minute: String) {
                // One-digit values are padded, so "7" and "5" become "07:05".
                val hour = if (hours.length == 1) "0$hours" else hours
                val minute = if (minute.length == 1) "0$minute" else minute
                findViewById<TextView>(R.id.tvMS).text = "$hour:$minute"

            }
        })
    }

    private var listener: OnDataTimeListener? = null
    fun setTimeListener(onTimeListener: OnDataTimeListener) {
        listener = onTimeListener
    }

    interface OnDataTimeListener {
        /**
         * type=1 发布 type=2 保存
         * */
        fun time(type: Int, time: String)
    }
}
