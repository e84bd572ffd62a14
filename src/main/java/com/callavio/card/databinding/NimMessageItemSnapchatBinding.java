/*
 * Gives typed access to the views of the nim_message_item_snapchat layout, so callers never look
 * up its ids themselves. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds five required descendants in a fixed order and returns a binding over all of them, or
 * throws naming the first absent id. The root must be a LinearLayout because bind casts it, and
 * every field is final and set once in the private constructor.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class NimMessageItemSnapchatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout messageItemSnapChatBody;

  @NonNull
  public final ImageView messageItemSnapChatImage;

  @NonNull
  public final TextView messageItemSnapChatReaded;

  @NonNull
  public final TextView messageItemSnapChatTipsLabel;

  @NonNull
  public final RelativeLayout messageItemTipsLayout;

  private NimMessageItemSnapchatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout messageItemSnapChatBody, @NonNull ImageView messageItemSnapChatImage,
      @NonNull TextView messageItemSnapChatReaded, @NonNull TextView messageItemSnapChatTipsLabel,
      @NonNull RelativeLayout messageItemTipsLayout) {
    this.rootView = rootView;
    this.messageItemSnapChatBody = messageItemSnapChatBody;
    this.messageItemSnapChatImage = messageItemSnapChatImage;
    this.messageItemSnapChatReaded = messageItemSnapChatReaded;
    this.messageItemSnapChatTipsLabel = messageItemSnapChatTipsLabel;
    this.messageItemTipsLayout = messageItemTipsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemSnapchatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and comes back
    // detached; the caller must add getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemSnapchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; it is added with addView only when
    // attachToParent is true. Passing true therefore needs a non-null parent, and bind always
    // receives the freshly inflated root.
    View root = inflater.inflate(R.layout.nim_message_item_snapchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemSnapchatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each successful lookup falls through to the next, and a break skips the return and lands on
    // the throw with id still holding the failed lookup. For example, if
    // message_item_snap_chat_readed is absent, the body and image were found, id names the readed
    // view, and the tips label is never searched.
    missingId: {
      id = R.id.message_item_snap_chat_body;
      FrameLayout messageItemSnapChatBody = ViewBindings.findChildViewById(rootView, id);
      if (messageItemSnapChatBody == null) {
        break missingId;
      }

      id = R.id.message_item_snap_chat_image;
      ImageView messageItemSnapChatImage = ViewBindings.findChildViewById(rootView, id);
      if (messageItemSnapChatImage == null) {
        break missingId;
      }

      id = R.id.message_item_snap_chat_readed;
      TextView messageItemSnapChatReaded = ViewBindings.findChildViewById(rootView, id);
      if (messageItemSnapChatReaded == null) {
        break missingId;
      }

      id = R.id.message_item_snap_chat_tips_label;
      TextView messageItemSnapChatTipsLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageItemSnapChatTipsLabel == null) {
        break missingId;
      }

      id = R.id.message_item_tips_layout;
      RelativeLayout messageItemTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageItemTipsLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all five children exist.
      return new NimMessageItemSnapchatBinding((LinearLayout) rootView, messageItemSnapChatBody,
          messageItemSnapChatImage, messageItemSnapChatReaded, messageItemSnapChatTipsLabel,
          messageItemTipsLayout);
    }
    // Turns the numeric id into its resource name so the exception message names the layout id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
