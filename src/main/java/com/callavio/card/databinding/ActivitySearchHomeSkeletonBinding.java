/*
 * Binds the twenty-five image views of R.layout.activity_search_home_skeleton, plus the root, to
 * typed final fields. Both inflate overloads inflate the layout without attaching it, optionally
 * add it to the given parent, and then pass it to bind. bind casts the root to LinearLayout, looks
 * up each child id in a fixed order, and throws on the first one it cannot find, so no instance is
 * built unless every view is present. After that, getRoot and the public fields give read-only
 * access to the same view objects for as long as the instance lives.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

/**
 * Every field is final and set only by the private constructor, which bind calls once all of its
 * lookups succeed.
 */
public final class ActivitySearchHomeSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, not a child: bind gets it by casting rootView, so it is identical
   * to what getRoot returns.
   */
  @NonNull
  public final LinearLayout allSkeleton;

  /**
   * The image fields fall into five groups, ivFour, ivOne, ivOneBig, ivThree and ivTwo, each with
   * a bare name plus suffixes 1, 2, 4 and 5; each field maps to its own id in bind.
   */
  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivFour1;

  @NonNull
  public final ImageView ivFour2;

  @NonNull
  public final ImageView ivFour4;

  @NonNull
  public final ImageView ivFour5;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivOne1;

  @NonNull
  public final ImageView ivOne2;

  @NonNull
  public final ImageView ivOne4;

  @NonNull
  public final ImageView ivOne5;

  @NonNull
  public final ImageView ivOneBig;

  @NonNull
  public final ImageView ivOneBig1;

  @NonNull
  public final ImageView ivOneBig2;

  @NonNull
  public final ImageView ivOneBig4;

  @NonNull
  public final ImageView ivOneBig5;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivThree1;

  @NonNull
  public final ImageView ivThree2;

  @NonNull
  public final ImageView ivThree4;

  @NonNull
  public final ImageView ivThree5;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivTwo1;

  @NonNull
  public final ImageView ivTwo2;

  @NonNull
  public final ImageView ivTwo4;

  @NonNull
  public final ImageView ivTwo5;

  /**
   * Private, so instances can only come from bind after all twenty-five lookups have returned
   * non-null views.
   */
  private ActivitySearchHomeSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allSkeleton, @NonNull ImageView ivFour, @NonNull ImageView ivFour1,
      @NonNull ImageView ivFour2, @NonNull ImageView ivFour4, @NonNull ImageView ivFour5,
      @NonNull ImageView ivOne, @NonNull ImageView ivOne1, @NonNull ImageView ivOne2,
      @NonNull ImageView ivOne4, @NonNull ImageView ivOne5, @NonNull ImageView ivOneBig,
      @NonNull ImageView ivOneBig1, @NonNull ImageView ivOneBig2, @NonNull ImageView ivOneBig4,
      @NonNull ImageView ivOneBig5, @NonNull ImageView ivThree, @NonNull ImageView ivThree1,
      @NonNull ImageView ivThree2, @NonNull ImageView ivThree4, @NonNull ImageView ivThree5,
      @NonNull ImageView ivTwo, @NonNull ImageView ivTwo1, @NonNull ImageView ivTwo2,
      @NonNull ImageView ivTwo4, @NonNull ImageView ivTwo5) {
    this.rootView = rootView;
    this.allSkeleton = allSkeleton;
    this.ivFour = ivFour;
    this.ivFour1 = ivFour1;
    this.ivFour2 = ivFour2;
    this.ivFour4 = ivFour4;
    this.ivFour5 = ivFour5;
    this.ivOne = ivOne;
    this.ivOne1 = ivOne1;
    this.ivOne2 = ivOne2;
    this.ivOne4 = ivOne4;
    this.ivOne5 = ivOne5;
    this.ivOneBig = ivOneBig;
    this.ivOneBig1 = ivOneBig1;
    this.ivOneBig2 = ivOneBig2;
    this.ivOneBig4 = ivOneBig4;
    this.ivOneBig5 = ivOneBig5;
    this.ivThree = ivThree;
    this.ivThree1 = ivThree1;
    this.ivThree2 = ivThree2;
    this.ivThree4 = ivThree4;
    this.ivThree5 = ivThree5;
    this.ivTwo = ivTwo;
    this.ivTwo1 = ivTwo1;
    this.ivTwo2 = ivTwo2;
    this.ivTwo4 = ivTwo4;
    this.ivTwo5 = ivTwo5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHomeSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHomeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the root; the parent only
    // shapes the layout params unless attachToParent asks for an explicit addView.
    View root = inflater.inflate(R.layout.activity_search_home_skeleton, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because the call is made on it
      // directly.
      parent.addView(root);
    }
    // Runs after any addView, so if bind throws, the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHomeSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Leaving this block with break skips the return and reaches the error path below, where id
    // still holds the id that failed.
    missingId: {
      // The cast happens before any lookup, so a root of any other type fails with
      // ClassCastException before a missing child can be reported.
      LinearLayout allSkeleton = (LinearLayout) rootView;

      id = R.id.iv_four;
      // findChildViewById searches under rootView for a view with this id, and the result is
      // treated as missing only when it is null.
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_four1;
      ImageView ivFour1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFour1 == null) {
        break missingId;
      }

      id = R.id.iv_four2;
      ImageView ivFour2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFour2 == null) {
        break missingId;
      }

      id = R.id.iv_four4;
      ImageView ivFour4 = ViewBindings.findChildViewById(rootView, id);
      if (ivFour4 == null) {
        break missingId;
      }

      id = R.id.iv_four5;
      ImageView ivFour5 = ViewBindings.findChildViewById(rootView, id);
      if (ivFour5 == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_one1;
      ImageView ivOne1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOne1 == null) {
        break missingId;
      }

      id = R.id.iv_one2;
      ImageView ivOne2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOne2 == null) {
        break missingId;
      }

      id = R.id.iv_one4;
      ImageView ivOne4 = ViewBindings.findChildViewById(rootView, id);
      if (ivOne4 == null) {
        break missingId;
      }

      id = R.id.iv_one5;
      ImageView ivOne5 = ViewBindings.findChildViewById(rootView, id);
      if (ivOne5 == null) {
        break missingId;
      }

      // Worked case: if iv_one_big2 were missing, the five ivFour views, the five ivOne views,
      // ivOneBig and ivOneBig1 would be found, the thirteenth lookup would fail, and the message
      // would name iv_one_big2.
      id = R.id.iv_one_big;
      ImageView ivOneBig = ViewBindings.findChildViewById(rootView, id);
      if (ivOneBig == null) {
        break missingId;
      }

      id = R.id.iv_one_big1;
      ImageView ivOneBig1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOneBig1 == null) {
        break missingId;
      }

      id = R.id.iv_one_big2;
      ImageView ivOneBig2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOneBig2 == null) {
        break missingId;
      }

      id = R.id.iv_one_big4;
      ImageView ivOneBig4 = ViewBindings.findChildViewById(rootView, id);
      if (ivOneBig4 == null) {
        break missingId;
      }

      id = R.id.iv_one_big5;
      ImageView ivOneBig5 = ViewBindings.findChildViewById(rootView, id);
      if (ivOneBig5 == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_three1;
      ImageView ivThree1 = ViewBindings.findChildViewById(rootView, id);
      if (ivThree1 == null) {
        break missingId;
      }

      id = R.id.iv_three2;
      ImageView ivThree2 = ViewBindings.findChildViewById(rootView, id);
      if (ivThree2 == null) {
        break missingId;
      }

      id = R.id.iv_three4;
      ImageView ivThree4 = ViewBindings.findChildViewById(rootView, id);
      if (ivThree4 == null) {
        break missingId;
      }

      id = R.id.iv_three5;
      ImageView ivThree5 = ViewBindings.findChildViewById(rootView, id);
      if (ivThree5 == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.iv_two1;
      ImageView ivTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo1 == null) {
        break missingId;
      }

      id = R.id.iv_two2;
      ImageView ivTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo2 == null) {
        break missingId;
      }

      id = R.id.iv_two4;
      ImageView ivTwo4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo4 == null) {
        break missingId;
      }

      id = R.id.iv_two5;
      ImageView ivTwo5 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo5 == null) {
        break missingId;
      }

      // Only reached after every lookup above has succeeded; the second cast yields the same
      // object as allSkeleton.
      return new ActivitySearchHomeSkeletonBinding((LinearLayout) rootView, allSkeleton, ivFour,
          ivFour1, ivFour2, ivFour4, ivFour5, ivOne, ivOne1, ivOne2, ivOne4, ivOne5, ivOneBig,
          ivOneBig1, ivOneBig2, ivOneBig4, ivOneBig5, ivThree, ivThree1, ivThree2, ivThree4, ivThree5,
          ivTwo, ivTwo1, ivTwo2, ivTwo4, ivTwo5);
    }
    // Converts the failing numeric id into a readable resource name; an id unknown to these
    // resources would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, and the failure type is
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
