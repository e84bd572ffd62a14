/*
 * Binds nim_message_item_avchat, a LinearLayout root that is also exposed as
 * messageItemAvchatContent, with a state TextView and a type ImageView. Views come either from
 * inflate or from an existing root passed to bind. bind resolves the two children in order and
 * throws, naming the first absent one, so a returned binding has no null fields.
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

public final class NimMessageItemAvchatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because the content container is the layout root.
   */
  @NonNull
  public final LinearLayout messageItemAvchatContent;

  @NonNull
  public final TextView messageItemAvchatState;

  @NonNull
  public final ImageView messageItemAvchatTypeImg;

  private NimMessageItemAvchatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageItemAvchatContent, @NonNull TextView messageItemAvchatState,
      @NonNull ImageView messageItemAvchatTypeImg) {
    this.rootView = rootView;
    this.messageItemAvchatContent = messageItemAvchatContent;
    this.messageItemAvchatState = messageItemAvchatState;
    this.messageItemAvchatTypeImg = messageItemAvchatTypeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemAvchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemAvchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params without attaching, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.nim_message_item_avchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemAvchatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException regardless of its children.
      LinearLayout messageItemAvchatContent = (LinearLayout) rootView;

      // The state label is looked up before the type image, so if both are missing the message
      // names message_item_avchat_state.
      id = R.id.message_item_avchat_state;
      TextView messageItemAvchatState = ViewBindings.findChildViewById(rootView, id);
      if (messageItemAvchatState == null) {
        break missingId;
      }

      id = R.id.message_item_avchat_type_img;
      ImageView messageItemAvchatTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (messageItemAvchatTypeImg == null) {
        break missingId;
      }

      return new NimMessageItemAvchatBinding((LinearLayout) rootView, messageItemAvchatContent,
          messageItemAvchatState, messageItemAvchatTypeImg);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/message_item_avchat_state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
