/*
 * Binds the activity_login_live layout. inflate builds the tree, and bind collects ten required
 * descendants plus the root into the final fields of a new instance, throwing if any is missing.
 * The root view is also exposed under a named field, rlLoginRoot, alongside getRoot.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityLoginLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Holds the same object as rootView; the two never differ, because bind passes the root for
   * both.
   */
  @NonNull
  public final RelativeLayout rlLoginRoot;

  @NonNull
  public final TextView tvFollowPublicNumber;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvTechnicalSupport;

  @NonNull
  public final TextView tvUsername;

  private ActivityLoginLiveBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView btnRegister, @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull ImageView ivLogo, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rlLoginRoot, @NonNull TextView tvFollowPublicNumber,
      @NonNull TextView tvPassword, @NonNull TextView tvTechnicalSupport,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivLogo = ivLogo;
    this.progressbar = progressbar;
    this.rlLoginRoot = rlLoginRoot;
    this.tvFollowPublicNumber = tvFollowPublicNumber;
    this.tvPassword = tvPassword;
    this.tvTechnicalSupport = tvTechnicalSupport;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root bind expects.
    // parent, if present, only supplies layout parameters until the addView call below.
    View root = inflater.inflate(R.layout.activity_login_live, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLiveBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block with id left at the missing view's ID. Only a
    // full set of views reaches the constructor call.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The root is taken by cast instead of looked up, because ViewBindings.findChildViewById
      // searches only rootView's children and would never return rootView itself. This step sets
      // no id, so it cannot trigger the missing-view path; a root that is not a RelativeLayout
      // throws ClassCastException here instead.
      RelativeLayout rlLoginRoot = (RelativeLayout) rootView;

      id = R.id.tv_follow_public_number;
      TextView tvFollowPublicNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowPublicNumber == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_technical_support;
      TextView tvTechnicalSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnicalSupport == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // rootView is cast a second time for the private rootView field, which gives it and
      // rlLoginRoot the same object.
      return new ActivityLoginLiveBinding((RelativeLayout) rootView, btnLogin, btnRegister,
          etPassword, etUsername, ivLogo, progressbar, rlLoginRoot, tvFollowPublicNumber,
          tvPassword, tvTechnicalSupport, tvUsername);
    }
    // For a layout without tv_username, the message reads Missing required view with ID:
    // com.callavio.card:id/tv_username, built from the resource's package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
