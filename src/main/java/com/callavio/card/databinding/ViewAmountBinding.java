/*
 * Binds the view_amount layout, rooted at a LinearLayout, to its three TextViews:
 * viewGoodsIvMinus, viewGoodsIvPlus and viewGoodsTvPayNum. The inflate overloads inflate the
 * layout and delegate to bind, which also accepts an already inflated view. bind requires all
 * three to be present and otherwise throws naming the missing one, and the resulting object only
 * holds these references.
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
public final class ViewAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, as are the other two fields, so the layout must supply TextViews under all
   * three IDs.
   */
  @NonNull
  public final TextView viewGoodsIvMinus;

  @NonNull
  public final TextView viewGoodsIvPlus;

  @NonNull
  public final TextView viewGoodsTvPayNum;

  private ViewAmountBinding(@NonNull LinearLayout rootView, @NonNull TextView viewGoodsIvMinus,
      @NonNull TextView viewGoodsIvPlus, @NonNull TextView viewGoodsTvPayNum) {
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
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when attachToParent is true, so that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmountBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run minus, plus, then pay number, and the first one missing stops the search and
      // is the ID reported.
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

      // The root is cast to LinearLayout only here, after all three lookups passed. A root of
      // another type fails with ClassCastException rather than the missing-ID message.
      return new ViewAmountBinding((LinearLayout) rootView, viewGoodsIvMinus, viewGoodsIvPlus,
          viewGoodsTvPayNum);
    }
    // Reached only by a break, where id still identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
