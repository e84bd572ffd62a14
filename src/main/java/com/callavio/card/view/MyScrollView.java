/*
 * A pull-to-zoom ScrollView: while the content is at the top, a downward drag scales the zoom view
 * from its top edge, by up to 1.5, instead of scrolling. Lifting the finger or cancelling animates
 * the scale back to 1. startY holds where the pull began, with -1 meaning no pull yet, and it is
 * reset on each release.
 */
package com.callavio.card.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * ScrollView that, when zoom is on, stretches its first inner view while the content is pulled
 * down past the top and springs back on release. The add-card screens turn zoom off.
 */
public class MyScrollView extends ScrollView {
    private boolean isCanZoom = true;
    private float startY = -1;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsCanZoom(boolean isCanZoom) {
        this.isCanZoom = isCanZoom;
    }

    /**
     * Returns the first child of the content layout, or the content itself when it has no
     * children; it is null when the ScrollView is empty.
     */
    private View zoomView() {
        View content = getChildAt(0);
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            return ((ViewGroup) content).getChildAt(0);
        }
        return content;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View zoom = isCanZoom ? zoomView() : null;
        if (zoom != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (getScrollY() == 0) {
                        // The pull is measured from the first move seen at the top, not from the
                        // down event.
                        if (startY < 0) {
                            startY = ev.getY();
                        }
                        float pull = ev.getY() - startY;
                        if (pull > 0) {
                            // The scale grows with the pull relative to the view's height and is
                            // capped at 1.5: a 200px view pulled 100px scales to 1.25. The max
                            // with 1 avoids dividing by a zero height.
                            float scale = 1 + Math.min(pull / Math.max(zoom.getHeight(), 1), 1) * 0.5f;
                            zoom.setPivotY(0);
                            zoom.setScaleX(scale);
                            zoom.setScaleY(scale);
                            // Consuming the move keeps the ScrollView from scrolling while the
                            // view is zoomed.
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    startY = -1;
                    zoom.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
