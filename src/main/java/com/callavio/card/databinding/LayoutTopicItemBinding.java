/*
 * Binds the topic item layout: a LinearLayout root holding an ImageView and a TextView name.
 * inflate inflates the layout detached, attaches it to the parent only on request, then calls
 * bind. bind builds the object only when both children are found.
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

/**
 * 话题
 * <p>
 * LayoutTopicItemBinding
 **/
public final class LayoutTopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final TextView tvName;

  private LayoutTopicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageTitle,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by addView on request. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image_title is checked before tv_name. When both are missing, only image_title is
      // reported.
      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a non-LinearLayout root throws
      // ClassCastException here.
      return new LayoutTopicItemBinding((LinearLayout) rootView, imageTitle, tvName);
    }
    // The message names the missing ID in full, for example one ending in "id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
