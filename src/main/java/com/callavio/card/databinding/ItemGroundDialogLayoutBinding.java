/*
 * Inflates item_ground_dialog_layout and exposes only its LinearLayout root, since no child view
 * is bound. Both inflate overloads finish in bind, which wraps the view without any id lookup.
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

public final class ItemGroundDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGroundDialogLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroundDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroundDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is the item itself; addView attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.item_ground_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroundDialogLayoutBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this check alone stops a null view from being cast and
    // stored, which would let getRoot break its non-null contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGroundDialogLayoutBinding((LinearLayout) rootView);
  }
}
