/*
 * Binds store_gv_filter_image, a FrameLayout holding a RadiusCornersImageView named fiv and an
 * ImageView named ivDel. Both inflate overloads route through bind, which finds the two children
 * in turn. bind returns the holder, or throws naming the first id it could not find.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.util.RadiusCornersImageView;

public final class StoreGvFilterImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusCornersImageView fiv;

  @NonNull
  public final ImageView ivDel;

  private StoreGvFilterImageBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusCornersImageView fiv, @NonNull ImageView ivDel) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreGvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreGvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only added to parent when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.store_gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreGvFilterImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // fiv is checked before iv_del, so if both are absent the message reports R.id.fiv.
    missingId: {
      id = R.id.fiv;
      RadiusCornersImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // Casting the root requires the view passed to bind to be a FrameLayout; anything else
      // throws ClassCastException.
      return new StoreGvFilterImageBinding((FrameLayout) rootView, fiv, ivDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
