/*
 * Drops the target in from double size, tilted 25 degrees and shifted 80 pixels right. Scale,
 * rotation and offset come to rest together, while the fade-in runs 1.5 times longer.
 */
package com.callavio.card.location_select.animtion;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class SideFall extends BaseEffects {

  @Override
  protected void setupAnimation(View target) {
    getAnimatorSet().playTogether(
        ObjectAnimator.ofFloat(target, "scaleX", 2,1.5f, 1).setDuration(mDuration),
        ObjectAnimator.ofFloat(target, "scaleY", 2,1.5f, 1).setDuration(mDuration),
        ObjectAnimator.ofFloat(target, "rotation", 25, 0).setDuration(mDuration),
        ObjectAnimator.ofFloat(target, "translationX", 80, 0).setDuration(mDuration),
        ObjectAnimator.ofFloat(target, "alpha", 0, 1).setDuration(mDuration*3/2)
    );
  }
}
