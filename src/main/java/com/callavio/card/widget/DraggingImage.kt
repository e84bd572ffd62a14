/*
 * Makes a layout that follows the finger across the screen and reports a tap to a listener.
 * onTouchEvent records the raw touch point on down, moves the view by each raw delta with
 * layout(), and clamps it to the screen's pixel size read in initData. On release, a total
 * movement under 10 px in each axis counts as a tap: the listener's chick is called and the event
 * is passed to the default handling. Longer moves end with the pressed state cleared.
 */
package com.callavio.card.widget

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.RelativeLayout

class DraggingImage @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var lastX = 0
    private var lastY = 0
    private var beginX = 0
    private var beginY = 0
    /**
     * Fallback sizes, replaced with the real display metrics when init runs.
     */
    private var screenWidth = 720
    private var screenHeight = 1280

    private fun initData(context: Context) {
        //屏幕大小
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        // Reads the full display size in pixels; the drag clamping compares against these values.
        wm.defaultDisplay.getMetrics(outMetrics)
        screenWidth = outMetrics.widthPixels
        screenHeight = outMetrics.heightPixels
    }

    /**
     * Returns true on down so this view keeps receiving the move and up events that follow.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val ea = event.action
        when (ea) {
            MotionEvent.ACTION_DOWN -> {
                // Raw coordinates are screen-based, so the deltas stay correct while the view
                // itself moves under the finger.
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
                beginX = lastX
                beginY = lastY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX.toInt() - lastX
                val dy = event.rawY.toInt() - lastY
                // These locals shadow the view's left/top/right/bottom, and the right-hand side
                // reads the current layout position.
                var left = left + dx
                var top = top + dy
                var right = right + dx
                var bottom = bottom + dy
                //边界线判断
                if (left < 0) {
                    // Clamping moves both edges so the width is kept. For example, left -20 with
                    // width 100 becomes left 0 and right 100.
                    left = 0
                    right = left + width
                }
                if (right > screenWidth) {
                    right = screenWidth
                    left = right - width
                }
                if (top < 0) {
                    top = 0
                    bottom = top + height
                }
                if (bottom > screenHeight) {
                    bottom = screenHeight
                    top = bottom - height
                }
                // Moves the view directly to the clamped box without requesting a new layout pass.
                layout(left, top, right, bottom)
                // Stores the finger's actual raw position, not the clamped one, so the next delta
                // is measured from where the finger is.
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
            }
            // lastX/lastY now hold the final touch point, so this compares the whole gesture's
            // displacement against 10 px.
            MotionEvent.ACTION_UP -> if (Math.abs(lastX - beginX) < 10 && Math.abs(lastY - beginY) < 10) {
                if (listener != null) {
                    listener!!.chick()
                }
                return super.onTouchEvent(event)
            } else {
                // A real drag ends with the pressed state cleared instead of going through the
                // default up handling.
                isPressed = false
            }
        }
        return true
    }

    private var listener: onCheckListener? = null
    fun setOnCheckListener(listener: onCheckListener) {
        this.listener = listener
    }

    interface onCheckListener {
        fun chick()
    }

    /**
     * Runs after the fields above are initialized, so the screen size overwrites the 720x1280
     * defaults.
     */
    init {
        initData(context)
    }
}
