/*
 * Inflates the register_dialog layout and holds its two consent text views and its WebView as
 * typed fields under a LinearLayout root. inflate passes the inflated root to bind, which finds
 * the three children in order and then constructs the holder.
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

public final class RegisterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConsent;

  @NonNull
  public final TextView tvConsentNo;

  @NonNull
  public final WebView webView;

  private RegisterDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConsent,
      @NonNull TextView tvConsentNo, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvConsent = tvConsent;
    this.tvConsentNo = tvConsentNo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens next, and it requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.register_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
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

      id = R.id.web_view;
      // The result is cast on assignment, so a view with id web_view that is not a WebView throws
      // ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a missing child is reported before a root of the
      // wrong type.
      return new RegisterDialogBinding((LinearLayout) rootView, tvConsent, tvConsentNo, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
