/*
 * Holds typed references into item_rc_logisticsh_two_layout: its ConstraintLayout root, a
 * CustomTextView status view, four TextViews and one View. inflate creates the tree and hands its
 * root to bind, and bind can also wrap a root the caller inflated elsewhere. All six children are
 * resolved before construction, so every field of a returned instance is set and final.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.commonlib.widget.CustomTextView;
import com.callavio.card.R;

public final class ItemRcLogisticshTwoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CustomTextView from com.im.commonlib.widget, so callers reach that class's methods
   * directly without casting.
   */
  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleView;

  @NonNull
  public final View view1;

  @NonNull
  public final TextView view3;

  private ItemRcLogisticshTwoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleView, @NonNull View view1, @NonNull TextView view3) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleView = tvTitleView;
    this.view1 = view1;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcLogisticshTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcLogisticshTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return parent. The explicit
    // addView below keeps the return value as the item root, while parent still informs the layout
    // params.
    View root = inflater.inflate(R.layout.item_rc_logisticsh_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcLogisticshTwoLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tvStatus;
      // If the view under this ID is a plain TextView rather than a CustomTextView, the assignment
      // throws ClassCastException instead of taking the missing-view path.
      CustomTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This ID is read from com.customer.R, not com.callavio.card.R.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleView;
      TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      TextView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ItemRcLogisticshTwoLayoutBinding((ConstraintLayout) rootView, tvStatus, tvTime,
          tvTitle, tvTitleView, view1, view3);
    }
    // Runs only after a break; id is the first ID that was not found, shown in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
