// Stand-in for the pickerviews fork's TimePickerView: date/time wheels in a bottom dialog; an optional text
// choice (setUcNameString) is returned instead of a date.
package com.bigkoo.pickerviews;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerviews.view.WheelTime;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v, String dContext);

        void onTimeClear();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private int contentSize;
        private Calendar date, start, end;
        private String ucName;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setUcNameString(String ucName) {
            this.ucName = ucName;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private TimePickerView(Builder b) {
        super(b.context);
        LinearLayout body = new LinearLayout(b.context);
        WheelTime wheelTime = new WheelTime(body, b.type, Gravity.CENTER, b.contentSize);
        wheelTime.setRangDate(b.start, b.end);
        wheelTime.setPicker(b.date != null ? b.date : Calendar.getInstance());
        boolean text = !TextUtils.isEmpty(b.ucName);
        setContent(body, new String[]{"取消", text ? b.ucName : "", "确定"}, v -> dismiss(), !text ? null : v -> {
            dismiss();
            b.listener.onTimeSelect(wheelTime.getTime(), clickView, b.ucName);
        }, v -> {
            dismiss();
            b.listener.onTimeSelect(wheelTime.getTime(), clickView, "");
        });
    }
}
