/*
 * Binds the item_con_merger_product layout, whose root is a LinearLayout. inflate builds the tree
 * and can add it to a parent. bind then resolves the picture view and the three text views by id
 * and builds the binding. The root serves as both rootView and llContent, so those two fields
 * always hold the same object.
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

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ItemConMergerProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ## View `id`:
   * `ivPicture`
   */
  @NonNull
  public final SuperTextView ivPicture;

  /**
   * bind sets this to the root view itself instead of finding it by id.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * ## View `id`:
   * `tv_number`
   */
  @NonNull
  public final TextView tvNumber;

  /**
   * ## View `id`:
   * `tv_prices`
   */
  @NonNull
  public final TextView tvPrices;

  /**
   * ## View `id`:
   * `tv_title`
   */
  @NonNull
  public final TextView tvTitle;

  private ItemConMergerProductBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView ivPicture, @NonNull LinearLayout llContent, @NonNull TextView tvNumber,
      @NonNull TextView tvPrices, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.llContent = llContent;
    this.tvNumber = tvNumber;
    this.tvPrices = tvPrices;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConMergerProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConMergerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout parameters; attaching happens below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_con_merger_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If any child is missing, the lookups stop at once and bind throws a NullPointerException
   * naming that id. Children are checked in field order, so the name reported is the first missing
   * one, e.g. tv_number when both tv_number and tv_prices are absent.
   */
  @NonNull
  public static ItemConMergerProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivPicture;
      SuperTextView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_prices;
      TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices == null) {
        break missingId;
      }

      // The tv_title id comes from com.customer.R, not this package's R.
      id = com.customer.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed for both rootView and llContent.
      return new ItemConMergerProductBinding((LinearLayout) rootView, ivPicture, llContent,
          tvNumber, tvPrices, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
