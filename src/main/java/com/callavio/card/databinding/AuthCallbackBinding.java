/*
 * Binds the auth_callback layout, whose LinearLayout root holds one required TextView,
 * callbackText. inflate builds the view tree and calls bind, which returns a binding holding both
 * views or throws a NullPointerException naming callback_text when that view is absent.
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

public final class AuthCallbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callbackText;

  private AuthCallbackBinding(@NonNull LinearLayout rootView, @NonNull TextView callbackText) {
    this.rootView = rootView;
    this.callbackText = callbackText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthCallbackBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the only id this block can report is callback_text; the labeled break
    // still sends a miss to the shared exception below.
    missingId: {
      id = R.id.callback_text;
      TextView callbackText = ViewBindings.findChildViewById(rootView, id);
      if (callbackText == null) {
        break missingId;
      }

      // Requires the root passed in to be a LinearLayout, or the cast throws ClassCastException.
      return new AuthCallbackBinding((LinearLayout) rootView, callbackText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
