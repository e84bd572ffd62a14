/*
 * Wraps the sheet_item_layout layout, whose root is a LinearLayout with two text children. The
 * inflate overloads create the tree and hand it to bind. bind resolves tv_weight and tv_weight_fee
 * in that order, throws a NullPointerException naming the first one absent, and otherwise builds
 * an immutable holder.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class SheetItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind casts the root into this field instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout llSheet;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightFee;

  private SheetItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSheet,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightFee) {
    this.rootView = rootView;
    this.llSheet = llSheet;
    this.tvWeight = tvWeight;
    this.tvWeightFee = tvWeightFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always yields the layout root for bind; attaching, if asked,
    // happens just below.
    View root = inflater.inflate(R.layout.sheet_item_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is a cast, not a lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      LinearLayout llSheet = (LinearLayout) rootView;

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_fee;
      TextView tvWeightFee = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightFee == null) {
        break missingId;
      }

      return new SheetItemLayoutBinding((LinearLayout) rootView, llSheet, tvWeight, tvWeightFee);
    }
    // id still names the failed lookup, for example R.id.tv_weight_fee when only the fee view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
