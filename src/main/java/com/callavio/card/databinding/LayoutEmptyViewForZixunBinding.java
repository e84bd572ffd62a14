/*
 * Holds typed references to the views of layout_empty_view_for_zixun and is built only through
 * bind, which both inflate overloads call after inflating. bind looks up the title bar, image and
 * text children in that order and gives up at the first absent one, so every field of a returned
 * object is set. The root serves as both getRoot() and rlEmpty.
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

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class LayoutEmptyViewForZixunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar baseTitleBar;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final TextView tvEmpty;

  private LayoutEmptyViewForZixunBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar baseTitleBar, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout rlEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.ivEmpty = ivEmpty;
    this.rlEmpty = rlEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewForZixunBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without parent layout params, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewForZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_view_for_zixun, parent, false);
    // attachToParent must only be true with a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewForZixunBinding bind(@NonNull View rootView) {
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

      LinearLayout rlEmpty = (LinearLayout) rootView;

      // The tv_empty id is taken from com.customer.R rather than this module's R, so the layout
      // must carry that same id or this lookup fails.
      id = com.customer.R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutEmptyViewForZixunBinding((LinearLayout) rootView, baseTitleBar, ivEmpty,
          rlEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
