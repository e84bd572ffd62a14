/*
 * Binds the item_store_add_info layout. It exposes three ImageViews, a SuperTextView, three
 * TextViews and llSheet, which is the root LinearLayout itself. inflate builds the tree and passes
 * the root to bind. bind finds the seven required children in declaration order and builds the
 * holder, or throws a NullPointerException naming the first missing ID. The holder keeps no other
 * state, and its fields never change after construction.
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

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ItemStoreAddInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivYing;

  @NonNull
  public final LinearLayout llSheet;

  @NonNull
  public final SuperTextView spZiXun;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemStoreAddInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivStatus, @NonNull ImageView ivYing, @NonNull LinearLayout llSheet,
      @NonNull SuperTextView spZiXun, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivStatus = ivStatus;
    this.ivYing = ivYing;
    this.llSheet = llSheet;
    this.spZiXun = spZiXun;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, as in the one-argument overload.
   * Otherwise it supplies layout parameters during inflation and receives the root afterwards.
   */
  @NonNull
  public static ItemStoreAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_add_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreAddInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivYing;
      ImageView ivYing = ViewBindings.findChildViewById(rootView, id);
      if (ivYing == null) {
        break missingId;
      }

      // llSheet is the root cast, not a lookup, so it and getRoot() are the same view. The cast
      // sits between the ivYing and spZiXun lookups, so a missing ivHead, ivStatus or ivYing is
      // reported before a wrong root type is.
      LinearLayout llSheet = (LinearLayout) rootView;

      id = R.id.spZiXun;
      SuperTextView spZiXun = ViewBindings.findChildViewById(rootView, id);
      if (spZiXun == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemStoreAddInfoBinding((LinearLayout) rootView, ivHead, ivStatus, ivYing, llSheet,
          spZiXun, tvInfo, tvName, tvTime);
    }
    // The return above is the block's only normal exit, so id always holds the lookup that broke
    // out. getResourceName turns that integer back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
