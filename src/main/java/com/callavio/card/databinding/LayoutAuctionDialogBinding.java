/*
 * Binds an auction confirmation dialog: a LinearLayout root with cancel, confirm, price and title
 * texts and a divider view. Both inflate overloads end in bind, which resolves the five children
 * in a fixed order and throws on the first one it cannot find.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class LayoutAuctionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTipsTitle;

  /**
   * The divider is bound as a plain View, so its concrete class in the layout does not matter.
   */
  @NonNull
  public final View viewLine;

  private LayoutAuctionDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvPrice, @NonNull TextView tvTipsTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPrice = tvPrice;
    this.tvTipsTitle = tvTipsTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuctionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither attaches the root nor gives it parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuctionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the dialog root itself. Any attaching is done
    // afterwards, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_auction_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuctionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three text ids come from com.customer.R, while the title and line ids come from this
      // package's R. Each lookup succeeds only if the layout assigns that exact id.
      id = com.customer.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.customer.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.customer.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast means the root must be a LinearLayout. Otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      return new LayoutAuctionDialogBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvPrice,
          tvTipsTitle, viewLine);
    }
    // Example: if tv_price is absent, cancel and confirm are found and id is left at
    // com.customer.R.id.tv_price. The message then names tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
