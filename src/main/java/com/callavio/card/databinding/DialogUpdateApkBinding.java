/*
 * Wraps the dialog_update_apk layout, which has a RelativeLayout root and six typed children, the
 * same ids and types that DialogUpApkBinding binds from dialog_up_apk. Callers get instances only
 * through inflate or bind. bind looks up every id before building the object, so a returned
 * binding never holds a null field. If any id is absent, the whole call fails with a
 * NullPointerException naming that id.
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

public final class DialogUpdateApkBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only path that can supply these references.
   */
  private DialogUpdateApkBinding(@NonNull RelativeLayout rootView,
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
  public static DialogUpdateApkBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root is inflated detached and without a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The returned view is therefore
    // always the layout root, and bind sees the expected tree.
    View root = inflater.inflate(R.layout.dialog_update_apk, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateApkBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Example: if checkupdate_text is absent, the first two lookups succeed, the third breaks out,
    // and the error names checkupdate_text.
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

      return new DialogUpdateApkBinding((RelativeLayout) rootView, MessageBtnOk, checkupdateNo,
          checkupdateText, checkupdateYes, relativeHeader, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
