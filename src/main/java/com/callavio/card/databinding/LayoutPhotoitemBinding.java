/*
 * Binds a RelativeLayout-rooted item holding a CheckBox and an ImageView. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up both ids in order and returns a
 * binding only when both exist; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class LayoutPhotoitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbPhotoLpsi;

  @NonNull
  public final ImageView ivPhotoLpsi;

  private LayoutPhotoitemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbPhotoLpsi,
      @NonNull ImageView ivPhotoLpsi) {
    this.rootView = rootView;
    this.cbPhotoLpsi = cbPhotoLpsi;
    this.ivPhotoLpsi = ivPhotoLpsi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the layout's own root. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_photoitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoitemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported
    int id;
    // The check order is cb_photo_lpsi, then iv_photo_lpsi, and the first absent view stops the
    // search.
    missingId: {
      id = R.id.cb_photo_lpsi;
      CheckBox cbPhotoLpsi = ViewBindings.findChildViewById(rootView, id);
      if (cbPhotoLpsi == null) {
        break missingId;
      }

      id = R.id.iv_photo_lpsi;
      ImageView ivPhotoLpsi = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoLpsi == null) {
        break missingId;
      }

      // The root cast follows both lookups, so a root that is not a RelativeLayout but does
      // contain both children fails with ClassCastException.
      return new LayoutPhotoitemBinding((RelativeLayout) rootView, cbPhotoLpsi, ivPhotoLpsi);
    }
    // Example: if the checkbox is found but the image is missing, id is R.id.iv_photo_lpsi, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
