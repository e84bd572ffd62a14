/*
 * Binds the sticker message layout, whose single required ImageView is found beneath a root the
 * caller supplies. Unlike inflate methods that return a new root, inflate here adds the layout's
 * views into parent and then binds parent itself, so getRoot returns the caller's own container.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class NimMessageItemStickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView messageItemStickerImage;

  private NimMessageItemStickerBinding(@NonNull View rootView,
      @NonNull ImageView messageItemStickerImage) {
    this.rootView = rootView;
    this.messageItemStickerImage = messageItemStickerImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // The null check is done by hand despite the annotation, so a null parent fails with the
      // message parent before any inflation happens.
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.nim_message_item_sticker, parent);
    return bind(parent);
  }

  @NonNull
  public static NimMessageItemStickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.message_item_sticker_image;
      ImageView messageItemStickerImage = ViewBindings.findChildViewById(rootView, id);
      if (messageItemStickerImage == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View whatever its class.
      return new NimMessageItemStickerBinding(rootView, messageItemStickerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
