/*
 * Holds typed references to the views of the ask-detail bargain pop-up, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. A caller
 * can also pass a view that is already inflated straight to bind. bind looks up the eleven child
 * views by id in a fixed order, and it calls the private constructor only after every lookup has
 * returned a view. All fields are final and set once, so a binding always matches the tree it was
 * built from, and a new tree needs a new binding.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.view.MyGridView;

public final class LayoutAskDetailBargainPopBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout askBargainPostAllLayout;

  @NonNull
  public final EditText askPopEtPostPrice;

  @NonNull
  public final EditText askPopEtPriceValue;

  @NonNull
  public final EditText askPopEtRemark;

  @NonNull
  public final TextView askPopTvPostPayType;

  /**
   * bind assigns the found view to this custom grid type, so the view under that id must be a
   * MyGridView or one of its subclasses.
   */
  @NonNull
  public final MyGridView bargainPopGridview;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ImageView ivAskPopClose;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RelativeLayout rlAskBargainPostFeeValue;

  /**
   * The constructor is private, so every instance comes from bind, and only after all eleven
   * lookups have returned a view.
   */
  private LayoutAskDetailBargainPopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout askBargainPostAllLayout, @NonNull EditText askPopEtPostPrice,
      @NonNull EditText askPopEtPriceValue, @NonNull EditText askPopEtRemark,
      @NonNull TextView askPopTvPostPayType, @NonNull MyGridView bargainPopGridview,
      @NonNull Button btnCommit, @NonNull ImageView indicator, @NonNull ImageView ivAskPopClose,
      @NonNull LinearLayout llAll, @NonNull RelativeLayout rlAskBargainPostFeeValue) {
    this.rootView = rootView;
    this.askBargainPostAllLayout = askBargainPostAllLayout;
    this.askPopEtPostPrice = askPopEtPostPrice;
    this.askPopEtPriceValue = askPopEtPriceValue;
    this.askPopEtRemark = askPopEtRemark;
    this.askPopTvPostPayType = askPopTvPostPayType;
    this.bargainPopGridview = bargainPopGridview;
    this.btnCommit = btnCommit;
    this.indicator = indicator;
    this.ivAskPopClose = ivAskPopClose;
    this.llAll = llAll;
    this.rlAskBargainPostFeeValue = rlAskBargainPostFeeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAskDetailBargainPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent, and the
    // caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAskDetailBargainPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned View is the layout's own root
    // and not the parent. When a parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_ask_detail_bargain_pop, parent, false);
    // Attaching happens here, by hand. The parent must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAskDetailBargainPopBinding bind(@NonNull View rootView) {
    // id keeps the last id that was looked up. After a break it therefore names the first view
    // found missing, in the order below.
    int id;
    // A null result breaks out of this labeled block. That skips the return and falls through to
    // the exception.
    missingId: {
      id = R.id.ask_bargain_post_all_layout;
      LinearLayout askBargainPostAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (askBargainPostAllLayout == null) {
        break missingId;
      }

      id = R.id.ask_pop_et_post_price;
      EditText askPopEtPostPrice = ViewBindings.findChildViewById(rootView, id);
      if (askPopEtPostPrice == null) {
        break missingId;
      }

      id = R.id.ask_pop_et_price_value;
      EditText askPopEtPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (askPopEtPriceValue == null) {
        break missingId;
      }

      id = R.id.ask_pop_et_remark;
      EditText askPopEtRemark = ViewBindings.findChildViewById(rootView, id);
      if (askPopEtRemark == null) {
        break missingId;
      }

      id = R.id.ask_pop_tv_post_pay_type;
      TextView askPopTvPostPayType = ViewBindings.findChildViewById(rootView, id);
      if (askPopTvPostPayType == null) {
        break missingId;
      }

      id = R.id.bargain_pop_gridview;
      MyGridView bargainPopGridview = ViewBindings.findChildViewById(rootView, id);
      if (bargainPopGridview == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_ask_pop_close;
      ImageView ivAskPopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAskPopClose == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.rl_ask_bargain_post_fee_value;
      RelativeLayout rlAskBargainPostFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (rlAskBargainPostFeeValue == null) {
        break missingId;
      }

      // This return is reached only when all lookups succeeded. The cast also requires the root to
      // be a RelativeLayout, or a ClassCastException is thrown.
      return new LayoutAskDetailBargainPopBinding((RelativeLayout) rootView,
          askBargainPostAllLayout, askPopEtPostPrice, askPopEtPriceValue, askPopEtRemark,
          askPopTvPostPayType, bargainPopGridview, btnCommit, indicator, ivAskPopClose, llAll,
          rlAskBargainPostFeeValue);
    }
    // Example: if ask_pop_et_remark is absent, the first three lookups pass and id is left at
    // R.id.ask_pop_et_remark. The message then ends with its full resource name, in the form
    // package:id/ask_pop_et_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
