/*
 * Wraps layout_err_view in a holder of typed views. The inflate overloads build the tree and call
 * bind, which searches for the image, the info text and the refresh button in that order. A
 * missing one stops the search and becomes a NullPointerException naming its id, so callers never
 * see a partly filled binding. The root, cast to LinearLayout, is stored both as rootView and as
 * rlError.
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
import com.callavio.card.R;

public final class LayoutErrViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout rlError;

  @NonNull
  public final TextView tVInfo;

  @NonNull
  public final SuperTextView tvErrorRefresh;

  private LayoutErrViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout rlError, @NonNull TextView tVInfo,
      @NonNull SuperTextView tvErrorRefresh) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlError = rlError;
    this.tVInfo = tVInfo;
    this.tvErrorRefresh = tvErrorRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled after inflation so that root is always the inflated layout, never the
    // parent, when it reaches bind.
    View root = inflater.inflate(R.layout.layout_err_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // A root of any other type fails this cast with a ClassCastException rather than the
      // missing-view exception below.
      LinearLayout rlError = (LinearLayout) rootView;

      id = R.id.tVInfo;
      TextView tVInfo = ViewBindings.findChildViewById(rootView, id);
      if (tVInfo == null) {
        break missingId;
      }

      id = R.id.tv_error_refresh;
      SuperTextView tvErrorRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRefresh == null) {
        break missingId;
      }

      return new LayoutErrViewBinding((LinearLayout) rootView, iv, rlError, tVInfo,
          tvErrorRefresh);
    }
    // For example, if iv is found but tVInfo is not, id was last set to R.id.tVInfo, so that is
    // the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
