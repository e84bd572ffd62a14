/*
 * Binds a labelled text row: a title, a required marker, a content TextView and a check ImageView
 * inside an inner LinearLayout, under a LinearLayout root. Both inflate methods end in bind, which
 * finds every child by ID and throws naming the first one absent. llContent is the root itself,
 * not a separate child.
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

import com.callavio.card.R;

public final class MyTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  private MyTextLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCheck,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llHContent,
      @NonNull TextView tvContent, @NonNull TextView tvRequired, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.llContent = llContent;
    this.llHContent = llHContent;
    this.tvContent = tvContent;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.my_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTextLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the failure path can report which view was missing.
    int id;
    missingId: {
      id = R.id.imageCheck;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      // The root is cast here, not looked up, so llContent and getRoot() return the same
      // LinearLayout. A root of another type throws ClassCastException here, after imageCheck has
      // been found.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_h_content;
      LinearLayout llHContent = ViewBindings.findChildViewById(rootView, id);
      if (llHContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      // Only tvTitle's ID comes from com.customer.R; the others come from the app's R.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MyTextLayoutBinding((LinearLayout) rootView, imageCheck, llContent, llHContent,
          tvContent, tvRequired, tvTitle);
    }
    // Lookups run imageCheck, ll_h_content, tvContent, tvRequired, then tvTitle. For example, a
    // layout missing tvContent and tvTitle reports only tvContent, because the block is left at
    // the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
