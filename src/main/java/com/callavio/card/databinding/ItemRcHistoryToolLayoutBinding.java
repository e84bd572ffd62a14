/*
 * Binds the item_rc_history_tool_layout layout. Its ConstraintLayout root holds a status image, a
 * LinearLayout and TextView for reject content, a RecyclerView, and history content and time
 * TextViews. inflate builds the tree and hands it to bind. bind resolves each child by id in order
 * and throws a NullPointerException naming the first one absent. Every field is fixed at
 * construction, so one binding serves one inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemRcHistoryToolLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final LinearLayout llRejectContent;

  /**
   * bind only locates this RecyclerView; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final TextView tvHistoryContent;

  @NonNull
  public final TextView tvHistoryTime;

  @NonNull
  public final TextView tvRejectContent;

  private ItemRcHistoryToolLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageStatus, @NonNull LinearLayout llRejectContent,
      @NonNull RecyclerView recyclerHistory, @NonNull TextView tvHistoryContent,
      @NonNull TextView tvHistoryTime, @NonNull TextView tvRejectContent) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
    this.llRejectContent = llRejectContent;
    this.recyclerHistory = recyclerHistory;
    this.tvHistoryContent = tvHistoryContent;
    this.tvHistoryTime = tvHistoryTime;
    this.tvRejectContent = tvRejectContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcHistoryToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcHistoryToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done only by the explicit addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rc_history_tool_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcHistoryToolLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current search so a break reports the right view. The order is image_status,
    // ll_reject_content, recycler_history, tv_history_content, tv_history_time, tv_reject_content.
    // If recycler_history is missing, for example, the message names it and the last three are
    // never searched.
    missingId: {
      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.ll_reject_content;
      LinearLayout llRejectContent = ViewBindings.findChildViewById(rootView, id);
      if (llRejectContent == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.tv_history_content;
      TextView tvHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryContent == null) {
        break missingId;
      }

      id = R.id.tv_history_time;
      TextView tvHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTime == null) {
        break missingId;
      }

      id = R.id.tv_reject_content;
      TextView tvRejectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root throws ClassCastException here, after
      // all six children were found.
      return new ItemRcHistoryToolLayoutBinding((ConstraintLayout) rootView, imageStatus,
          llRejectContent, recyclerHistory, tvHistoryContent, tvHistoryTime, tvRejectContent);
    }
    // getResourceName turns the numeric id left by the break into a resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
