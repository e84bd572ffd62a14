/*
 * Keeps the caret at the end of the text: whenever the selection collapses to one position it is
 * moved to the text length, so with "1234" a tap before "3" puts the caret after "4", while ranges
 * stay selectable.
 */
package com.callavio.card.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class LastInputEditText extends AppCompatEditText {
    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context) {
        super(context);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        //为什么要重写这个方法，简单来说是重新设置了光标的位置
        super.onSelectionChanged(selStart, selEnd);
        // 光标不可点，不可更改位置
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
    }

}
