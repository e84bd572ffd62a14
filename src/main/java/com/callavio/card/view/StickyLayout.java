package com.callavio.card.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The sell screen's sticky header layout: StickyLayout2's behaviour over the views with ids
 * sticky_header and sticky_content, reporting through its own listener interfaces.
 */
public class StickyLayout extends StickyLayout2 {

    public StickyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String idSuffix() {
        return "";
    }

    public void setOnGiveUpTouchEventListener(OnGiveUpTouchEventListener giveUpTouchEventListener,
            OnTouchMoveEventListener touchMoveEventListener, int headerTitleHeight) {
        super.setOnGiveUpTouchEventListener(
                giveUpTouchEventListener == null ? null : giveUpTouchEventListener::giveUpTouchEvent,
                touchMoveEventListener == null ? null : touchMoveEventListener::touchMoveEvent, headerTitleHeight);
    }

    public interface OnGiveUpTouchEventListener extends StickyLayout2.OnGiveUpTouchEventListener {
        boolean giveUpTouchEvent(MotionEvent event);

        @Override
        default boolean giveUpTouchEvent2(MotionEvent event) {
            return giveUpTouchEvent(event);
        }
    }

    public interface OnTouchMoveEventListener extends StickyLayout2.OnTouchMoveEventListener {
        void touchMoveEvent(int headerHeight, int originalHeaderHeight);

        @Override
        default void touchMoveEvent2(int headerHeight, int originalHeaderHeight) {
            touchMoveEvent(headerHeight, originalHeaderHeight);
        }
    }
}
