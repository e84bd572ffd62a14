/*
 * Binds the dialog_base layout, whose only exposed view, layoutBaseContent, is the FrameLayout
 * root itself.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callavio.card.R;

public final class DialogBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutBaseContent;

  private DialogBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutBaseContent) {
    this.rootView = rootView;
    this.layoutBaseContent = layoutBaseContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBinding bind(@NonNull View rootView) {
    // Nothing is searched here, so the only check is that a root was passed; a null root throws
    // with the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutBaseContent and rootView refer to the same object, so work done through one is seen
    // through getRoot; the cast fails if the root is not a FrameLayout.
    FrameLayout layoutBaseContent = (FrameLayout) rootView;

    return new DialogBaseBinding((FrameLayout) rootView, layoutBaseContent);
  }
}
