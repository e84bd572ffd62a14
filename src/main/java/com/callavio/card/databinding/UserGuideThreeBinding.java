/*
 * Binds the user_guide_three layout, rooted at a LinearLayout, to fields for its arrow image, its
 * SuperTextView and the root itself. Inflation in either overload finishes in bind, and bind also
 * accepts a view inflated elsewhere. It verifies both required children before it creates the
 * holder, which holds only these fixed references.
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
public final class UserGuideThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGuideArrowRight;

  /**
   * Not a separate child: it is the root LinearLayout, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final SuperTextView tvToWallet;

  private UserGuideThreeBinding(@NonNull LinearLayout rootView,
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
  public static UserGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the addView call below does, only when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.user_guide_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGuideThreeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    missingId: {
      // The arrow is searched first, so when both children are missing the reported ID is
      // iv_guide_arrow_right.
      id = R.id.iv_guide_arrow_right;
      AppCompatImageView ivGuideArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideArrowRight == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type throws
      // ClassCastException and skips the missing-ID path.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.tv_to_wallet;
      SuperTextView tvToWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvToWallet == null) {
        break missingId;
      }

      return new UserGuideThreeBinding((LinearLayout) rootView, ivGuideArrowRight, llView,
          tvToWallet);
    }
    // Reached only through a break, where id is the ID of the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
