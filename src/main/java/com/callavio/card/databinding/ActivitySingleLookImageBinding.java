/*
 * Gives typed access to the two children of the activity_single_look_image layout, an ImageView
 * and a TouchImageView, under a ConstraintLayout root. inflate builds the tree and delegates to
 * bind. bind finds both children and throws with the missing view's resource name if either is
 * absent; otherwise it wraps them together with the cast root.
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
import com.callavio.card.view.TouchImageView;

public final class ActivitySingleLookImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final TouchImageView touchImage;

  private ActivitySingleLookImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imDelete, @NonNull TouchImageView touchImage) {
    this.rootView = rootView;
    this.imDelete = imDelete;
    this.touchImage = touchImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleLookImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleLookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so parent still supplies its layout
    // params; passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_single_look_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleLookImageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.im_delete;
      ImageView imDelete = ViewBindings.findChildViewById(rootView, id);
      if (imDelete == null) {
        break missingId;
      }

      id = R.id.touch_image;
      TouchImageView touchImage = ViewBindings.findChildViewById(rootView, id);
      if (touchImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so the layout's root must be that
      // type or this line throws ClassCastException.
      return new ActivitySingleLookImageBinding((ConstraintLayout) rootView, imDelete, touchImage);
    }
    // im_delete is looked up before touch_image, so if both are missing the message names
    // im_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
