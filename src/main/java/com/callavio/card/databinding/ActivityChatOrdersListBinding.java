/*
 * Binds the activity_chat_orders_list layout. It holds a search row (EditText, search ImageView
 * and its LinearLayout container), a RecyclerView inside a ScrollOtherRefreshLayout, and a Toolbar
 * with a back ImageView, a cancel TextView and a title TextView. inflate builds the tree and hands
 * its root to bind. bind resolves all nine children in a fixed order and either returns a fully
 * populated binding or throws naming the first missing ID.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class ActivityChatOrdersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefresh;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView tvCallBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only through bind, after every lookup has succeeded; all fields
   * are therefore non-null for the life of the binding.
   */
  private ActivityChatOrdersListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSearchInput,
      @NonNull RecyclerView recyclerView, @NonNull ScrollOtherRefreshLayout smartRefresh,
      @NonNull Toolbar toolBar, @NonNull ImageView tvCallBack, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llSearchInput = llSearchInput;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.toolBar = toolBar;
    this.tvCallBack = tvCallBack;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root is returned; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_chat_orders_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatOrdersListBinding bind(@NonNull View rootView) {
    // Survives the labeled block, so after a break it still identifies which lookup failed.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_input;
      LinearLayout llSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (llSearchInput == null) {
        break missingId;
      }

      // recycler_view, tv_cancel and tvTitle are IDs from com.customer.R, while the other views
      // use this module's R; all are searched under the same root.
      id = com.customer.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      ScrollOtherRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Found as an ImageView, so the view under tv_callBack must be an ImageView or a subclass,
      // or this assignment throws ClassCastException.
      id = R.id.tv_callBack;
      ImageView tvCallBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBack == null) {
        break missingId;
      }

      id = com.customer.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; all nine children are already known to be
      // present.
      return new ActivityChatOrdersListBinding((LinearLayout) rootView, etSearch, ivSearch,
          llSearchInput, recyclerView, smartRefresh, toolBar, tvCallBack, tvCancel, tvTitle);
    }
    // Reached only by a break; the resource name of the last tried ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
