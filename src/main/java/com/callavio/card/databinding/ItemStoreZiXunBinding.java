/*
 * Binds the item_store_zi_xun layout, whose root is a SwipeMenuLayout rather than a LinearLayout.
 * getRoot therefore returns that type, and swipeLayout is the same object as the root. bind finds
 * seven children by ID, taking IDs from two different R classes, then builds the holder. The first
 * null lookup ends the block, and the shared throw names it. Callers reach bind directly or
 * through the inflate overloads, which always inflate without attaching first.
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
import com.callavio.card.util.SwipeMenuLayout;

public final class ItemStoreZiXunBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llSheet;

  @NonNull
  public final LinearLayout lyAll;

  @NonNull
  public final SuperTextView spStatus;

  @NonNull
  public final SuperTextView spZiXun;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvName;

  private ItemStoreZiXunBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView deleteBtn,
      @NonNull ImageView ivHead, @NonNull LinearLayout llSheet, @NonNull LinearLayout lyAll,
      @NonNull SuperTextView spStatus, @NonNull SuperTextView spZiXun,
      @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.ivHead = ivHead;
    this.llSheet = llSheet;
    this.lyAll = lyAll;
    this.spStatus = spStatus;
    this.spZiXun = spZiXun;
    this.swipeLayout = swipeLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreZiXunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreZiXunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_zi_xun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreZiXunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID comes from com.customer.R while the others use com.callavio.card.R. The lookup
      // still searches only this layout's views, so the layout must contain a view carrying that
      // ID.
      id = com.customer.R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The field llSheet maps to the snake_case ID ll_sheet, and lyAll to ly_all. Renaming either
      // ID in the layout means updating these references as well.
      id = R.id.ll_sheet;
      LinearLayout llSheet = ViewBindings.findChildViewById(rootView, id);
      if (llSheet == null) {
        break missingId;
      }

      id = R.id.ly_all;
      LinearLayout lyAll = ViewBindings.findChildViewById(rootView, id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.spStatus;
      SuperTextView spStatus = ViewBindings.findChildViewById(rootView, id);
      if (spStatus == null) {
        break missingId;
      }

      id = R.id.spZiXun;
      SuperTextView spZiXun = ViewBindings.findChildViewById(rootView, id);
      if (spZiXun == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, and placed after the spZiXun lookup. A root of
      // another type therefore throws ClassCastException only once the first six children have
      // been found.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as swipeLayout, so the two always refer to one
      // view.
      return new ItemStoreZiXunBinding((SwipeMenuLayout) rootView, deleteBtn, ivHead, llSheet,
          lyAll, spStatus, spZiXun, swipeLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
