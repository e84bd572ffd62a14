/*
 * Binds the activity_change_password layout. It holds a TextView at et_amount, two
 * LastInputEditText fields for the code and password entries, an ImageView at iv_eye, a
 * TimeButton, a SuperTextView and a TitleBar with its title TextView. bind finds each of them by
 * ID in declaration order and throws on the first one that is missing; inflate only inflates and
 * delegates to bind. Two of the IDs come from com.customer.R rather than this module's R.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.callavio.card.util.LastInputEditText;
import com.callavio.card.view.TimeButton;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are available through this field without a cast.
   */
  @NonNull
  public final TextView etAmount;

  @NonNull
  public final LastInputEditText etCode;

  @NonNull
  public final LastInputEditText etPassword;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TimeButton spGetCode;

  @NonNull
  public final SuperTextView spOk;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView etAmount,
      @NonNull LastInputEditText etCode, @NonNull LastInputEditText etPassword,
      @NonNull ImageView ivEye, @NonNull TimeButton spGetCode, @NonNull SuperTextView spOk,
      @NonNull TitleBar titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.ivEye = ivEye;
    this.spGetCode = spGetCode;
    this.spOk = spOk;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added to parent by hand only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that, after a break, the exception below can name the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.et_amount;
      TextView etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_code;
      LastInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      LastInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      // The view at sp_get_code must be a TimeButton or a subclass; the generic lookup casts at
      // this assignment and throws ClassCastException for any other type.
      id = R.id.sp_get_code;
      TimeButton spGetCode = ViewBindings.findChildViewById(rootView, id);
      if (spGetCode == null) {
        break missingId;
      }

      id = R.id.sp_ok;
      SuperTextView spOk = ViewBindings.findChildViewById(rootView, id);
      if (spOk == null) {
        break missingId;
      }

      // titleBar and tvTitle take their IDs from com.customer.R; they are looked up the same way,
      // and a miss still reports the full resource name through getResourceName.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast requires a LinearLayout.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, etAmount, etCode,
          etPassword, ivEye, spGetCode, spOk, titleBar, tvTitle);
    }
    // getResourceName converts the failed numeric ID into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
