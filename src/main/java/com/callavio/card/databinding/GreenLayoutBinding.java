/*
 * Binds the two ImageViews, green_image and green_image_tint, of the green_layout layout under a
 * FrameLayout root. inflate builds the tree and calls bind, which finds both images by id and only
 * then creates the binding. The references are final and set once in the private constructor. A
 * missing image causes a NullPointerException naming its id.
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

public final class GreenLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView greenImage;

  @NonNull
  public final ImageView greenImageTint;

  /**
   * Private; only bind constructs it, always with both images found.
   */
  private GreenLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView greenImage,
      @NonNull ImageView greenImageTint) {
    this.rootView = rootView;
    this.greenImage = greenImage;
    this.greenImageTint = greenImageTint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the returned view; a non-null parent is needed only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.green_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreenLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // green_image is checked before green_image_tint, so if both are missing only green_image is
    // reported.
    missingId: {
      id = R.id.green_image;
      ImageView greenImage = ViewBindings.findChildViewById(rootView, id);
      if (greenImage == null) {
        break missingId;
      }

      id = R.id.green_image_tint;
      ImageView greenImageTint = ViewBindings.findChildViewById(rootView, id);
      if (greenImageTint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new GreenLayoutBinding((FrameLayout) rootView, greenImage, greenImageTint);
    }
    // For example, a missing green_image_tint gives a message ending in "id/green_image_tint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
