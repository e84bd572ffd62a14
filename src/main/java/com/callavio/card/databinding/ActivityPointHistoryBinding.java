/*
 * Binds the activity_point_history layout: a LinearLayout root holding a nested header item, an
 * XListView, a RelativeLayout and two TextViews. inflate builds the tree and hands it to bind.
 * bind looks up each child by id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. The header child is not kept as a plain view; it is wrapped in
 * its own HeaderItemBinding, so callers reach its contents through that nested object.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.view.xlistview.XListView;

public final class ActivityPointHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final XListView reserveListView;

  @NonNull
  public final RelativeLayout rlTopUp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ActivityPointHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull XListView reserveListView,
      @NonNull RelativeLayout rlTopUp, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.reserveListView = reserveListView;
    this.rlTopUp = rlTopUp;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent used only for layout params. It is added
    // by hand only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointHistoryBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header is wrapped as soon as it is found, so any failure inside HeaderItemBinding.bind
      // surfaces before the list, the top-up row and the text views are checked.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.reserve_list_view;
      XListView reserveListView = ViewBindings.findChildViewById(rootView, id);
      if (reserveListView == null) {
        break missingId;
      }

      id = R.id.rl_top_up;
      RelativeLayout rlTopUp = ViewBindings.findChildViewById(rootView, id);
      if (rlTopUp == null) {
        break missingId;
      }

      // This id comes from com.customer.R rather than this module's R, so the title TextView is
      // matched by an id declared in that other package.
      id = com.customer.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The header field receives the
      // nested binding, not the raw view found above.
      return new ActivityPointHistoryBinding((LinearLayout) rootView, binding_headerItem,
          reserveListView, rlTopUp, tvTitle, tvValue);
    }
    // id still holds the failing lookup. For example, if the header, list and top-up row are all
    // found but tv_title is not, the exception names the tv_title resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
