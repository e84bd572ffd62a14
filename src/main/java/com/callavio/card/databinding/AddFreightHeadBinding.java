/*
 * Binds the add_freight_head layout, whose only named view is its LinearLayout root. bind does no
 * child lookups: it checks rootView for null and wraps it, so llAddFreight and getRoot() return
 * the same object.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callavio.card.R;

public final class AddFreightHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddFreight;

  private AddFreightHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddFreight) {
    this.rootView = rootView;
    this.llAddFreight = llAddFreight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFreightHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFreightHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_freight_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFreightHeadBinding bind(@NonNull View rootView) {
    // With no lookups there is no labeled block; this explicit check is the only failure path
    // besides the cast, and it throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken by cast rather than searched, so a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout llAddFreight = (LinearLayout) rootView;

    return new AddFreightHeadBinding((LinearLayout) rootView, llAddFreight);
  }
}
