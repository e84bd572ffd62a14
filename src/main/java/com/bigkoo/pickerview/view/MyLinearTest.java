/*
 * A LinearLayout that logs dispatch, interception and handling of each touch event under the tag
 * "jsc", and lets a caller decide whether touches reach its children. setChildClick stores the
 * inverse of its argument in one flag, and onInterceptTouchEvent returns that flag. The other
 * overrides pass the event to LinearLayout and only log the result.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class MyLinearTest extends LinearLayout {
    public MyLinearTest(Context context) {
        super(context);
    }

    public MyLinearTest(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinearTest(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts false, so nothing is intercepted until setChildClick(false) is called.
     */
    private boolean isClick=false;

    public void setChildClick(boolean isClick) {
        // Stored inverted: setChildClick(true) sets the flag false, so children keep getting
        // touches; setChildClick(false) makes this layout take the gesture.
        this.isClick = !isClick;
    }
    // 拦截事件的分发
    // 如果不拦截，会继续分发给子控件的 dispatchTouchEvent
    // 如果拦截了，会判断是否重写了 onTouchEvent，如果没有则交给父类处理）
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.i("jsc", "MyLinearTest-onInterceptTouchEvent: ");
        return isClick;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        Log.i("jsc", "MyLinearTest-onTouchEvent: "+handled);
        return handled;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        Log.i("jsc", "MyLinearTest-dispatchTouchEvent: "+handled);
        return handled;
    }
}
