/*
 * Inflates the search_guide_arrow_layout layout and holds its arrow image and its LinearLayout
 * root as typed fields, with llView being the root itself. inflate passes the inflated root to
 * bind, which checks for the single required child before casting the root.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class SearchGuideArrowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGuideArrowRight;

  @NonNull
  public final LinearLayout llView;

  private SearchGuideArrowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivGuideArrowRight, @NonNull LinearLayout llView) {
    this.rootView = rootView;
    this.ivGuideArrowRight = ivGuideArrowRight;
    this.llView = llView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object as llView.
    return rootView;
  }

  @NonNull
  public static SearchGuideArrowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGuideArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; with attachToParent true it must be non-null,
    // or addView fails.
    View root = inflater.inflate(R.layout.search_guide_arrow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGuideArrowLayoutBinding bind(@NonNull View rootView) {
    // R.id values are shared across the app's layouts, but this lookup searches only beneath this
    // root. A view with the id that is not an AppCompatImageView throws ClassCastException.
    AppCompatImageView ivGuideArrowRight =
        ViewBindings.findChildViewById(rootView, R.id.iv_guide_arrow_right);
    if (ivGuideArrowRight == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.iv_guide_arrow_right);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast follows the lookup, so a missing arrow is reported before a root of the wrong type.
    LinearLayout llView = (LinearLayout) rootView;
    return new SearchGuideArrowLayoutBinding((LinearLayout) rootView, ivGuideArrowRight, llView);
  }
}
