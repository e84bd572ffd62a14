/*
 * Binds the item_coupon_view layout, whose root is a LinearLayout containing an image and five
 * text views. inflate creates the tree from the layout and adds it to the parent only when asked.
 * bind then resolves every child by id, all from this package's R, and builds the binding. If any
 * id is absent, bind throws a NullPointerException whose message carries that id's resource name,
 * so callers never receive a partly filled binding.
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

public final class ItemCouponViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ## View `id`:
   * `imageCoupon`
   */
  @NonNull
  public final ImageView imageCoupon;

  /**
   * ## View `id`:
   * `tvContent`
   */
  @NonNull
  public final TextView tvContent;

  /**
   * ## View `id`:
   * `tvDetails`
   */
  @NonNull
  public final TextView tvDetails;

  /**
   * ## View `id`:
   * `tvGoToUse`
   */
  @NonNull
  public final TextView tvGoToUse;

  /**
   * ## View `id`:
   * `tvPrice`
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * ## View `id`:
   * `tvTime`
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Called only by bind after all six lookups have returned non-null views.
   */
  private ItemCouponViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCoupon,
      @NonNull TextView tvContent, @NonNull TextView tvDetails, @NonNull TextView tvGoToUse,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageCoupon = imageCoupon;
    this.tvContent = tvContent;
    this.tvDetails = tvDetails;
    this.tvGoToUse = tvGoToUse;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; with attachToParent true, the parent must be non-null for addView
    // to run.
    View root = inflater.inflate(R.layout.item_coupon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so at the break id names the first missing child.
   * Example: if tvDetails and tvTime are both absent, the message reports tvDetails, because it is
   * checked first.
   */
  @NonNull
  public static ItemCouponViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageCoupon;
      ImageView imageCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imageCoupon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvGoToUse;
      TextView tvGoToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToUse == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemCouponViewBinding((LinearLayout) rootView, imageCoupon, tvContent, tvDetails,
          tvGoToUse, tvPrice, tvTime);
    }
    // The resource name of the failing id gives a readable message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
