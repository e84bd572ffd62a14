// Stand-in for SuperTextView (com.coorchice.library): a TextView with a rounded solid/stroke background and an image.
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {
    private int solid, strokeColor;
    private float strokeWidth, corner;
    private Drawable drawable;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layouts may style it with app:stv_solid, stv_stroke_color, stv_stroke_width, stv_corner.
        String[] names = {"stv_solid", "stv_stroke_color", "stv_stroke_width", "stv_corner"};
        boolean styled = false;
        // Only these four attributes are read here; every other stv_ attribute that SuperTextView
        // supports is ignored by this stub.
        for (int i = 0; attrs != null && i < names.length; i++) {
            int id = getResources().getIdentifier(names[i], "attr", context.getPackageName());
            if (id == 0) continue;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {id});
            if (a.hasValue(0)) {
                styled = true;
                if (i == 0) solid = a.getColor(0, 0);
                else if (i == 1) strokeColor = a.getColor(0, 0);
                else if (i == 2) strokeWidth = a.getDimension(0, 0);
                else corner = a.getDimension(0, 0);
            }
            a.recycle();
        }
        if (styled) updateShape();
    }

    private void updateShape() {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(solid);
        shape.setCornerRadius(corner);
        shape.setStroke(Math.round(strokeWidth), strokeColor);
        setBackground(shape);
    }

    public int getSolid() {
        return solid;
    }

    public void setSolid(int solid) {
        this.solid = solid;
        updateShape();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        updateShape();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        updateShape();
    }

    /** The drawable fills the view, clipped to the corners; null removes it. */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        invalidate();
    }

    public void setUrlImage(String url) {
        if (url != null && ImageEngine.engine != null) ImageEngine.engine.load(url, this::setDrawable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawable != null) {
            canvas.save();
            Path clip = new Path();
            clip.addRoundRect(0, 0, getWidth(), getHeight(), corner, corner, Path.Direction.CW);
            canvas.clipPath(clip);
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
            canvas.restore();
        }
        super.onDraw(canvas);
    }
}
