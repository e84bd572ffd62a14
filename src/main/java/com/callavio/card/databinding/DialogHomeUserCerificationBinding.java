/*
 * Binds the dialog_home_user_cerification layout to fields for its cancel and confirm text views
 * and a plain View called vLine. Both inflate overloads end in bind. bind looks up the three
 * children in order and returns a binding only when all of them exist, and otherwise throws naming
 * the first one missing.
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

public final class DialogHomeUserCerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View vLine;

  private DialogHomeUserCerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeUserCerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeUserCerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // attaching it. The explicit addView below attaches it when requested, and it throws if parent
    // is null.
    View root = inflater.inflate(R.layout.dialog_home_user_cerification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeUserCerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cancel and confirm ids are taken from com.customer.R, so the layout must declare them
      // under that package's ids for these lookups to match.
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

      // v_line comes from the app's own R, unlike the two ids above, and is typed only as View, so
      // any view class under this id is accepted.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Every child is present once this line is reached. The cast requires the root to be a
      // LinearLayout.
      return new DialogHomeUserCerificationBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          vLine);
    }
    // id holds whichever of the three lookups failed, and is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
