// Stand-in for SpringView: a vertical pull-to-refresh container. Dragging down at the content's top shows the
// header and calls onRefresh; dragging up at its bottom calls onLoadmore; onFinishFreshAndLoad hides the header.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.liaoinstan.springview.container.AliHeader;

public class SpringView extends LinearLayout {
    public enum Type { OVERLAP, FOLLOW }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private final float trigger = 48 * getResources().getDisplayMetrics().density;
    private Type type = Type.OVERLAP;
    private OnFreshListener listener;
    private View header;
    private float downY;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * The type is only stored. Here the header simply turns visible on release and the content
     * never follows the finger, whereas in SpringView OVERLAP and FOLLOW decide how the header and
     * content slide during the drag.
     */
    public void setType(Type type) {
        this.type = type;
    }

    public void setHeader(AliHeader header) {
        if (this.header != null) removeView(this.header);
        this.header = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void onFinishFreshAndLoad() {
        if (header != null) header.setVisibility(GONE);
    }

    private View content() {
        return getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        if (e.getActionMasked() != MotionEvent.ACTION_MOVE || content() == null) return false;
        float dy = e.getY() - downY;
        return (dy > slop && !content().canScrollVertically(-1)) || (dy < -slop && !content().canScrollVertically(1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            float dy = e.getY() - downY;
            if (dy > trigger) {
                if (header != null) header.setVisibility(VISIBLE);
                listener.onRefresh();
            } else if (dy < -trigger) {
                listener.onLoadmore();
            }
        }
        return true;
    }
}
