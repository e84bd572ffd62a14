/*
 * Draws one dashed line in a gray that callers can change, either down the horizontal centre of
 * the view or along its top edge. The paint is built once from the starting color, so
 * setStrokeColor updates both the field and the paint before redrawing, and setVertical also
 * redraws.
 */
package com.callavio.card.rate

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.callavio.card.R

class RateDashedLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mStrokeColor = resources.getColor(R.color.color_gray)
    private var isVertical = true

    private val mPaint = Paint().apply {
        color = mStrokeColor
        style = Paint.Style.STROKE
        strokeWidth = 4f
        // Dash pattern of 20 px drawn, then a 10 px gap, starting at phase 0.
        pathEffect =
            DashPathEffect(floatArrayOf(20f, 10f), 0f)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (isVertical) {
            val centerX = width / 2f
            canvas?.drawLine(centerX, 0f, centerX, height.toFloat(), mPaint)
        } else {
            // In horizontal mode the line runs along y = 0, the top edge of the view.
            canvas?.drawLine(0f, 0f, width.toFloat(), 0f, mPaint)
        }
    }

    fun setStrokeColor(color: Int) {
        mStrokeColor = color
        mPaint.color = color
        invalidate()
    }

    fun setVertical(vertical: Boolean) {
        isVertical = vertical
        invalidate()
    }
}
