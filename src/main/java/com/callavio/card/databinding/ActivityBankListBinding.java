/*
 * Gives typed access to the six child views of the activity_bank_list layout under a LinearLayout
 * root. Both inflate overloads end in bind, which fetches iv_close, the title bar and the four
 * text views in that order and stops at the first one missing. It calls the private constructor
 * only when all six are found, so the public fields can be used without null checks.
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

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNo;

  @NonNull
  public final SuperTextView tvBlue;

  @NonNull
  public final TextView tvName;

  /**
   * Fields are assigned once here and are final, so the binding always points at the same views.
   */
  private ActivityBankListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TitleBar titleBar, @NonNull TextView tvBankName, @NonNull TextView tvBankNo,
      @NonNull SuperTextView tvBlue, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.titleBar = titleBar;
    this.tvBankName = tvBankName;
    this.tvBankNo = tvBankNo;
    this.tvBlue = tvBlue;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout params, while the check below
    // decides whether to add the root.
    View root = inflater.inflate(R.layout.activity_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Unlike the other ids in this method, this one belongs to com.customer.R.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_no;
      TextView tvBankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNo == null) {
        break missingId;
      }

      // tv_blue is bound as a SuperTextView, so a plain TextView with this id fails the cast at
      // this assignment.
      id = R.id.tv_blue;
      SuperTextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityBankListBinding((LinearLayout) rootView, ivClose, titleBar, tvBankName,
          tvBankNo, tvBlue, tvName);
    }
    // Converts the failed id to its resource name before throwing, for example the name of
    // tv_bank_no when the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
