// Stand-in for the pickerviews fork's WheelTime: the library's date wheels, with the hour and minute wheels exposed.
package com.bigkoo.pickerviews.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerviews.lib.WheelView;

public class WheelTime extends com.bigkoo.pickerview.view.WheelTime {
    public WheelView wv_hours;
    public WheelView wv_mins;

    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        super(view, type, gravity, textSize);
        if (wheels[3] instanceof WheelView) wv_hours = (WheelView) wheels[3];
        if (wheels[4] instanceof WheelView) wv_mins = (WheelView) wheels[4];
    }

    @Override
    protected NumberPicker newWheel(Context context) {
        return new WheelView(context);
    }
}
