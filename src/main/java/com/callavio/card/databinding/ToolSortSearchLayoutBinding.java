/*
 * Wraps a tool_sort_search_layout tree and exposes its five required children, among them the
 * RecyclerView imHistory. Both inflate overloads end in bind. bind looks up each child by id and
 * returns the binding only when all are present, otherwise throwing with the name of the first
 * missing id. This binding creates no adapter or layout manager for imHistory, so callers still
 * have to set those up before it can show items.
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

public final class ToolSortSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTool;

  /**
   * Declared as RecyclerView, so bind fails with ClassCastException if the view with this id is of
   * another class.
   */
  @NonNull
  public final RecyclerView imHistory;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView tvTitleTool;

  @NonNull
  public final View view;

  /**
   * Private constructor; bind is the only path that creates instances, and it checks every
   * argument first.
   */
  private ToolSortSearchLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ToolSortSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolSortSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, and attachToRoot stays false so that attaching happens
    // only in the branch below.
    View root = inflater.inflate(R.layout.tool_sort_search_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolSortSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. A break therefore carries the missing child's id, and
    // earlier checks take precedence: if imHistory and view were both absent, imHistory is
    // reported.
    missingId: {
      id = R.id.constraintTool;
      ConstraintLayout constraintTool = ViewBindings.findChildViewById(rootView, id);
      if (constraintTool == null) {
        break missingId;
      }

      id = R.id.imHistory;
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
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All five children were found; the root must be a ConstraintLayout, or this cast throws.
      return new ToolSortSearchLayoutBinding((ConstraintLayout) rootView, constraintTool,
          imHistory, imageClose, tvTitleTool, view);
    }
    // Turns the failing id into its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
