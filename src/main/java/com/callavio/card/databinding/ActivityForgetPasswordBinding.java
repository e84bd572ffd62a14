/*
 * Binds the views of the activity_forget_password layout to typed final fields so callers can
 * reach them without repeated id lookups. Callers either use an inflate overload, which builds the
 * view tree and hands its root to bind, or call bind on a tree that is already inflated. bind
 * looks up every required id in a fixed order. It then either builds the binding with all eighteen
 * child views plus the root, or throws naming the first id it could not find, so a returned
 * binding never holds a null view. Every field is set once in the private constructor and never
 * reassigned.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.util.LastInputEditText;
import com.callavio.card.view.TimeButton;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is typed RelativeLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeLoginBtn;

  @NonNull
  public final LastInputEditText etName;

  @NonNull
  public final LastInputEditText etPassword;

  @NonNull
  public final LastInputEditText etVerCode;

  @NonNull
  public final Button forgetPasswordBtn;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final RelativeLayout loginHTop;

  @NonNull
  public final TimeButton textViewGetCode;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final LinearLayout userLoginBox;

  @NonNull
  public final RelativeLayout userLoginTxtbox;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final TextView welcomeYou;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null;
   * the parameter order must match the argument list built in bind.
   */
  private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeLoginBtn, @NonNull LastInputEditText etName,
      @NonNull LastInputEditText etPassword, @NonNull LastInputEditText etVerCode,
      @NonNull Button forgetPasswordBtn, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView iv3, @NonNull AppCompatImageView iv4,
      @NonNull AppCompatImageView ivEye, @NonNull RelativeLayout loginHTop,
      @NonNull TimeButton textViewGetCode, @NonNull TextView tvCountryCode,
      @NonNull TextView tvNotice, @NonNull LinearLayout userLoginBox,
      @NonNull RelativeLayout userLoginTxtbox, @NonNull View view2, @NonNull View view3,
      @NonNull TextView welcomeYou) {
    this.rootView = rootView;
    this.closeLoginBtn = closeLoginBtn;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etVerCode = etVerCode;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.iv1 = iv1;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivEye = ivEye;
    this.loginHTop = loginHTop;
    this.textViewGetCode = textViewGetCode;
    this.tvCountryCode = tvCountryCode;
    this.tvNotice = tvNotice;
    this.userLoginBox = userLoginBox;
    this.userLoginTxtbox = userLoginTxtbox;
    this.view2 = view2;
    this.view3 = view3;
    this.welcomeYou = welcomeYou;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container; the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while attachment is left to the explicit addView below. Inflating with attachToRoot true
    // would make inflate return parent instead of the layout root, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is overwritten before each lookup so that on failure it holds exactly the id that was
      // missing. For example, if close_login_btn exists but et_name does not, id equals
      // R.id.et_name when the break runs, and the later lookups never execute.
      id = R.id.close_login_btn;
      ImageButton closeLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeLoginBtn == null) {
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

      id = R.id.et_ver_code;
      LastInputEditText etVerCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerCode == null) {
        break missingId;
      }

      id = R.id.forget_password_btn;
      Button forgetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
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

      id = R.id.text_view_get_code;
      TimeButton textViewGetCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewGetCode == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.user_login_box;
      LinearLayout userLoginBox = ViewBindings.findChildViewById(rootView, id);
      if (userLoginBox == null) {
        break missingId;
      }

      id = R.id.user_login_txtbox;
      RelativeLayout userLoginTxtbox = ViewBindings.findChildViewById(rootView, id);
      if (userLoginTxtbox == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.welcome_you;
      TextView welcomeYou = ViewBindings.findChildViewById(rootView, id);
      if (welcomeYou == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type fails
      // here with ClassCastException rather than with the missing-view error.
      return new ActivityForgetPasswordBinding((RelativeLayout) rootView, closeLoginBtn, etName,
          etPassword, etVerCode, forgetPasswordBtn, iv1, iv3, iv4, ivEye, loginHTop,
          textViewGetCode, tvCountryCode, tvNotice, userLoginBox, userLoginTxtbox, view2, view3,
          welcomeYou);
    }
    // Reached only through a break, so id is the first missing one; getResourceName turns it into
    // the readable package:type/entry name that ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
