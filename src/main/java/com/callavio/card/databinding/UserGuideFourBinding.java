/*
 * Binds the user_guide_four layout, rooted at a LinearLayout, to fields for its arrow image, its
 * SuperTextView and the root itself. Both inflate overloads inflate the layout and end in bind,
 * and bind can also be given an existing view. It checks that both required children exist before
 * it builds the holder, which keeps only these references.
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

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

@SuppressWarnings("unused")
public final class UserGuideFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGuideArrowRight;

  /**
   * The same object as rootView, exposed under this name as well as through getRoot.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final SuperTextView tvToWallet;

  private UserGuideFourBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivGuideArrowRight, @NonNull LinearLayout llView,
      @NonNull SuperTextView tvToWallet) {
    this.rootView = rootView;
    this.ivGuideArrowRight = ivGuideArrowRight;
    this.llView = llView;
    this.tvToWallet = tvToWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGuideFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGuideFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the view is added by hand only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.user_guide_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGuideFourBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    missingId: {
      // Children are searched in this order, so if both are missing the exception names
      // iv_guide_arrow_right.
      id = R.id.iv_guide_arrow_right;
      AppCompatImageView ivGuideArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideArrowRight == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-ID error.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.tv_to_wallet;
      SuperTextView tvToWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvToWallet == null) {
        break missingId;
      }

      return new UserGuideFourBinding((LinearLayout) rootView, ivGuideArrowRight, llView,
          tvToWallet);
    }
    // Reached only by a break, with id still holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
