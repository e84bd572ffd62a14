/*
 * Holds typed references to the views of the activity_login layout, so callers avoid repeated
 * findViewById calls. Either inflate method builds the view tree from R.layout.activity_login and
 * hands its root to bind. bind looks up twenty-six required descendants by ID and passes them to
 * the private constructor, along with the root cast to RelativeLayout. All references are final
 * and set once, so a binding object always points at one view tree; to bind a new tree, call bind
 * or inflate again. If any required view is absent, bind throws instead of returning a partial
 * binding.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.util.LastInputEditText;

/**
 * Instances come only from bind, because the constructor is private. Every public field is
 * non-null once built, since bind rejects the tree before reaching the constructor if any lookup
 * fails.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's outermost view is kept private and exposed only through getRoot, which returns it
   * with its concrete RelativeLayout type to satisfy the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The approvePolicy, approveProtocol, textAnd, textReadAgreed and ckPopSelector fields each come
   * in a plain and an Eh variant. All of them are required, so a layout must contain both of each
   * pair for bind to succeed.
   */
  @NonNull
  public final TextView approvePolicy;

  @NonNull
  public final TextView approvePolicyEh;

  @NonNull
  public final TextView approveProtocol;

  @NonNull
  public final TextView approveProtocolEh;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox ckPopSelector;

  @NonNull
  public final CheckBox ckPopSelectorEh;

  @NonNull
  public final ImageButton closeLoginBtn;

  @NonNull
  public final ConstraintLayout constraintPrivacy;

  /**
   * etName and etPassword are typed as LastInputEditText, so the views under these IDs must be
   * instances of that class. Because the generic lookup result is assigned to that type, a view of
   * another class under either ID would make bind throw ClassCastException.
   */
  @NonNull
  public final LastInputEditText etName;

  @NonNull
  public final LastInputEditText etPassword;

  @NonNull
  public final RelativeLayout ii;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final RelativeLayout loginHTop;

  @NonNull
  public final LinearLayout relativeRegEh;

  @NonNull
  public final LinearLayout relativeRegZh;

  @NonNull
  public final TextView textAnd;

  @NonNull
  public final TextView textAndEh;

  @NonNull
  public final TextView textReadAgreed;

  @NonNull
  public final TextView textReadAgreedEh;

  @NonNull
  public final TextView textViewPwd;

  @NonNull
  public final TextView textViewReg;

  @NonNull
  public final RelativeLayout userLoginTxtbox;

  @NonNull
  public final TextView welcomeYou;

  /**
   * Only stores the given references and does no checking of its own; it relies on bind having
   * rejected any null first.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView approvePolicy,
      @NonNull TextView approvePolicyEh, @NonNull TextView approveProtocol,
      @NonNull TextView approveProtocolEh, @NonNull Button btnLogin,
      @NonNull CheckBox ckPopSelector, @NonNull CheckBox ckPopSelectorEh,
      @NonNull ImageButton closeLoginBtn, @NonNull ConstraintLayout constraintPrivacy,
      @NonNull LastInputEditText etName, @NonNull LastInputEditText etPassword,
      @NonNull RelativeLayout ii, @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView ivEye, @NonNull RelativeLayout loginHTop,
      @NonNull LinearLayout relativeRegEh, @NonNull LinearLayout relativeRegZh,
      @NonNull TextView textAnd, @NonNull TextView textAndEh, @NonNull TextView textReadAgreed,
      @NonNull TextView textReadAgreedEh, @NonNull TextView textViewPwd,
      @NonNull TextView textViewReg, @NonNull RelativeLayout userLoginTxtbox,
      @NonNull TextView welcomeYou) {
    this.rootView = rootView;
    this.approvePolicy = approvePolicy;
    this.approvePolicyEh = approvePolicyEh;
    this.approveProtocol = approveProtocol;
    this.approveProtocolEh = approveProtocolEh;
    this.btnLogin = btnLogin;
    this.ckPopSelector = ckPopSelector;
    this.ckPopSelectorEh = ckPopSelectorEh;
    this.closeLoginBtn = closeLoginBtn;
    this.constraintPrivacy = constraintPrivacy;
    this.etName = etName;
    this.etPassword = etPassword;
    this.ii = ii;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivEye = ivEye;
    this.loginHTop = loginHTop;
    this.relativeRegEh = relativeRegEh;
    this.relativeRegZh = relativeRegZh;
    this.textAnd = textAnd;
    this.textAndEh = textAndEh;
    this.textReadAgreed = textReadAgreed;
    this.textReadAgreedEh = textReadAgreedEh;
    this.textViewPwd = textViewPwd;
    this.textViewReg = textViewReg;
    this.userLoginTxtbox = userLoginTxtbox;
    this.welcomeYou = welcomeYou;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one and stays
    // detached. The caller must add getRoot() to a window or container itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With false,
    // LayoutInflater returns the inflated root itself rather than parent, which is what bind
    // needs. It still uses parent, when one is given, to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent therefore requires a
    // non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still holding the ID that was being searched. Reaching the return statement means every
    // lookup succeeded.
    missingId: {
      // Each lookup goes through the shared id variable so that, on failure, the error path can
      // report exactly which view was missing. ViewBindings.findChildViewById searches only the
      // descendants of rootView, never rootView itself.
      id = R.id.approve_policy;
      TextView approvePolicy = ViewBindings.findChildViewById(rootView, id);
      if (approvePolicy == null) {
        break missingId;
      }

      id = R.id.approve_policy_eh;
      TextView approvePolicyEh = ViewBindings.findChildViewById(rootView, id);
      if (approvePolicyEh == null) {
        break missingId;
      }

      id = R.id.approve_protocol;
      TextView approveProtocol = ViewBindings.findChildViewById(rootView, id);
      if (approveProtocol == null) {
        break missingId;
      }

      id = R.id.approve_protocol_eh;
      TextView approveProtocolEh = ViewBindings.findChildViewById(rootView, id);
      if (approveProtocolEh == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ck_pop_selector;
      CheckBox ckPopSelector = ViewBindings.findChildViewById(rootView, id);
      if (ckPopSelector == null) {
        break missingId;
      }

      id = R.id.ck_pop_selector_eh;
      CheckBox ckPopSelectorEh = ViewBindings.findChildViewById(rootView, id);
      if (ckPopSelectorEh == null) {
        break missingId;
      }

      id = R.id.close_login_btn;
      ImageButton closeLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeLoginBtn == null) {
        break missingId;
      }

      id = R.id.constraintPrivacy;
      ConstraintLayout constraintPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (constraintPrivacy == null) {
        break missingId;
      }

      id = R.id.et_name;
      LastInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      LastInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ii;
      RelativeLayout ii = ViewBindings.findChildViewById(rootView, id);
      if (ii == null) {
        break missingId;
      }

      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      AppCompatImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.login_h_top;
      RelativeLayout loginHTop = ViewBindings.findChildViewById(rootView, id);
      if (loginHTop == null) {
        break missingId;
      }

      id = R.id.relative_reg_eh;
      LinearLayout relativeRegEh = ViewBindings.findChildViewById(rootView, id);
      if (relativeRegEh == null) {
        break missingId;
      }

      id = R.id.relative_reg_zh;
      LinearLayout relativeRegZh = ViewBindings.findChildViewById(rootView, id);
      if (relativeRegZh == null) {
        break missingId;
      }

      id = R.id.text_and;
      TextView textAnd = ViewBindings.findChildViewById(rootView, id);
      if (textAnd == null) {
        break missingId;
      }

      id = R.id.text_and_eh;
      TextView textAndEh = ViewBindings.findChildViewById(rootView, id);
      if (textAndEh == null) {
        break missingId;
      }

      id = R.id.text_read_agreed;
      TextView textReadAgreed = ViewBindings.findChildViewById(rootView, id);
      if (textReadAgreed == null) {
        break missingId;
      }

      id = R.id.text_read_agreed_eh;
      TextView textReadAgreedEh = ViewBindings.findChildViewById(rootView, id);
      if (textReadAgreedEh == null) {
        break missingId;
      }

      id = R.id.text_view_pwd;
      TextView textViewPwd = ViewBindings.findChildViewById(rootView, id);
      if (textViewPwd == null) {
        break missingId;
      }

      id = R.id.text_view_reg;
      TextView textViewReg = ViewBindings.findChildViewById(rootView, id);
      if (textViewReg == null) {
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

      // The root is cast to RelativeLayout only after all lookups have passed. A view tree whose
      // root is another class would throw ClassCastException here, not the missing-view error.
      return new ActivityLoginBinding((RelativeLayout) rootView, approvePolicy, approvePolicyEh,
          approveProtocol, approveProtocolEh, btnLogin, ckPopSelector, ckPopSelectorEh,
          closeLoginBtn, constraintPrivacy, etName, etPassword, ii, iv1, iv2, ivEye, loginHTop,
          relativeRegEh, relativeRegZh, textAnd, textAndEh, textReadAgreed, textReadAgreedEh,
          textViewPwd, textViewReg, userLoginTxtbox, welcomeYou);
    }
    // Reached only by a break. getResourceName turns the numeric ID into package:type/entry form,
    // so a layout lacking et_password fails with the message Missing required view with ID:
    // com.callavio.card:id/et_password.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field can never be returned. Callers get the
    // failure at bind time, not at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
