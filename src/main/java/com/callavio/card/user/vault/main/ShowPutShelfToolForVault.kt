/*
 * Shows a bottom-sheet dialog where the user picks a date and a time, then hands back the combined
 * "date time" text to an OnDataTimeListener. Calling show(time) first creates the views, which
 * onCreate fills with the current date and time. It then overwrites them with the parsed preset
 * when one is given. Tapping the date opens a DatePickerDialog limited to today through one month
 * ahead, and tapping the time opens a reused MyDataMinuteDialog. Each picker writes straight into
 * its TextView. Save joins both TextViews with a space, reports them with type 2 and dismisses.
 */
package com.callavio.card.user.vault.main

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.utils.TimeUtils
import com.callavio.card.kt.weight.MyDataMinuteDialog
import com.callavio.card.order.search.NewSearchOrderKeyActivity
import com.callavio.card.setLastClickTime
import com.callavio.card.util.Util
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Bottom dialog for choosing a date and time in the vault list.
 */
class ShowPutShelfToolForVault(var activity: Activity) : Dialog(activity, R.style.CustomDialog) {
    /**
     * Holds the last saved "date time" string, built only when Save is tapped.
     */
    var time: String? = ""
    /**
     * Preset passed to show(time). Empty or the publish-now text means "no preset", so the date
     * picker opens on today and the fields keep their current text.
     */
    var selectTime: String? = ""
    var listener: OnDataTimeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_put_shel_for_vault_layout)
        // Both pickers start from the text already on screen, so choosing a date never resets the
        // time field and the reverse.
        findViewById<TextView>(R.id.tvDateTime)?.singleClick {
            showMyDataTime(selectTime)
        }
        findViewById<TextView>(R.id.tvMS)?.singleClick {
            showTime()
        }
        findViewById<TextView>(R.id.tvSave)?.singleClick {
            time = findViewById<TextView>(R.id.tvDateTime).text.toString() +
                " " +
                findViewById<TextView>(R.id.tvMS).text.toString()
            listener?.time(2, time)
            this@ShowPutShelfToolForVault.dismiss()
        }
        // Defaults both fields to the current date and time; this runs once, when the first show()
        // creates the views.
        if (TimeUtils.getDateStrss() != null) {
            findViewById<TextView>(R.id.tvDateTime).text = TimeUtils.getDateShort()
        }
        if (TimeUtils.getCurrentFormattedTime() != null) {
            findViewById<TextView>(R.id.tvMS).text = TimeUtils.getCurrentFormattedTime()
        }
    }

    /**
     * Opens the dialog and shows the preset in the fields when the preset parses as "yyyy-MM-dd
     * HH:mm:ss". A preset that does not parse falls back to the current date and time.
     */
    fun show(time: String?) {
        selectTime = time
        // show() must come first: it triggers onCreate, which creates the views and writes its
        // defaults, and the preset below then overwrites them.
        this.show()
        if (!selectTime.isNullOrEmpty() && selectTime != context.getString(R.string.publish_now)) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            try {
                val date = simpleDateFormat.parse(selectTime)
                findViewById<TextView>(R.id.tvDateTime).text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                // Pads each part to two digits, so 9:05:07 is shown as "09:05:07", matching the
                // defaults.
                val hour: String = String.format("%02d", date.hours)
                val minute: String = String.format("%02d", date.minutes)
                val second: String = String.format("%02d", date.seconds)
                findViewById<TextView>(R.id.tvMS).text = "$hour:$minute:$second"
            } catch (e: ParseException) {
                findViewById<TextView>(R.id.tvDateTime).text = TimeUtils.getDateShort()
                findViewById<TextView>(R.id.tvMS).text = TimeUtils.getCurrentFormattedTime()
            }
        }
    }

    /**
     * Docks the window at the bottom, full width and wrapping its content height, with the slide
     * animation style and no decor padding. This runs on every show.
     */
    override fun show() {
        super.show()
        val dialogWindow = window
        val layoutParams = dialogWindow?.attributes
        val localLayoutParams = window?.attributes
        window?.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setAttributes(layoutParams)
        localLayoutParams?.windowAnimations = R.style.take_photo_anim
        localLayoutParams?.gravity = Gravity.BOTTOM
        localLayoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        localLayoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = localLayoutParams
    }

    interface OnDataTimeListener {
        fun time(type: Int, time: String?)
    }

    /**
     * mCalendar begins at now and also marks the earliest selectable day, taken before any preset
     * can move it. The latest day is one month later, and Calendar clamps it to the month's end,
     * so a start on the 31st ends on the 30th or earlier.
     */
    fun showMyDataTime(selectTime: String?) {
        val mCalendar = Calendar.getInstance()
        val startDate = mCalendar.timeInMillis
        val endCalendar = Calendar.getInstance()
        endCalendar.add(Calendar.MONTH, 1)
        val endDate = endCalendar.timeInMillis

        // Only a real preset makes the picker open on the date currently shown; otherwise it opens
        // on today.
        if (!selectTime.isNullOrEmpty() && selectTime != context.getString(R.string.publish_now)) {
            val currentValue = findViewById<TextView>(R.id.tvDateTime).text.toString()
            setCalendarValue(currentValue, mCalendar)
        }

        val datePickerDialog = DatePickerDialog(
            context,
            R.style.MyDatePickerDialogTheme,
            { _, year, month, dayOfMonth ->
                val selectedDate = "$year-${Util.formatTime(month + 1)}-${Util.formatTime(dayOfMonth)}"
                findViewById<TextView>(R.id.tvDateTime).text = selectedDate
            },
            mCalendar.get(Calendar.YEAR),
            mCalendar.get(Calendar.MONTH),
            mCalendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.datePicker.minDate = startDate
        datePickerDialog.datePicker.maxDate = endDate
        datePickerDialog.show()
    }

    private fun setCalendarValue(time: String?, calendar: Calendar) {
        try {
            if (!TextUtils.isEmpty(time)) {
                // If the text is in a format sd cannot parse, the exception is swallowed and the
                // calendar stays at now.
                val date: Date = NewSearchOrderKeyActivity.sd.parse(time)
                calendar.time = date
            }
        } catch (e: Exception) {
            // Unparsable text keeps the calendar at its current date
        }
    }

    /**
     * Created once and reused, so its state carries over between openings.
     */
    var pickerTool: MyDataMinuteDialog? = null
    internal fun showTime() {
        if (pickerTool == null) {
            pickerTool = MyDataMinuteDialog(this.activity, R.style.CustomDialog)
        }
        pickerTool?.show(selectTime ?: "")
        // The listener is set again on each call, replacing the previous one, and writes
        // "hh:mm:ss" into the time field.
        pickerTool?.setTimeListener(object : MyDataMinuteDialog.OnTimeListener {
            override fun time(hours: String, minute: String) {
                findViewById<TextView>(R.id.tvMS).text = "$hours:$minute:00"
            }
        })
    }

    fun setTimeListener(onTimeListener: OnDataTimeListener) {
        listener = onTimeListener
    }
}

/**
 * Runs [block] on click, ignoring repeated clicks within [time] milliseconds.
 */
private inline fun <T : View> T.singleClick(time: Long = 1000, crossinline block: (T) -> Unit) {
    // For example, with time = 1000, a click 400 ms after the last accepted one is dropped and one
    // 1200 ms after it runs. Checkable views always run.
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - getLastClickTime() > time || this is Checkable) {
            setLastClickTime(currentTimeMillis)
            block(this)
        }
    }
}
