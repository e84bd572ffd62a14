/*
 * Gives typed access to the views of the layout_empty_view_for_search layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind fetches each required child by id
 * in a fixed order and builds the holder only when all are found, so no public field is ever null.
 * The root must be a LinearLayout, because it is both what getRoot returns and the rlEmpty field.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class LayoutEmptyViewForSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar baseTitleBar;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final SuperTextView spLogin;

  @NonNull
  public final TextView tvEmpty;

  private LayoutEmptyViewForSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar baseTitleBar, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout rlEmpty, @NonNull SuperTextView spLogin, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.ivEmpty = ivEmpty;
    this.rlEmpty = rlEmpty;
    this.spLogin = spLogin;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewForSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewForSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet it still gets the parent so it can create
    // layout params of the parent's type. Attaching here would make inflate return the parent, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.layout_empty_view_for_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewForSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.base_title_bar;
      TitleBar baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // rlEmpty is not looked up by id: it is the root itself, so any root that is not a
      // LinearLayout fails here with a ClassCastException.
      LinearLayout rlEmpty = (LinearLayout) rootView;

      id = R.id.sp_login;
      SuperTextView spLogin = ViewBindings.findChildViewById(rootView, id);
      if (spLogin == null) {
        break missingId;
      }

      id = com.customer.R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutEmptyViewForSearchBinding((LinearLayout) rootView, baseTitleBar, ivEmpty,
          rlEmpty, spLogin, tvEmpty);
    }
    // Reached only by a break. If base_title_bar and iv_empty are found but sp_login is not, id
    // still holds R.id.sp_login, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
