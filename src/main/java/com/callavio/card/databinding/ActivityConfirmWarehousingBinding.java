/*
 * Binds the confirm-warehousing layout: inflate builds the view tree, and bind finds the required
 * children by id. The private constructor keeps them in public final fields. Unlike the other
 * views, llGroup is not looked up; it is the root itself, so getRoot and llGroup return the same
 * LinearLayout. An instance exists only when every lookup has succeeded; otherwise bind throws,
 * naming the first absent id.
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

public final class ActivityConfirmWarehousingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageVerification;

  @NonNull
  public final ImageView ivWarehousing;

  /**
   * The same object as rootView, so changing its visibility or children changes the whole bound
   * layout. findChildViewById searches only beneath the root, which is why bind assigns the root
   * here instead of looking it up.
   */
  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llShopInfo;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvSafeguarding;

  @NonNull
  public final TextView tvTS;

  @NonNull
  public final TextView tvVerification;

  /**
   * Receives the root twice, as rootView and as llGroup. Only bind calls it, once every lookup has
   * returned non-null.
   */
  private ActivityConfirmWarehousingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageVerification, @NonNull ImageView ivWarehousing,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llShopInfo,
      @NonNull LinearLayout llVerification, @NonNull TextView tvEmpty, @NonNull TextView tvPush,
      @NonNull TextView tvSafeguarding, @NonNull TextView tvTS, @NonNull TextView tvVerification) {
    this.rootView = rootView;
    this.imageVerification = imageVerification;
    this.ivWarehousing = ivWarehousing;
    this.llGroup = llGroup;
    this.llNoData = llNoData;
    this.llOperation = llOperation;
    this.llShopInfo = llShopInfo;
    this.llVerification = llVerification;
    this.tvEmpty = tvEmpty;
    this.tvPush = tvPush;
    this.tvSafeguarding = tvSafeguarding;
    this.tvTS = tvTS;
    this.tvVerification = tvVerification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmWarehousingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved. The caller must
    // attach getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmWarehousingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root params suited to that parent.
    // The call still returns the root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_confirm_warehousing, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmWarehousingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves the failing view's id in place for the
    // message. Searching stops at the first missing view.
    missingId: {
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

      // The root view itself is the group layout.
      LinearLayout llGroup = (LinearLayout) rootView;

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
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

      // This id is taken from com.customer's resource class rather than this package's, so the
      // empty-text view in the layout must use that id.
      id = com.customer.R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_safeguarding;
      TextView tvSafeguarding = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeguarding == null) {
        break missingId;
      }

      id = R.id.tvTS;
      TextView tvTS = ViewBindings.findChildViewById(rootView, id);
      if (tvTS == null) {
        break missingId;
      }

      id = R.id.tv_verification;
      TextView tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityConfirmWarehousingBinding((LinearLayout) rootView, imageVerification,
          ivWarehousing, llGroup, llNoData, llOperation, llShopInfo, llVerification, tvEmpty,
          tvPush, tvSafeguarding, tvTS, tvVerification);
    }
    // Example: if tv_push were absent, id holds its value here, and the message reads "Missing
    // required view with ID: package:id/tv_push".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
