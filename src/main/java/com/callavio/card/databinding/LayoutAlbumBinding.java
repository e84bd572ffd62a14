/*
 * Wraps the layout_album layout, exposing two image views, two text views and an inner
 * RelativeLayout as typed final fields over a RelativeLayout root. The inflate overloads produce a
 * detached root, optionally attach it to a parent, and pass it to bind. bind searches for each
 * child by id in a fixed order and throws with the resource name of the first absent view. Because
 * only bind calls the constructor, every field of a built instance is non-null.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class LayoutAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlbumLa;

  @NonNull
  public final ImageView ivIndexLa;

  /**
   * A child found by its own id, layout_left_la, and therefore a different view from rootView,
   * even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout layoutLeftLa;

  @NonNull
  public final TextView tvCountLa;

  @NonNull
  public final TextView tvNameLa;

  private LayoutAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAlbumLa,
      @NonNull ImageView ivIndexLa, @NonNull RelativeLayout layoutLeftLa,
      @NonNull TextView tvCountLa, @NonNull TextView tvNameLa) {
    this.rootView = rootView;
    this.ivAlbumLa = ivAlbumLa;
    this.ivIndexLa = ivIndexLa;
    this.layoutLeftLa = layoutLeftLa;
    this.tvCountLa = tvCountLa;
    this.tvNameLa = tvNameLa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent. Adding to the
    // parent happens afterwards with addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The shared break target keeps a single error path, and id holds whichever lookup failed.
    // Example: with iv_album_la present and iv_index_la absent, the message names iv_index_la, and
    // layout_left_la and the later views are skipped.
    missingId: {
      id = R.id.iv_album_la;
      ImageView ivAlbumLa = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumLa == null) {
        break missingId;
      }

      id = R.id.iv_index_la;
      ImageView ivIndexLa = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexLa == null) {
        break missingId;
      }

      id = R.id.layout_left_la;
      RelativeLayout layoutLeftLa = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftLa == null) {
        break missingId;
      }

      id = R.id.tv_count_la;
      TextView tvCountLa = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLa == null) {
        break missingId;
      }

      id = R.id.tv_name_la;
      TextView tvNameLa = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLa == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a RelativeLayout.
      return new LayoutAlbumBinding((RelativeLayout) rootView, ivAlbumLa, ivIndexLa, layoutLeftLa,
          tvCountLa, tvNameLa);
    }
    // Resolves the failing id to its resource name for a readable NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
