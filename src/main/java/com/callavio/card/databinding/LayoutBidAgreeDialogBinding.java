/*
 * Binds a bid-agree confirmation dialog: a LinearLayout root with cancel, confirm and title texts
 * and a divider view. Callers inflate through either overload, or call bind on an existing view.
 * bind resolves the four children in order and throws a NullPointerException naming the first one
 * that is absent.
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

public final class LayoutBidAgreeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTipsTitle;

  /**
   * The divider is typed as a plain View, so any view class with the view_line id fits.
   */
  @NonNull
  public final View viewLine;

  private LayoutBidAgreeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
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
  public static LayoutBidAgreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither attaches the root nor gives it parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBidAgreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens in the next step, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_bid_agree_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBidAgreeDialogBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress, so the exception names the first missing view.
    int id;
    missingId: {
      // Cancel and confirm come from com.customer.R, and title and line from this package's R.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutBidAgreeDialogBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvTipsTitle, viewLine);
    }
    // Example: if tv_tips_title is absent, the first two lookups pass and the message names
    // tv_tips_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
