// Stand-in for pager2banner's IndicatorView: a row of dots, the current page's dot in the selector colour.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private int color = Color.GRAY, selectorColor = Color.WHITE, count, selection;
    private float radius = 3 * density, spacing = 6 * density;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        selectorColor = color;
        invalidate();
        return this;
    }

    /** Dot radius in dp. */
    public IndicatorView setIndicatorRadius(float radiusDp) {
        radius = radiusDp * density;
        requestLayout();
        return this;
    }

    /** Gap between dots in dp. */
    public IndicatorView setIndicatorSpacing(float spacingDp) {
        spacing = spacingDp * density;
        requestLayout();
        return this;
    }

    void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Plain circles are redrawn only when setSelection is called; the library's view also
        // moves its indicator as the pager scrolls and offers styles besides circles.
        float start = (getWidth() - (count * 2 * radius + Math.max(0, count - 1) * spacing)) / 2f + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectorColor : color);
            canvas.drawCircle(start + i * (2 * radius + spacing), getHeight() / 2f, radius, paint);
        }
    }
}
