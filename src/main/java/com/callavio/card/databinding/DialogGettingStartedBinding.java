/*
 * Binds the dialog_getting_started layout, whose root is a FrameLayout, to typed fields for its
 * two image views and the root itself. Inflation always ends in bind. bind casts the root, then
 * looks up the two images in order, and throws naming the first one that is missing.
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

public final class DialogGettingStartedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivGettingStart;

  @NonNull
  public final ImageView ivGettingStartClose;

  private DialogGettingStartedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivGettingStart, @NonNull ImageView ivGettingStartClose) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivGettingStart = ivGettingStart;
    this.ivGettingStartClose = ivGettingStartClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGettingStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGettingStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_getting_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGettingStartedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fl is not looked up. It is the root itself, cast to FrameLayout, so fl and getRoot()
      // always return the same object. A root of any other type throws ClassCastException before
      // any child is searched.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.iv_getting_start;
      ImageView ivGettingStart = ViewBindings.findChildViewById(rootView, id);
      if (ivGettingStart == null) {
        break missingId;
      }

      // Reached only when iv_getting_start was found. If this lookup fails, id now names
      // iv_getting_start_close for the error below.
      id = R.id.iv_getting_start_close;
      ImageView ivGettingStartClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGettingStartClose == null) {
        break missingId;
      }

      // rootView is passed twice: once as the binding's root and once as fl.
      return new DialogGettingStartedBinding((FrameLayout) rootView, fl, ivGettingStart,
          ivGettingStartClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
