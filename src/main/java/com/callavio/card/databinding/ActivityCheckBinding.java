/*
 * Binds the activity_check layout: two ImageViews, four LinearLayouts and two TextViews for the
 * verification, shop-info and empty-state areas. bind looks up the children by ID in order and
 * throws naming the first one missing. llGroup is not looked up; it is the layout root itself, so
 * getRoot() and llGroup return the same LinearLayout. inflate only inflates and delegates to bind.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageVerification;

  @NonNull
  public final ImageView ivWarehousing;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llShopInfo;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvVerification;

  /**
   * Receives the root twice, as rootView and as llGroup, so both fields refer to one object.
   */
  private ActivityCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageVerification,
      @NonNull ImageView ivWarehousing, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llShopInfo,
      @NonNull LinearLayout llVerification, @NonNull TextView tvEmpty,
      @NonNull TextView tvVerification) {
    this.rootView = rootView;
    this.imageVerification = imageVerification;
    this.ivWarehousing = ivWarehousing;
    this.llGroup = llGroup;
    this.llNoData = llNoData;
    this.llShopInfo = llShopInfo;
    this.llVerification = llVerification;
    this.tvEmpty = tvEmpty;
    this.tvVerification = tvVerification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent by hand only on request; that path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first failed lookup breaks out with id still set to its ID; for example, a missing
      // iv_warehousing stops the search before any LinearLayout is read.
      id = R.id.image_verification;
      ImageView imageVerification = ViewBindings.findChildViewById(rootView, id);
      if (imageVerification == null) {
        break missingId;
      }

      id = R.id.iv_warehousing;
      ImageView ivWarehousing = ViewBindings.findChildViewById(rootView, id);
      if (ivWarehousing == null) {
        break missingId;
      }

      // The root layout itself is the group view.
      LinearLayout llGroup = (LinearLayout) rootView;

      // llGroup needed no lookup, so from here on a failure can only name ll_no_data or a later
      // ID.
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_shop_info;
      LinearLayout llShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShopInfo == null) {
        break missingId;
      }

      id = R.id.ll_verification;
      LinearLayout llVerification = ViewBindings.findChildViewById(rootView, id);
      if (llVerification == null) {
        break missingId;
      }

      // tv_empty comes from com.customer.R and is searched under the same root as the local IDs.
      id = com.customer.R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_verification;
      TextView tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires a LinearLayout root.
      return new ActivityCheckBinding((LinearLayout) rootView, imageVerification, ivWarehousing,
          llGroup, llNoData, llShopInfo, llVerification, tvEmpty, tvVerification);
    }
    // getResourceName turns the numeric ID of the failed lookup into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
