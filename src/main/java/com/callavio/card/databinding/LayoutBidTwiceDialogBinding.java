/*
 * Binds a bid-twice confirmation dialog with the same four children as the bid-agree dialog:
 * cancel, confirm and title texts and a divider view, under a LinearLayout root. Both inflate
 * overloads delegate to bind, which finds each child by id in order and creates the binding only
 * if all four exist.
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

public final class LayoutBidTwiceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so instances come only from bind, after all lookups have
   * succeeded.
   */
  private LayoutBidTwiceDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTipsTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTipsTitle = tvTipsTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBidTwiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a parent and without layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBidTwiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the root itself is returned. Attaching by hand
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bid_twice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBidTwiceDialogBinding bind(@NonNull View rootView) {
    // On a break, id holds the id whose lookup failed, and the message uses it.
    int id;
    missingId: {
      // The cancel and confirm ids are taken from com.customer.R, and the title and line ids from
      // this package's R.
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

      // The cast requires a LinearLayout root, or a ClassCastException is thrown.
      return new LayoutBidTwiceDialogBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvTipsTitle, viewLine);
    }
    // Example: if tv_confirm is absent, tv_cancel is found, id stays at
    // com.customer.R.id.tv_confirm, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
