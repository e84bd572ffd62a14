/*
 * Holds typed references to the views of the activity_tcg_seller_search layout: a text field, four
 * images, several LinearLayout rows, a SmartRefreshLayout around a RecyclerView, and a set of
 * labels and buttons. Callers get an instance from either inflate overload or from bind, show
 * getRoot, and then use the public final fields instead of repeated findViewById calls. Both
 * inflate overloads end in bind, which is the only place the views are looked up. The private
 * constructor just stores what bind found, so once an instance exists every field refers to a view
 * that was present.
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

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTcgSellerSearchBinding implements ViewBinding {
  /**
   * This is the root of the layout and what getRoot returns. bind casts whatever view it receives
   * to LinearLayout, so binding a view whose root is another type fails with a ClassCastException,
   * not with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final LinearLayout lyBottomAll;

  @NonNull
  public final LinearLayout lyShop;

  @NonNull
  public final LinearLayout lySort;

  @NonNull
  public final SuperTextView rightBtn;

  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final RecyclerView rvSellList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCancel;

  /**
   * Unlike the other fields, this one is resolved through com.customer.R.id.tv_empty rather than
   * this package's R. Renaming or removing that ID in the other resource set breaks this lookup
   * even though the other fields still match.
   */
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSort;

  private ActivityTcgSellerSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull ImageView icClose, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmpty, @NonNull TextView leftBtn, @NonNull LinearLayout lyBottomAll,
      @NonNull LinearLayout lyShop, @NonNull LinearLayout lySort, @NonNull SuperTextView rightBtn,
      @NonNull LinearLayout rlEmpty, @NonNull RecyclerView rvSellList,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvCancel,
      @NonNull TextView tvEmpty, @NonNull TextView tvMore, @NonNull TextView tvPost,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.editText = editText;
    this.icClose = icClose;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.leftBtn = leftBtn;
    this.lyBottomAll = lyBottomAll;
    this.lyShop = lyShop;
    this.lySort = lySort;
    this.rightBtn = rightBtn;
    this.rlEmpty = rlEmpty;
    this.rvSellList = rvSellList;
    this.smartRefresh = smartRefresh;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
    this.tvMore = tvMore;
    this.tvPost = tvPost;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the resulting root has no layout params
   * taken from a container.
   */
  @NonNull
  public static ActivityTcgSellerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcgSellerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens by hand below when it is asked
    // for. Passing parent still lets the inflater build layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_tcg_seller_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcgSellerSearchBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup. When a lookup fails and control leaves the block, id
    // still holds the resource ID that was not found.
    int id;
    // The required views are looked up in a fixed order. The first null result breaks out of this
    // labeled block to the throw below, so only the first missing view is reported and no binding
    // is created.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.lyBottomAll;
      LinearLayout lyBottomAll = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomAll == null) {
        break missingId;
      }

      id = R.id.lyShop;
      LinearLayout lyShop = ViewBindings.findChildViewById(rootView, id);
      if (lyShop == null) {
        break missingId;
      }

      id = R.id.lySort;
      LinearLayout lySort = ViewBindings.findChildViewById(rootView, id);
      if (lySort == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      SuperTextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      LinearLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rvSellList;
      RecyclerView rvSellList = ViewBindings.findChildViewById(rootView, id);
      if (rvSellList == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.customer.R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new ActivityTcgSellerSearchBinding((LinearLayout) rootView, editText, icClose, ivBack,
          ivEmpty, leftBtn, lyBottomAll, lyShop, lySort, rightBtn, rlEmpty, rvSellList, smartRefresh,
          tvCancel, tvEmpty, tvMore, tvPost, tvSort);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, a layout
    // lacking tvSort yields a message naming tvSort instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
