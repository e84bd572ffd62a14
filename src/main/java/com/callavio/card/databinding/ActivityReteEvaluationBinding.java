/*
 * Gives typed, non-null access to the views of the activity_rete_evaluation layout, whose root is
 * a ConstraintLayout. The inflate overloads build the view tree from that layout resource and pass
 * its root to bind. bind looks up every required child by id, wraps the header_item child in a
 * HeaderItemBinding, and hands everything to the private constructor. A binding therefore exists
 * only when every listed child was found; otherwise bind throws, naming the first absent id. All
 * fields are final and set once, so callers read views through this object rather than searching
 * the tree themselves.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.im.commonlib.widget.CustomTextView;
import com.callavio.card.R;
import com.callavio.card.rate.RateDashedLineView;

public final class ActivityReteEvaluationBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and exposed only through getRoot, and every public field
   * below is a descendant found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds the nested HeaderItemBinding that bind builds from the header_item child, not the child
   * view itself.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final LinearLayout llApplyEvaluation;

  @NonNull
  public final LinearLayout llRateCustomerCall;

  @NonNull
  public final LinearLayout llRateLookOrder;

  @NonNull
  public final LinearLayout llRatePriceStandard;

  @NonNull
  public final CustomTextView rateDashDesFive;

  @NonNull
  public final CustomTextView rateDashDesFour;

  @NonNull
  public final CustomTextView rateDashDesOne;

  @NonNull
  public final CustomTextView rateDashDesThree;

  @NonNull
  public final CustomTextView rateDashDesTwo;

  /**
   * Typed as RateDashedLineView from com.callavio.card.rate, so that class's own methods can be
   * called without a cast.
   */
  @NonNull
  public final RateDashedLineView rateDashOne;

  @NonNull
  public final RateDashedLineView rateDashTwo;

  /**
   * The three RecyclerViews are only located here; this class sets no adapter or layout manager on
   * them, so the caller has to attach both before anything is shown.
   */
  @NonNull
  public final RecyclerView rateRecyclerCcic;

  @NonNull
  public final RecyclerView rateRecyclerLeft;

  @NonNull
  public final RecyclerView rateRecyclerPrice;

  @NonNull
  public final SuperTextView tvApplyRate;

  @NonNull
  public final TextView tvCcgRateAddressCopy;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPriceTitleTwo;

  @NonNull
  public final TextView tvRateActivity;

  @NonNull
  public final TextView tvRateWeChat;

  /**
   * Private, so an instance can only come from bind or the inflate overloads; by then bind has
   * checked every argument against null, and the arguments arrive in the same order as the fields.
   */
  private ActivityReteEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull HeaderItemBinding headerItem,
      @NonNull LinearLayout llApplyEvaluation, @NonNull LinearLayout llRateCustomerCall,
      @NonNull LinearLayout llRateLookOrder, @NonNull LinearLayout llRatePriceStandard,
      @NonNull CustomTextView rateDashDesFive, @NonNull CustomTextView rateDashDesFour,
      @NonNull CustomTextView rateDashDesOne, @NonNull CustomTextView rateDashDesThree,
      @NonNull CustomTextView rateDashDesTwo, @NonNull RateDashedLineView rateDashOne,
      @NonNull RateDashedLineView rateDashTwo, @NonNull RecyclerView rateRecyclerCcic,
      @NonNull RecyclerView rateRecyclerLeft, @NonNull RecyclerView rateRecyclerPrice,
      @NonNull SuperTextView tvApplyRate, @NonNull TextView tvCcgRateAddressCopy,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvPriceTitleTwo,
      @NonNull TextView tvRateActivity, @NonNull TextView tvRateWeChat) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.headerItem = headerItem;
    this.llApplyEvaluation = llApplyEvaluation;
    this.llRateCustomerCall = llRateCustomerCall;
    this.llRateLookOrder = llRateLookOrder;
    this.llRatePriceStandard = llRatePriceStandard;
    this.rateDashDesFive = rateDashDesFive;
    this.rateDashDesFour = rateDashDesFour;
    this.rateDashDesOne = rateDashDesOne;
    this.rateDashDesThree = rateDashDesThree;
    this.rateDashDesTwo = rateDashDesTwo;
    this.rateDashOne = rateDashOne;
    this.rateDashTwo = rateDashTwo;
    this.rateRecyclerCcic = rateRecyclerCcic;
    this.rateRecyclerLeft = rateRecyclerLeft;
    this.rateRecyclerPrice = rateRecyclerPrice;
    this.tvApplyRate = tvApplyRate;
    this.tvCcgRateAddressCopy = tvCcgRateAddressCopy;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceTitleTwo = tvPriceTitleTwo;
    this.tvRateActivity = tvRateActivity;
    this.tvRateWeChat = tvRateWeChat;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument, which satisfies the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params written on the root in XML are not applied by
   * LayoutInflater and the root is left detached.
   */
  @NonNull
  public static ActivityReteEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReteEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachToRoot, so parent only supplies layout params. With
    // true, LayoutInflater would return parent instead of the new root, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_rete_evaluation, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReteEvaluationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. Lookups run in field order, so if both
    // ll_rate_look_order and tv_rate_weChat are absent, only ll_rate_look_order is reported.
    missingId: {
      // This id comes from com.customer.R rather than this app's R, so the inflated layout must
      // contain a view carrying that package's frameLayout id.
      id = com.customer.R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The found header view is wrapped at once, so the constructor receives the binding instead
      // of the raw view.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.ll_apply_evaluation;
      LinearLayout llApplyEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (llApplyEvaluation == null) {
        break missingId;
      }

      id = R.id.ll_rate_customer_call;
      LinearLayout llRateCustomerCall = ViewBindings.findChildViewById(rootView, id);
      if (llRateCustomerCall == null) {
        break missingId;
      }

      id = R.id.ll_rate_look_order;
      LinearLayout llRateLookOrder = ViewBindings.findChildViewById(rootView, id);
      if (llRateLookOrder == null) {
        break missingId;
      }

      id = R.id.ll_rate_price_standard;
      LinearLayout llRatePriceStandard = ViewBindings.findChildViewById(rootView, id);
      if (llRatePriceStandard == null) {
        break missingId;
      }

      id = R.id.rate_dash_des_five;
      CustomTextView rateDashDesFive = ViewBindings.findChildViewById(rootView, id);
      if (rateDashDesFive == null) {
        break missingId;
      }

      id = R.id.rate_dash_des_four;
      CustomTextView rateDashDesFour = ViewBindings.findChildViewById(rootView, id);
      if (rateDashDesFour == null) {
        break missingId;
      }

      id = R.id.rate_dash_des_one;
      CustomTextView rateDashDesOne = ViewBindings.findChildViewById(rootView, id);
      if (rateDashDesOne == null) {
        break missingId;
      }

      id = R.id.rate_dash_des_three;
      CustomTextView rateDashDesThree = ViewBindings.findChildViewById(rootView, id);
      if (rateDashDesThree == null) {
        break missingId;
      }

      id = R.id.rate_dash_des_two;
      CustomTextView rateDashDesTwo = ViewBindings.findChildViewById(rootView, id);
      if (rateDashDesTwo == null) {
        break missingId;
      }

      id = R.id.rate_dash_one;
      RateDashedLineView rateDashOne = ViewBindings.findChildViewById(rootView, id);
      if (rateDashOne == null) {
        break missingId;
      }

      id = R.id.rate_dash_two;
      RateDashedLineView rateDashTwo = ViewBindings.findChildViewById(rootView, id);
      if (rateDashTwo == null) {
        break missingId;
      }

      id = R.id.rate_recycler_ccic;
      RecyclerView rateRecyclerCcic = ViewBindings.findChildViewById(rootView, id);
      if (rateRecyclerCcic == null) {
        break missingId;
      }

      id = R.id.rate_recycler_left;
      RecyclerView rateRecyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (rateRecyclerLeft == null) {
        break missingId;
      }

      id = R.id.rate_recycler_price;
      RecyclerView rateRecyclerPrice = ViewBindings.findChildViewById(rootView, id);
      if (rateRecyclerPrice == null) {
        break missingId;
      }

      id = R.id.tv_apply_rate;
      SuperTextView tvApplyRate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRate == null) {
        break missingId;
      }

      id = R.id.tv_ccg_rate_address_copy;
      TextView tvCcgRateAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCcgRateAddressCopy == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_title_two;
      TextView tvPriceTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_rate_activity;
      TextView tvRateActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvRateActivity == null) {
        break missingId;
      }

      id = R.id.tv_rate_weChat;
      TextView tvRateWeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvRateWeChat == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // ConstraintLayout; any other root type fails here with a ClassCastException.
      return new ActivityReteEvaluationBinding((ConstraintLayout) rootView, frameLayout,
          binding_headerItem, llApplyEvaluation, llRateCustomerCall, llRateLookOrder,
          llRatePriceStandard, rateDashDesFive, rateDashDesFour, rateDashDesOne, rateDashDesThree,
          rateDashDesTwo, rateDashOne, rateDashTwo, rateRecyclerCcic, rateRecyclerLeft,
          rateRecyclerPrice, tvApplyRate, tvCcgRateAddressCopy, tvPriceTitle, tvPriceTitleTwo,
          tvRateActivity, tvRateWeChat);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names,
    // for example, tv_rate_weChat instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
