/*
 * Gives typed access to the activity_preview_photos layout: a ConstraintLayout root with a
 * LinearLayout named llBack and a ViewPagerFixed named vpPhotos. inflate creates the tree detached
 * from its parent, attaches it only on request, and then delegates to bind. bind checks that both
 * children exist before building the binding, so no field is ever null. It can also be used alone
 * on a view tree that was inflated elsewhere.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foamtrace.photopicker.widget.ViewPagerFixed;
import com.callavio.card.R;

public final class ActivityPreviewPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ViewPagerFixed vpPhotos;

  private ActivityPreviewPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBack, @NonNull ViewPagerFixed vpPhotos) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.vpPhotos = vpPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is not attached to here. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_preview_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewPhotosBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.vp_photos;
      // The lookup result is assigned straight to ViewPagerFixed, so the view with this id must be
      // of that class.
      ViewPagerFixed vpPhotos = ViewBindings.findChildViewById(rootView, id);
      if (vpPhotos == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so bind fails with a ClassCastException if it
      // is given a tree with a different root type.
      return new ActivityPreviewPhotosBinding((ConstraintLayout) rootView, llBack, vpPhotos);
    }
    // Only a break reaches this line, with id left at the missing view. If llBack is absent,
    // vp_photos is never looked up and the message names ll_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
