/*
 * Binds the activity_edit_user_info layout, rooted in a LinearLayout, to an image view and a
 * RelativeLayout. The inflate overloads create the tree and pass its root to bind. bind looks up
 * iv_eui_head before rl_eui_head and returns a holder only if both exist.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEuiHead;

  /**
   * This is a child RelativeLayout, separate from the LinearLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlEuiHead;

  private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEuiHead,
      @NonNull RelativeLayout rlEuiHead) {
    this.rootView = rootView;
    this.ivEuiHead = ivEuiHead;
    this.rlEuiHead = rlEuiHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind casts.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_eui_head;
      ImageView ivEuiHead = ViewBindings.findChildViewById(rootView, id);
      if (ivEuiHead == null) {
        break missingId;
      }

      // Checked second; if both views are missing, the error names iv_eui_head because the first
      // break leaves id at that value.
      id = R.id.rl_eui_head;
      RelativeLayout rlEuiHead = ViewBindings.findChildViewById(rootView, id);
      if (rlEuiHead == null) {
        break missingId;
      }

      return new ActivityEditUserInfoBinding((LinearLayout) rootView, ivEuiHead, rlEuiHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, never as a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
