/*
 * Draws a text view with a colored strip along each of its four edges, each side with its own
 * color. The borders are painted in onDraw after the normal text rendering, using one shared
 * anti-aliased Paint. Each property setter calls invalidate, so a new width or color takes effect
 * on the next frame.
 */
package com.callavio.card.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class BorderedTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Reused for every side; only its color changes between rectangles.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Thickness in pixels, drawn inside the view's own width and height rather than outside them.
     */
    var borderWidth: Int = 4
        set(value) {
            field = value
            // Requests a redraw so onDraw picks up the new value.
            invalidate()
        }

    /**
     * The hex literal is larger than Int.MAX_VALUE, so Kotlin types it as Long; toInt keeps the
     * bit pattern, giving an ARGB int with full alpha.
     */
    var borderColorTop: Int = 0xFFFF0000.toInt() // 红色
        set(value) {
            field = value
            invalidate()
        }

    var borderColorBottom: Int = 0xFF00FF00L.toInt() // 绿色
        set(value) {
            field = value
            invalidate()
        }

    var borderColorLeft: Int = 0xFF0000FF.toInt() // 蓝色
        set(value) {
            field = value
            invalidate()
        }

    var borderColorRight: Int = 0xFFFFFF00L.toInt() // 黄色
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // Calling super first lets the borders paint on top of the background and text.
        super.onDraw(canvas)

        val width = getWidth()
        val height = getHeight()

        // Draw top border
        paint.color = borderColorTop
        canvas.drawRect(0f, 0f, width.toFloat(), borderWidth.toFloat(), paint)

        // Draw bottom border
        paint.color = borderColorBottom
        // With a height of 60 and borderWidth 4, the bottom strip spans y 56..60.
        canvas.drawRect(0f, height - borderWidth.toFloat(), width.toFloat(), height.toFloat(), paint)

        // Draw left border
        paint.color = borderColorLeft
        // The sides are drawn after the top and bottom, so the corners take the left and right
        // colors.
        canvas.drawRect(0f, 0f, borderWidth.toFloat(), height.toFloat(), paint)

        // Draw right border
        paint.color = borderColorRight
        canvas.drawRect(width - borderWidth.toFloat(), 0f, width.toFloat(), height.toFloat(), paint)
    }
}
