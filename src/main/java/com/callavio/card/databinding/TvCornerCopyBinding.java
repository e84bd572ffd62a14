/*
 * Wraps the tv_corner_copy layout, whose root is a single TextView. That one view serves both as
 * getRoot() and as tvCopy, so bind does no id lookups and only checks for null and casts.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callavio.card.R;

public final class TvCornerCopyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCopy;

  private TvCornerCopyBinding(@NonNull TextView rootView, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvCornerCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvCornerCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_corner_copy, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvCornerCopyBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check a null root would give a binding
    // holding nulls. The check makes it fail at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvCopy is the root itself, so both fields refer to one TextView; a root that is not a
    // TextView throws ClassCastException here.
    TextView tvCopy = (TextView) rootView;

    return new TvCornerCopyBinding((TextView) rootView, tvCopy);
  }
}
