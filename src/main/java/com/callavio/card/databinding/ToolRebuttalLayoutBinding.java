/*
 * Holds the ConstraintLayout root of tool_rebuttal_layout and five required children: constraintR,
 * imageClose, tvMessages, tvTitles and view. Either inflate overload builds the tree and passes it
 * to bind, which looks up each child in turn and returns a binding only when all five exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ToolRebuttalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintR;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final View view;

  /**
   * Private, so that every instance passes through the null checks in bind first.
   */
  private ToolRebuttalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintR, @NonNull ImageView imageClose,
      @NonNull TextView tvMessages, @NonNull TextView tvTitles, @NonNull View view) {
    this.rootView = rootView;
    this.constraintR = constraintR;
    this.imageClose = imageClose;
    this.tvMessages = tvMessages;
    this.tvTitles = tvTitles;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolRebuttalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolRebuttalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The parent shapes the root's layout
    // params, and the next step attaches it.
    View root = inflater.inflate(R.layout.tool_rebuttal_layout, parent, false);
    // parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolRebuttalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it identifies the child that was missing.
    // The first one checked wins: with both tvMessages and view absent, the error names
    // tvMessages.
    missingId: {
      id = R.id.constraintR;
      ConstraintLayout constraintR = ViewBindings.findChildViewById(rootView, id);
      if (constraintR == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.tvMessages;
      TextView tvMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvMessages == null) {
        break missingId;
      }

      id = R.id.tvTitles;
      TextView tvTitles = ViewBindings.findChildViewById(rootView, id);
      if (tvTitles == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other root type throws
      // ClassCastException here.
      return new ToolRebuttalLayoutBinding((ConstraintLayout) rootView, constraintR, imageClose,
          tvMessages, tvTitles, view);
    }
    // The id from the failed step is turned into its resource name and placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
