/*
 * Answers Pullable from the scroll offset and the first child's height, and passes each scroll
 * change on to one optional listener after the superclass has handled it.
 */
package com.callavio.card.pullable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that PullToRefreshLayout can pull (at its top or bottom) and that reports its
 * scroll position to a listener.
 */
public class PullableScrollView extends ScrollView implements Pullable {

    public interface OnScrollChangedListener {
        void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private OnScrollChangedListener onScrollChangedListener;

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    @Override
    public boolean canPullDown() {
        // Any scroll away from the top, even one pixel, blocks pulling down.
        return getScrollY() == 0;
    }

    @Override
    public boolean canPullUp() {
        // With no child, or with a child shorter than the view, pulling up is always allowed. For
        // example, a 1500px child in a 1000px view allows it once the offset reaches 500.
        return getChildCount() == 0 || getScrollY() >= getChildAt(0).getHeight() - getMeasuredHeight();
    }
}
