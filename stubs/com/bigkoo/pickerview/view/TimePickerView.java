// Stand-in for Android-PickerView's TimePickerView: date/time wheels in a bottom dialog, from a custom layout
// or a default one with cancel/confirm.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final WheelTime wheelTime;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener,
                          boolean[] type, Calendar date, Calendar start, Calendar end, int layoutRes,
                          CustomListener customListener, String title, String cancelText) {
        super(context);
        this.listener = listener;
        View body = layoutRes != 0 ? LayoutInflater.from(context).inflate(layoutRes, null) : new LinearLayout(context);
        if (customListener != null && layoutRes != 0) customListener.customLayout(body);
        wheelTime = new WheelTime(body, type, Gravity.CENTER, 0);
        wheelTime.setRangDate(start, end);
        wheelTime.setPicker(date != null ? date : Calendar.getInstance());
        wheelTime.setSelectChangeListener(changeListener);
        if (layoutRes != 0) {
            setContent(body, new String[0]);
        } else {
            setContent(body, new String[]{cancelText, title, "确定"}, v -> dismiss(), null, v -> {
                returnData();
                dismiss();
            });
        }
    }

    /** Reports the wheels' date to the select listener. */
    public void returnData() {
        if (listener != null) listener.onTimeSelect(wheelTime.getTime(), clickView);
    }

    public void setDate(Calendar date) {
        wheelTime.setPicker(date);
    }
}
