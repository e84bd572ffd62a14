// Stand-in for the pickerviews fork's WheelView: a number wheel (NumberPicker) reporting the selected index.
package com.bigkoo.pickerviews.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private OnItemSelectedListener itemListener;
    private OnValueChangeListener valueListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (valueListener != null) valueListener.onValueChange(p, oldVal, newVal);
            if (itemListener != null) itemListener.onItemSelected(getCurrentItem());
        });
    }

    @Override
    public void setOnValueChangedListener(OnValueChangeListener l) {
        valueListener = l;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener l) {
        itemListener = l;
    }

    /** Index of the selected item, counted from the first value shown. */
    public int getCurrentItem() {
        return getValue() - getMinValue();
    }
}
