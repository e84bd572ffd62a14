/*
 * Binds the lines layout, which exposes only its ConstraintLayout root. inflate builds the tree
 * from R.layout.layout_lines and bind wraps it, with no child lookups.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callavio.card.R;

public final class LayoutLinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutLinesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinesBinding bind(@NonNull View rootView) {
    // The only check bind performs: a null root throws here, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout; any other top element throws ClassCastException.
    return new LayoutLinesBinding((ConstraintLayout) rootView);
  }
}
