/*
 * Wraps one inflated activity_select_item_category layout and keeps direct references to its nine
 * named child views, so callers reach them without repeated lookups. Both inflate overloads
 * inflate the layout and end in bind, and bind can also take a tree inflated elsewhere. bind
 * resolves every required id in a fixed order and constructs the binding only when all of them are
 * present. Otherwise it throws, so a finished binding never holds a null field. The header_item
 * child is not kept as a raw view but wrapped in its own HeaderItemBinding.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivitySelectItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final LinearLayout llAuction;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RadioButton radioAuction;

  @NonNull
  public final RadioButton radioCollin;

  @NonNull
  public final RadioButton radioPrice;

  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final RecyclerView recyclerRight;

  private ActivitySelectItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull LinearLayout llAuction,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llTab, @NonNull RadioButton radioAuction,
      @NonNull RadioButton radioCollin, @NonNull RadioButton radioPrice,
      @NonNull RecyclerView recyclerLeft, @NonNull RecyclerView recyclerRight) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.llAuction = llAuction;
    this.llPrice = llPrice;
    this.llTab = llTab;
    this.radioAuction = radioAuction;
    this.radioCollin = radioCollin;
    this.radioPrice = radioPrice;
    this.recyclerLeft = recyclerLeft;
    this.recyclerRight = recyclerRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the inflater has no parent from which to take
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so bind always
    // receives the layout's own root rather than the parent. Passing parent still lets the
    // inflater build the root's layout params for that parent.
    View root = inflater.inflate(R.layout.activity_select_item_category, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectItemCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header_item;
      // Searches beneath rootView for the id; a null result means the inflated layout lacks that
      // view.
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The found view is passed to HeaderItemBinding.bind so the header's children are resolved
      // as one unit.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.ll_auction;
      LinearLayout llAuction = ViewBindings.findChildViewById(rootView, id);
      if (llAuction == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.radio_auction;
      RadioButton radioAuction = ViewBindings.findChildViewById(rootView, id);
      if (radioAuction == null) {
        break missingId;
      }

      id = R.id.radio_collin;
      RadioButton radioCollin = ViewBindings.findChildViewById(rootView, id);
      if (radioCollin == null) {
        break missingId;
      }

      id = R.id.radio_price;
      RadioButton radioPrice = ViewBindings.findChildViewById(rootView, id);
      if (radioPrice == null) {
        break missingId;
      }

      id = R.id.recycler_left;
      RecyclerView recyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeft == null) {
        break missingId;
      }

      id = R.id.recycler_right;
      RecyclerView recyclerRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRight == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivitySelectItemCategoryBinding((LinearLayout) rootView, binding_headerItem,
          llAuction, llPrice, llTab, radioAuction, radioCollin, radioPrice, recyclerLeft,
          recyclerRight);
    }
    // id still holds the last id tried, which is the first one missing. For example, if only
    // ll_price is absent, header_item and ll_auction are found first, id equals R.id.ll_price, and
    // the message ends with that resource's full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at once instead of leaving a null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
