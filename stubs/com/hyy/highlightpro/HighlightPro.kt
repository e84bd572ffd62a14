// Stand-in for HighlightPro: a translucent mask over the activity with a hole around the highlighted view.
package com.hyy.highlightpro

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import com.hyy.highlightpro.parameter.HighlightParameter

class HighlightPro private constructor(private val activity: Activity) {
    private var parameter: (() -> HighlightParameter)? = null
    private var backgroundColor = 0x80000000.toInt()
    private var onShow: (() -> Unit)? = null
    private var onMaskClick: ((View) -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null
    private var mask: View? = null

    fun setHighlightParameter(block: () -> HighlightParameter) = apply { parameter = block }
    fun setBackgroundColor(color: Int) = apply { backgroundColor = color }
    fun setOnShowCallback(callback: () -> Unit) = apply { onShow = callback }
    fun setOnMaskViewClickCallback(callback: (View) -> Unit) = apply { onMaskClick = callback }
    fun setOnDismissCallback(callback: () -> Unit) = apply { onDismiss = callback }

    fun show() {
        if (mask != null) return
        val decor = activity.window.decorView as ViewGroup
        val view = MaskView(parameter?.invoke())
        view.setOnClickListener { onMaskClick?.invoke(it); dismiss() }
        decor.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        mask = view
        onShow?.invoke()
    }

    fun dismiss() {
        val view = mask ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        mask = null
        onDismiss?.invoke()
    }

    @SuppressLint("ViewConstructor")
    private inner class MaskView(private val param: HighlightParameter?) : View(activity) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val path = Path()

        override fun onDraw(canvas: Canvas) {
            path.reset()
            path.fillType = Path.FillType.EVEN_ODD
            path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            val target = param?.let { activity.findViewById<View>(it.highlightViewId) }
            if (param != null && target != null) {
                val at = IntArray(2).also { target.getLocationInWindow(it) }
                val mine = IntArray(2).also { getLocationInWindow(it) }
                val left = (at[0] - mine[0]).toFloat()
                val top = (at[1] - mine[1]).toFloat()
                val hole = RectF(left - param.horizontalPadding, top - param.verticalPadding,
                    left + target.width + param.horizontalPadding, top + target.height + param.verticalPadding)
                path.addRoundRect(hole, param.shape.rx, param.shape.ry, Path.Direction.CW)
            }
            paint.color = backgroundColor
            canvas.drawPath(path, paint)
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = HighlightPro(activity)
    }
}
