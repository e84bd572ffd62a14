/*
 * Wraps the activity_area_delivery layout, whose LinearLayout root holds a RecyclerView, an
 * IndexBar, two TextViews, another LinearLayout and an included layout bound through
 * HeaderItemBinding. inflate creates the tree and hands it to bind, which checks each id in order
 * and throws, naming the first one that is absent. The root is also exposed as activityMain.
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

import com.callavio.card.R;
import com.callavio.card.widget.IndexBar;

public final class ActivityAreaDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  /**
   * A nested binding rather than a View: bind finds the view at header_item and hands it to
   * HeaderItemBinding.bind, so the included layout's children are reached through this object.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final IndexBar indexbar;

  @NonNull
  public final LinearLayout llIndex;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvToast;

  private ActivityAreaDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull HeaderItemBinding headerItem,
      @NonNull IndexBar indexbar, @NonNull LinearLayout llIndex, @NonNull RecyclerView rv,
      @NonNull TextView tvIndex, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.headerItem = headerItem;
    this.indexbar = indexbar;
    this.llIndex = llIndex;
    this.rv = rv;
    this.tvIndex = tvIndex;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's root rather than parent. Attaching,
    // when asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_area_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaDeliveryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Taken from the root by cast, not by lookup, because the search below covers only what lies
      // beneath rootView. A root that is not a LinearLayout throws ClassCastException here, before
      // any id is checked.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Runs only after header_item has been found. Whatever happens when the included layout
      // lacks its own views is decided inside HeaderItemBinding.bind, not by this block.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.indexbar;
      IndexBar indexbar = ViewBindings.findChildViewById(rootView, id);
      if (indexbar == null) {
        break missingId;
      }

      id = R.id.ll_index;
      LinearLayout llIndex = ViewBindings.findChildViewById(rootView, id);
      if (llIndex == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // Reached only when all five lookups and the nested bind have finished; activityMain and the
      // root field hold the same view.
      return new ActivityAreaDeliveryBinding((LinearLayout) rootView, activityMain,
          binding_headerItem, indexbar, llIndex, rv, tvIndex, tvToast);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
