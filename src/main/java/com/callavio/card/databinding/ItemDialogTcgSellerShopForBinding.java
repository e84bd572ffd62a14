/*
 * Binds the views of the item_dialog_tcg_seller_shop_for layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by ID, and the private constructor only stores what
 * bind found. The root is a SwipeMenuLayout, and that same object is held both as the root and as
 * the public field lu. The first absent child stops the lookups and surfaces as a
 * NullPointerException naming that ID's resource.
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

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;
import com.callavio.card.util.SwipeMenuLayout;
import com.callavio.card.view.AmountView;

public final class ItemDialogTcgSellerShopForBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout activityMain2;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final View line1;

  @NonNull
  public final SwipeMenuLayout lu;

  @NonNull
  public final AmountView mAmountView;

  @NonNull
  public final TextView sellerCode;

  @NonNull
  public final SuperTextView sellerCount;

  @NonNull
  public final TextView sellerGood;

  @NonNull
  public final ImageView sellerImg;

  @NonNull
  public final SuperTextView sellerJ;

  @NonNull
  public final TextView sellerMoney;

  @NonNull
  public final TextView sellerMoneyTip;

  @NonNull
  public final TextView sellerName;

  @NonNull
  public final SuperTextView sellerSSR;

  @NonNull
  public final TextView tvSole;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so every field
   * is non-null once built.
   */
  private ItemDialogTcgSellerShopForBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout activityMain2, @NonNull TextView deleteBtn,
      @NonNull View line1, @NonNull SwipeMenuLayout lu, @NonNull AmountView mAmountView,
      @NonNull TextView sellerCode, @NonNull SuperTextView sellerCount,
      @NonNull TextView sellerGood, @NonNull ImageView sellerImg, @NonNull SuperTextView sellerJ,
      @NonNull TextView sellerMoney, @NonNull TextView sellerMoneyTip,
      @NonNull TextView sellerName, @NonNull SuperTextView sellerSSR, @NonNull TextView tvSole) {
    this.rootView = rootView;
    this.activityMain2 = activityMain2;
    this.deleteBtn = deleteBtn;
    this.line1 = line1;
    this.lu = lu;
    this.mAmountView = mAmountView;
    this.sellerCode = sellerCode;
    this.sellerCount = sellerCount;
    this.sellerGood = sellerGood;
    this.sellerImg = sellerImg;
    this.sellerJ = sellerJ;
    this.sellerMoney = sellerMoney;
    this.sellerMoneyTip = sellerMoneyTip;
    this.sellerName = sellerName;
    this.sellerSSR = sellerSSR;
    this.tvSole = tvSole;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogTcgSellerShopForBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a parent, and
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogTcgSellerShopForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be generated for the root. Attaching is
    // done by hand below, so that the layout's own root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_dialog_tcg_seller_shop_for, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogTcgSellerShopForBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Any break leaves this block with id still holding the ID that failed, which skips the return
    // and reaches the throw below.
    missingId: {
      id = R.id.activity_main2;
      ConstraintLayout activityMain2 = ViewBindings.findChildViewById(rootView, id);
      if (activityMain2 == null) {
        break missingId;
      }

      // This ID comes from com.customer.R rather than the app's R class, so the layout's child
      // must carry that resource ID.
      id = com.customer.R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      // This ID is taken from zrc.widget.R, not the app's R class.
      id = zrc.widget.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only among the
      // root's descendants and never matches the root itself. A root that is not a SwipeMenuLayout
      // fails here with a ClassCastException.
      SwipeMenuLayout lu = (SwipeMenuLayout) rootView;

      id = R.id.mAmountView;
      AmountView mAmountView = ViewBindings.findChildViewById(rootView, id);
      if (mAmountView == null) {
        break missingId;
      }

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

      id = R.id.sellerGood;
      TextView sellerGood = ViewBindings.findChildViewById(rootView, id);
      if (sellerGood == null) {
        break missingId;
      }

      id = R.id.sellerImg;
      ImageView sellerImg = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.sellerSSR;
      SuperTextView sellerSSR = ViewBindings.findChildViewById(rootView, id);
      if (sellerSSR == null) {
        break missingId;
      }

      id = R.id.tvSole;
      TextView tvSole = ViewBindings.findChildViewById(rootView, id);
      if (tvSole == null) {
        break missingId;
      }

      return new ItemDialogTcgSellerShopForBinding((SwipeMenuLayout) rootView, activityMain2,
          deleteBtn, line1, lu, mAmountView, sellerCode, sellerCount, sellerGood, sellerImg,
          sellerJ, sellerMoney, sellerMoneyTip, sellerName, sellerSSR, tvSole);
    }
    // If sellerMoney is the first absent view, id is R.id.sellerMoney here, and the message ends
    // with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
