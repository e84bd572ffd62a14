/*
 * Binds the goods detail skeleton layout to typed fields. inflate creates the view tree, bind
 * looks up each required child by id and hands them to the private constructor, and getRoot
 * returns the outer LinearLayout. A binding exists only once every looked-up child has been found,
 * so callers can use each public field without null checks. A missing child stops construction
 * with an exception that names its id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityGoodsDetailSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView four;

  @NonNull
  public final ImageButton imageBackSke;

  @NonNull
  public final ImageButton imageBtnCustomer;

  @NonNull
  public final ImageButton imageBtnShare;

  @NonNull
  public final ImageView one;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself instead of
   * searching the children.
   */
  @NonNull
  public final LinearLayout skeleton;

  @NonNull
  public final ImageView three;

  @NonNull
  public final ImageView two;

  private ActivityGoodsDetailSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView four, @NonNull ImageButton imageBackSke,
      @NonNull ImageButton imageBtnCustomer, @NonNull ImageButton imageBtnShare,
      @NonNull ImageView one, @NonNull LinearLayout skeleton, @NonNull ImageView three,
      @NonNull ImageView two) {
    this.rootView = rootView;
    this.four = four;
    this.imageBackSke = imageBackSke;
    this.imageBtnCustomer = imageBtnCustomer;
    this.imageBtnShare = imageBtnShare;
    this.one = one;
    this.skeleton = skeleton;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens separately below. Calling with attachToParent true and a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_goods_detail_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in constructor-parameter order, so if both four and two are absent the
      // exception names four.
      id = R.id.four;
      ImageView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.image_back_ske;
      ImageButton imageBackSke = ViewBindings.findChildViewById(rootView, id);
      if (imageBackSke == null) {
        break missingId;
      }

      id = R.id.image_btn_customer;
      ImageButton imageBtnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnCustomer == null) {
        break missingId;
      }

      id = R.id.image_btn_share;
      ImageButton imageBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnShare == null) {
        break missingId;
      }

      id = R.id.one;
      ImageView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is cast directly, which throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout skeleton = (LinearLayout) rootView;

      id = R.id.three;
      ImageView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      ImageView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      return new ActivityGoodsDetailSkeletonBinding((LinearLayout) rootView, four, imageBackSke,
          imageBtnCustomer, imageBtnShare, one, skeleton, three, two);
    }
    // This is reached only by a break, with id holding the failed lookup. getResourceName yields a
    // package:id/entry string, for example one ending in id/image_btn_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
