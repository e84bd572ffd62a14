/*
 * Gives typed, non-null access to the thirteen child views of the activity_bank layout, under its
 * LinearLayout root. inflate builds the tree and delegates to bind, which searches each id in turn
 * and calls the private constructor only once every view is found. The input fields, the
 * TimeButton and the plain View divider are exposed as final public fields, so they stay fixed for
 * the binding's lifetime. A layout with another root type, or one missing any of these views, gets
 * an exception from bind rather than a null field.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.callavio.card.view.TimeButton;

public final class ActivityBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNew;

  @NonNull
  public final TimeButton btnGetIdentityCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etCvc;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout lyCardType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final View viewLine;

  /**
   * Only bind constructs instances, after every lookup below has returned non-null.
   */
  private ActivityBankBinding(@NonNull LinearLayout rootView, @NonNull TextView addNew,
      @NonNull TimeButton btnGetIdentityCode, @NonNull EditText etCode, @NonNull EditText etCvc,
      @NonNull EditText etId, @NonNull EditText etPhone, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llDate, @NonNull LinearLayout lyCardType, @NonNull TitleBar titleBar,
      @NonNull TextView tvCardType, @NonNull TextView tvValidity, @NonNull View viewLine) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.btnGetIdentityCode = btnGetIdentityCode;
    this.etCode = etCode;
    this.etCvc = etCvc;
    this.etId = etId;
    this.etPhone = etPhone;
    this.llBank = llBank;
    this.llDate = llDate;
    this.lyCardType = lyCardType;
    this.titleBar = titleBar;
    this.tvCardType = tvCardType;
    this.tvValidity = tvValidity;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attachment, so the returned
   * root has no layout params from a container.
   */
  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent, when present, only supplies layout params, and the
    // addView below does the attaching, so a null parent with attachToParent true fails at that
    // addView.
    View root = inflater.inflate(R.layout.activity_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared, so if several views are absent, the first
   * missing one in that order is the one reported.
   */
  @NonNull
  public static ActivityBankBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.addNew;
      TextView addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.btn_get_identity_code;
      // The lookup is generic, so a view with this id of a type other than TimeButton fails with
      // ClassCastException at this assignment rather than yielding null.
      TimeButton btnGetIdentityCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetIdentityCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_cvc;
      EditText etCvc = ViewBindings.findChildViewById(rootView, id);
      if (etCvc == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.llBank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.lyCardType;
      LinearLayout lyCardType = ViewBindings.findChildViewById(rootView, id);
      if (lyCardType == null) {
        break missingId;
      }

      // Unlike the other ids here, the title bar id is taken from com.customer.R.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and any other root throws
      // ClassCastException instead of building the binding.
      return new ActivityBankBinding((LinearLayout) rootView, addNew, btnGetIdentityCode, etCode,
          etCvc, etId, etPhone, llBank, llDate, lyCardType, titleBar, tvCardType, tvValidity,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
