// Stand-in for the pickerviews fork's OptionsPickerView: one wheel of options in a bottom dialog.
package com.bigkoo.pickerviews;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerviews.lib.WheelView;

import java.util.List;

public class OptionsPickerView extends BasePickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int option1;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSelectOptions(int option1) {
            this.option1 = option1;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final WheelView wheel;
    private final int option1;
    private int count;

    private OptionsPickerView(Builder b) {
        super(b.context);
        option1 = b.option1;
        wheel = new WheelView(b.context);
        setContent(wheel, new String[]{"取消", "", "确定"}, v -> dismiss(), null, v -> {
            dismiss();
            if (count > 0 && b.listener != null) b.listener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, clickView);
        });
    }

    public void setPicker(List<?> options1Items) {
        count = options1Items == null ? 0 : options1Items.size();
        String[] names = new String[Math.max(count, 1)];
        names[0] = "";
        for (int i = 0; i < count; i++) names[i] = String.valueOf(options1Items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(Math.max(0, Math.min(option1, names.length - 1)));
    }
}
