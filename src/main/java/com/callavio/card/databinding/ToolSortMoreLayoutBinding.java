/*
 * Exposes the seven required children of a tool_sort_more_layout tree, including the Switch
 * switchOpen and three text views. Callers get an instance from either inflate overload or by
 * passing an existing tree to bind. bind checks the children in field order and either returns a
 * complete binding or throws, naming the first id it could not find.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ToolSortMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTool;

  @NonNull
  public final ImageView imageClose;

  /**
   * Typed as the framework Switch, so the view under switchOpen in the layout must be that class
   * or a subclass, or the lookup's assignment in bind fails.
   */
  @NonNull
  public final Switch switchOpen;

  @NonNull
  public final TextView tvQuXiao;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTool;

  @NonNull
  public final View view;

  /**
   * Reached only from bind, once every child reference is known to be non-null.
   */
  private ToolSortMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTool, @NonNull ImageView imageClose,
      @NonNull Switch switchOpen, @NonNull TextView tvQuXiao, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTool, @NonNull View view) {
    this.rootView = rootView;
    this.constraintTool = constraintTool;
    this.imageClose = imageClose;
    this.switchOpen = switchOpen;
    this.tvQuXiao = tvQuXiao;
    this.tvTitle = tvTitle;
    this.tvTitleTool = tvTitleTool;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolSortMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolSortMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so that layout params match the parent; the
    // branch below attaches it only on request.
    View root = inflater.inflate(R.layout.tool_sort_more_layout, parent, false);
    // A null parent combined with true here throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolSortMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the error path report exactly which child was absent.
    // With switchOpen and tvTitleTool both missing, the message names switchOpen.
    missingId: {
      id = R.id.constraintTool;
      ConstraintLayout constraintTool = ViewBindings.findChildViewById(rootView, id);
      if (constraintTool == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.switchOpen;
      Switch switchOpen = ViewBindings.findChildViewById(rootView, id);
      if (switchOpen == null) {
        break missingId;
      }

      id = R.id.tvQuXiao;
      TextView tvQuXiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuXiao == null) {
        break missingId;
      }

      // This one id comes from com.customer's resources rather than this package's, so the
      // layout's tvTitle must carry that id.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Cast of the root to ConstraintLayout; any other root type throws ClassCastException here.
      return new ToolSortMoreLayoutBinding((ConstraintLayout) rootView, constraintTool, imageClose,
          switchOpen, tvQuXiao, tvTitle, tvTitleTool, view);
    }
    // Builds the message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
