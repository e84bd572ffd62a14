/*
 * Provides typed fields for the activity_store_zi_xun layout: a TextView, a RecyclerView, a
 * SmartRefreshLayout and a TitleBar under a LinearLayout root. inflate creates the tree, and bind
 * resolves each child in a fixed order. If any child is absent, bind throws instead of returning a
 * partial binding, so every public field is non-null once an instance exists.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStoreZiXunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNew;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TitleBar titleBar;

  private ActivityStoreZiXunBinding(@NonNull LinearLayout rootView, @NonNull TextView addNew,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smart,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.rvList = rvList;
    this.smart = smart;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreZiXunBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form passes a null parent and false, so the returned root is left
    // detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreZiXunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached; the attachToParent flag is honoured by the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_zi_xun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreZiXunBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.addNew;
      TextView addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      // This id is resolved from com.customer.R, not this app's R; a layout that uses any other
      // titleBar id fails this lookup.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout.
      return new ActivityStoreZiXunBinding((LinearLayout) rootView, addNew, rvList, smart, titleBar);
    }
    // If addNew is missing, id is still R.id.addNew, so the message names it and none of the later
    // lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
