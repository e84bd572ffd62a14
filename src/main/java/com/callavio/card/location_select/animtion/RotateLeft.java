/*
 * Swings the target in from 90 degrees around its vertical axis while it slides from 300 pixels to
 * the left. A fade-in runs for half again mDuration.
 */
package com.callavio.card.location_select.animtion;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class RotateLeft extends BaseEffects {

  @Override
  protected void setupAnimation(View target) {
    getAnimatorSet().playTogether(
        ObjectAnimator.ofFloat(target, "rotationY", 90, 0).setDuration(mDuration),
        ObjectAnimator.ofFloat(target, "translationX", -300, 0).setDuration(mDuration),
        ObjectAnimator.ofFloat(target, "alpha", 0, 1).setDuration(mDuration*3/2)
    );
  }
}
