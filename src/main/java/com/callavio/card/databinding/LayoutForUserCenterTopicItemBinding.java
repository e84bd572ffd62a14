/*
 * Binds layout_for_user_center_topic_item to a holder with its image and name views. inflate
 * creates the tree, and bind looks up image_title and then tvName, returning the holder only if
 * both exist.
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

public final class LayoutForUserCenterTopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final TextView tvName;

  private LayoutForUserCenterTopicItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTitle, @NonNull TextView tvName) {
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
  public static LayoutForUserCenterTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the item root stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForUserCenterTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the item's own root. If attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_for_user_center_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForUserCenterTopicItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is kept only as rootView, and the cast to LinearLayout fails with a
      // ClassCastException if the layout root is another type.
      return new LayoutForUserCenterTopicItemBinding((LinearLayout) rootView, imageTitle, tvName);
    }
    // Runs only after a break. With image_title present and tvName missing, id holds R.id.tvName,
    // whose full name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
