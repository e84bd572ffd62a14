/*
 * Binds a panel layout rooted in a ConstraintLayout that holds a ConstraintLayout, a RecyclerView,
 * a close image, a title text and a plain View. Both inflate overloads produce the tree and rely
 * on bind, which finds all five children in a set order and throws a NullPointerException naming
 * the first missing ID. Every field is final and non-null once construction succeeds, so callers
 * can use them without checks.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ToolHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTool;

  @NonNull
  public final RecyclerView imHistory;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView tvTitleTool;

  /**
   * Filled from the local extraView in bind, so any View subclass carrying this ID satisfies it.
   */
  @NonNull
  public final View view;

  private ToolHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTool, @NonNull RecyclerView imHistory,
      @NonNull ImageView imageClose, @NonNull TextView tvTitleTool, @NonNull View view) {
    this.rootView = rootView;
    this.constraintTool = constraintTool;
    this.imHistory = imHistory;
    this.imageClose = imageClose;
    this.tvTitleTool = tvTitleTool;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached. When attachToParent is true it is added with
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.tool_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it identifies exactly the child that
    // was not found. getResourceName then turns that ID into a readable name for the message.
    missingId: {
      id = R.id.constraintTool;
      // A root that is not a ViewGroup makes every lookup return null, so bind would then fail on
      // constraintTool, the first ID.
      ConstraintLayout constraintTool = ViewBindings.findChildViewById(rootView, id);
      if (constraintTool == null) {
        break missingId;
      }

      id = R.id.im_history;
      RecyclerView imHistory = ViewBindings.findChildViewById(rootView, id);
      if (imHistory == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.tvTitleTool;
      TextView tvTitleTool = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTool == null) {
        break missingId;
      }

      id = R.id.view;
      View extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      return new ToolHistoryLayoutBinding((ConstraintLayout) rootView, constraintTool, imHistory,
          imageClose, tvTitleTool, extraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
