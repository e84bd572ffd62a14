/*
 * Gives typed access to the three TextViews inside the view_amount_for_ex layout, whose ids are
 * view_goods_iv_minus, view_goods_iv_plus and view_goods_tv_pay_num, so callers don't have to look
 * them up again. Both inflate overloads create the view tree and then pass its root to bind, and
 * bind is also the entry point for a root inflated elsewhere. bind resolves every child before it
 * constructs anything, so a returned instance never holds a null field.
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

public final class ViewAmountForExBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewGoodsIvMinus;

  @NonNull
  public final TextView viewGoodsIvPlus;

  @NonNull
  public final TextView viewGoodsTvPayNum;

  private ViewAmountForExBinding(@NonNull LinearLayout rootView,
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
  public static ViewAmountForExBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmountForExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attaching is
    // done separately below; attachToParent true needs a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.view_amount_for_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmountForExBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewAmountForExBinding((LinearLayout) rootView, viewGoodsIvMinus, viewGoodsIvPlus,
          viewGoodsTvPayNum);
    }
    // Only reached through break, so id still holds the first id whose lookup failed;
    // getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
