// Stand-in for Android-PickerView's WheelTime: drives the year..second wheels (NumberPickers) found by id in a
// view, or added to it, and keeps the picked moment inside the range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class WheelTime {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    protected final NumberPicker[] wheels = new NumberPicker[6];
    private Calendar start = new GregorianCalendar(1900, 0, 1);
    private Calendar end = new GregorianCalendar(2100, 11, 31, 23, 59, 59);
    private OnTimeSelectChangeListener changeListener;

    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        Context c = view.getContext();
        for (int i = 0; i < 6; i++) {
            int id = c.getResources().getIdentifier(IDS[i], "id", c.getPackageName());
            View found = id == 0 ? null : view.findViewById(id);
            NumberPicker w = found instanceof NumberPicker ? (NumberPicker) found : null;
            if (w == null) {
                w = newWheel(c);
                ((ViewGroup) view).addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            final int field = i;
            w.setFormatter(v -> field == 1 ? String.valueOf(v + 1) : field > 2 ? String.format("%02d", v) : String.valueOf(v));
            if (textSize > 0) {
                w.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, c.getResources().getDisplayMetrics()));
            }
            w.setVisibility(type[i] ? View.VISIBLE : View.GONE);
            w.setOnValueChangedListener((p, o, n) -> {
                setPicker(read());
                if (changeListener != null) changeListener.onTimeSelectChanged(getTime());
            });
            wheels[i] = w;
        }
        setPicker(Calendar.getInstance());
    }

    protected NumberPicker newWheel(Context context) {
        return new com.contrarywind.view.WheelView(context);
    }

    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) start = (Calendar) startDate.clone();
        if (endDate != null) end = (Calendar) endDate.clone();
        setPicker(read());
    }

    public void setPicker(int year, int month, int day, int hours, int minute, int seconds) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hours, minute, seconds);
        setPicker(c);
    }

    /** Shows c, moved into the range; each wheel spans only the values that stay in range. */
    public void setPicker(Calendar c) {
        if (c.before(start)) c = (Calendar) start.clone();
        else if (c.after(end)) c = (Calendar) end.clone();
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int f = FIELDS[i], v = c.get(f);
            NumberPicker w = wheels[i];
            w.setMinValue(0);
            w.setMaxValue(atEnd ? end.get(f) : c.getActualMaximum(f));
            w.setMinValue(atStart ? start.get(f) : c.getActualMinimum(f));
            w.setValue(v);
            atStart &= v == start.get(f);
            atEnd &= v == end.get(f);
        }
    }

    private Calendar read() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue(), 1, wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        c.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    public Date getTime() {
        return read().getTime();
    }

    public void setSelectChangeListener(OnTimeSelectChangeListener changeListener) {
        this.changeListener = changeListener;
    }
}
