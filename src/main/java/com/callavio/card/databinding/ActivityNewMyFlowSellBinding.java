/*
 * Holds the five child views of the activity_new_my_flow_sell layout, under a LinearLayout root,
 * as public final fields. Both inflate overloads inflate that layout and pass its root to bind.
 * bind finds each child by ID, fails on the first one missing with a NullPointerException that
 * carries the ID's resource name, and otherwise builds the binding through the private
 * constructor.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityNewMyFlowSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Declared as ImageButton, so the view found under search_image_back must be an ImageButton or a
   * subclass, or assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final ImageButton searchImageBack;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSearch;

  private ActivityNewMyFlowSellBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull LinearLayout llSearch,
      @NonNull ImageButton searchImageBack, @NonNull TitleBar titleBar,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.llSearch = llSearch;
    this.searchImageBack = searchImageBack;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMyFlowSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMyFlowSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so the returned view is the layout root.
    // Attaching happens only through parent.addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_my_flow_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMyFlowSellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order listed; the first one that returns null breaks out, and id then
    // holds that view's ID.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.search_image_back;
      ImageButton searchImageBack = ViewBindings.findChildViewById(rootView, id);
      if (searchImageBack == null) {
        break missingId;
      }

      // Unlike the others, this ID is taken from com.customer.R.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a root of any other class throws
      // ClassCastException here.
      return new ActivityNewMyFlowSellBinding((LinearLayout) rootView, editSearch, llSearch,
          searchImageBack, titleBar, tvSearch);
    }
    // Turns the numeric ID into a name of the form package:id/entry for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
