/*
 * Wraps the layout_agreement_only_web layout, giving typed, non-null access to its three text
 * views and its LinearLayout root. inflate turns the layout into a detached view, optionally adds
 * it to a parent, and then calls bind. bind checks each child in order and throws with the
 * resource name of the first view it cannot find. Callers interact only through the public fields
 * and getRoot, since the constructor is private.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class LayoutAgreementOnlyWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvConsent;

  @NonNull
  public final TextView tvInfo;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private LayoutAgreementOnlyWebBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgreementTitle, @NonNull TextView tvConsent, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvConsent = tvConsent;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreementOnlyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreementOnlyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root rather than the parent.
    // Attaching is done afterwards with addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_agreement_only_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreementOnlyWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any null check leaves id set to the lookup that failed. For example, an absent
    // tv_consent stops the search before tv_info is ever looked up.
    missingId: {
      id = R.id.tv_agreement_title;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tv_consent;
      TextView tvConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsent == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new LayoutAgreementOnlyWebBinding((LinearLayout) rootView, tvAgreementTitle, tvConsent,
          tvInfo);
    }
    // Looks up the name for the failing id so the exception message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
