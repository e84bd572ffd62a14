/*
 * Binds the activity_ali_authentication layout, a LinearLayout root, to sixteen typed child
 * references. These are two EditText fields, a Button, a CheckBox, two ImageViews, two
 * LinearLayouts, a ScrollView and seven TextViews. inflate builds the view tree, and bind resolves
 * every child in field order, so the first missing id stops the process and is reported by its
 * resource name. Once built, the binding only holds fixed references and reads no state from the
 * views.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityAliAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approvePolicy;

  @NonNull
  public final TextView approveProtocol;

  @NonNull
  public final Button btnAuthentication;

  @NonNull
  public final CheckBox ckPopSelector;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout lyErr;

  /**
   * Typed LinearLayout. If the view under R.id.relativeRegZh is of another class, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeRegZh;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textAnd;

  @NonNull
  public final TextView textReadAgreed;

  @NonNull
  public final TextView tvErrInfo;

  @NonNull
  public final TextView tvIdErr;

  @NonNull
  public final TextView tvNameErr;

  /**
   * Takes all seventeen views by position. bind must pass them in this exact order, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityAliAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approvePolicy, @NonNull TextView approveProtocol,
      @NonNull Button btnAuthentication, @NonNull CheckBox ckPopSelector, @NonNull EditText etId,
      @NonNull EditText etName, @NonNull ImageView ivClose, @NonNull ImageView ivTop,
      @NonNull LinearLayout lyErr, @NonNull LinearLayout relativeRegZh, @NonNull ScrollView scrollView,
      @NonNull TextView textAnd, @NonNull TextView textReadAgreed, @NonNull TextView tvErrInfo,
      @NonNull TextView tvIdErr, @NonNull TextView tvNameErr) {
    this.rootView = rootView;
    this.approvePolicy = approvePolicy;
    this.approveProtocol = approveProtocol;
    this.btnAuthentication = btnAuthentication;
    this.ckPopSelector = ckPopSelector;
    this.etId = etId;
    this.etName = etName;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.lyErr = lyErr;
    this.relativeRegZh = relativeRegZh;
    this.scrollView = scrollView;
    this.textAnd = textAnd;
    this.textReadAgreed = textReadAgreed;
    this.tvErrInfo = tvErrInfo;
    this.tvIdErr = tvIdErr;
    this.tvNameErr = tvNameErr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's top view. When attachToParent is
    // true it is added by hand, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_ali_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each break leaves id on the view just tried, so earlier
    // successful lookups are simply dropped.
    missingId: {
      id = R.id.approve_policy;
      TextView approvePolicy = ViewBindings.findChildViewById(rootView, id);
      if (approvePolicy == null) {
        break missingId;
      }

      id = R.id.approve_protocol;
      TextView approveProtocol = ViewBindings.findChildViewById(rootView, id);
      if (approveProtocol == null) {
        break missingId;
      }

      id = R.id.btnAuthentication;
      Button btnAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthentication == null) {
        break missingId;
      }

      id = R.id.ckPopSelector;
      CheckBox ckPopSelector = ViewBindings.findChildViewById(rootView, id);
      if (ckPopSelector == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.lyErr;
      LinearLayout lyErr = ViewBindings.findChildViewById(rootView, id);
      if (lyErr == null) {
        break missingId;
      }

      id = R.id.relativeRegZh;
      LinearLayout relativeRegZh = ViewBindings.findChildViewById(rootView, id);
      if (relativeRegZh == null) {
        break missingId;
      }

      // The scroll_view resource id is also used by ActivityAlertAliNameBinding. Each lookup
      // searches only the tree under its own rootView, so the shared id does not mix the two
      // layouts.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_and;
      TextView textAnd = ViewBindings.findChildViewById(rootView, id);
      if (textAnd == null) {
        break missingId;
      }

      id = R.id.text_read_agreed;
      TextView textReadAgreed = ViewBindings.findChildViewById(rootView, id);
      if (textReadAgreed == null) {
        break missingId;
      }

      id = R.id.tvErrInfo;
      TextView tvErrInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrInfo == null) {
        break missingId;
      }

      id = R.id.tvIdErr;
      TextView tvIdErr = ViewBindings.findChildViewById(rootView, id);
      if (tvIdErr == null) {
        break missingId;
      }

      id = R.id.tvNameErr;
      TextView tvNameErr = ViewBindings.findChildViewById(rootView, id);
      if (tvNameErr == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed, and it throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityAliAuthenticationBinding((LinearLayout) rootView, approvePolicy,
          approveProtocol, btnAuthentication, ckPopSelector, etId, etName, ivClose, ivTop, lyErr,
          relativeRegZh, scrollView, textAnd, textReadAgreed, tvErrInfo, tvIdErr, tvNameErr);
    }
    // Worked case: if ckPopSelector is missing, approve_policy, approve_protocol and
    // btnAuthentication are found and the fourth lookup breaks. id then holds R.id.ckPopSelector,
    // and the message ends with id/ckPopSelector.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
