// Stand-in for WheelSurfView: a prize wheel of coloured sectors with text and icons that spins to a slot.
package com.cretin.www.wheelsruflibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.cretin.www.wheelsruflibrary.listener.RotateListener;

import java.util.ArrayList;
import java.util.List;

public class WheelSurfView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Builder config = new Builder();
    private RotateListener rotateListener;
    private float rotation;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Turns icon i by i sectors, so each one faces out of its sector once drawn round the wheel. */
    public static List<Bitmap> rotateBitmaps(List<Bitmap> source) {
        List<Bitmap> out = new ArrayList<>();
        for (int i = 0; i < source.size(); i++) {
            Bitmap b = source.get(i);
            if (b == null) {
                out.add(null);
                continue;
            }
            Matrix m = new Matrix();
            m.setRotate(i * 360f / source.size());
            out.add(Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true));
        }
        return out;
    }

    public void setConfig(Builder config) {
        this.config = config;
        invalidate();
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    /** Spins at least mMinTimes turns and stops position sectors round, so slot (n - position) % n is at the top. */
    public void startRotate(int position) {
        int n = Math.max(1, config.mTypeNum);
        float from = rotation % 360f;
        float to = config.mMinTimes * 360f + position * 360f / n;
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(3000L + config.mMinTimes * 300L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            rotation = (float) a.getAnimatedValue();
            invalidate();
            if (rotateListener != null) rotateListener.rotating(a);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                int slot = ((n - position) % n + n) % n;
                String des = config.mDeses != null && slot < config.mDeses.length ? config.mDeses[slot] : null;
                if (rotateListener != null) rotateListener.rotateEnd(position, des);
            }
        });
        // This stub has no go button and passes null here, where the library passes the ImageView
        // of its go button.
        if (rotateListener != null) rotateListener.rotateBefore(null);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = config.mTypeNum;
        if (n <= 0) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy), sweep = 360f / n;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        canvas.save();
        canvas.rotate(rotation, cx, cy);
        paint.setTextSize(config.mTextSize);
        for (int i = 0; i < n; i++) {
            paint.setColor(config.mColors != null && config.mColors.length > 0 ? config.mColors[i % config.mColors.length] : 0xFFFFD700);
            canvas.drawArc(oval, -90 - sweep / 2 + i * sweep, sweep, true, paint);
            if (config.mDeses != null && i < config.mDeses.length) {
                canvas.save();
                canvas.rotate(i * sweep, cx, cy);
                paint.setColor(0xFFFFFFFF);
                canvas.drawText(config.mDeses[i], cx, cy - r * 0.75f, paint);
                canvas.restore();
            }
            Bitmap icon = config.mIcons != null && i < config.mIcons.size() ? config.mIcons.get(i) : null;
            if (icon != null) {
                double a = Math.toRadians(i * sweep);
                float x = cx + (float) (Math.sin(a) * r * 0.5), y = cy - (float) (Math.cos(a) * r * 0.5), s = r / 5;
                canvas.drawBitmap(icon, null, new RectF(x - s, y - s, x + s, y + s), null);
            }
        }
        canvas.restore();
    }

    public static class Builder {
        private Integer[] mColors;
        private String[] mDeses;
        private List<Bitmap> mIcons;
        private int mType, mMinTimes = 3, mTypeNum;
        private float mTextSize = 14;

        public Builder setmColors(Integer[] colors) {
            mColors = colors;
            return this;
        }

        public Builder setmDeses(String[] deses) {
            mDeses = deses;
            return this;
        }

        /** Wheel style; this stand-in draws one style. */
        public Builder setmType(int type) {
            mType = type;
            return this;
        }

        public Builder setmMinTimes(int minTimes) {
            mMinTimes = minTimes;
            return this;
        }

        public Builder setmIcons(List<Bitmap> icons) {
            mIcons = icons;
            return this;
        }

        public Builder setmTextSize(float textSize) {
            mTextSize = textSize;
            return this;
        }

        public Builder setmTypeNum(int typeNum) {
            mTypeNum = typeNum;
            return this;
        }

        public Builder build() {
            return this;
        }
    }
}
