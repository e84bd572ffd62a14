/*
 * Clips an image view to a rounded rectangle whose four corner radii can differ, and can force its
 * height from its width by a ratio. Attributes from the RatioImageView styleable set a shared
 * radius and per-corner radii, and any corner left at 0 takes the shared radius. onLayout records
 * the size that onDraw uses to build the clip path, and onMeasure replaces the height spec with
 * width divided by the ratio whenever the ratio is non-zero.
 */
package com.callavio.card.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.callavio.card.R;

/**
 * 自定义四角可自定义大小的圆角View
 */
public class RadiusCornersImageView extends AppCompatImageView {
    /**
     * 未单独设置的角使用 radius 统一处理
     */
    private int radius;
    private int leftTopRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;

    /**
     * Float copies of the laid-out size that onDraw uses to place the corner curves.
     */
    float width, height;
    /**
     * 0 serves both as the attribute default and as the sign that a corner has no value of its
     * own, so a corner explicitly set to 0 also takes the shared radius.
     */
    private int defaultRadius = 0;
    /**
     * The constructor overwrites this with the ratio attribute, whose default of 0 turns height
     * forcing off.
     */
    private float mRatio = 2.0f;

    public RadiusCornersImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusCornersImageView(Context context) {
        this(context, null);
    }

    public RadiusCornersImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        mRatio = typedArray.getFloat(R.styleable.RatioImageView_ratio, 0);
        radius = typedArray.getDimensionPixelOffset(R.styleable.RatioImageView_radius, defaultRadius);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RatioImageView_leftTopRadius, defaultRadius);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RatioImageView_rightTopRadius, defaultRadius);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RatioImageView_rightBottomRadius, defaultRadius);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RatioImageView_leftBottomRadius, defaultRadius);

        typedArray.recycle();
        // Example: radius 12 with only rightTopRadius set to 4 gives corners of 12, 4, 12 and 12.
        if (defaultRadius == leftTopRadius) leftTopRadius = radius;
        if (defaultRadius == rightTopRadius) rightTopRadius = radius;
        if (defaultRadius == rightBottomRadius) rightBottomRadius = radius;
        if (defaultRadius == leftBottomRadius) leftBottomRadius = radius;
    }

    public void setRatio(float ratio) {
        mRatio = ratio;
    }


    public void setRadius(int rsDimensionPixelOffset) {
        // Corners are matched by value, so a corner set on its own to the same value as the old
        // radius moves as well.
        int oldRadius = radius;
        radius = rsDimensionPixelOffset;
        // The corners that took the old radius (those not set on their own) follow the new one:
        // radius 10 followed by setRadius(20) moves them to 20.
        if (oldRadius == leftTopRadius) leftTopRadius = radius;
        if (oldRadius == rightTopRadius) rightTopRadius = radius;
        if (oldRadius == rightBottomRadius) rightBottomRadius = radius;
        if (oldRadius == leftBottomRadius) leftBottomRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each side must fit its larger corner: left corners 10 and 20 and right corners 15 and 5
        // need a width of at least 20 + 15 = 35.
        int leftCorner = Math.max(leftTopRadius, leftBottomRadius);
        int rightCorner = Math.max(rightTopRadius, rightBottomRadius);
        int topCorner = Math.max(leftTopRadius, rightTopRadius);
        int bottomCorner = Math.max(leftBottomRadius, rightBottomRadius);
        int widthCorner = leftCorner + rightCorner;
        int heightCorner = topCorner + bottomCorner;
        // 宽高不足以容纳圆角时不裁剪
        if (width >= widthCorner && height >= heightCorner) {
            // Before the first layout, width and height are 0, so no rounded corner is clipped.
            // Both allow an exact fit, so a radius of half the height gives a pill shape.
            Path path = new Path();
            // The path runs clockwise from the end of the top-left curve; each quadTo uses the
            // rectangle's corner as control point, so corners are quadratic curves, not circular
            // arcs.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);
            path.quadTo(width, 0, width, rightTopRadius);
            path.lineTo(width, height - rightBottomRadius);
            path.quadTo(width, height, width - rightBottomRadius, height);
            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            // Clipping before super.onDraw keeps the image inside the path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (mRatio!=0) {
            // Example: a 600 px wide view with ratio 2 is forced to exactly 300 px high, and the
            // int cast drops any fraction.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / mRatio),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Sizes are captured after layout so onDraw works with the final bounds.
        width = getWidth();
        height = getHeight();
    }
}
