/*
 * Binds item_near_list, whose only bound view is the LinearLayout root itself, exposed both by
 * getRoot and by lyAll. bind performs no child lookups, so it can fail only on a null root or a
 * root that is not a LinearLayout.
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

/**
 * A view binding for the layout {@code item_near_list.xml}.
 */
public final class ItemNearListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyAll;

  private ItemNearListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyAll) {
    this.rootView = rootView;
    this.lyAll = lyAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_near_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearListBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would give a binding whose
    // fields are null. The check throws NullPointerException with the message "rootView" instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // lyAll and rootView end up as the same object.
    LinearLayout lyAll = (LinearLayout) rootView;

    return new ItemNearListBinding((LinearLayout) rootView, lyAll);
  }
}
