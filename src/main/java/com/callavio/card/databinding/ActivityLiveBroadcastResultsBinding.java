/*
 * Binds the activity_live_broadcast_results layout: a LinearLayout root with four TextViews, one
 * of them the anchor_btn_cancel view. inflate creates the tree and bind checks each TextView by ID
 * before building the instance, which getRoot then exposes through the root. There is no nested
 * binding, so the first missing ID is the only possible failure apart from a root of the wrong
 * type.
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

public final class ActivityLiveBroadcastResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anchorBtnCancel;

  @NonNull
  public final TextView tvAdmire;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvTimes;

  private ActivityLiveBroadcastResultsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anchorBtnCancel, @NonNull TextView tvAdmire, @NonNull TextView tvMember,
      @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.anchorBtnCancel = anchorBtnCancel;
    this.tvAdmire = tvAdmire;
    this.tvMember = tvMember;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBroadcastResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no container, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBroadcastResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and addView does it afterwards when asked. A
    // null parent with attachToParent true therefore throws at addView.
    View root = inflater.inflate(R.layout.activity_live_broadcast_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBroadcastResultsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the TextView that was not found.
    int id;
    missingId: {
      id = R.id.anchor_btn_cancel;
      TextView anchorBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (anchorBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_admire;
      TextView tvAdmire = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmire == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // All four TextViews are present at this point; the cast requires the root to be a
      // LinearLayout.
      return new ActivityLiveBroadcastResultsBinding((LinearLayout) rootView, anchorBtnCancel,
          tvAdmire, tvMember, tvTimes);
    }
    // Converts the failed integer ID into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
