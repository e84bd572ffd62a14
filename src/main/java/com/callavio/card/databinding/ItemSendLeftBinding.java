/*
 * Holds typed references to the views of the item_send_left layout, so callers don't have to look
 * each one up. Both inflate overloads build the view tree and hand its root to bind. bind finds
 * each required child by ID and builds the holder. A caller that already has an inflated view can
 * call bind directly. Every field is set once and is never null afterwards, because bind throws
 * instead of returning a partial holder.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ItemSendLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView spLine;

  @NonNull
  public final LinearLayout tvItem;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already found every view it passes in.
   */
  private ItemSendLeftBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView spLine,
      @NonNull LinearLayout tvItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.spLine = spLine;
    this.tvItem = tvItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout parameters, but attach is always false. Any
    // attaching happens on the next line, so bind still receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_send_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spLine;
      SuperTextView spLine = ViewBindings.findChildViewById(rootView, id);
      if (spLine == null) {
        break missingId;
      }

      // tvItem is not looked up. It is the root cast to LinearLayout, so tvItem and getRoot()
      // return the same view.
      LinearLayout tvItem = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSendLeftBinding((LinearLayout) rootView, spLine, tvItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
