/*
 * Maps the activity_store_add layout onto typed fields: a TextView, a RecyclerView, a
 * SmartRefreshLayout and a TitleBar under a LinearLayout root. Both inflate overloads end in bind.
 * bind looks the four children up in order and either returns a complete binding or throws a
 * NullPointerException that names the first absent id. ActivityStoreZiXunBinding has the same
 * fields and lookup order; only the layout resource differs.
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

public final class ActivityStoreAddBinding implements ViewBinding {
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

  private ActivityStoreAddBinding(@NonNull LinearLayout rootView, @NonNull TextView addNew,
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
  public static ActivityStoreAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false; if it is true and parent is
    // null, addView throws.
    View root = inflater.inflate(R.layout.activity_store_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreAddBinding bind(@NonNull View rootView) {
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

      // titleBar is the only id taken from com.customer.R, so the layout must use that module's id
      // for the lookup to find the bar.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityStoreAddBinding((LinearLayout) rootView, addNew, rvList, smart, titleBar);
    }
    // This runs only when a lookup broke out of the block. For example, if rvList is missing, id
    // still equals R.id.rvList, and the smart and titleBar lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
