/*
 * Exposes the eight child views of the activity_new_order_search_result layout, under a
 * LinearLayout root, as public final fields. The inflate overloads inflate the layout and delegate
 * to bind, which also works on a root the caller inflated. bind checks the children in a fixed
 * order, throws a NullPointerException carrying the first missing ID's resource name, and
 * otherwise constructs the binding with every field non-null.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityNewOrderSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only container among the children; the other fields, apart from titleBar, are TextViews.
   */
  @NonNull
  public final FrameLayout flFrame;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBuyName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns each view once. Because the fields are final, a binding can never be pointed at a
   * different tree.
   */
  private ActivityNewOrderSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFrame, @NonNull TitleBar titleBar, @NonNull TextView tvBuyName,
      @NonNull TextView tvName, @NonNull TextView tvOrderNumber, @NonNull TextView tvProductName,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flFrame = flFrame;
    this.titleBar = titleBar;
    this.tvBuyName = tvBuyName;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvProductName = tvProductName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOrderSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOrderSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout root for bind. If
    // attachToParent is true, the root is added to parent by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_new_order_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOrderSearchResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every lookup shares this one exit: a null result breaks out with id set to the ID that was
    // being searched for.
    missingId: {
      id = R.id.flFrame;
      FrameLayout flFrame = ViewBindings.findChildViewById(rootView, id);
      if (flFrame == null) {
        break missingId;
      }

      // Uses the com.customer.R ID, unlike the app-R IDs around it.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBuyName;
      TextView tvBuyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root class throws ClassCastException at
      // this point instead of producing the missing-view message.
      return new ActivityNewOrderSearchResultBinding((LinearLayout) rootView, flFrame, titleBar,
          tvBuyName, tvName, tvOrderNumber, tvProductName, tvStatus, tvTime);
    }
    // Only the earliest failure is named. Example: if tvName and tvTime are both absent, the
    // message names tvName, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
