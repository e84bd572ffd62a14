/*
 * Binds the activity_forget_pwemail_tip layout, which holds a done button and an included header
 * whose own views are reached through a nested HeaderItemBinding. bind checks both ids, wraps the
 * header view in its binding, and then builds this binding; a missing id aborts with a
 * NullPointerException naming it.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityForgetPwemailTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnForgetPwEmailDone;

  /**
   * Nested binding for the included header, not a View, so its child views are read through this
   * object's own fields.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  private ActivityForgetPwemailTipBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnForgetPwEmailDone, @NonNull HeaderItemBinding headerItem) {
    this.rootView = rootView;
    this.btnForgetPwEmailDone = btnForgetPwEmailDone;
    this.headerItem = headerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwemailTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwemailTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_pwemail_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwemailTipBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_forget_pw_email_done;
      Button btnForgetPwEmailDone = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPwEmailDone == null) {
        break missingId;
      }

      id = R.id.header_item;
      // Looked up as a plain View because its children are resolved by the nested binding rather
      // than here.
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // If a view inside the header is missing, HeaderItemBinding.bind fails on its own terms
      // before this binding is built.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      return new ActivityForgetPwemailTipBinding((LinearLayout) rootView, btnForgetPwEmailDone,
          binding_headerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
