package com.callavio.card.location_select.animtion;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;

/**
 * A dialog entrance animation: subclasses put their animators (of mDuration ms) into the set,
 * and start plays them on the view.
 */
public abstract class BaseEffects {
    protected long mDuration = 700;
    private final AnimatorSet mAnimatorSet = new AnimatorSet();

    protected abstract void setupAnimation(View target);

    public AnimatorSet getAnimatorSet() {
        return mAnimatorSet;
    }

    public void start(View target) {
        setupAnimation(target);
        mAnimatorSet.start();
    }
}
