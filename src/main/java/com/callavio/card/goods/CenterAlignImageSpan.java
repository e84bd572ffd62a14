/*
 * Draws an ImageSpan's drawable at baseline y, centered vertically on the font's ascent-to-descent
 * band.
 */
package com.callavio.card.goods;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterAlignImageSpan extends ImageSpan {
    public CenterAlignImageSpan(Drawable b) {
        super(b);
    }

    public CenterAlignImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        android.graphics.drawable.Drawable b = getDrawable(); Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Takes the midpoint of y+ascent and y+descent, minus half the drawable height. With
        // y=100, ascent=-40, descent=10 and height 30: (110+60)/2-15=70, so the image spans 70 to
        // 100 around center 85.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2; canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
