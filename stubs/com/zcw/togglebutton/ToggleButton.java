// Stand-in for zcw's ToggleButton: a switch drawn as a rounded track and knob; taps toggle it and report the state.
package com.zcw.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ToggleButton extends View {
    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean on;
    private OnToggleChanged listener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> toggle(!on));
    }

    public void toggleOn() {
        toggle(true);
    }

    public void toggleOff() {
        toggle(false);
    }

    private void toggle(boolean state) {
        on = state;
        invalidate();
        if (listener != null) listener.onToggle(on);
    }

    public boolean getToggleOn() {
        return on;
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth(), r = h / 2f;
        // Colors are fixed and the knob jumps at once in this stub, whereas zcw's ToggleButton
        // takes its colors from XML attributes and animates the knob.
        paint.setColor(on ? Color.parseColor("#4EBB7F") : Color.parseColor("#DADBDA"));
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(on ? w - r : r, r, r - 2, paint);
    }
}
