/*
 * Draws a white frame inset from the view's edges, then clears a stretch centered on each side,
 * leaving four corner brackets as a focus outline. onDraw first strokes the four edges with paint,
 * then draws short rectangles over the middle of each edge with paint2 in CLEAR mode. The cleared
 * rectangles take their thickness from paint's stroke width, so the two paints must stay in step.
 * Both paints are set up once in init.
 */
package com.callavio.card.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

class CameraFocusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr) {
    /**
     * paint strokes the frame lines; paint2 is used only with the CLEAR transfer mode to erase
     * their middle parts.
     */
    private val paint: Paint
    private val paint2: Paint
    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val viewWidth = getWidth().toFloat()
        val viewHeight = getHeight().toFloat()
        val centerX = viewWidth / 2
        val centerY = viewHeight / 2
        // Every frame line sits 5 px in from the view's edges.
        val linePadding = 5

        // 绘制边框线
        canvas.drawLine(linePadding.toFloat(), linePadding.toFloat(), viewWidth - linePadding, linePadding.toFloat(), paint)
        canvas.drawLine(
                linePadding.toFloat(),
                viewHeight - linePadding,
                viewWidth - linePadding,
                viewHeight - linePadding,
                paint
        )
        canvas.drawLine(linePadding.toFloat(), linePadding.toFloat(), linePadding.toFloat(), viewHeight - linePadding, paint)
        canvas.drawLine(viewWidth - linePadding, linePadding.toFloat(), viewWidth - linePadding, viewHeight - linePadding, paint)

        // 清除边框中间部分的线
        paint2.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
        // Half the length of each cleared gap. On a 300x200 view, the top and bottom gaps span x
        // 100..200 and the side gaps span y 50..150.
        val innerGap = 50
        // Because paint2 is in STROKE style with width 5, its outline reaches about 2.5 px beyond
        // this rectangle's edges on every side. That covers the whole 5 px line centered at the
        // inset.
        canvas.drawRect(
                centerX - innerGap,
                linePadding.toFloat(),
                centerX + innerGap,
                linePadding + paint.getStrokeWidth(),
                paint2
        )
        canvas.drawRect(
                centerX - innerGap,
                viewHeight - linePadding - paint.getStrokeWidth(),
                centerX + innerGap,
                viewHeight - linePadding,
                paint2
        )
        canvas.drawRect(
                linePadding.toFloat(),
                centerY - innerGap,
                linePadding + paint.getStrokeWidth(),
                centerY + innerGap,
                paint2
        )
        canvas.drawRect(
                viewWidth - linePadding - paint.getStrokeWidth(),
                centerY - innerGap,
                viewWidth - linePadding,
                centerY + innerGap,
                paint2
        )
        // Removes the CLEAR mode so paint2 is left as a plain paint between draws.
        paint2.setXfermode(null)
    }

    init {
        // Initializes the paints declared without values above; both are 5 px white strokes.
        paint = Paint()
        paint.setColor(Color.WHITE)
        paint.setStyle(Paint.Style.STROKE)
        paint.setStrokeWidth(5f)
        paint2 = Paint()
        paint2.setColor(Color.WHITE)
        paint2.setStyle(Paint.Style.STROKE)
        paint2.setStrokeWidth(5f)
    }
}
