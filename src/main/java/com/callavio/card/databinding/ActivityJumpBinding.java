/*
 * Binds the activity_jump layout: a LinearLayout root, also exposed as activityMain, with a nested
 * header binding, an IndexBar, an index container, a RecyclerView and two TextViews. inflate
 * builds the tree and calls bind. bind casts the root, looks up each child by id, binds the header
 * view through HeaderItemBinding.bind and builds the binding only if nothing is missing.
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

public final class ActivityJumpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout activityMain;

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

  private ActivityJumpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityMain,
      @NonNull HeaderItemBinding headerItem, @NonNull IndexBar indexbar,
      @NonNull LinearLayout llIndex, @NonNull RecyclerView rv, @NonNull TextView tvIndex,
      @NonNull TextView tvToast) {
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
  public static ActivityJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attachment is the explicit addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJumpBinding bind(@NonNull View rootView) {
    // The root view itself is the activityMain view.
    LinearLayout activityMain = (LinearLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before a missing id can be reported.
    int id;
    // Each lookup records its id first, so the break leaves id naming the first missing view. For
    // example, a layout lacking both rv and tv_toast reports rv.
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header is bound before indexbar is searched, so an exception from
      // HeaderItemBinding.bind comes ahead of any later missing-id check.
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

      return new ActivityJumpBinding((LinearLayout) rootView, activityMain, binding_headerItem,
          indexbar, llIndex, rv, tvIndex, tvToast);
    }
    // getResourceName converts the recorded id into its full resource name, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
