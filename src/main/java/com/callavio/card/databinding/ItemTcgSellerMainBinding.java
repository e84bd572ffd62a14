/*
 * Gives typed access to the views of the item_tcg_seller_main layout, whose root is a
 * ConstraintLayout. inflate builds the layout, optionally adds it to a parent, and passes the root
 * to bind. bind casts the root, looks up each child by id in a fixed order, and either returns a
 * fully populated instance or throws, naming the first id it could not find.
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

import com.coorchice.library.SuperTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.callavio.card.R;

public final class ItemTcgSellerMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; activityMain2 holds the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root rather than by an id lookup, so it can never be a separate child
   * view.
   */
  @NonNull
  public final ConstraintLayout activityMain2;

  @NonNull
  public final TextView sellerCode;

  @NonNull
  public final SuperTextView sellerCount;

  @NonNull
  public final ShapeableImageView sellerImg;

  @NonNull
  public final SuperTextView sellerJ;

  @NonNull
  public final TextView sellerMoney;

  @NonNull
  public final TextView sellerMoneyTip;

  @NonNull
  public final TextView sellerName;

  @NonNull
  public final SuperTextView sellerU;

  /**
   * Reached only from bind, after every child has been found, so no field is ever null.
   */
  private ItemTcgSellerMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain2, @NonNull TextView sellerCode,
      @NonNull SuperTextView sellerCount, @NonNull ShapeableImageView sellerImg,
      @NonNull SuperTextView sellerJ, @NonNull TextView sellerMoney, @NonNull TextView sellerMoneyTip,
      @NonNull TextView sellerName, @NonNull SuperTextView sellerU) {
    this.rootView = rootView;
    this.activityMain2 = activityMain2;
    this.sellerCode = sellerCode;
    this.sellerCount = sellerCount;
    this.sellerImg = sellerImg;
    this.sellerJ = sellerJ;
    this.sellerMoney = sellerMoney;
    this.sellerMoneyTip = sellerMoneyTip;
    this.sellerName = sellerName;
    this.sellerU = sellerU;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTcgSellerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTcgSellerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here lets the parent supply layout params while keeping the returned
    // view the layout root. Attaching happens afterwards, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_tcg_seller_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTcgSellerMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast cannot produce null, so it needs no check. A root of another type throws a
      // ClassCastException before any child is looked up.
      ConstraintLayout activityMain2 = (ConstraintLayout) rootView;

      // Lookups stop at the first absent id. If sellerMoney and sellerName are both missing, the
      // exception names sellerMoney.
      id = R.id.sellerCode;
      TextView sellerCode = ViewBindings.findChildViewById(rootView, id);
      if (sellerCode == null) {
        break missingId;
      }

      id = R.id.sellerCount;
      SuperTextView sellerCount = ViewBindings.findChildViewById(rootView, id);
      if (sellerCount == null) {
        break missingId;
      }

      id = R.id.sellerImg;
      ShapeableImageView sellerImg = ViewBindings.findChildViewById(rootView, id);
      if (sellerImg == null) {
        break missingId;
      }

      id = R.id.sellerJ;
      SuperTextView sellerJ = ViewBindings.findChildViewById(rootView, id);
      if (sellerJ == null) {
        break missingId;
      }

      id = R.id.sellerMoney;
      TextView sellerMoney = ViewBindings.findChildViewById(rootView, id);
      if (sellerMoney == null) {
        break missingId;
      }

      id = R.id.sellerMoneyTip;
      TextView sellerMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (sellerMoneyTip == null) {
        break missingId;
      }

      id = R.id.sellerName;
      TextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.sellerU;
      SuperTextView sellerU = ViewBindings.findChildViewById(rootView, id);
      if (sellerU == null) {
        break missingId;
      }

      return new ItemTcgSellerMainBinding((ConstraintLayout) rootView, activityMain2, sellerCode,
          sellerCount, sellerImg, sellerJ, sellerMoney, sellerMoneyTip, sellerName, sellerU);
    }
    // Maps the failing int id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
