/*
 * Binds the dialog_home_advertising layout, whose root is a RelativeLayout, to fields for its two
 * image views. Both inflate overloads end in bind. bind requires both images and throws naming the
 * first absent one, so a returned binding always holds non-null views.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class DialogHomeAdvertisingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomeAdvertising;

  @NonNull
  public final ImageView ivHomeClose;

  private DialogHomeAdvertisingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHomeAdvertising, @NonNull ImageView ivHomeClose) {
    this.rootView = rootView;
    this.ivHomeAdvertising = ivHomeAdvertising;
    this.ivHomeClose = ivHomeClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. The root is added to parent below,
    // and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_home_advertising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAdvertisingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_home_advertising is absent, the block exits with id naming it, and iv_home_close is
      // never searched.
      id = R.id.iv_home_advertising;
      ImageView ivHomeAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAdvertising == null) {
        break missingId;
      }

      id = R.id.iv_home_close;
      ImageView ivHomeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeClose == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException. This type
      // differs from the LinearLayout roots used by the neighbouring dialogs.
      return new DialogHomeAdvertisingBinding((RelativeLayout) rootView, ivHomeAdvertising,
          ivHomeClose);
    }
    // Only a lookup failure reaches this line. It resolves the id held at that point into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
