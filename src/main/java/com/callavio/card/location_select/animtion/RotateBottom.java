/*
 * Swings the target forward from 90 degrees around its horizontal axis while it slides up from 300
 * pixels below. A fade-in runs for half again mDuration.
 */
package com.callavio.card.location_select.animtion;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class RotateBottom extends BaseEffects {

  @Override
  protected void setupAnimation(View target) {
    getAnimatorSet().playTogether(
        ObjectAnimator.ofFloat(target, "rotationX", 90, 0).setDuration(mDuration),
        ObjectAnimator.ofFloat(target, "translationY", 300, 0).setDuration(mDuration),
        ObjectAnimator.ofFloat(target, "alpha", 0, 1).setDuration(mDuration*3/2)
    );
  }
}
