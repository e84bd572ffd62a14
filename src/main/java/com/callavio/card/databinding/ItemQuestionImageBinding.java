/*
 * Binds the item_question_image layout: a FrameLayout root with an image and a play icon inside
 * it. bind aliases the root as activityMain, then looks up ivImage and ivPlayIcon in that order.
 * Both inflate overloads reach the same bind after inflating the layout.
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

public final class ItemQuestionImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child view: bind assigns the root itself here, so activityMain and getRoot always refer
   * to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout activityMain;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlayIcon;

  private ItemQuestionImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityMain, @NonNull ImageView ivImage,
      @NonNull ImageView ivPlayIcon) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.ivImage = ivImage;
    this.ivPlayIcon = ivPlayIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionImageBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException before
    // missing children are checked.
    FrameLayout activityMain = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Reached only once ivImage is found, so if both views are missing the message names
      // ivImage.
      id = R.id.ivPlayIcon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      return new ItemQuestionImageBinding((FrameLayout) rootView, activityMain, ivImage,
          ivPlayIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
