/*
 * Builder gathers the activity, the two views, the image mode, an optional image URL and a
 * listener; build() only creates the manager, and startAnim runs it. startAnim adds a square
 * ImageView to the window's decor view and places it by the centres of startView and endView in
 * that root's coordinates. It then moves the view along a quadratic curve for 800 ms while
 * shrinking it to 40 %. When the animation ends, the view is removed before the listener's end
 * callback.
 */
package com.callavio.card.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * The add-to-cart animation: a copy of the item's image flies on a curve from the item (startView)
 * to the cart (endView), shrinking, over the whole window; the listener hears its start and end.
 */
public class AnimManager {
    /**
     * Length of one flight, in milliseconds.
     */
    private static final long DURATION_MS = 800;

    public enum AnimModule {
        /** A large round image. */
        BIG_CIRCLE,
        /** A small square image. */
        SMALL
    }

    public interface AnimListener {
        void setAnimBegin(AnimManager animManager);

        void setAnimEnd(AnimManager animManager);
    }

    private final Activity activity;
    private final AnimModule animModule;
    private final View startView;
    private final View endView;
    private final AnimListener listener;
    private final String imageUrl;

    private AnimManager(Builder builder) {
        activity = builder.activity;
        animModule = builder.animModule;
        startView = builder.startView;
        endView = builder.endView;
        listener = builder.listener;
        imageUrl = builder.imageUrl;
    }

    public void startAnim() {
        // Without an activity or either view nothing is added and the listener is never called.
        if (activity == null || startView == null || endView == null) {
            return;
        }
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        // Side of the flying square: 30 dp for SMALL, 60 dp for BIG_CIRCLE, which is the Builder
        // default.
        int size = DisplayUtil.dp2px(activity, animModule == AnimModule.SMALL ? 30 : 60);
        final ImageView flyer = new ImageView(activity);
        flyer.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The flyer gets its own drawable instance from the constant state, so it does not share
        // startView's drawable object; the same object is used only when there is no constant
        // state.
        if (startView instanceof ImageView && ((ImageView) startView).getDrawable() != null) {
            flyer.setImageDrawable(((ImageView) startView).getDrawable().getConstantState() == null
                    ? ((ImageView) startView).getDrawable()
                    : ((ImageView) startView).getDrawable().getConstantState().newDrawable());
        }
        // When an image URL is set, Glide loads it into the flyer, with a circle crop only in
        // BIG_CIRCLE mode.
        if (imageUrl != null) {
            RequestOptions options = animModule == AnimModule.BIG_CIRCLE ? RequestOptions.circleCropTransform() : new RequestOptions();
            Glide.with(activity).load(imageUrl).apply(options).into(flyer);
        }
        // No position is set here; the update listener places the view through setX and setY.
        root.addView(flyer, new FrameLayout.LayoutParams(size, size));

        int[] rootAt = new int[2];
        int[] from = new int[2];
        int[] to = new int[2];
        // Window positions are made relative to the root, and each end is centred. Example:
        // startView at window x 100, width 200, size 60 gives startX = 100 + (200 - 60) / 2 = 170.
        root.getLocationInWindow(rootAt);
        startView.getLocationInWindow(from);
        endView.getLocationInWindow(to);
        final float startX = from[0] - rootAt[0] + (startView.getWidth() - size) / 2f;
        final float startY = from[1] - rootAt[1] + (startView.getHeight() - size) / 2f;
        final float endX = to[0] - rootAt[0] + (endView.getWidth() - size) / 2f;
        final float endY = to[1] - rootAt[1] + (endView.getHeight() - size) / 2f;
        // The curve's control point sits above the higher of the two ends.
        final float controlX = (startX + endX) / 2f;
        // Smaller y is higher on screen. Example: startY 500, endY 100, size 60 gives controlY =
        // 100 - 120 = -20, so the arc rises above the upper end.
        final float controlY = Math.min(startY, endY) - size * 2f;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        // The flight starts slowly and speeds up towards the end.
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            // Quadratic Bézier with u = 1 - t: at t = 0 the flyer is at the start, at t = 1 at the
            // end, and at t = 0.5 halfway between the midpoint of the ends and the control point.
            flyer.setX(u * u * startX + 2 * u * t * controlX + t * t * endX);
            flyer.setY(u * u * startY + 2 * u * t * controlY + t * t * endY);
            // Scale goes from 1 at the start to 0.4 at the end.
            flyer.setScaleX(1 - 0.6f * t);
            flyer.setScaleY(1 - 0.6f * t);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.setAnimBegin(AnimManager.this);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The flyer leaves the window before the listener is told the animation ended.
                root.removeView(flyer);
                if (listener != null) {
                    listener.setAnimEnd(AnimManager.this);
                }
            }
        });
        animator.start();
    }

    public static class Builder {
        private Activity activity;
        private AnimModule animModule = AnimModule.BIG_CIRCLE;
        private View startView;
        private View endView;
        private AnimListener listener;
        private String imageUrl;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder animModule(AnimModule animModule) {
            this.animModule = animModule;
            return this;
        }

        public Builder startView(View startView) {
            this.startView = startView;
            return this;
        }

        public Builder endView(View endView) {
            this.endView = endView;
            return this;
        }

        public Builder listener(AnimListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        /**
         * Only constructs the manager; nothing moves until startAnim is called.
         */
        public AnimManager build() {
            return new AnimManager(this);
        }
    }
}
