/*
 * Paints four solid strips along the edges of its bounds, each in its own color. All four strips
 * use one shared Paint whose color is switched before each rectangle. The alpha and color filter
 * set on the drawable go onto that Paint, so they affect every side at once.
 */
package com.callavio.card.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class BorderDrawable : Drawable() {
    private val paint = Paint()
    private var drawAlpha = 255
    /**
     * Colors are ARGB ints; the default 0 is fully transparent, so a side left unset draws nothing
     * visible.
     */
    var borderTopColor = 0
    var borderLeftColor = 0
    var borderRightColor = 0
    var borderBottomColor = 0
    /**
     * Pixel thickness measured inward from each edge. With bounds (0,0,100,40) and a width of 2,
     * the top strip covers y 0..2 and the bottom strip covers y 38..40.
     */
    var borderWidth = 1
    override fun draw(canvas: Canvas) {
        val bounds =
            bounds
        setPaintColor(borderTopColor)
        canvas.drawRect(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            (bounds.top + borderWidth).toFloat(),
            paint
        )
        setPaintColor(borderBottomColor)
        canvas.drawRect(
            bounds.left.toFloat(),
            (bounds.bottom - borderWidth).toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            paint
        )
        // Left and right are drawn after top and bottom, so each corner square ends up in the left
        // or right color.
        setPaintColor(borderLeftColor)
        canvas.drawRect(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            (bounds.left + borderWidth).toFloat(),
            bounds.bottom.toFloat(),
            paint
        )
        setPaintColor(borderRightColor)
        canvas.drawRect(
            (bounds.right - borderWidth).toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            paint
        )
    }

    override fun setAlpha(alpha: Int) {
        // Stored and combined with each side's color, so the next draw applies this alpha to all four sides.
        drawAlpha = alpha
    }

    private fun setPaintColor(color: Int) {
        paint.color = color
        paint.alpha = (color ushr 24) * drawAlpha / 255
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.setColorFilter(colorFilter)
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
