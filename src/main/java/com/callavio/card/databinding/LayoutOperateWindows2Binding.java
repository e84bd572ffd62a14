/*
 * Binds a RelativeLayout-rooted popup layout holding a triangle ImageView, a LinearLayout, and
 * copy and select-all TextViews. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up the four ids in order and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id. The root is cast only at
 * construction.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class LayoutOperateWindows2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSelectAll;

  private LayoutOperateWindows2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTriangle, @NonNull LinearLayout linearLayout, @NonNull TextView tvCopy,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.linearLayout = linearLayout;
    this.tvCopy = tvCopy;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperateWindows2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperateWindows2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the layout's own root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_operate_windows2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperateWindows2Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported
    int id;
    // The order is iv_triangle, linearLayout, tv_copy, tv_select_all. An absent view stops the
    // search there, so the views after it are never looked up.
    missingId: {
      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root type is checked only after all four children are found. A root that is not a
      // RelativeLayout then fails with ClassCastException.
      return new LayoutOperateWindows2Binding((RelativeLayout) rootView, ivTriangle, linearLayout,
          tvCopy, tvSelectAll);
    }
    // Example: if the first two views are found and tv_copy is missing, id is R.id.tv_copy and
    // tv_select_all is never checked, so the message names only tv_copy even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
