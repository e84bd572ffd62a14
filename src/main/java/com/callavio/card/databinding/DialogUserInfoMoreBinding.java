/*
 * Inflates dialog_user_info_more and exposes five TextViews under a LinearLayout root. Every
 * inflate call ends in bind, which checks tv_black, tv_chanel, tv_qi_or_use, tv_report and
 * tv_share in that order and builds the binding only when all five resolve. The fields are final
 * and set once in the private constructor, so they keep pointing at this view tree for the
 * binding's lifetime.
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

public final class DialogUserInfoMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvChanel;

  @NonNull
  public final TextView tvQiOrUse;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  /**
   * All five parameters are TextViews, so a swap in argument order would compile yet bind the
   * wrong view to a field.
   */
  private DialogUserInfoMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBlack,
      @NonNull TextView tvChanel, @NonNull TextView tvQiOrUse, @NonNull TextView tvReport,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvBlack = tvBlack;
    this.tvChanel = tvChanel;
    this.tvQiOrUse = tvQiOrUse;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here but attaching below keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.dialog_user_info_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoMoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Example: with tv_report missing, the first three lookups succeed, the fourth breaks out, and
    // the exception message names tv_report; tv_share is never looked up.
    missingId: {
      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_chanel;
      TextView tvChanel = ViewBindings.findChildViewById(rootView, id);
      if (tvChanel == null) {
        break missingId;
      }

      id = R.id.tv_qi_or_use;
      TextView tvQiOrUse = ViewBindings.findChildViewById(rootView, id);
      if (tvQiOrUse == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogUserInfoMoreBinding((LinearLayout) rootView, tvBlack, tvChanel, tvQiOrUse,
          tvReport, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
