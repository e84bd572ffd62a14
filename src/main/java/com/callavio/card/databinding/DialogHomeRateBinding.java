/*
 * Binds the dialog_home_rate layout to fields for three image views and its LinearLayout root.
 * Both inflate overloads finish in bind, which looks up the images in order and throws on the
 * first one missing. bind then exposes the root twice: once through getRoot and once through
 * llRateImageDialog.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class DialogHomeRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeRate;

  @NonNull
  public final ImageView ivHomeRateArrow;

  @NonNull
  public final ImageView ivHomeRateBtn;

  @NonNull
  public final LinearLayout llRateImageDialog;

  private DialogHomeRateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeRate,
      @NonNull ImageView ivHomeRateArrow, @NonNull ImageView ivHomeRateBtn,
      @NonNull LinearLayout llRateImageDialog) {
    this.rootView = rootView;
    this.ivHomeRate = ivHomeRate;
    this.ivHomeRateArrow = ivHomeRateArrow;
    this.ivHomeRateBtn = ivHomeRateBtn;
    this.llRateImageDialog = llRateImageDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. Attaching is done by the explicit addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_home_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeRateBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the image that was not found. For example, a missing
    // iv_home_rate_btn produces a message naming it even though the other two were resolved.
    missingId: {
      id = R.id.iv_home_rate;
      ImageView ivHomeRate = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRate == null) {
        break missingId;
      }

      id = R.id.iv_home_rate_arrow;
      ImageView ivHomeRateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRateArrow == null) {
        break missingId;
      }

      id = R.id.iv_home_rate_btn;
      ImageView ivHomeRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRateBtn == null) {
        break missingId;
      }

      // llRateImageDialog is not searched for. It is the root cast to LinearLayout, so no
      // missing-id error can come from this field, though a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout llRateImageDialog = (LinearLayout) rootView;

      // rootView fills both the root slot and llRateImageDialog, so the two always refer to the
      // same view.
      return new DialogHomeRateBinding((LinearLayout) rootView, ivHomeRate, ivHomeRateArrow,
          ivHomeRateBtn, llRateImageDialog);
    }
    // Names the image whose lookup failed, using its resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
