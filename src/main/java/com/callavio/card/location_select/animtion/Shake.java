/*
 * Shakes the target sideways by running translationX through one value list that alternates
 * near-zero offsets with plus or minus 25 pixels and ends at 0.
 */
package com.callavio.card.location_select.animtion;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class Shake extends BaseEffects {
  @Override
  protected void setupAnimation(View target) {
    getAnimatorSet().playTogether(
        ObjectAnimator.ofFloat(target, "translationX", 0,0.1f,-25,0.26f, 25, 0.42f, -25, 0.58f, 25, 0.74f, -25, 0.9f, 1, 0).setDuration(mDuration)
    );
  }
}
