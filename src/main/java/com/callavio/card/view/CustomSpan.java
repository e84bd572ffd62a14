/*
 * Replaces its text range with the same text drawn in white, two pixels smaller, on a rounded
 * rectangle of the given color.
 */
package com.callavio.card.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

//圆角背景、白色文字的样式

public class CustomSpan extends ReplacementSpan {
    private int mColor, mRadius;
    /**
     * Written by getSize and read by draw, so draw relies on the layout calling getSize first.
     */
    private int mSize;

    public CustomSpan(int color, int radius) {
        this.mColor = color;
        this.mRadius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Text width plus one radius on each side. For example, 40 px of text with radius 6 gives
        // 52.
        mSize = (int) (paint.measureText(text, start, end) + 2 * mRadius);
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        //1获取前景色和字体大小
        int color1 = paint.getColor();
        float fontSize = paint.getTextSize();

        //2绘制背景
        //2.1画笔
        paint.setColor(mColor);
        //2.2绘制圆角矩形
        paint.setAntiAlias(true);
        // The rectangle runs from ascent to descent around the baseline y, so it covers the full
        // text height.
        RectF rectF = new RectF(x, y + paint.ascent(), x + mSize, y + paint.descent());
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);

        //3绘制文字
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setTextSize(fontSize - 2);
        // Starting one radius in from x centers the text in the padded width.
        canvas.drawText(text, start, end, x + mRadius, y, paint);

        //4还原画笔
        paint.setColor(color1);
        paint.setTextSize(fontSize);
    }
}
