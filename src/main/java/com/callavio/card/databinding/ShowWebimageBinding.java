/*
 * Wraps the show_webimage layout, a LinearLayout root holding a path text and a ZoomableImageView.
 * The inflate overloads build the tree and pass it to bind. bind resolves the text view first and
 * then the image view. It throws a NullPointerException naming the first one absent, and otherwise
 * returns an immutable holder.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.zoomimg.ZoomableImageView;

public final class ShowWebimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView showWebimageImagepathTextview;

  /**
   * Typed ZoomableImageView, so a plain ImageView under this id fails bind with
   * ClassCastException.
   */
  @NonNull
  public final ZoomableImageView showWebimageImageview;

  private ShowWebimageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView showWebimageImagepathTextview,
      @NonNull ZoomableImageView showWebimageImageview) {
    this.rootView = rootView;
    this.showWebimageImagepathTextview = showWebimageImagepathTextview;
    this.showWebimageImageview = showWebimageImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowWebimageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowWebimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.show_webimage, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowWebimageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Looked up before the image view, so if both are missing the message names this id.
      id = R.id.show_webimage_imagepath_textview;
      TextView showWebimageImagepathTextview = ViewBindings.findChildViewById(rootView, id);
      if (showWebimageImagepathTextview == null) {
        break missingId;
      }

      id = R.id.show_webimage_imageview;
      ZoomableImageView showWebimageImageview = ViewBindings.findChildViewById(rootView, id);
      if (showWebimageImageview == null) {
        break missingId;
      }

      // Reached only when both children are found; the root must be a LinearLayout.
      return new ShowWebimageBinding((LinearLayout) rootView, showWebimageImagepathTextview,
          showWebimageImageview);
    }
    // Resolves the failed id to its resource name through rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
