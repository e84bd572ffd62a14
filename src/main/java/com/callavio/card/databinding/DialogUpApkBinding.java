/*
 * Inflates the dialog_up_apk layout and binds six children under a RelativeLayout root: a
 * LinearLayout, two Buttons, two TextViews and a nested RelativeLayout. inflate always funnels
 * into bind, which either returns a binding with all six fields set or throws, naming the first
 * absent id. DialogUpdateApkBinding looks up the same six ids and types in dialog_update_apk.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class DialogUpApkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout MessageBtnOk;

  @NonNull
  public final Button checkupdateNo;

  @NonNull
  public final TextView checkupdateText;

  @NonNull
  public final Button checkupdateYes;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final TextView textTitle;

  private DialogUpApkBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout MessageBtnOk, @NonNull Button checkupdateNo,
      @NonNull TextView checkupdateText, @NonNull Button checkupdateYes,
      @NonNull RelativeLayout relativeHeader, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.MessageBtnOk = MessageBtnOk;
    this.checkupdateNo = checkupdateNo;
    this.checkupdateText = checkupdateText;
    this.checkupdateYes = checkupdateYes;
    this.relativeHeader = relativeHeader;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpApkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for that container, even though the
    // root is not attached at this point.
    View root = inflater.inflate(R.layout.dialog_up_apk, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpApkBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // The six lookups are independent of one another; their order only decides which id is named
    // when several are missing.
    missingId: {
      id = R.id.Message_btn_ok;
      LinearLayout MessageBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (MessageBtnOk == null) {
        break missingId;
      }

      id = R.id.checkupdate_no;
      Button checkupdateNo = ViewBindings.findChildViewById(rootView, id);
      if (checkupdateNo == null) {
        break missingId;
      }

      id = R.id.checkupdate_text;
      TextView checkupdateText = ViewBindings.findChildViewById(rootView, id);
      if (checkupdateText == null) {
        break missingId;
      }

      id = R.id.checkupdate_yes;
      Button checkupdateYes = ViewBindings.findChildViewById(rootView, id);
      if (checkupdateYes == null) {
        break missingId;
      }

      id = R.id.relative_header;
      RelativeLayout relativeHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeader == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new DialogUpApkBinding((RelativeLayout) rootView, MessageBtnOk, checkupdateNo,
          checkupdateText, checkupdateYes, relativeHeader, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
