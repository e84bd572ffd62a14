/*
 * Wraps a layout whose root is itself a TextView, so callers reach that single view as both
 * getRoot() and tvTitle. Both inflate overloads end in bind, which only checks for null and casts,
 * so any view passed to bind must already be a TextView.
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

public final class TagflowTvContextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private TagflowTvContextBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagflowTvContextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagflowTvContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching happens by hand
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tagflow_tv_context, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagflowTvContextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens: tvTitle is the root object itself, so both fields refer to one view.
    TextView tvTitle = (TextView) rootView;

    return new TagflowTvContextBinding((TextView) rootView, tvTitle);
  }
}
