/*
 * Binds the view_photopreview layout, a FrameLayout root holding a GestureImageView and a
 * ProgressBar, to final fields. inflate creates the tree and passes its root to bind. bind looks
 * up the two children by id, and exposes the root twice, through getRoot and through the layout
 * field.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.photoSelector.polites.GestureImageView;

public final class ViewPhotopreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GestureImageView ivContentVpp;

  /**
   * Always the same object as rootView: bind fills it by casting the root, not by looking up a
   * child.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ProgressBar pbLoadingVpp;

  private ViewPhotopreviewBinding(@NonNull FrameLayout rootView,
      @NonNull GestureImageView ivContentVpp, @NonNull FrameLayout layout,
      @NonNull ProgressBar pbLoadingVpp) {
    this.rootView = rootView;
    this.ivContentVpp = ivContentVpp;
    this.layout = layout;
    this.pbLoadingVpp = pbLoadingVpp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotopreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes out detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotopreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done with addView afterwards; that call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_photopreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotopreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_content_vpp;
      // GestureImageView is the app's own class; a view with this id of another class throws
      // ClassCastException on assignment.
      GestureImageView ivContentVpp = ViewBindings.findChildViewById(rootView, id);
      if (ivContentVpp == null) {
        break missingId;
      }

      // No id is set for this step because no lookup is made; a root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.pb_loading_vpp;
      ProgressBar pbLoadingVpp = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingVpp == null) {
        break missingId;
      }

      return new ViewPhotopreviewBinding((FrameLayout) rootView, ivContentVpp, layout,
          pbLoadingVpp);
    }
    // Reached only after a failed lookup, with id holding either iv_content_vpp or pb_loading_vpp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
