/*
 * Wraps a layout whose root is itself a LinearLayout and exposes that one view twice, through
 * getRoot and as llGroup, so there are no child lookups that can fail. The inflate overloads
 * create the layout and pass its root to bind, as in the other bindings.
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

public final class ActivityBaseRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroup;

  private ActivityBaseRecBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGroup) {
    this.rootView = rootView;
    this.llGroup = llGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseRecBinding bind(@NonNull View rootView) {
    // Rejects a null root before the casts below, using the parameter name as the exception
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llGroup is the root view itself rather than a child, so both fields reference the same
    // object; a root of another type throws ClassCastException here.
    LinearLayout llGroup = (LinearLayout) rootView;

    return new ActivityBaseRecBinding((LinearLayout) rootView, llGroup);
  }
}
