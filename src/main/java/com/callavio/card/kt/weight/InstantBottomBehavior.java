/*
 * Slides a bottom bar down by its own height when the scrolling view consumes positive dy, and
 * back into place when negative dy arrives. onLayoutChild records the slide distance,
 * onStartNestedScroll accepts only vertical scrolls, and isShowing tracks the bar's state between
 * callbacks.
 */
package com.callavio.card.kt.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

// 底部栏随滑动快速显示隐藏
public class InstantBottomBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    private int height = 0;
    private boolean isShowing = true;

    public InstantBottomBehavior() {
    }

    public InstantBottomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 记录隐藏时需要平移的距离
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        // A 56 px bar with an 8 px bottom margin gives 64, the translation used when hiding.
        height = child.getMeasuredHeight() + params.bottomMargin;
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    // 向上滚动时消费dy并显示
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int type) {
        if (dy < 0 && !isShowing) {
            // While the bar is hidden, steps with negative dy are consumed whole until the show
            // animation starts and sets isShowing, so the list holds still for those steps.
            consumed[1] = dy;
            child.animate()
                    .translationY(0).setDuration(50).setInterpolator(new DecelerateInterpolator(1.5f))
                    .withStartAction(() -> isShowing = true)
                    .start();
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        if (dyConsumed > 0 && isShowing) {
            // isShowing only flips after the 175 ms hide ends, so scroll steps inside that window
            // issue the same translation again; ViewPropertyAnimator starts on its own without
            // start().
            child.animate()
                    .translationY(height).setDuration(175).setInterpolator(new FastOutLinearInInterpolator())
                    .withEndAction(() -> isShowing = false);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes, int type) {
        // Exact equality rejects scrolls that report both axes.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
