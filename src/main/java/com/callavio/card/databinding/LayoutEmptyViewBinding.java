/*
 * Binds an empty-state layout: a LinearLayout root holding a title bar, an image and a text. Both
 * inflate overloads end in bind, which looks up the three children by id and throws if any is
 * absent. The root view is bound twice, as the root and as rlEmpty.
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

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TitleBar is the com.hjq.bar widget, so the view under base_title_bar must be of that type.
   */
  @NonNull
  public final TitleBar baseTitleBar;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final TextView tvEmpty;

  private LayoutEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TitleBar baseTitleBar,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout rlEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.ivEmpty = ivEmpty;
    this.rlEmpty = rlEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself. Attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a failure reports the exact missing view.
    int id;
    missingId: {
      id = R.id.base_title_bar;
      TitleBar baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The root layout itself serves as the empty-state container.
      LinearLayout rlEmpty = (LinearLayout) rootView;

      // Unlike the first two ids, tv_empty is read from com.customer.R.
      id = com.customer.R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // rootView is passed both as the root and as rlEmpty, so getRoot and rlEmpty refer to the
      // same LinearLayout, and a change made through either one shows on both.
      return new LayoutEmptyViewBinding((LinearLayout) rootView, baseTitleBar, ivEmpty, rlEmpty,
          tvEmpty);
    }
    // Example: if iv_empty is absent, the title bar is found, id stays at R.id.iv_empty, and the
    // message names iv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
