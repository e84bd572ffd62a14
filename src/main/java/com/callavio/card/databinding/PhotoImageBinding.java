/*
 * Gives typed access to the two children of the photo_image layout, an ImageButton and an
 * ImageView under a FrameLayout root. Both inflate overloads lead into bind, which looks up the
 * children in order and either builds the immutable binding or throws naming the first missing ID.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class PhotoImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton imageDel;

  @NonNull
  public final ImageView imageView;

  private PhotoImageBinding(@NonNull FrameLayout rootView, @NonNull ImageButton imageDel,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageDel = imageDel;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens below. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.photo_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.image_del;
      ImageButton imageDel = ViewBindings.findChildViewById(rootView, id);
      if (imageDel == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new PhotoImageBinding((FrameLayout) rootView, imageDel, imageView);
    }
    // Only reached by a break, with id still holding the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
