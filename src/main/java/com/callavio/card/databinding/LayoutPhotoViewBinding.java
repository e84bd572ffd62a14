/*
 * Binds a FrameLayout-rooted layout holding a ProgressBar pb and a PhotoView pv. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up pb and then pv, and builds
 * the binding only when both are found; otherwise it throws a NullPointerException naming the
 * first missing id.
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

import com.bm.library.PhotoView;
import com.callavio.card.R;

public final class LayoutPhotoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final PhotoView pv;

  private LayoutPhotoViewBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pb,
      @NonNull PhotoView pv) {
    this.rootView = rootView;
    this.pb = pb;
    this.pv = pv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind gets the layout root itself. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported
    int id;
    // pb is checked before pv, so if both are missing the message names pb.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pv;
      PhotoView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a FrameLayout then
      // fails with ClassCastException.
      return new LayoutPhotoViewBinding((FrameLayout) rootView, pb, pv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
