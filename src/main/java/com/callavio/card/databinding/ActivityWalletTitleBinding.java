/*
 * Binds R.layout.activity_wallet_title to twelve typed views under a LinearLayout root, including
 * a search field, two RecyclerViews and an empty-state group. inflate turns the layout into views
 * and hands the root to bind. bind resolves every view by id in declaration order and builds the
 * binding only if all are present. The binding wires nothing up itself: listeners, adapters and
 * visibility are left to whoever holds it.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityWalletTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout rlEmpty;

  /**
   * Neither RecyclerView gets an adapter or layout manager here; the caller must set both before a
   * list can show items.
   */
  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final RecyclerView rvSellList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHisTitle;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * A plain View field, so the view with id view may be any widget type.
   */
  @NonNull
  public final View view;

  private ActivityWalletTitleBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView icClose, @NonNull ImageView ivEmpty, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout rlEmpty, @NonNull RecyclerView rvSearchList,
      @NonNull RecyclerView rvSellList, @NonNull TitleBar titleBar, @NonNull TextView tvEmpty,
      @NonNull TextView tvHisTitle, @NonNull TextView tvSearchTitle, @NonNull View view) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.icClose = icClose;
    this.ivEmpty = ivEmpty;
    this.llSearch = llSearch;
    this.rlEmpty = rlEmpty;
    this.rvSearchList = rvSearchList;
    this.rvSellList = rvSellList;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
    this.tvHisTitle = tvHisTitle;
    this.tvSearchTitle = tvSearchTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attachToParent is true, inflate is told not to attach. It then returns the layout
    // root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.activity_wallet_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Twelve lookups run in sequence and stop at the first null, leaving id set to that view's
    // resource id.
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      LinearLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      // findChildViewById has an unchecked generic return, so the cast to RecyclerView happens at
      // this assignment. A mistyped view throws ClassCastException here instead of breaking out.
      id = R.id.rvSearchList;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.rvSellList;
      RecyclerView rvSellList = ViewBindings.findChildViewById(rootView, id);
      if (rvSellList == null) {
        break missingId;
      }

      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Like titleBar above, this id is read from com.customer.R, not com.callavio.card.R. It uses
      // the underscored name tv_empty while the field is tvEmpty.
      id = com.customer.R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvHisTitle;
      TextView tvHisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHisTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as View, so any widget carrying this id passes; only absence can fail this lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All twelve views were found. The root must be a LinearLayout or this cast throws.
      return new ActivityWalletTitleBinding((LinearLayout) rootView, editSearch, icClose, ivEmpty,
          llSearch, rlEmpty, rvSearchList, rvSellList, titleBar, tvEmpty, tvHisTitle, tvSearchTitle,
          view);
    }
    // Resolves the failing id to its resource name. If only rvSellList were missing, the message
    // would end in id/rvSellList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
