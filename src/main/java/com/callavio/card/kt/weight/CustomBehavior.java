/*
 * Stops an AppBarLayout's own fling as soon as a finger goes down or the scrolling child starts a
 * new nested scroll, by reaching the base behavior's fling runnable and OverScroller through
 * reflection. Two flags carry state between callbacks: isFlinging turns on when a non-touch
 * pre-scroll arrives, each intercepted touch copies it into shouldBlockNestedScroll, and while
 * that flag is set the nested pre-scroll and scroll calls skip the base class. onStopNestedScroll
 * clears both flags. For example, a tap during a fling halts the bar, and the list's remaining
 * movement no longer drags the bar until that nested scroll stops.
 */
package com.callavio.card.kt.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * 按下时停止abl的fling，fling期间屏蔽嵌套滑动
 */
public class CustomBehavior extends AppBarLayout.Behavior {
    private static final String TAG = "AppbarLayoutBehavior";
    private MotionEvent motionEvent;//最近一次拦截到的触摸事件

    public boolean shouldBlockNestedScroll;  //标记是否屏蔽嵌套滑动事件
    public boolean isFlinging;  //判断是否在瞬间惯性(fling)滑动
    public AppBarLayout appBarLayout;  //appbar
    public CoordinatorLayout coordinatorLayout;  //协调布局
    /**
     * Equals ViewCompat.TYPE_NON_TOUCH, the type used for nested scroll steps that come from a
     * fling rather than a finger.
     */
    private static final int TYPE_FLING = 1;// 惯性(fling)滑动标识

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 记录CoordinatorLayout/AppBarLayout/MotionEvent三个对象
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // These public fields are overwritten on every intercepted event, so they hold the latest
        // parent and bar.
        this.coordinatorLayout = parent;
        this.appBarLayout = child;
        this.motionEvent = ev;
        //fling过程中再次触摸时，屏蔽接下来的嵌套滑动，直到滑动结束(onStopNestedScroll)
        shouldBlockNestedScroll = isFlinging;
        //ACTION_DOWN 触摸时，停止
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopAppbarLayoutFling(child);
        }
        // The result is the base class's, so stopping the fling does not by itself claim the touch
        // stream.
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    /**
     * Reads the fling runnable declared two classes above the runtime class. It tries the older
     * name first and, if that fails, the newer one at that level or further up the chain.
     * A subclass of this class would shift that level.
     * It returns null if the chain is shorter than two levels and throws NoSuchFieldException if
     * neither name exists.
     */
    private Field getFlingRunnableField() throws NoSuchFieldException {
        Field field = null;
        Class<?> thisClass = getClass();
        Class<?> superclass = null;
        Class<?> superSuperclass = null;
        if (thisClass != null) {
            superclass = thisClass.getSuperclass();
            if (superclass != null) {
                superSuperclass = superclass.getSuperclass();
            }
        }
        try {
            if (superSuperclass != null) {
                //旧版本字段名
                field = superSuperclass.getDeclaredField("mFlingRunnable");
            }
        } catch (NoSuchFieldException e) {
            // Walks further up the superclass chain, since newer versions add a base class.
            //新版本字段名
            field = findDeclaredFieldUpwards(superSuperclass, "flingRunnable");
        }
        return field;
    }

    /**
     * Looks for a declared field on the given class or any of its superclasses.
     */
    private static Field findDeclaredFieldUpwards(Class<?> start, String name) throws NoSuchFieldException {
        // Starts at the given class itself and ends after Object, whose superclass is null; the
        // first level that declares the name wins.
        for (Class<?> c = start; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // 继续向上查找
            }
        }
        // Reached only when no class in the chain declares the name; stopAppbarLayoutFling
        // swallows this exception.
        throw new NoSuchFieldException(name);
    }

    /**
     * Same lookup for the OverScroller, trying "mScroller" first and then "scroller".
     */
    private Field getScrollerField() throws NoSuchFieldException {
        Field field = null;
        Class<?> thisClass = getClass();
        Class<?> superclass = null;
        Class<?> superSuperclass = null;
        if (thisClass != null) {
            superclass = thisClass.getSuperclass();
            if (superclass != null) {
                superSuperclass = superclass.getSuperclass();
            }
        }
        try {
            if (superSuperclass != null) {
                field = superSuperclass.getDeclaredField("mScroller");
            }
        } catch (NoSuchFieldException e) {
            field = findDeclaredFieldUpwards(superSuperclass, "scroller");
        }
        return field;
    }

    /**
     * Public so outside code can halt the bar too. The runnable is removed from the bar's queue
     * before the field is cleared, so no pending fling step runs, and the scroller is aborted so
     * its position stops moving. Any reflection failure is caught below and leaves the fling as it
     * was.
     */
    public void stopAppbarLayoutFling(AppBarLayout appBarLayout) {
        try {
            Field f1 = getFlingRunnableField();
            Field f2 = getScrollerField();
            if (f1 != null) f1.setAccessible(true);
            if (f2 != null) f2.setAccessible(true);
            Runnable mFlingRunnable = null;
            OverScroller mScroller = null;
            if (f1 != null) {
                // Both fields are read from this behavior instance, because they are instance
                // members inherited from the base class.
                mFlingRunnable = (Runnable) f1.get(this);
            }
            if (f2 != null) {
                mScroller = (OverScroller) f2.get(this);
            }
            if (mFlingRunnable != null) {
                appBarLayout.removeCallbacks(mFlingRunnable);
                f1.set(this, null);
            }
            if (mScroller != null) {
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
            }
        } catch (NoSuchFieldException e) {
            // 反射失败时忽略
        } catch (IllegalAccessException e2) {
            // 反射失败时忽略
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Halting first means a fresh nested scroll, touch or fling, does not compete with the
        // bar's leftover fling.
        stopAppbarLayoutFling(child);
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // Only this method sets isFlinging, and it stays true until onStopNestedScroll.
        if (type == TYPE_FLING) {//滑动
            isFlinging = true;
        }
        // Skipping the base call leaves consumed as passed in, so the scrolling child keeps the
        // whole dy and the bar does not move.
        if (!shouldBlockNestedScroll)
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (!shouldBlockNestedScroll)
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // Both onNestedScroll overloads are gated the same way, so whichever one the library calls
        // obeys the block.
        if (!shouldBlockNestedScroll) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        // Any stop, touch or non-touch, clears both flags after the base class has finished its
        // own handling.
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        isFlinging = false;
        shouldBlockNestedScroll = false;
    }
}
