/*
 * Binds the user_guide_one layout, rooted at a LinearLayout, to fields for its arrow image, its
 * SuperTextView and the root. The inflate overloads inflate the layout and delegate to bind, which
 * can also be called on an already inflated view. bind requires both children to be present before
 * it constructs the holder, and the holder stores nothing beyond these references.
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
public final class UserGuideOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGuideArrowRight;

  /**
   * Refers to the root view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final SuperTextView tvToWallet;

  private UserGuideOneBinding(@NonNull LinearLayout rootView,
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
  public static UserGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens only through addView below. Passing
    // true for attachToParent with a null parent therefore fails at that call.
    View root = inflater.inflate(R.layout.user_guide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGuideOneBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    missingId: {
      // Lookup order decides the error: if both children are absent, the message reports
      // iv_guide_arrow_right, not tv_to_wallet.
      id = R.id.iv_guide_arrow_right;
      AppCompatImageView ivGuideArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideArrowRight == null) {
        break missingId;
      }

      // Cast directly from the root without a search, so a wrong root type ends in
      // ClassCastException, not the missing-ID message.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.tv_to_wallet;
      SuperTextView tvToWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvToWallet == null) {
        break missingId;
      }

      return new UserGuideOneBinding((LinearLayout) rootView, ivGuideArrowRight, llView,
          tvToWallet);
    }
    // Only a break from a failed lookup gets here, and id still holds the ID of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
