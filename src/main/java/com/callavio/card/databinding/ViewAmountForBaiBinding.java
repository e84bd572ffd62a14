/*
 * Binds the view_amount_for_bai layout, rooted at a LinearLayout, to three TextViews under the
 * same IDs and field names that ViewAmountBinding uses. Either inflate overload inflates the
 * layout and hands it to bind, which can also take a view inflated elsewhere. bind needs all three
 * children to exist and throws, naming the first missing one, if any lookup fails. The holder
 * keeps only these references.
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

@SuppressWarnings("unused")
public final class ViewAmountForBaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView like the other two fields, so each of the three IDs must resolve to a
   * TextView in this layout.
   */
  @NonNull
  public final TextView viewGoodsIvMinus;

  @NonNull
  public final TextView viewGoodsIvPlus;

  @NonNull
  public final TextView viewGoodsTvPayNum;

  private ViewAmountForBaiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewGoodsIvMinus, @NonNull TextView viewGoodsIvPlus,
      @NonNull TextView viewGoodsTvPayNum) {
    this.rootView = rootView;
    this.viewGoodsIvMinus = viewGoodsIvMinus;
    this.viewGoodsIvPlus = viewGoodsIvPlus;
    this.viewGoodsTvPayNum = viewGoodsTvPayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountForBaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmountForBaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach. addView below does so only when attachToParent is
    // true, which fails if parent is null.
    View root = inflater.inflate(R.layout.view_amount_for_bai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmountForBaiBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    missingId: {
      // The search order is minus, plus, pay number. For example, if only view_goods_iv_plus is
      // absent, the minus lookup succeeds and the exception names view_goods_iv_plus.
      id = R.id.view_goods_iv_minus;
      TextView viewGoodsIvMinus = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsIvMinus == null) {
        break missingId;
      }

      id = R.id.view_goods_iv_plus;
      TextView viewGoodsIvPlus = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsIvPlus == null) {
        break missingId;
      }

      id = R.id.view_goods_tv_pay_num;
      TextView viewGoodsTvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsTvPayNum == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeded, so a non-LinearLayout root throws
      // ClassCastException here.
      return new ViewAmountForBaiBinding((LinearLayout) rootView, viewGoodsIvMinus,
          viewGoodsIvPlus, viewGoodsTvPayNum);
    }
    // Only a failed lookup reaches this line, and id holds that lookup's ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
