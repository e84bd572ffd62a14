/*
 * Inflates the search_own_guide_tips_layout layout and holds its arrow image and the LinearLayout
 * root, which llView also refers to. inflate passes the inflated root to bind, which requires the
 * single child before casting the root and building the holder.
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

public final class SearchOwnGuideTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGuideArrowRight;

  @NonNull
  public final LinearLayout llView;

  private SearchOwnGuideTipsLayoutBinding(@NonNull LinearLayout rootView,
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
  public static SearchOwnGuideTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchOwnGuideTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.search_own_guide_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchOwnGuideTipsLayoutBinding bind(@NonNull View rootView) {
    // Only views inside this tree can match the app-wide id iv_guide_arrow_right. A match of
    // another type throws ClassCastException on assignment.
    AppCompatImageView ivGuideArrowRight =
        ViewBindings.findChildViewById(rootView, R.id.iv_guide_arrow_right);
    if (ivGuideArrowRight == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.iv_guide_arrow_right);
      // Thrown before the root is cast, so a missing arrow is reported even when the root has the
      // wrong type.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    LinearLayout llView = (LinearLayout) rootView;
    return new SearchOwnGuideTipsLayoutBinding((LinearLayout) rootView, ivGuideArrowRight, llView);
  }
}
