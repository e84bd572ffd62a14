/*
 * A ViewPager that ignores swipes until setScroll(true) is called. While disabled it never
 * intercepts touches, but it still reports them as handled. Every page change through
 * setCurrentItem(item) jumps without animation.
 */
package com.callavio.card.kt.ui.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager {
    private var isScroll = false

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            // Exceptions from the superclass are swallowed and fall through to false, so children
            // keep the event.
            if (isScroll) return super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        try {
            if (isScroll) return super.onTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returning true consumes the touch even when paging is off or super threw, so parents
        // never receive it.
        return true
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    fun setScroll(scroll: Boolean) {
        isScroll = scroll
    }
}
