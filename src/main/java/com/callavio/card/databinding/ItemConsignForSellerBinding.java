/*
 * Binds the item_consign_for_seller layout, whose root is a LinearLayout. inflate creates the tree
 * and can add it to a parent. bind finds each required child by id in a fixed order and passes
 * them, together with the root, to the private constructor. The root also serves as
 * relativeOwnInfo, so that field and rootView are the same object. A missing child causes a
 * NullPointerException naming the first absent id, so a returned binding never has a null field.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemConsignForSellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ## View `id`:
   * `iv_sell`
   */
  @NonNull
  public final ImageView ivSell;

  /**
   * ## View `id`:
   * `rb_buyers_WX`
   */
  @NonNull
  public final CheckBox rbBuyersWX;

  /**
   * Holds the root view itself; bind assigns it without an id lookup.
   */
  @NonNull
  public final LinearLayout relativeOwnInfo;

  /**
   * Found by the rvTAG id, like the other children, and required to be present.
   */
  @NonNull
  public final RecyclerView rvTAG;

  /**
   * ## View `id`:
   * `tvHaoPing`
   */
  @NonNull
  public final TextView tvHaoPing;

  /**
   * ## View `id`:
   * `tvLeiMuName`
   */
  @NonNull
  public final TextView tvLeiMuName;

  /**
   * ## View `id`:
   * `tvPrice`
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * ## View `id`:
   * `tvTitle`
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View found by the view id; its concrete type is not checked beyond View.
   */
  @NonNull
  public final View view;

  /**
   * Called only by bind once every child has been found; the argument order must match the
   * parameter order.
   */
  private ItemConsignForSellerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSell,
      @NonNull CheckBox rbBuyersWX, @NonNull LinearLayout relativeOwnInfo,
      @NonNull RecyclerView rvTAG, @NonNull TextView tvHaoPing, @NonNull TextView tvLeiMuName,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivSell = ivSell;
    this.rbBuyersWX = rbBuyersWX;
    this.relativeOwnInfo = relativeOwnInfo;
    this.rvTAG = rvTAG;
    this.tvHaoPing = tvHaoPing;
    this.tvLeiMuName = tvLeiMuName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsignForSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsignForSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.item_consign_for_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if rvTAG is absent, iv_sell and rb_buyers_WX are found, relativeOwnInfo is set from
   * the root, then the rvTAG lookup returns null and the exception message names R.id.rvTAG.
   */
  @NonNull
  public static ItemConsignForSellerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_sell;
      ImageView ivSell = ViewBindings.findChildViewById(rootView, id);
      if (ivSell == null) {
        break missingId;
      }

      id = R.id.rb_buyers_WX;
      CheckBox rbBuyersWX = ViewBindings.findChildViewById(rootView, id);
      if (rbBuyersWX == null) {
        break missingId;
      }

      // Cast with no lookup; a root that is not a LinearLayout throws ClassCastException before
      // the remaining ids are checked.
      LinearLayout relativeOwnInfo = (LinearLayout) rootView;

      id = R.id.rvTAG;
      RecyclerView rvTAG = ViewBindings.findChildViewById(rootView, id);
      if (rvTAG == null) {
        break missingId;
      }

      id = R.id.tvHaoPing;
      TextView tvHaoPing = ViewBindings.findChildViewById(rootView, id);
      if (tvHaoPing == null) {
        break missingId;
      }

      id = R.id.tvLeiMuName;
      TextView tvLeiMuName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeiMuName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The tvTitle id is read from com.customer.R rather than this package's R.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemConsignForSellerBinding((LinearLayout) rootView, ivSell, rbBuyersWX,
          relativeOwnInfo, rvTAG, tvHaoPing, tvLeiMuName, tvPrice, tvTitle, view);
    }
    // Builds the message from the resource name of the id that was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
