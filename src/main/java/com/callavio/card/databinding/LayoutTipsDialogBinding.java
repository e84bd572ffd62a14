/*
 * Binds the tips dialog body: a LinearLayout root with cancel and confirm TextViews, a tips text,
 * a tips title and a line View. The IDs for cancel and confirm come from com.customer.R, while the
 * other three come from the app's R. inflate inflates detached, optionally attaches to the parent,
 * then calls bind. bind fails with a named-ID exception on the first child it cannot find.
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

import com.callavio.card.R;

/**
 * 提示弹窗中心View
 * <p>
 * LayoutTipsDialogBinding
 **/
public final class LayoutTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final View viewLine;

  private LayoutTipsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTips, @NonNull TextView tvTipsTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.tvTipsTitle = tvTipsTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by addView only when asked. A true attachToParent
    // with a null parent throws.
    View root = inflater.inflate(R.layout.layout_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These two IDs are taken from com.customer.R. The lookup matches the integer ID from that
      // class against the views in this layout's tree.
      id = com.customer.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.customer.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The remaining three IDs come from the app's own R class.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is typed as a plain View, so callers get only View methods on it.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found, so a wrong root
      // type shows as ClassCastException.
      return new LayoutTipsDialogBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvTips,
          tvTipsTitle, viewLine);
    }
    // The failing ID is resolved to its resource name, whichever R class it came from, and placed
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
