/*
 * Gives typed access to the item_ccg_rate_images_child layout: a ConstraintLayout root holding one
 * required ImageView, ivImages. Both inflate overloads end in bind. bind either returns a binding
 * holding both views or throws NullPointerException naming the missing id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemCcgRateImagesChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImages;

  private ItemCcgRateImagesChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImages) {
    this.rootView = rootView;
    this.ivImages = ivImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCcgRateImagesChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCcgRateImagesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only contributes layout params. Attachment happens
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ccg_rate_images_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCcgRateImagesChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivImages = ViewBindings.findChildViewById(rootView, R.id.iv_images);
      if (ivImages == null) {
        id = R.id.iv_images;
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check. A root of another type throws
      // ClassCastException here, after ivImages was already found.
      return new ItemCcgRateImagesChildBinding((ConstraintLayout) rootView, ivImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
