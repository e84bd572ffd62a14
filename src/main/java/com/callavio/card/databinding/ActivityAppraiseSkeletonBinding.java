/*
 * Wraps the activity_appraise_skeleton layout, whose root is a LinearLayout, and gives typed
 * access to twenty-five required ImageViews in five groups (four, one, oneBig, three, two), each
 * with the suffixes none, 1, 2, 4 and 5. inflate builds the tree and passes it to bind, and bind
 * can also be called on a tree that already exists. bind takes the root itself as allSkeleton,
 * then looks up the image ids one by one and throws on the first one missing. An instance
 * therefore always holds non-null references, and its rootView and allSkeleton fields are the same
 * object.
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

public final class ActivityAppraiseSkeletonBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind stores this same object in allSkeleton as well.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind takes it from rootView directly, so any change made through this
   * field changes the root.
   */
  @NonNull
  public final LinearLayout allSkeleton;

  /**
   * Each ImageView field is set once, from a lookup in bind that succeeded, and is never null.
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
   * Private and reached only from bind. With twenty-five ImageView parameters in a row, arguments
   * are matched by position alone, so the call in bind must keep exactly this order.
   */
  private ActivityAppraiseSkeletonBinding(@NonNull LinearLayout rootView,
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

  /**
   * Returns the LinearLayout given to bind, the same view a caller already reaches through
   * allSkeleton.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller then adds getRoot()
   * wherever it is needed.
   */
  @NonNull
  public static ActivityAppraiseSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is then added to it with
   * addView.
   */
  @NonNull
  public static ActivityAppraiseSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs; with true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_appraise_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required image is missing, bind throws, possibly after the root has already been
    // attached to parent.
    return bind(root);
  }

  /**
   * Requires a LinearLayout root. The cast at the top of the block runs before any lookup, so a
   * root of another type throws ClassCastException at once, while a missing id throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityAppraiseSkeletonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root is bound by cast rather than by lookup, because findChildViewById searches only
      // below rootView and would never return rootView itself.
      LinearLayout allSkeleton = (LinearLayout) rootView;

      // Lookups run in the order listed, and that order decides which id is named when several are
      // missing. If iv_one2 and iv_two5 are both absent, the message names iv_one2.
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

      // Reached only after all twenty-five lookups succeed. rootView is supplied twice, once as
      // the root field and once as allSkeleton, so both refer to one view.
      return new ActivityAppraiseSkeletonBinding((LinearLayout) rootView, allSkeleton, ivFour,
          ivFour1, ivFour2, ivFour4, ivFour5, ivOne, ivOne1, ivOne2, ivOne4, ivOne5, ivOneBig,
          ivOneBig1, ivOneBig2, ivOneBig4, ivOneBig5, ivThree, ivThree1, ivThree2, ivThree4,
          ivThree5, ivTwo, ivTwo1, ivTwo2, ivTwo4, ivTwo5);
    }
    // getResourceName maps the id left behind by the failing step to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException carrying that name, and no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
