/*
 * Gives typed access to the dialog_coupon_selection_layout layout: a LinearLayout root with an
 * ImageView, a RecyclerView and a title TextView. inflate creates the tree and bind resolves the
 * three children, so a caller can reach recyclerCoupon and the others directly through fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class DialogCouponSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCleaner;

  @NonNull
  public final RecyclerView recyclerCoupon;

  @NonNull
  public final TextView tvTitle;

  private DialogCouponSelectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCleaner, @NonNull RecyclerView recyclerCoupon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageCleaner = imageCleaner;
    this.recyclerCoupon = recyclerCoupon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching keeps the parent's layout params and returns the
    // layout root itself.
    View root = inflater.inflate(R.layout.dialog_coupon_selection_layout, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponSelectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_cleaner;
      ImageView imageCleaner = ViewBindings.findChildViewById(rootView, id);
      if (imageCleaner == null) {
        break missingId;
      }

      id = R.id.recycler_coupon;
      RecyclerView recyclerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoupon == null) {
        break missingId;
      }

      // The tvTitle id comes from com.customer.R, not the app's R, so the layout must use that
      // resource id for this lookup to match.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the root to be a LinearLayout.
      return new DialogCouponSelectionLayoutBinding((LinearLayout) rootView, imageCleaner,
          recyclerCoupon, tvTitle);
    }
    // id holds the failing lookup, for example recycler_coupon when only the RecyclerView is
    // absent, and is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
