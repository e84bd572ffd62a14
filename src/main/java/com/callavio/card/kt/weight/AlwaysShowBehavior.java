/*
 * Changes an AppBarLayout's fling handling so that a fling with negative vertical velocity fully
 * expands the bar, animated, whenever the bar is not already fully expanded.
 */
package com.callavio.card.kt.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AlwaysShowBehavior extends AppBarLayout.Behavior {

    public AlwaysShowBehavior() {
    }

    public AlwaysShowBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, float velocityX, float velocityY, boolean consumed) {
        //getTopAndBottomOffset() != 0 表示abl不是全部展开状态
        if (velocityY < 0 && getTopAndBottomOffset() != 0) {
            abl.setExpanded(true, true);//abl展开，并消费此次fling
            return true;
        } else {
            // A positive velocity, or a bar that is already fully expanded, falls through to the
            // stock fling handling.
            return super.onNestedFling(coordinatorLayout, abl, target, velocityX, velocityY, consumed);
        }
    }
}
