/*
 * Binds the activity_update_pass_word layout, whose RelativeLayout root holds two
 * LastInputEditText fields, a TimeButton, a Button, three AppCompatImageViews and an included
 * header. The inflate overloads build the tree and call bind. bind finds each required view in
 * order and wraps the header in a HeaderItemBinding. It returns an instance only when nothing is
 * missing; otherwise it throws with the resource name of the first missing id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityUpdatePassWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdate;

  /**
   * The binding only stores these references; it does no setup on the LastInputEditText or
   * TimeButton views.
   */
  @NonNull
  public final LastInputEditText etNewPassword;

  @NonNull
  public final LastInputEditText etVerCode;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final TextView relTxtTitle;

  @NonNull
  public final TextView relTxtView;

  @NonNull
  public final RelativeLayout relativeEditTextBox;

  @NonNull
  public final TimeButton textViewGetCode;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final LinearLayout userLoginBox;

  @NonNull
  public final View view3;

  private ActivityUpdatePassWordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUpdate, @NonNull LastInputEditText etNewPassword,
      @NonNull LastInputEditText etVerCode, @NonNull HeaderItemBinding headerItem,
      @NonNull AppCompatImageView iv3, @NonNull AppCompatImageView iv4,
      @NonNull AppCompatImageView ivEye, @NonNull TextView relTxtTitle,
      @NonNull TextView relTxtView, @NonNull RelativeLayout relativeEditTextBox,
      @NonNull TimeButton textViewGetCode, @NonNull TextView tvNotice,
      @NonNull LinearLayout userLoginBox, @NonNull View view3) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etNewPassword = etNewPassword;
    this.etVerCode = etVerCode;
    this.headerItem = headerItem;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivEye = ivEye;
    this.relTxtTitle = relTxtTitle;
    this.relTxtView = relTxtView;
    this.relativeEditTextBox = relativeEditTextBox;
    this.textViewGetCode = textViewGetCode;
    this.tvNotice = tvNotice;
    this.userLoginBox = userLoginBox;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root that bind requires; the parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.activity_update_pass_word, parent, false);
    // When this is true the caller must supply a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePassWordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // One labeled block gives every failed lookup the same exit; after a break, id holds the id
    // whose view was null.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      // Both edit fields are typed as LastInputEditText; if the view under either id has another
      // type, the assignment throws ClassCastException and never reaches the missing-view path.
      LastInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_ver_code;
      LastInputEditText etVerCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerCode == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header is bound before the image views are looked up, so a failure inside
      // HeaderItemBinding.bind surfaces before any later missing view can be reported.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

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

      id = R.id.rel_txt_title;
      TextView relTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTxtTitle == null) {
        break missingId;
      }

      id = R.id.rel_txt_view;
      TextView relTxtView = ViewBindings.findChildViewById(rootView, id);
      if (relTxtView == null) {
        break missingId;
      }

      id = R.id.relative_edit_text_box;
      RelativeLayout relativeEditTextBox = ViewBindings.findChildViewById(rootView, id);
      if (relativeEditTextBox == null) {
        break missingId;
      }

      id = R.id.text_view_get_code;
      // The view under this id must be a TimeButton for the assignment to succeed.
      TimeButton textViewGetCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewGetCode == null) {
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

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The arguments follow the constructor's order, and
      // because many parameters share a type, swapped arguments would still compile.
      return new ActivityUpdatePassWordBinding((RelativeLayout) rootView, btnUpdate, etNewPassword,
          etVerCode, binding_headerItem, iv3, iv4, ivEye, relTxtTitle, relTxtView,
          relativeEditTextBox, textViewGetCode, tvNotice, userLoginBox, view3);
    }
    // For example, if every view up to tv_notice is found but user_login_box is absent, id holds
    // R.id.user_login_box here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
