/*
 * Wraps one inflated item_rc_transfer_layout tree, exposing its ConstraintLayout root, seven
 * required child views and a second field, lyALL, that refers to the root itself. Both inflate
 * methods inflate the layout and call bind, which looks up the child ids in order. Only lyALL is
 * not looked up, because it is obtained by casting the root. Any missing child ends binding with a
 * NullPointerException naming its id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemRcTransferLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimeOut;

  /**
   * The same object as rootView, so getRoot() and lyALL are interchangeable and no lookup can fail
   * for it.
   */
  @NonNull
  public final ConstraintLayout lyALL;

  /**
   * Fields map to ids by camelCasing, for example ll_time_out gives llTimeOut and tv_time gives
   * tvTime.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeOut;

  @NonNull
  public final TextView tvTitle;

  private ItemRcTransferLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTitle, @NonNull LinearLayout llTime, @NonNull LinearLayout llTimeOut,
      @NonNull ConstraintLayout lyALL, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTimeOut, @NonNull TextView tvTitle) {
    // Stores rootView and lyALL separately, even though bind passes the same instance for both.
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.llTime = llTime;
    this.llTimeOut = llTimeOut;
    this.lyALL = lyALL;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTimeOut = tvTimeOut;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; a true attachToParent requires a non-null parent for the
    // manual addView.
    View root = inflater.inflate(R.layout.item_rc_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcTransferLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup sets id first, so after a break the id names the first absent view; for
      // example, a missing ll_time stops the search before ll_time_out.
      id = R.id.imageTitle;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_time_out;
      LinearLayout llTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (llTimeOut == null) {
        break missingId;
      }

      // The root view itself is lyALL.
      ConstraintLayout lyALL = (ConstraintLayout) rootView;

      // The lyALL cast just above sets no id, so a failure from here on still reports the id of
      // the lookup that actually failed.
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_out;
      TextView tvTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOut == null) {
        break missingId;
      }

      // The id comes from com.customer.R, so a missing tvTitle is reported under that package's
      // resource name.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here a second time, matching lyALL, and all lookups have succeeded by
      // this point.
      return new ItemRcTransferLayoutBinding((ConstraintLayout) rootView, imageTitle, llTime,
          llTimeOut, lyALL, tvPrice, tvTime, tvTimeOut, tvTitle);
    }
    // Converts the failing id to its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
