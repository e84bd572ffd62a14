/*
 * Binds nim_message_item_rts differently from the other bindings. inflate adds the layout's views
 * straight into the given parent and binds the parent itself, so the root is the caller's
 * container and rtsText is searched among its descendants.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class NimMessageItemRtsBinding implements ViewBinding {
  /**
   * Plain View because the root is whatever view bind is given, which after inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView rtsText;

  private NimMessageItemRtsBinding(@NonNull View rootView, @NonNull TextView rtsText) {
    this.rootView = rootView;
    this.rtsText = rtsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemRtsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are added into it and it becomes the root; no
    // inflate form without a parent exists here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.nim_message_item_rts, parent);
    // inflate attaches the layout's views to parent, and bind is then given parent, so getRoot
    // returns the container rather than a new view.
    return bind(parent);
  }

  @NonNull
  public static NimMessageItemRtsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // rts_text is the single required child; if it is absent under the given root, bind throws
      // naming rts_text.
      id = R.id.rts_text;
      TextView rtsText = ViewBindings.findChildViewById(rootView, id);
      if (rtsText == null) {
        break missingId;
      }

      return new NimMessageItemRtsBinding(rootView, rtsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
