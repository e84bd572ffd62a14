/*
 * Wraps the item_rc_look_removal_layout tree in an object that exposes its ConstraintLayout root,
 * an ImageView, four TextViews and a View. inflate creates the tree and forwards its root to bind,
 * or bind is used on an existing root; either way the six children are looked up before the
 * private constructor runs. A returned instance therefore has all fields non-null, and they stay
 * fixed for its lifetime.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemRcLookRemovalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageReport;

  @NonNull
  public final TextView tvImageNumber;

  @NonNull
  public final TextView tvPurchaser;

  @NonNull
  public final TextView tvRemovalTime;

  @NonNull
  public final TextView tvRemovalTitle;

  /**
   * The only child held as a bare View; its field name, view, is also its layout ID, R.id.view.
   */
  @NonNull
  public final View view;

  private ItemRcLookRemovalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageReport, @NonNull TextView tvImageNumber,
      @NonNull TextView tvPurchaser, @NonNull TextView tvRemovalTime,
      @NonNull TextView tvRemovalTitle, @NonNull View view) {
    this.rootView = rootView;
    this.imageReport = imageReport;
    this.tvImageNumber = tvImageNumber;
    this.tvPurchaser = tvPurchaser;
    this.tvRemovalTime = tvRemovalTime;
    this.tvRemovalTitle = tvRemovalTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcLookRemovalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcLookRemovalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is this item's root, which bind needs;
    // attaching, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.item_rc_look_removal_layout, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcLookRemovalLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.imageReport;
      // Lookups run in this fixed order, so when several children are missing the message names
      // the earliest; an absent imageReport is always the one reported.
      ImageView imageReport = ViewBindings.findChildViewById(rootView, id);
      if (imageReport == null) {
        break missingId;
      }

      id = R.id.tvImageNumber;
      TextView tvImageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNumber == null) {
        break missingId;
      }

      id = R.id.tvPurchaser;
      TextView tvPurchaser = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaser == null) {
        break missingId;
      }

      id = R.id.tvRemovalTime;
      TextView tvRemovalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemovalTime == null) {
        break missingId;
      }

      id = R.id.tvRemovalTitle;
      TextView tvRemovalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemovalTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // even after all six lookups succeed.
      return new ItemRcLookRemovalLayoutBinding((ConstraintLayout) rootView, imageReport,
          tvImageNumber, tvPurchaser, tvRemovalTime, tvRemovalTitle, view);
    }
    // getResourceName converts the failed id, for example R.id.tvPurchaser, into a string ending
    // in id/tvPurchaser for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
