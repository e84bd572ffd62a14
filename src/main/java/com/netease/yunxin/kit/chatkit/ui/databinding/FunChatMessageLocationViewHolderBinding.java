/*
 * Wraps the inflated fun_chat_message_location_view_holder layout and keeps direct references to
 * its RoundFrameLayout root and four required child views, so callers avoid repeated id lookups.
 * Both inflate overloads end in bind, which resolves each child by id and either returns a fully
 * populated binding or throws naming the first absent id. Fields are final and set once, so a
 * binding stays tied to one view tree.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;

public final class FunChatMessageLocationViewHolderBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final View locationClick;

  @NonNull
  public final TextView locationItemAddress;

  @NonNull
  public final FrameLayout locationItemMapView;

  @NonNull
  public final TextView locationItemTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, which is how all
   * public fields stay non-null.
   */
  private FunChatMessageLocationViewHolderBinding(@NonNull RoundFrameLayout rootView,
      @NonNull View locationClick, @NonNull TextView locationItemAddress,
      @NonNull FrameLayout locationItemMapView, @NonNull TextView locationItemTitle) {
    this.rootView = rootView;
    this.locationClick = locationClick;
    this.locationItemAddress = locationItemAddress;
    this.locationItemMapView = locationItemMapView;
    this.locationItemTitle = locationItemTitle;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageLocationViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageLocationViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // while still returning the inflated root rather than parent; the addView below attaches it on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fun_chat_message_location_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageLocationViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view and the code after the block reports exactly that one.
    missingId: {
      id = R.id.location_click;
      View locationClick = ViewBindings.findChildViewById(rootView, id);
      if (locationClick == null) {
        break missingId;
      }

      id = R.id.location_item_address;
      TextView locationItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationItemAddress == null) {
        break missingId;
      }

      id = R.id.location_item_map_view;
      FrameLayout locationItemMapView = ViewBindings.findChildViewById(rootView, id);
      if (locationItemMapView == null) {
        break missingId;
      }

      id = R.id.location_item_title;
      TextView locationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationItemTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RoundFrameLayout; any other root class throws
      // ClassCastException here.
      return new FunChatMessageLocationViewHolderBinding((RoundFrameLayout) rootView, locationClick,
          locationItemAddress, locationItemMapView, locationItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
