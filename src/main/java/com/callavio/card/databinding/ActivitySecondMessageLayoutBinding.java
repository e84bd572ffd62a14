/*
 * Binds the activity_second_message_layout layout, whose only bound view is its LinearLayout root,
 * exposed both by getRoot and as llGroup.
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

public final class ActivitySecondMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroup;

  private ActivitySecondMessageLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySecondMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root by hand only when asked; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_second_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondMessageLayoutBinding bind(@NonNull View rootView) {
    // Explicit check, because no id lookup dereferences rootView here: casting null would succeed
    // and yield a binding with null fields, so a null root fails fast with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llGroup is the root itself, so it needs no lookup and cannot be missing; a root of another
    // type throws ClassCastException.
    LinearLayout llGroup = (LinearLayout) rootView;

    return new ActivitySecondMessageLayoutBinding((LinearLayout) rootView, llGroup);
  }
}
