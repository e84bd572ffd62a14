package com.callavio.card.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.callavio.card.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * SMS code button with a countdown. The screens call initTimer(), show time / 1000, disable the
 * button and schedule tt on t every second; each tick shows the seconds left, and at zero the
 * button is enabled again with the "get code" text (and, for type 1, its background restored).
 */
public class TimeButton extends AppCompatButton {

    /** Countdown length in ms. */
    public static final long LENGTH = 60 * 1000;

    public long time = LENGTH;
    public Timer t;
    public TimerTask tt;
    private int type;
    private Drawable startBackground;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
    }

    /** Starts a fresh countdown: a new timer and task, the length reset. */
    public void initTimer() {
        clearTimer();
        time = LENGTH;
        startBackground = getBackground();
        t = new Timer();
        tt = new TimerTask() {
            @Override
            public void run() {
                handler.post(TimeButton.this::tick);
            }
        };
    }

    private void tick() {
        time -= 1000;
        if (time > 0) {
            setText(time / 1000 + "");
            return;
        }
        clearTimer();
        setEnabled(true);
        setText(R.string.register_get_ver_code);
        if (type == 1 && startBackground != null) {
            setBackground(startBackground);
        }
    }

    public void clearTimer() {
        if (tt != null) {
            tt.cancel();
            tt = null;
        }
        if (t != null) {
            t.cancel();
            t = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        clearTimer();
        super.onDetachedFromWindow();
    }
}
