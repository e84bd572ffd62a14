/*
 * Binds the item_rc_dialog_coupon_layout layout. inflate builds the tree, and bind looks up one
 * CheckBox and two TextViews by id, then wraps them together with the ConstraintLayout root. bind
 * fails at the first view it cannot find, so a finished binding always holds every view.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemRcDialogCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox rbBuyers;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescribe;

  private ItemRcDialogCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox rbBuyers, @NonNull TextView tvContent, @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.rbBuyers = rbBuyers;
    this.tvContent = tvContent;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcDialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcDialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only builds layout params from parent and never attaches the root; the explicit
    // addView attaches it, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rc_dialog_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcDialogCouponLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a null result breaks out with id naming exactly that
    // view. The order is rb_buyers, then tv_content, then tv_describe, and only the first missing
    // one is reported.
    missingId: {
      id = R.id.rb_buyers;
      CheckBox rbBuyers = ViewBindings.findChildViewById(rootView, id);
      if (rbBuyers == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRcDialogCouponLayoutBinding((ConstraintLayout) rootView, rbBuyers, tvContent,
          tvDescribe);
    }
    // getResourceName turns the failing id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
