/*
 * Binds the activity_check_update layout, which exposes no child views by ID, so the binding holds
 * only its RelativeLayout root. inflate builds the tree and bind wraps the root.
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

public final class ActivityCheckUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityCheckUpdateBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckUpdateBinding bind(@NonNull View rootView) {
    // No child lookups touch rootView here, and casting null does not throw, so without this check
    // a null root would be stored; it fails instead with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a RelativeLayout; any other type throws ClassCastException here.
    return new ActivityCheckUpdateBinding((RelativeLayout) rootView);
  }
}
