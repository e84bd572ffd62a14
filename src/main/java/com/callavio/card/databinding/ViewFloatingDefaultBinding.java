/*
 * Wraps the view_floating_default layout, a LinearLayout root with no bound children, so the
 * binding holds only the root that getRoot returns. inflate creates the view and passes it to
 * bind, which checks for null and casts the root.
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

public final class ViewFloatingDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewFloatingDefaultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_floating_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingDefaultBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so this explicit check is the only thing that stops a
    // binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than LinearLayout throws ClassCastException here.
    return new ViewFloatingDefaultBinding((LinearLayout) rootView);
  }
}
