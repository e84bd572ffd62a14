/*
 * Binds the view_add_card_holder_list layout, whose only view is an ImageView root, so bind needs
 * no child lookups and has no missing-ID failure.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callavio.card.R;

@SuppressWarnings("unused")
public final class ViewAddCardHolderListBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same ImageView as rootView, reachable under this name as well.
   */
  @NonNull
  public final ImageView ivBall;

  private ViewAddCardHolderListBinding(@NonNull ImageView rootView, @NonNull ImageView ivBall) {
    this.rootView = rootView;
    this.ivBall = ivBall;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddCardHolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddCardHolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_add_card_holder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddCardHolderListBinding bind(@NonNull View rootView) {
    // A null root is the only failure checked here. It is reported as a NullPointerException
    // naming the parameter; a root of another type fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivBall = (ImageView) rootView;
    return new ViewAddCardHolderListBinding((ImageView) rootView, ivBall);
  }
}
