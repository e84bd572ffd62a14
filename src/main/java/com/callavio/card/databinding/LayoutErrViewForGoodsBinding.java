/*
 * Provides typed access to the buttons and text views of layout_err_view_for_goods. inflate
 * produces the tree, and bind checks the children one by one in declaration order, constructing
 * the holder only when all are found, so no field is null. The root must be a LinearLayout, since
 * it is both returned by getRoot and stored as rlError.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class LayoutErrViewForGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageBackSkeAAA;

  @NonNull
  public final ImageButton imageBtnCustomerAAA;

  @NonNull
  public final ImageButton imageBtnSharaAAA;

  @NonNull
  public final LinearLayout rlError;

  @NonNull
  public final SuperTextView tvErrorRefresh;

  @NonNull
  public final TextView tvTitile;

  private LayoutErrViewForGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageBackSkeAAA, @NonNull ImageButton imageBtnCustomerAAA,
      @NonNull ImageButton imageBtnSharaAAA, @NonNull LinearLayout rlError,
      @NonNull SuperTextView tvErrorRefresh, @NonNull TextView tvTitile) {
    this.rootView = rootView;
    this.imageBackSkeAAA = imageBackSkeAAA;
    this.imageBtnCustomerAAA = imageBtnCustomerAAA;
    this.imageBtnSharaAAA = imageBtnSharaAAA;
    this.rlError = rlError;
    this.tvErrorRefresh = tvErrorRefresh;
    this.tvTitile = tvTitile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrViewForGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, which leaves it to the caller to
    // place getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrViewForGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_err_view_for_goods, parent, false);
    // When this is true, parent must not be null; the root is added with the layout params the
    // inflater built from it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrViewForGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The three buttons are checked before the cast and the remaining lookups, so a missing
      // image_back_skeAAA is reported even if later views are missing too.
      id = R.id.image_back_skeAAA;
      ImageButton imageBackSkeAAA = ViewBindings.findChildViewById(rootView, id);
      if (imageBackSkeAAA == null) {
        break missingId;
      }

      id = R.id.image_btn_customerAAA;
      ImageButton imageBtnCustomerAAA = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnCustomerAAA == null) {
        break missingId;
      }

      id = R.id.image_btn_sharaAAA;
      ImageButton imageBtnSharaAAA = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnSharaAAA == null) {
        break missingId;
      }

      // There is no lookup for rlError: the root itself is the field, so rlError and getRoot() are
      // one object.
      LinearLayout rlError = (LinearLayout) rootView;

      id = R.id.tv_error_refresh;
      SuperTextView tvErrorRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRefresh == null) {
        break missingId;
      }

      id = R.id.tvTitile;
      TextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      return new LayoutErrViewForGoodsBinding((LinearLayout) rootView, imageBackSkeAAA,
          imageBtnCustomerAAA, imageBtnSharaAAA, rlError, tvErrorRefresh, tvTitile);
    }
    // id still holds the last id assigned before the break, such as R.id.tvTitile when every other
    // view was found, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
