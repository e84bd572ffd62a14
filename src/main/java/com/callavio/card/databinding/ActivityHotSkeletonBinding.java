/*
 * Gives typed access to the activity_hot_skeleton layout: a LinearLayout root and sixteen
 * ImageViews found beneath it. inflate builds the view tree and delegates to bind. bind casts the
 * root, searches for each image id in a fixed order and constructs the binding only when none is
 * missing. The root is exposed twice, through getRoot and through allSkeleton. All fields are
 * final and set once in the constructor.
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

public final class ActivityHotSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Because this is the layout root, anything applied to it, such as visibility, affects every
   * image in the layout at once.
   */
  @NonNull
  public final LinearLayout allSkeleton;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivFour1;

  @NonNull
  public final ImageView ivFour2;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivOne1;

  @NonNull
  public final ImageView ivOne2;

  @NonNull
  public final ImageView ivOne4;

  @NonNull
  public final ImageView ivOneBig;

  @NonNull
  public final ImageView ivOneBig1;

  @NonNull
  public final ImageView ivOneBig2;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivThree1;

  @NonNull
  public final ImageView ivThree2;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivTwo1;

  @NonNull
  public final ImageView ivTwo2;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private ActivityHotSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allSkeleton, @NonNull ImageView ivFour, @NonNull ImageView ivFour1,
      @NonNull ImageView ivFour2, @NonNull ImageView ivOne, @NonNull ImageView ivOne1,
      @NonNull ImageView ivOne2, @NonNull ImageView ivOne4, @NonNull ImageView ivOneBig,
      @NonNull ImageView ivOneBig1, @NonNull ImageView ivOneBig2, @NonNull ImageView ivThree,
      @NonNull ImageView ivThree1, @NonNull ImageView ivThree2, @NonNull ImageView ivTwo,
      @NonNull ImageView ivTwo1, @NonNull ImageView ivTwo2) {
    this.rootView = rootView;
    this.allSkeleton = allSkeleton;
    this.ivFour = ivFour;
    this.ivFour1 = ivFour1;
    this.ivFour2 = ivFour2;
    this.ivOne = ivOne;
    this.ivOne1 = ivOne1;
    this.ivOne2 = ivOne2;
    this.ivOne4 = ivOne4;
    this.ivOneBig = ivOneBig;
    this.ivOneBig1 = ivOneBig1;
    this.ivOneBig2 = ivOneBig2;
    this.ivThree = ivThree;
    this.ivThree1 = ivThree1;
    this.ivThree2 = ivThree2;
    this.ivTwo = ivTwo;
    this.ivTwo1 = ivTwo1;
    this.ivTwo2 = ivTwo2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows parent's layout params. The
    // explicit addView below does the attaching and dereferences parent, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_hot_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotSkeletonBinding bind(@NonNull View rootView) {
    // The root view itself is the allSkeleton view.
    LinearLayout allSkeleton = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than with the missing-id exception.
    int id;
    // id is overwritten before every lookup, so on break it names the first image that was absent.
    // The order runs through the four, one, one_big, three and two groups. For example, if iv_one2
    // and iv_two are both missing, the message names iv_one2 because the block exits at the first
    // null.
    missingId: {
      id = R.id.iv_four;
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

      // rootView is cast again for the root field and ends up as the same object passed as
      // allSkeleton.
      return new ActivityHotSkeletonBinding((LinearLayout) rootView, allSkeleton, ivFour, ivFour1,
          ivFour2, ivOne, ivOne1, ivOne2, ivOne4, ivOneBig, ivOneBig1, ivOneBig2, ivThree, ivThree1,
          ivThree2, ivTwo, ivTwo1, ivTwo2);
    }
    // Reached only via break; the thrown type is NullPointerException, with the full resource name
    // of the missing id appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
