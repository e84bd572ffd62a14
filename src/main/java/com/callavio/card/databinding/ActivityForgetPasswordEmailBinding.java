/*
 * Binds the views of the activity_forget_password_email layout to final fields, giving typed
 * access to an email field, its TextInputLayout wrapper, a close button, a submit button and
 * several containers. inflate builds the layout and delegates to bind, and bind resolves the eight
 * ids one by one. The result is either a fully populated binding or a NullPointerException naming
 * the first id not found. Nothing is mutable after construction, so a binding stays tied to the
 * view tree it was built from.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.callavio.card.R;

public final class ActivityForgetPasswordEmailBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeLoginBtn;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final Button forgetPasswordBtn;

  @NonNull
  public final RelativeLayout loginHTop;

  /**
   * Held alongside etEmail as a separate field, so callers can reach the wrapper and the EditText
   * independently without casting either one.
   */
  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final RelativeLayout userLoginBox;

  @NonNull
  public final RelativeLayout userLoginTxtbox;

  @NonNull
  public final TextView welcomeYou;

  private ActivityForgetPasswordEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeLoginBtn, @NonNull EditText etEmail,
      @NonNull Button forgetPasswordBtn, @NonNull RelativeLayout loginHTop,
      @NonNull TextInputLayout tilEmail, @NonNull RelativeLayout userLoginBox,
      @NonNull RelativeLayout userLoginTxtbox, @NonNull TextView welcomeYou) {
    this.rootView = rootView;
    this.closeLoginBtn = closeLoginBtn;
    this.etEmail = etEmail;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.loginHTop = loginHTop;
    this.tilEmail = tilEmail;
    this.userLoginBox = userLoginBox;
    this.userLoginTxtbox = userLoginTxtbox;
    this.welcomeYou = welcomeYou;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by the addView below when
    // requested, so the returned binding's root is always the layout's own root view.
    View root = inflater.inflate(R.layout.activity_forget_password_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordEmailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters only for error reporting: when several views are absent, the message names
      // whichever comes first in this sequence, starting with close_login_btn.
      id = R.id.close_login_btn;
      ImageButton closeLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeLoginBtn == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.forget_password_btn;
      Button forgetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.login_h_top;
      RelativeLayout loginHTop = ViewBindings.findChildViewById(rootView, id);
      if (loginHTop == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.user_login_box;
      RelativeLayout userLoginBox = ViewBindings.findChildViewById(rootView, id);
      if (userLoginBox == null) {
        break missingId;
      }

      id = R.id.user_login_txtbox;
      RelativeLayout userLoginTxtbox = ViewBindings.findChildViewById(rootView, id);
      if (userLoginTxtbox == null) {
        break missingId;
      }

      id = R.id.welcome_you;
      TextView welcomeYou = ViewBindings.findChildViewById(rootView, id);
      if (welcomeYou == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point; the cast requires the layout's root element to
      // be a RelativeLayout.
      return new ActivityForgetPasswordEmailBinding((RelativeLayout) rootView, closeLoginBtn,
          etEmail, forgetPasswordBtn, loginHTop, tilEmail, userLoginBox, userLoginTxtbox, welcomeYou);
    }
    // id still holds the value set just before the failed lookup, so the message names the exact
    // missing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
