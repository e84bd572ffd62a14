/*
 * Binds the item_rc_already_layout layout to five typed children under a LinearLayout root.
 * inflate creates the tree and optionally attaches it; bind then looks up each child by ID in a
 * fixed order. The constructor runs only once all five are present, so no field of a returned
 * binding is null.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.view.CircleImageView;

public final class ItemRcAlreadyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final CircleImageView headImageView;

  @NonNull
  public final LinearLayout llAddView;

  @NonNull
  public final TextView tvTitleHead;

  /**
   * This field is typed as plain View, so any view class carrying R.id.view satisfies the lookup,
   * and callers get only View methods on it.
   */
  @NonNull
  public final View view;

  private ItemRcAlreadyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull CircleImageView headImageView,
      @NonNull LinearLayout llAddView, @NonNull TextView tvTitleHead, @NonNull View view) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.headImageView = headImageView;
    this.llAddView = llAddView;
    this.tvTitleHead = tvTitleHead;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcAlreadyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcAlreadyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so bind works on the new root itself, not on the
    // parent.
    View root = inflater.inflate(R.layout.item_rc_already_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcAlreadyLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups stop at the first missing child. If arrow_image and head_image_view are both absent,
    // only arrow_image is named, because id still holds that value when the break occurs.
    missingId: {
      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.head_image_view;
      // The generic lookup casts to the declared type, so a child with this ID that is not a
      // CircleImageView throws ClassCastException on assignment.
      CircleImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.ll_add_view;
      LinearLayout llAddView = ViewBindings.findChildViewById(rootView, id);
      if (llAddView == null) {
        break missingId;
      }

      id = R.id.tv_title_head;
      TextView tvTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHead == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemRcAlreadyLayoutBinding((LinearLayout) rootView, arrowImage, headImageView,
          llAddView, tvTitleHead, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
