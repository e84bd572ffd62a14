/*
 * Binds the loading-view layout and exposes its RelativeLayout root both through getRoot and as
 * rlLoading.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callavio.card.R;

public final class LayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root to both, so changes through
   * one show on the other.
   */
  @NonNull
  public final RelativeLayout rlLoading;

  private LayoutLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLoading) {
    this.rootView = rootView;
    this.rlLoading = rlLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; bind always receives the inflated layout root.
    View root = inflater.inflate(R.layout.layout_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the rlLoading view, so no child lookup is made and no missing-id error
    // can arise here. A root that is not a RelativeLayout fails at this cast with a
    // ClassCastException.
    RelativeLayout rlLoading = (RelativeLayout) rootView;

    return new LayoutLoadingViewBinding((RelativeLayout) rootView, rlLoading);
  }
}
