/*
 * Provides typed access to the views of the activity_login_secondary_verification layout, whose
 * root is a ConstraintLayout. The inflate overloads build that layout and pass its root to bind.
 * bind fetches thirteen required descendants in declaration order, stops at the first missing one,
 * and hands the rest to the private constructor. The resulting object keeps final references to
 * one view tree and adds no behaviour of its own, so any wiring between these views is left to the
 * code that uses the binding.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityLoginSecondaryVerificationBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnSecondaryVerificationClose;

  /**
   * The binding holds this EditText and the four numbered code TextViews as independent references
   * and never copies text between them.
   */
  @NonNull
  public final EditText etSecondaryVerificationCode;

  @NonNull
  public final ImageView ivSecondaryVerificationLoading;

  /**
   * This view is found by its own ID like the others. The numbered TextViews are looked up
   * separately among rootView's descendants, so bind does not require them to sit inside this
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutSecondaryVerificationCodes;

  @NonNull
  public final TextView tvSecondaryVerificationCode1;

  @NonNull
  public final TextView tvSecondaryVerificationCode2;

  @NonNull
  public final TextView tvSecondaryVerificationCode3;

  @NonNull
  public final TextView tvSecondaryVerificationCode4;

  @NonNull
  public final TextView tvSecondaryVerificationError;

  @NonNull
  public final TextView tvSecondaryVerificationNotice;

  @NonNull
  public final TextView tvSecondaryVerificationPhone;

  @NonNull
  public final TextView tvSecondaryVerificationSendCode;

  @NonNull
  public final TextView tvSecondaryVerificationTitle;

  /**
   * Assigns each argument to its field unchanged. The argument order must match the call in bind;
   * since many parameters share the TextView type, a swap would still compile but bind the wrong
   * views.
   */
  private ActivityLoginSecondaryVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnSecondaryVerificationClose,
      @NonNull EditText etSecondaryVerificationCode,
      @NonNull ImageView ivSecondaryVerificationLoading,
      @NonNull LinearLayout layoutSecondaryVerificationCodes,
      @NonNull TextView tvSecondaryVerificationCode1,
      @NonNull TextView tvSecondaryVerificationCode2,
      @NonNull TextView tvSecondaryVerificationCode3,
      @NonNull TextView tvSecondaryVerificationCode4,
      @NonNull TextView tvSecondaryVerificationError,
      @NonNull TextView tvSecondaryVerificationNotice,
      @NonNull TextView tvSecondaryVerificationPhone,
      @NonNull TextView tvSecondaryVerificationSendCode,
      @NonNull TextView tvSecondaryVerificationTitle) {
    this.rootView = rootView;
    this.btnSecondaryVerificationClose = btnSecondaryVerificationClose;
    this.etSecondaryVerificationCode = etSecondaryVerificationCode;
    this.ivSecondaryVerificationLoading = ivSecondaryVerificationLoading;
    this.layoutSecondaryVerificationCodes = layoutSecondaryVerificationCodes;
    this.tvSecondaryVerificationCode1 = tvSecondaryVerificationCode1;
    this.tvSecondaryVerificationCode2 = tvSecondaryVerificationCode2;
    this.tvSecondaryVerificationCode3 = tvSecondaryVerificationCode3;
    this.tvSecondaryVerificationCode4 = tvSecondaryVerificationCode4;
    this.tvSecondaryVerificationError = tvSecondaryVerificationError;
    this.tvSecondaryVerificationNotice = tvSecondaryVerificationNotice;
    this.tvSecondaryVerificationPhone = tvSecondaryVerificationPhone;
    this.tvSecondaryVerificationSendCode = tvSecondaryVerificationSendCode;
    this.tvSecondaryVerificationTitle = tvSecondaryVerificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSecondaryVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view detached and without layout parameters from a parent; the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSecondaryVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout root, which bind needs, instead of
    // the parent.
    View root = inflater.inflate(R.layout.activity_login_secondary_verification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSecondaryVerificationBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each block below assigns id, looks the view up among rootView's descendants, and breaks on
    // null. The thrown message therefore always names the first absent view in this order.
    missingId: {
      id = R.id.btn_secondary_verification_close;
      ImageButton btnSecondaryVerificationClose = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryVerificationClose == null) {
        break missingId;
      }

      id = R.id.et_secondary_verification_code;
      EditText etSecondaryVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etSecondaryVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_secondary_verification_loading;
      ImageView ivSecondaryVerificationLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondaryVerificationLoading == null) {
        break missingId;
      }

      id = R.id.layout_secondary_verification_codes;
      LinearLayout layoutSecondaryVerificationCodes = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondaryVerificationCodes == null) {
        break missingId;
      }

      // The four code TextViews are checked in numeric order; if both code_2 and code_4 were
      // missing, only code_2 would be reported.
      id = R.id.tv_secondary_verification_code_1;
      TextView tvSecondaryVerificationCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryVerificationCode1 == null) {
        break missingId;
      }

      id = R.id.tv_secondary_verification_code_2;
      TextView tvSecondaryVerificationCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryVerificationCode2 == null) {
        break missingId;
      }

      id = R.id.tv_secondary_verification_code_3;
      TextView tvSecondaryVerificationCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryVerificationCode3 == null) {
        break missingId;
      }

      id = R.id.tv_secondary_verification_code_4;
      TextView tvSecondaryVerificationCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryVerificationCode4 == null) {
        break missingId;
      }

      id = R.id.tv_secondary_verification_error;
      TextView tvSecondaryVerificationError = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryVerificationError == null) {
        break missingId;
      }

      id = R.id.tv_secondary_verification_notice;
      TextView tvSecondaryVerificationNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryVerificationNotice == null) {
        break missingId;
      }

      id = R.id.tv_secondary_verification_phone;
      TextView tvSecondaryVerificationPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryVerificationPhone == null) {
        break missingId;
      }

      id = R.id.tv_secondary_verification_send_code;
      TextView tvSecondaryVerificationSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryVerificationSendCode == null) {
        break missingId;
      }

      id = R.id.tv_secondary_verification_title;
      TextView tvSecondaryVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryVerificationTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all thirteen lookups succeed, so a wrong
      // root type surfaces as ClassCastException rather than as a missing view.
      return new ActivityLoginSecondaryVerificationBinding((ConstraintLayout) rootView,
          btnSecondaryVerificationClose, etSecondaryVerificationCode,
          ivSecondaryVerificationLoading, layoutSecondaryVerificationCodes,
          tvSecondaryVerificationCode1, tvSecondaryVerificationCode2, tvSecondaryVerificationCode3,
          tvSecondaryVerificationCode4, tvSecondaryVerificationError, tvSecondaryVerificationNotice,
          tvSecondaryVerificationPhone, tvSecondaryVerificationSendCode,
          tvSecondaryVerificationTitle);
    }
    // Resolves the numeric ID to its full resource name for the message, for example
    // com.callavio.card:id/tv_secondary_verification_phone when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
