/*
 * Exposes the shopping-cart layout's views as typed fields, with a nested HeaderItemBinding for
 * the included header. Both inflate overloads create the tree from the layout and hand it to bind.
 * bind checks thirteen child ids in a fixed order and builds the object only if every one is
 * found; otherwise it throws with the resource name of the first missing id. getRoot returns the
 * same LinearLayout that bind cast, and callers use it to place the screen.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintPay;

  /**
   * The included header is held as its own binding rather than as a bare View, so its child views
   * are reached through this field. bind builds it from the view found under header_item.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView mRecyclerRight;

  @NonNull
  public final CheckBox rbBuyersAll;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvFreeFreight;

  @NonNull
  public final TextView tvGoAddOrder;

  @NonNull
  public final TextView tvGoToPay;

  @NonNull
  public final TextView tvMoneySymbol;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvToal;

  /**
   * The constructor is private, so instances come only from bind, whose checks ensure that no
   * argument is null.
   */
  private ActivityShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintPay,
      @NonNull HeaderItemBinding headerItem, @NonNull LinearLayout llPrice,
      @NonNull RecyclerView mRecyclerRight, @NonNull CheckBox rbBuyersAll,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvFreeFreight,
      @NonNull TextView tvGoAddOrder, @NonNull TextView tvGoToPay, @NonNull TextView tvMoneySymbol,
      @NonNull TextView tvPayPrice, @NonNull TextView tvToal) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.constraintPay = constraintPay;
    this.headerItem = headerItem;
    this.llPrice = llPrice;
    this.mRecyclerRight = mRecyclerRight;
    this.rbBuyersAll = rbBuyersAll;
    this.swipeRefresh = swipeRefresh;
    this.tvFreeFreight = tvFreeFreight;
    this.tvGoAddOrder = tvGoAddOrder;
    this.tvGoToPay = tvGoToPay;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvPayPrice = tvPayPrice;
    this.tvToal = tvToal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached.
    // The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand below, so parent still supplies layout
    // params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // This id comes from the ConstraintLayout library's R, not the app's R, so the layout must
      // reuse that library id for the lookup to match.
      id = androidx.constraintlayout.widget.R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraint_pay;
      ConstraintLayout constraintPay = ViewBindings.findChildViewById(rootView, id);
      if (constraintPay == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header view is bound only after its null check has passed, so HeaderItemBinding.bind
      // never receives null from this method.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.mRecyclerRight;
      RecyclerView mRecyclerRight = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerRight == null) {
        break missingId;
      }

      id = R.id.rb_buyers_all;
      CheckBox rbBuyersAll = ViewBindings.findChildViewById(rootView, id);
      if (rbBuyersAll == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_free_freight;
      TextView tvFreeFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFreight == null) {
        break missingId;
      }

      id = R.id.tv_go_add_order;
      TextView tvGoAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAddOrder == null) {
        break missingId;
      }

      id = R.id.tv_go_to_pay;
      TextView tvGoToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPay == null) {
        break missingId;
      }

      id = R.id.tvMoney_symbol;
      TextView tvMoneySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySymbol == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_toal;
      TextView tvToal = ViewBindings.findChildViewById(rootView, id);
      if (tvToal == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type would throw
      // ClassCastException here, even though every lookup succeeded.
      return new ActivityShoppingCartBinding((LinearLayout) rootView, constraint, constraintPay,
          binding_headerItem, llPrice, mRecyclerRight, rbBuyersAll, swipeRefresh, tvFreeFreight,
          tvGoAddOrder, tvGoToPay, tvMoneySymbol, tvPayPrice, tvToal);
    }
    // id holds the last value assigned before the break, so the exception names the first missing
    // view in lookup order. For example, if constraint_pay is absent, the message ends with its
    // resource name, and header_item and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
