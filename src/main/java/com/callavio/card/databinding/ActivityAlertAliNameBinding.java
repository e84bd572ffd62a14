/*
 * Binds the activity_alert_ali_name layout, whose root is a RelativeLayout, to two EditText
 * fields, a Button, a ScrollView and a nested HeaderItemBinding. bind resolves the children in the
 * order alert_login_pw, alert_name, btn_alert, header_item, scroll_view. The header view is
 * wrapped by HeaderItemBinding.bind, so its own children are reached through headerItem rather
 * than directly.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityAlertAliNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText alertLoginPw;

  @NonNull
  public final EditText alertName;

  @NonNull
  public final Button btnAlert;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ScrollView scrollView;

  private ActivityAlertAliNameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText alertLoginPw, @NonNull EditText alertName, @NonNull Button btnAlert,
      @NonNull HeaderItemBinding headerItem, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.alertLoginPw = alertLoginPw;
    this.alertName = alertName;
    this.btnAlert = btnAlert;
    this.headerItem = headerItem;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertAliNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertAliNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the layout's top view. addView runs only when attachToParent
    // is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alert_ali_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertAliNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.alert_login_pw;
      EditText alertLoginPw = ViewBindings.findChildViewById(rootView, id);
      if (alertLoginPw == null) {
        break missingId;
      }

      id = R.id.alert_name;
      EditText alertName = ViewBindings.findChildViewById(rootView, id);
      if (alertName == null) {
        break missingId;
      }

      id = R.id.btn_alert;
      Button btnAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnAlert == null) {
        break missingId;
      }

      id = R.id.header_item;
      // Looked up as a plain View because it is only passed on to HeaderItemBinding.bind, which
      // returns the typed binding.
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header binding is built before scroll_view is checked. If scroll_view is missing, this
      // binding is discarded and the error names scroll_view.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityAlertAliNameBinding((RelativeLayout) rootView, alertLoginPw, alertName,
          btnAlert, binding_headerItem, scrollView);
    }
    // id still holds the last id tried, so the message names the first view missing from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
