/*
 * Binds the views of the activity_fast_pay layout into typed fields, so callers can reach them
 * without repeated lookups. Callers either call inflate, which builds the view tree and passes its
 * root to bind, or call bind on a tree they already have. bind resolves all six child views by ID
 * before it calls the private constructor, so a returned binding never holds a null field. getRoot
 * returns the same LinearLayout that was bound.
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

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.callavio.card.view.TimeButton;
import com.wynsbin.vciv.VerificationCodeInputView;

public final class ActivityFastPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TimeButton tvAgain;

  @NonNull
  public final SuperTextView tvComplain;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final VerificationCodeInputView vcivCode;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityFastPayBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TimeButton tvAgain, @NonNull SuperTextView tvComplain, @NonNull TextView tvMoney,
      @NonNull TextView tvPhone, @NonNull VerificationCodeInputView vcivCode) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAgain = tvAgain;
    this.tvComplain = tvComplain;
    this.tvMoney = tvMoney;
    this.tvPhone = tvPhone;
    this.vcivCode = vcivCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params;
    // the addView below does the attaching, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_fast_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastPayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // This ID is taken from com.customer.R rather than the app's own R class, so that resource
      // table must declare it.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAgain;
      TimeButton tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tvComplain;
      SuperTextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.vciv_code;
      VerificationCodeInputView vcivCode = ViewBindings.findChildViewById(rootView, id);
      if (vcivCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityFastPayBinding((LinearLayout) rootView, titleBar, tvAgain, tvComplain,
          tvMoney, tvPhone, vcivCode);
    }
    // Reached only through a break, so id still holds the first ID in lookup order that found no
    // view; for example, a missing tvComplain puts its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
