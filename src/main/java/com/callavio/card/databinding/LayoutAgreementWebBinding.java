/*
 * Wraps the layout_agreement_web layout, exposing two text views and a WebView as typed, non-null
 * final fields alongside the LinearLayout root. Both inflate overloads inflate the layout detached
 * and may attach it before handing it to bind. bind finds each child by id in order, throws with
 * the first absent view's resource name, and otherwise builds the holder through the private
 * constructor.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class LayoutAgreementWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConsent;

  @NonNull
  public final TextView tvConsentNo;

  @NonNull
  public final WebView webAgree;

  private LayoutAgreementWebBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConsent,
      @NonNull TextView tvConsentNo, @NonNull WebView webAgree) {
    this.rootView = rootView;
    this.tvConsent = tvConsent;
    this.tvConsentNo = tvConsentNo;
    this.webAgree = webAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreementWebBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreementWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root for bind. When
    // attachToParent is true, the view is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_agreement_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreementWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so after a break it names the view that failed. Example:
    // if tv_consent and tv_consent_no are found but web_agree is not, the message names web_agree.
    missingId: {
      id = R.id.tv_consent;
      TextView tvConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsent == null) {
        break missingId;
      }

      id = R.id.tv_consent_no;
      TextView tvConsentNo = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentNo == null) {
        break missingId;
      }

      id = R.id.web_agree;
      WebView webAgree = ViewBindings.findChildViewById(rootView, id);
      if (webAgree == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutAgreementWebBinding((LinearLayout) rootView, tvConsent, tvConsentNo,
          webAgree);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
