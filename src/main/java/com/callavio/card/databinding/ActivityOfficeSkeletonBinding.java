/*
 * Wraps one inflated screen layout so callers reach its views through typed fields instead of
 * repeated id lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up every required child by id, stopping at the first one that is absent, and only then
 * calls the private constructor. So a returned instance always holds every view, and the layout
 * root doubles as the skeleton field. Callers use getRoot() as the view to show, for example as an
 * activity's content view.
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
 * Holds one reference per required view; all fields are final and set once by the constructor.
 */
public final class ActivityOfficeSkeletonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same object as the public skeleton
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivFour1;

  @NonNull
  public final ImageView ivFour3;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivOne1;

  @NonNull
  public final ImageView ivOne3;

  @NonNull
  public final ImageView ivOneBig;

  @NonNull
  public final ImageView ivOneBig1;

  @NonNull
  public final ImageView ivOneBig3;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivThree1;

  @NonNull
  public final ImageView ivThree3;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivTwo1;

  @NonNull
  public final ImageView ivTwo3;

  @NonNull
  public final ImageView one;

  /**
   * Not a separate child: bind passes the root itself here after casting it to LinearLayout.
   */
  @NonNull
  public final LinearLayout skeleton;

  /**
   * Only bind calls this, and only once every lookup has returned a view, so no field is ever
   * null. The argument order must match the call in bind, because most parameters share the
   * ImageView type and a swap would still compile.
   */
  private ActivityOfficeSkeletonBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull ImageView ivFour, @NonNull ImageView ivFour1,
      @NonNull ImageView ivFour3, @NonNull ImageView ivOne, @NonNull ImageView ivOne1,
      @NonNull ImageView ivOne3, @NonNull ImageView ivOneBig, @NonNull ImageView ivOneBig1,
      @NonNull ImageView ivOneBig3, @NonNull ImageView ivThree, @NonNull ImageView ivThree1,
      @NonNull ImageView ivThree3, @NonNull ImageView ivTwo, @NonNull ImageView ivTwo1,
      @NonNull ImageView ivTwo3, @NonNull ImageView one, @NonNull LinearLayout skeleton) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivFour = ivFour;
    this.ivFour1 = ivFour1;
    this.ivFour3 = ivFour3;
    this.ivOne = ivOne;
    this.ivOne1 = ivOne1;
    this.ivOne3 = ivOne3;
    this.ivOneBig = ivOneBig;
    this.ivOneBig1 = ivOneBig1;
    this.ivOneBig3 = ivOneBig3;
    this.ivThree = ivThree;
    this.ivThree1 = ivThree1;
    this.ivThree3 = ivThree3;
    this.ivTwo = ivTwo;
    this.ivTwo1 = ivTwo1;
    this.ivTwo3 = ivTwo3;
    this.one = one;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficeSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree stays detached and the root's layout params are not
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately because inflating with attach set to true returns the parent rather than the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_office_skeleton, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficeSkeletonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before the lookup. A break leaves id naming the child that was not
    // found, and the return inside the block skips the error path below.
    missingId: {
      id = R.id.iv1;
      // Searches the descendants of rootView for this id and yields null when no such view exists.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.ivFour;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.ivFour1;
      ImageView ivFour1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFour1 == null) {
        break missingId;
      }

      id = R.id.ivFour3;
      ImageView ivFour3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFour3 == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivOne1;
      ImageView ivOne1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOne1 == null) {
        break missingId;
      }

      id = R.id.ivOne3;
      ImageView ivOne3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOne3 == null) {
        break missingId;
      }

      id = R.id.ivOneBig;
      ImageView ivOneBig = ViewBindings.findChildViewById(rootView, id);
      if (ivOneBig == null) {
        break missingId;
      }

      id = R.id.ivOneBig1;
      ImageView ivOneBig1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOneBig1 == null) {
        break missingId;
      }

      id = R.id.ivOneBig3;
      ImageView ivOneBig3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOneBig3 == null) {
        break missingId;
      }

      id = R.id.ivThree;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivThree1;
      ImageView ivThree1 = ViewBindings.findChildViewById(rootView, id);
      if (ivThree1 == null) {
        break missingId;
      }

      id = R.id.ivThree3;
      ImageView ivThree3 = ViewBindings.findChildViewById(rootView, id);
      if (ivThree3 == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ivTwo1;
      ImageView ivTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo1 == null) {
        break missingId;
      }

      id = R.id.ivTwo3;
      ImageView ivTwo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo3 == null) {
        break missingId;
      }

      id = R.id.one;
      ImageView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // all twenty-one image lookups succeed.
      LinearLayout skeleton = (LinearLayout) rootView;

      return new ActivityOfficeSkeletonBinding((LinearLayout) rootView, iv1, iv2, iv3, iv4, iv5,
          ivFour, ivFour1, ivFour3, ivOne, ivOne1, ivOne3, ivOneBig, ivOneBig1, ivOneBig3, ivThree,
          ivThree1, ivThree3, ivTwo, ivTwo1, ivTwo3, one, skeleton);
    }
    // Reached only through a break. If iv3 were absent, id would still hold R.id.iv3, the lookups
    // for iv4 through one would never run, and the message would name only that first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
