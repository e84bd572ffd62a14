/*
 * Gives typed, non-null references to the views of the activity_update_phone_or_email layout, so
 * callers never look them up by id themselves. Instances come only from bind: either called on an
 * existing view tree, or through the inflate overloads, which inflate the layout and then hand its
 * root to bind. bind searches for every required view in a fixed order. It either returns a fully
 * populated instance or throws, naming the first id it could not find. The view under header_item
 * is not stored directly; it is wrapped in its own HeaderItemBinding.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.callavio.card.R;
import com.callavio.card.view.TimeButton;

/**
 * An instance never holds a partial set of views: every field is final and assigned once, from
 * references that bind has already checked for null.
 */
public final class ActivityUpdatePhoneOrEmailBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TimeButton btnGetIdentityCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  /**
   * Holds a nested binding rather than a view: bind wraps the view found under header_item, so its
   * children are reached through this object and its root through headerItem.getRoot().
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final EditText identifyCode;

  @NonNull
  public final LinearLayout jumpCountries;

  @NonNull
  public final LinearLayout linUsernameBox;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final EditText registerEmail;

  @NonNull
  public final RelativeLayout relTxtView;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextInputLayout tilVerCode;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final RelativeLayout userLoginBox;

  /**
   * Private, so the only path to an instance is bind after all sixteen lookups have succeeded; it
   * only stores what it is given.
   */
  private ActivityUpdatePhoneOrEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull TimeButton btnGetIdentityCode, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull HeaderItemBinding headerItem,
      @NonNull EditText identifyCode, @NonNull LinearLayout jumpCountries,
      @NonNull LinearLayout linUsernameBox, @NonNull Button registerBtn,
      @NonNull EditText registerEmail, @NonNull RelativeLayout relTxtView,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilUsername, @NonNull TextInputLayout tilVerCode,
      @NonNull TextView tvCountryCode, @NonNull RelativeLayout userLoginBox) {
    this.rootView = rootView;
    this.btnGetIdentityCode = btnGetIdentityCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.headerItem = headerItem;
    this.identifyCode = identifyCode;
    this.jumpCountries = jumpCountries;
    this.linUsernameBox = linUsernameBox;
    this.registerBtn = registerBtn;
    this.registerEmail = registerEmail;
    this.relTxtView = relTxtView;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.tilVerCode = tilVerCode;
    this.tvCountryCode = tvCountryCode;
    this.userLoginBox = userLoginBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneOrEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneOrEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is always false, and attaching is done by hand below. The parent
    // is still passed so that the root's layout parameters are generated from it. The returned
    // view is then the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_update_phone_or_email, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneOrEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that failed. Checks
      // run in this order, so if both et_password and et_phone are absent the error reports
      // et_password.
      id = R.id.btn_get_identity_code;
      TimeButton btnGetIdentityCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetIdentityCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Runs only after the null check above, so a missing header_item is reported here and never
      // reaches HeaderItemBinding.bind.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.identify_code;
      EditText identifyCode = ViewBindings.findChildViewById(rootView, id);
      if (identifyCode == null) {
        break missingId;
      }

      id = R.id.jump_countries;
      LinearLayout jumpCountries = ViewBindings.findChildViewById(rootView, id);
      if (jumpCountries == null) {
        break missingId;
      }

      id = R.id.lin_username_box;
      LinearLayout linUsernameBox = ViewBindings.findChildViewById(rootView, id);
      if (linUsernameBox == null) {
        break missingId;
      }

      id = R.id.register_btn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.register_email;
      EditText registerEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerEmail == null) {
        break missingId;
      }

      id = R.id.rel_txt_view;
      RelativeLayout relTxtView = ViewBindings.findChildViewById(rootView, id);
      if (relTxtView == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_username;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.til_ver_code;
      TextInputLayout tilVerCode = ViewBindings.findChildViewById(rootView, id);
      if (tilVerCode == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.user_login_box;
      RelativeLayout userLoginBox = ViewBindings.findChildViewById(rootView, id);
      if (userLoginBox == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // RelativeLayout; a different root type throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityUpdatePhoneOrEmailBinding((RelativeLayout) rootView, btnGetIdentityCode,
          etPassword, etPhone, binding_headerItem, identifyCode, jumpCountries, linUsernameBox,
          registerBtn, registerEmail, relTxtView, tilEmail, tilPassword, tilUsername, tilVerCode,
          tvCountryCode, userLoginBox);
    }
    // Converts the numeric id left behind into its resource name for the message. For example, a
    // layout without til_ver_code exits the block with id = R.id.til_ver_code, and the exception
    // text names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
