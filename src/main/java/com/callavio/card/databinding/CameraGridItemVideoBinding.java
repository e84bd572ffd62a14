/*
 * Binds the camera_grid_item_video layout, a RelativeLayout holding four ImageViews and a
 * FrameLayout. The inflate overloads create the view tree and pass it to bind. bind fetches each
 * child by id once, so callers reach the views through final fields without repeated findViewById
 * calls.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class CameraGridItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audio;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView hover;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final FrameLayout thumbContainer;

  private CameraGridItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView audio,
      @NonNull ImageView download, @NonNull ImageView hover, @NonNull ImageView thumb,
      @NonNull FrameLayout thumbContainer) {
    this.rootView = rootView;
    this.audio = audio;
    this.download = download;
    this.hover = hover;
    this.thumb = thumb;
    this.thumbContainer = thumbContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGridItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGridItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root as the return value; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.camera_grid_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGridItemVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in alphabetical id order, and the first null breaks out with id naming that
    // view; if only thumb_container were missing, four views would be found before the exception
    // names it.
    missingId: {
      id = R.id.audio;
      ImageView audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.hover;
      ImageView hover = ViewBindings.findChildViewById(rootView, id);
      if (hover == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // bind checks only that this FrameLayout exists somewhere under the root, not that thumb
      // sits inside it.
      id = R.id.thumb_container;
      FrameLayout thumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbContainer == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws a ClassCastException
      // here, even after every lookup has succeeded.
      return new CameraGridItemVideoBinding((RelativeLayout) rootView, audio, download, hover,
          thumb, thumbContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
