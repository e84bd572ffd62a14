/*
 * Binds the user_guide_two layout, rooted at a LinearLayout, to fields for its arrow image, its
 * SuperTextView and the root. Each inflate overload ends in bind, which can also be handed an
 * existing view directly. bind confirms both required children are present before it builds the
 * holder, which keeps these references and nothing else.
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
public final class UserGuideTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGuideArrowRight;

  /**
   * Points at the root view itself, the same instance held in rootView.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final SuperTextView tvToWallet;

  private UserGuideTwoBinding(@NonNull LinearLayout rootView,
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
  public static UserGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and is added to parent only when attachToParent is true, so
    // that case depends on parent being non-null.
    View root = inflater.inflate(R.layout.user_guide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGuideTwoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    missingId: {
      // Searched before tv_to_wallet, so this ID is the one reported when both are absent.
      id = R.id.iv_guide_arrow_right;
      AppCompatImageView ivGuideArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideArrowRight == null) {
        break missingId;
      }

      // A plain cast of the root, not a lookup, so a non-LinearLayout root raises
      // ClassCastException rather than the missing-ID exception.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.tv_to_wallet;
      SuperTextView tvToWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvToWallet == null) {
        break missingId;
      }

      return new UserGuideTwoBinding((LinearLayout) rootView, ivGuideArrowRight, llView,
          tvToWallet);
    }
    // Only a failed lookup reaches this point, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
