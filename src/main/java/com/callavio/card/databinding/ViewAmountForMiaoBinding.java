/*
 * Binds the view_amount_for_miao layout, a LinearLayout root with TextViews whose ids are
 * view_goods_iv_minus, view_goods_iv_plus and view_goods_tv_pay_num, to final fields. It uses the
 * same child ids as the view_amount_for_ex wrapper but inflates its own layout resource. Inflation
 * always goes through bind, which finds each child and builds the instance only when all three are
 * present, so the fields can be used without null checks.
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

public final class ViewAmountForMiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewGoodsIvMinus;

  @NonNull
  public final TextView viewGoodsIvPlus;

  @NonNull
  public final TextView viewGoodsTvPayNum;

  private ViewAmountForMiaoBinding(@NonNull LinearLayout rootView,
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
  public static ViewAmountForMiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmountForMiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, and addView is called
    // afterwards instead; calling with attachToParent true and a null parent throws on that
    // addView call.
    View root = inflater.inflate(R.layout.view_amount_for_miao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmountForMiaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The three lookups run in field order, and the first null result exits this block early,
    // which skips the return below.
    missingId: {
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

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ViewAmountForMiaoBinding((LinearLayout) rootView, viewGoodsIvMinus, viewGoodsIvPlus,
          viewGoodsTvPayNum);
    }
    // Converts the failing numeric id into its resource name so that the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
