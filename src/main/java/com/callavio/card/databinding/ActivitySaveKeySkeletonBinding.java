/*
 * Holds direct references to the views of the activity_save_key_skeleton layout, so callers do not
 * have to look each one up by ID. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root to bind. bind checks the
 * required image views in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names that view's resource. Otherwise it builds one immutable binding whose
 * rootView and allSkeleton fields hold the same LinearLayout.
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

public final class ActivitySaveKeySkeletonBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as allSkeleton, because bind casts the one root
   * view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allSkeleton;

  /**
   * Each of these image fields is guaranteed non-null: bind never reaches the constructor unless
   * every lookup succeeded.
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
   * The constructor is private, so every instance comes from bind, which has already verified each
   * argument.
   */
  private ActivitySaveKeySkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allSkeleton, @NonNull ImageView ivFour, @NonNull ImageView ivFour1,
      @NonNull ImageView ivFour2, @NonNull ImageView ivFour4, @NonNull ImageView ivFour5,
      @NonNull ImageView ivOne, @NonNull ImageView ivOne1, @NonNull ImageView ivOne2,
      @NonNull ImageView ivOne4, @NonNull ImageView ivOne5, @NonNull ImageView ivOneBig,
      @NonNull ImageView ivOneBig1, @NonNull ImageView ivOneBig2, @NonNull ImageView ivOneBig4,
      @NonNull ImageView ivOneBig5, @NonNull ImageView ivThree, @NonNull ImageView ivThree1,
      @NonNull ImageView ivThree2, @NonNull ImageView ivThree4, @NonNull ImageView ivThree5,
      @NonNull ImageView ivTwo, @NonNull ImageView ivTwo1, @NonNull ImageView ivTwo2,
      @NonNull ImageView ivTwo4, @NonNull ImageView ivTwo5) {
    // Plain assignments with no checks, because bind has already done the null checks.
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
    // This is the LinearLayout the layout was inflated into, the same instance stored in
    // allSkeleton.
    return rootView;
  }

  @NonNull
  public static ActivitySaveKeySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the view detached, and its root layout_* attributes are not
    // resolved against any parent; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveKeySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. The parent is still passed
    // so the root's layout params are generated from it. When attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_save_key_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivitySaveKeySkeletonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. When a break leaves the labeled block, the
    // code below still knows which view was missing.
    missingId: {
      // The root itself is the allSkeleton view, so it is cast rather than looked up. A root that
      // is not a LinearLayout fails here with ClassCastException instead of the missing-view
      // exception.
      LinearLayout allSkeleton = (LinearLayout) rootView;

      // The lookups run through four, one, oneBig, three and two, each plain and then suffixed 1,
      // 2, 4 and 5. Only the first miss is reported: if iv_one2 and iv_two were both absent, the
      // message would name iv_one2.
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

      // Reached only when all twenty-five lookups succeeded; the root is cast again for the
      // rootView field.
      return new ActivitySaveKeySkeletonBinding((LinearLayout) rootView, allSkeleton, ivFour,
          ivFour1, ivFour2, ivFour4, ivFour5, ivOne, ivOne1, ivOne2, ivOne4, ivOne5, ivOneBig,
          ivOneBig1, ivOneBig2, ivOneBig4, ivOneBig5, ivThree, ivThree1, ivThree2, ivThree4,
          ivThree5, ivTwo, ivTwo1, ivTwo2, ivTwo4, ivTwo5);
    }
    // Reached only through a break, so id still holds the ID that failed. getResourceName returns
    // the package:type/entry form, such as a name ending in id/iv_four1.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant lacking any one of these views can never be bound; the caller gets this
    // exception rather than a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
