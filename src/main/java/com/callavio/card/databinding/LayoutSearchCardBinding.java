/*
 * Binds the order search card layout, whose LinearLayout root holds a nested header_item layout
 * and the search fields. The fields are name, order number and title inputs, an order status label
 * and value, start and end time labels, one-month and three-month buttons, and a complete button.
 * inflate always inflates detached, adds the root to the parent only on request, and then hands it
 * to bind. bind resolves every required child by ID in a fixed order, stops at the first one
 * missing and reports that ID by its resource name. The returned object only holds the views it
 * found.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

/**
 * 订单搜索卡片
 * <p>
 * LayoutSearchCardBinding
 **/
public final class LayoutSearchCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * headerItem is a nested binding rather than a view. HeaderItemBinding.bind builds it from the
   * header_item subtree, so the header's own children are reached through it.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  /**
   * searchCardLayout is the same LinearLayout object as the private root, exposed publicly.
   */
  @NonNull
  public final LinearLayout searchCardLayout;

  @NonNull
  public final Button searchComplete;

  @NonNull
  public final TextView searchEndTime;

  @NonNull
  public final TextView searchEndTimeTv;

  @NonNull
  public final TextView searchName;

  @NonNull
  public final EditText searchNameValue;

  @NonNull
  public final TextView searchOrderNo;

  @NonNull
  public final EditText searchOrderNoValue;

  @NonNull
  public final TextView searchOrderStatus;

  @NonNull
  public final TextView searchOrderStatusValue;

  @NonNull
  public final TextView searchStartTime;

  @NonNull
  public final Button searchStartTimeBtOneMonth;

  @NonNull
  public final Button searchStartTimeBtThreeMonth;

  @NonNull
  public final TextView searchStartTimeTv;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final EditText searchTitleValue;

  private LayoutSearchCardBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull LinearLayout searchCardLayout,
      @NonNull Button searchComplete, @NonNull TextView searchEndTime,
      @NonNull TextView searchEndTimeTv, @NonNull TextView searchName,
      @NonNull EditText searchNameValue, @NonNull TextView searchOrderNo,
      @NonNull EditText searchOrderNoValue, @NonNull TextView searchOrderStatus,
      @NonNull TextView searchOrderStatusValue, @NonNull TextView searchStartTime,
      @NonNull Button searchStartTimeBtOneMonth, @NonNull Button searchStartTimeBtThreeMonth,
      @NonNull TextView searchStartTimeTv, @NonNull TextView searchTitle,
      @NonNull EditText searchTitleValue) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.searchCardLayout = searchCardLayout;
    this.searchComplete = searchComplete;
    this.searchEndTime = searchEndTime;
    this.searchEndTimeTv = searchEndTimeTv;
    this.searchName = searchName;
    this.searchNameValue = searchNameValue;
    this.searchOrderNo = searchOrderNo;
    this.searchOrderNoValue = searchOrderNoValue;
    this.searchOrderStatus = searchOrderStatus;
    this.searchOrderStatusValue = searchOrderStatusValue;
    this.searchStartTime = searchStartTime;
    this.searchStartTimeBtOneMonth = searchStartTimeBtOneMonth;
    this.searchStartTimeBtThreeMonth = searchStartTimeBtThreeMonth;
    this.searchStartTimeTv = searchStartTimeTv;
    this.searchTitle = searchTitle;
    this.searchTitleValue = searchTitleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attaching is wanted, and addView runs separately.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_item;
      // The header is found as a plain View. HeaderItemBinding.bind then resolves its children,
      // and that call can throw its own missing-view exception before any later ID here is
      // checked.
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      // The root is cast only after the header is found. A wrong root type therefore surfaces as
      // ClassCastException only when header_item exists; otherwise the missing-header exception
      // comes first.
      LinearLayout searchCardLayout = (LinearLayout) rootView;

      // Each lookup sets id before searching, so on failure id names the exact absent view. Only
      // the first missing view is reported: if both search_title and search_title_value are
      // absent, the message names search_title.
      id = R.id.search_complete;
      Button searchComplete = ViewBindings.findChildViewById(rootView, id);
      if (searchComplete == null) {
        break missingId;
      }

      id = R.id.search_end_time;
      TextView searchEndTime = ViewBindings.findChildViewById(rootView, id);
      if (searchEndTime == null) {
        break missingId;
      }

      id = R.id.search_end_time_tv;
      TextView searchEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (searchEndTimeTv == null) {
        break missingId;
      }

      id = R.id.search_name;
      TextView searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      id = R.id.search_name_value;
      EditText searchNameValue = ViewBindings.findChildViewById(rootView, id);
      if (searchNameValue == null) {
        break missingId;
      }

      id = R.id.search_order_no;
      TextView searchOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (searchOrderNo == null) {
        break missingId;
      }

      id = R.id.search_order_no_value;
      EditText searchOrderNoValue = ViewBindings.findChildViewById(rootView, id);
      if (searchOrderNoValue == null) {
        break missingId;
      }

      id = R.id.search_order_status;
      TextView searchOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (searchOrderStatus == null) {
        break missingId;
      }

      id = R.id.search_order_status_value;
      TextView searchOrderStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (searchOrderStatusValue == null) {
        break missingId;
      }

      id = R.id.search_start_time;
      TextView searchStartTime = ViewBindings.findChildViewById(rootView, id);
      if (searchStartTime == null) {
        break missingId;
      }

      id = R.id.search_start_time_bt_one_month;
      Button searchStartTimeBtOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (searchStartTimeBtOneMonth == null) {
        break missingId;
      }

      id = R.id.search_start_time_bt_three_month;
      Button searchStartTimeBtThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (searchStartTimeBtThreeMonth == null) {
        break missingId;
      }

      id = R.id.search_start_time_tv;
      TextView searchStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (searchStartTimeTv == null) {
        break missingId;
      }

      id = R.id.search_title;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.search_title_value;
      EditText searchTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleValue == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as
      // searchCardLayout.
      return new LayoutSearchCardBinding((LinearLayout) rootView, binding_headerItem,
          searchCardLayout, searchComplete, searchEndTime, searchEndTimeTv, searchName,
          searchNameValue, searchOrderNo, searchOrderNoValue, searchOrderStatus,
          searchOrderStatusValue, searchStartTime, searchStartTimeBtOneMonth,
          searchStartTimeBtThreeMonth, searchStartTimeTv, searchTitle, searchTitleValue);
    }
    // The message carries the full resource name of the first missing ID, such as one ending in
    // "id/search_complete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
