/*
 * Adds the refresh head as the first child with height 0, so it starts hidden above the content.
 * onInterceptTouchEvent decides when a downward drag belongs to this layout. onTouchEvent then
 * sets the head's height to half the drag distance. Releasing with the head taller than its
 * natural height starts a refresh, which holds the head open and ignores drags until refreshFinish
 * closes it.
 */
package com.callavio.card.pullable;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.callavio.card.databinding.RefreshHeadBinding;

/**
 * Pull-down refresh container: a refresh head (refresh_head) sits above the content; pulling the
 * content down (when its Pullable content is at the top) uncovers the head, and releasing past
 * the head's height refreshes until refreshFinish is called.
 */
public class PullToRefreshLayout extends LinearLayout {

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);
    }

    /** Told when the refresh head starts or stops showing. */
    public interface OnReflushListener {
        void isShow(boolean show);
    }

    private final RefreshHeadBinding head;
    /**
     * The head's natural height, measured once. It is both the release threshold and the height
     * held while refreshing.
     */
    private final int headHeight;
    private OnRefreshListener onRefreshListener;
    private OnReflushListener onReflushListener;
    /**
     * While true, drags do not move the head and the gesture is not taken from the content.
     */
    private boolean refreshing;
    /**
     * The y of the latest ACTION_DOWN, set by both touch methods and used to measure the drag.
     */
    private float downY;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        head = RefreshHeadBinding.inflate(LayoutInflater.from(context), this, false);
        // The head is measured unconstrained, so its full content height is known before any
        // layout pass.
        head.getRoot().measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headHeight = head.getRoot().getMeasuredHeight();
        // Placed at index 0 with height 0, so the head sits above the content and starts hidden.
        addView(head.getRoot(), 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        setHead(0);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setOnReflushListener(OnReflushListener listener) {
        this.onReflushListener = listener;
    }

    /** Ends a refresh (result 0 on success). */
    public void refreshFinish(int result) {
        refreshing = false;
        head.timeIv1.setText(DateFormat.format("yyyy-MM-dd HH:mm", System.currentTimeMillis()));
        setHead(0);
        if (onReflushListener != null) {
            onReflushListener.isShow(false);
        }
    }

    private void setHead(int height) {
        ViewGroup.LayoutParams lp = head.getRoot().getLayoutParams();
        // An upward drag gives a negative height, which is clamped to 0.
        lp.height = Math.max(0, height);
        head.getRoot().setLayoutParams(lp);
        head.pullIcon.setVisibility(refreshing ? GONE : VISIBLE);
        head.refreshingIcon.setVisibility(refreshing ? VISIBLE : GONE);
        // For example, with a head height of 100, a head height of 125 reads "Release to refresh".
        // A height of exactly 100 still reads "Pull down to refresh".
        head.stateTv.setText(refreshing ? "Refreshing..." : height > headHeight ? "Release to refresh" : "Pull down to refresh");
    }

    /**
     * The first Pullable child decides. With no Pullable child, pulling is always allowed.
     */
    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Pullable) {
                return ((Pullable) child).canPullDown();
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && !refreshing) {
            // The gesture is taken from the child only after a downward move of more than 10 px
            // while the content can be pulled down. After that, onTouchEvent receives the moves.
            return ev.getY() - downY > 10 && contentAtTop();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on ACTION_DOWN keeps the rest of the gesture coming here when no
                // child takes it.
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing) {
                    // The head grows at half the finger's speed: a 300 px drag gives a 150 px
                    // head.
                    setHead((int) ((ev.getY() - downY) / 2));
                }
                return true;
            // Handles ACTION_UP, ACTION_CANCEL and any other action that ends or follows a move.
            default:
                // A refresh needs the head to be strictly taller than its natural height, which
                // means a drag of more than twice that height.
                if (!refreshing && head.getRoot().getLayoutParams().height > headHeight) {
                    refreshing = true;
                    // The head snaps to its natural height and stays there until refreshFinish.
                    setHead(headHeight);
                    if (onReflushListener != null) {
                        onReflushListener.isShow(true);
                    }
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh(this);
                    }
                } else if (!refreshing) {
                    // A shorter pull snaps the head back to hidden without refreshing.
                    setHead(0);
                }
                return true;
        }
    }
}
