/*
 * Binds the item_rc_shipped_layout tree (a ConstraintLayout root holding a LinearLayout, a
 * RecyclerView and fourteen text views) to typed public fields. Callers inflate it, optionally
 * into a parent, and inflate passes the new tree to bind. bind resolves all sixteen ids in a fixed
 * order before constructing anything. Any missing id ends binding with a NullPointerException that
 * names it, so a returned holder always has every field set.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemRcShippedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llG;

  /**
   * Exposed as found; this class sets no adapter or layout manager on it, so the caller must do
   * that before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclers;

  @NonNull
  public final TextView tvAllNumber;

  @NonNull
  public final TextView tvOderCode;

  @NonNull
  public final TextView tvOderCompany;

  @NonNull
  public final TextView tvOderFZ;

  @NonNull
  public final TextView tvOderNode;

  @NonNull
  public final TextView tvOderPrice;

  @NonNull
  public final TextView tvOderTime;

  @NonNull
  public final TextView tvSubmitShipments;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvZYCode;

  @NonNull
  public final TextView tvZYCompany;

  @NonNull
  public final TextView tvZYPrice;

  @NonNull
  public final TextView tvZYStatus;

  @NonNull
  public final TextView tvZYTime;

  /**
   * Private, so bind is the only path to an instance, after all sixteen lookups succeed.
   */
  private ItemRcShippedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llG, @NonNull RecyclerView recyclers, @NonNull TextView tvAllNumber,
      @NonNull TextView tvOderCode, @NonNull TextView tvOderCompany, @NonNull TextView tvOderFZ,
      @NonNull TextView tvOderNode, @NonNull TextView tvOderPrice, @NonNull TextView tvOderTime,
      @NonNull TextView tvSubmitShipments, @NonNull TextView tvWeight, @NonNull TextView tvZYCode,
      @NonNull TextView tvZYCompany, @NonNull TextView tvZYPrice, @NonNull TextView tvZYStatus,
      @NonNull TextView tvZYTime) {
    this.rootView = rootView;
    this.llG = llG;
    this.recyclers = recyclers;
    this.tvAllNumber = tvAllNumber;
    this.tvOderCode = tvOderCode;
    this.tvOderCompany = tvOderCompany;
    this.tvOderFZ = tvOderFZ;
    this.tvOderNode = tvOderNode;
    this.tvOderPrice = tvOderPrice;
    this.tvOderTime = tvOderTime;
    this.tvSubmitShipments = tvSubmitShipments;
    this.tvWeight = tvWeight;
    this.tvZYCode = tvZYCode;
    this.tvZYCompany = tvZYCompany;
    this.tvZYPrice = tvZYPrice;
    this.tvZYStatus = tvZYStatus;
    this.tvZYTime = tvZYTime;
  }

  /**
   * Returns the same root that was passed to bind; if inflate already added it to a parent, adding
   * it to another container would fail because a view can have only one parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ItemRcShippedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcShippedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while false defers attachment to
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rc_shipped_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcShippedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If llG, recyclers and tvAllNumber are found but tvOderCode is not, the break leaves id at
    // R.id.tvOderCode, and the twelve later ids are never searched.
    missingId: {
      id = R.id.llG;
      LinearLayout llG = ViewBindings.findChildViewById(rootView, id);
      if (llG == null) {
        break missingId;
      }

      // Assigned as RecyclerView, so a different view class under this id throws
      // ClassCastException rather than the missing-view error.
      id = R.id.recyclers;
      RecyclerView recyclers = ViewBindings.findChildViewById(rootView, id);
      if (recyclers == null) {
        break missingId;
      }

      id = R.id.tvAllNumber;
      TextView tvAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNumber == null) {
        break missingId;
      }

      id = R.id.tvOderCode;
      TextView tvOderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOderCode == null) {
        break missingId;
      }

      id = R.id.tvOderCompany;
      TextView tvOderCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvOderCompany == null) {
        break missingId;
      }

      id = R.id.tvOderFZ;
      TextView tvOderFZ = ViewBindings.findChildViewById(rootView, id);
      if (tvOderFZ == null) {
        break missingId;
      }

      id = R.id.tvOderNode;
      TextView tvOderNode = ViewBindings.findChildViewById(rootView, id);
      if (tvOderNode == null) {
        break missingId;
      }

      id = R.id.tvOderPrice;
      TextView tvOderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOderPrice == null) {
        break missingId;
      }

      id = R.id.tvOderTime;
      TextView tvOderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOderTime == null) {
        break missingId;
      }

      id = R.id.tvSubmitShipments;
      TextView tvSubmitShipments = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitShipments == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvZYCode;
      TextView tvZYCode = ViewBindings.findChildViewById(rootView, id);
      if (tvZYCode == null) {
        break missingId;
      }

      id = R.id.tvZYCompany;
      TextView tvZYCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvZYCompany == null) {
        break missingId;
      }

      id = R.id.tvZYPrice;
      TextView tvZYPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvZYPrice == null) {
        break missingId;
      }

      id = R.id.tvZYStatus;
      TextView tvZYStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvZYStatus == null) {
        break missingId;
      }

      id = R.id.tvZYTime;
      TextView tvZYTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZYTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemRcShippedLayoutBinding((ConstraintLayout) rootView, llG, recyclers,
          tvAllNumber, tvOderCode, tvOderCompany, tvOderFZ, tvOderNode, tvOderPrice, tvOderTime,
          tvSubmitShipments, tvWeight, tvZYCode, tvZYCompany, tvZYPrice, tvZYStatus, tvZYTime);
    }
    // The id recorded before the failed lookup is turned into its full resource name, so the error
    // shows which of the sixteen views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
