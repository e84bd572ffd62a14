/*
 * Binds ni_session_layout2, whose root LinearLayout is the only view it exposes, so bind needs no
 * child lookups and cannot fail on a missing id.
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

public final class NiSessionLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout llContentSession;

  private NiSessionLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentSession) {
    this.rootView = rootView;
    this.llContentSession = llContentSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NiSessionLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NiSessionLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ni_session_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NiSessionLayout2Binding bind(@NonNull View rootView) {
    // Casting null to LinearLayout would succeed, so without this check a null root would yield a
    // binding whose non-null fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout llContentSession = (LinearLayout) rootView;

    return new NiSessionLayout2Binding((LinearLayout) rootView, llContentSession);
  }
}
