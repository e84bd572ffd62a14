/*
 * Gives typed access to the views of the activity_office_goods_detail_skeleton layout, whose root
 * is a LinearLayout. Inflation and binding follow the same path as the other bindings: inflate
 * builds the tree, and bind finds each required child by ID and throws if one is missing. The
 * private constructor then stores the views it is given.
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

/**
 * Instances come only from bind, so each field is non-null; the fields are final and tied to the
 * tree bind received.
 */
public final class ActivityOfficeGoodsDetailSkeletonBinding implements ViewBinding {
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

  @NonNull
  public final ImageView oneBottom;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root rather than searching
   * for it.
   */
  @NonNull
  public final LinearLayout skeleton;

  @NonNull
  public final ImageView three;

  @NonNull
  public final ImageView two;

  private ActivityOfficeGoodsDetailSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView four, @NonNull ImageButton imageBackSke,
      @NonNull ImageButton imageBtnCustomer, @NonNull ImageButton imageBtnShare,
      @NonNull ImageView one, @NonNull ImageView oneBottom, @NonNull LinearLayout skeleton,
      @NonNull ImageView three, @NonNull ImageView two) {
    this.rootView = rootView;
    this.four = four;
    this.imageBackSke = imageBackSke;
    this.imageBtnCustomer = imageBtnCustomer;
    this.imageBtnShare = imageBtnShare;
    this.one = one;
    this.oneBottom = oneBottom;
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
  public static ActivityOfficeGoodsDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeGoodsDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_office_goods_detail_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root, since the root is cast twice below. Eight child views are looked
   * up in a fixed order, and the first one missing is named in the exception.
   */
  @NonNull
  public static ActivityOfficeGoodsDetailSkeletonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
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

      id = R.id.oneBottom;
      ImageView oneBottom = ViewBindings.findChildViewById(rootView, id);
      if (oneBottom == null) {
        break missingId;
      }

      // The skeleton view is the root itself, so it is taken by cast instead of a child lookup.
      // This step cannot break out of the block and does not change id.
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

      // Reached only when all eight lookups found their view; skeleton and rootView are passed as
      // the same object.
      return new ActivityOfficeGoodsDetailSkeletonBinding((LinearLayout) rootView, four,
          imageBackSke, imageBtnCustomer, imageBtnShare, one, oneBottom, skeleton, three, two);
    }
    // Only reached after a break, so id is the ID of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
