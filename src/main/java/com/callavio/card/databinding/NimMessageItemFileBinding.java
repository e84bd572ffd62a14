/*
 * Binds nim_message_item_file: a RelativeLayout root, also exposed as messageItemFileDetailLayout,
 * with an icon image, name and status labels and a transfer progress bar. inflate builds the tree
 * and calls bind. bind looks up the four children in order and throws NullPointerException naming
 * the first missing id. Every field of a returned binding is set, and the two root-level fields
 * point to one view.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class NimMessageItemFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since the detail container is the layout root.
   */
  @NonNull
  public final RelativeLayout messageItemFileDetailLayout;

  @NonNull
  public final ImageView messageItemFileIconImage;

  @NonNull
  public final TextView messageItemFileNameLabel;

  @NonNull
  public final TextView messageItemFileStatusLabel;

  /**
   * Must be a ProgressBar or subclass; a view of another class with this id makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final ProgressBar messageItemFileTransferProgressBar;

  /**
   * Stores the views without checking them, relying on bind to have rejected any null.
   */
  private NimMessageItemFileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout messageItemFileDetailLayout,
      @NonNull ImageView messageItemFileIconImage, @NonNull TextView messageItemFileNameLabel,
      @NonNull TextView messageItemFileStatusLabel,
      @NonNull ProgressBar messageItemFileTransferProgressBar) {
    this.rootView = rootView;
    this.messageItemFileDetailLayout = messageItemFileDetailLayout;
    this.messageItemFileIconImage = messageItemFileIconImage;
    this.messageItemFileNameLabel = messageItemFileNameLabel;
    this.messageItemFileStatusLabel = messageItemFileStatusLabel;
    this.messageItemFileTransferProgressBar = messageItemFileTransferProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately so bind always receives the
    // file item's own root.
    View root = inflater.inflate(R.layout.nim_message_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Root is cast first, so a wrong root type fails with ClassCastException before any child is
      // looked up.
      RelativeLayout messageItemFileDetailLayout = (RelativeLayout) rootView;

      // Order is icon, name, status, progress. For example, with both the name label and the
      // progress bar absent, the exception names message_item_file_name_label.
      id = R.id.message_item_file_icon_image;
      ImageView messageItemFileIconImage = ViewBindings.findChildViewById(rootView, id);
      if (messageItemFileIconImage == null) {
        break missingId;
      }

      id = R.id.message_item_file_name_label;
      TextView messageItemFileNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageItemFileNameLabel == null) {
        break missingId;
      }

      id = R.id.message_item_file_status_label;
      TextView messageItemFileStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageItemFileStatusLabel == null) {
        break missingId;
      }

      id = R.id.message_item_file_transfer_progress_bar;
      ProgressBar messageItemFileTransferProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (messageItemFileTransferProgressBar == null) {
        break missingId;
      }

      return new NimMessageItemFileBinding((RelativeLayout) rootView,
          messageItemFileDetailLayout, messageItemFileIconImage, messageItemFileNameLabel,
          messageItemFileStatusLabel, messageItemFileTransferProgressBar);
    }
    // id holds the id of the failed lookup, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
