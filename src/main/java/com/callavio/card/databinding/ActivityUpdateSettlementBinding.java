/*
 * Binds the fourteen required views of the activity_update_settlement layout, whose root is a
 * ScrollView, into final public fields. inflate only inflates the layout and delegates to bind.
 * bind finds each view by id, returns the instance once all are present, and otherwise throws a
 * NullPointerException carrying the resource name of the first absent view.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

/**
 * Fields are set once, in the private constructor, from views bind has already confirmed exist, so
 * none of them is ever null.
 */
public final class ActivityUpdateSettlementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountManageTitle;

  @NonNull
  public final TextView accountaaaa;

  @NonNull
  public final Button btnAliPay;

  @NonNull
  public final TextView fanxiqian;

  @NonNull
  public final LinearLayout llPayView;

  @NonNull
  public final LinearLayout llSellSticky;

  @NonNull
  public final LinearLayout lyAddSeller;

  @NonNull
  public final CheckBox relativeRuleCheckBox;

  @NonNull
  public final WebView releaseWeb;

  @NonNull
  public final TextView ruzhu;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Reachable only from bind, after all lookups pass; it stores the references unchanged.
   */
  private ActivityUpdateSettlementBinding(@NonNull ScrollView rootView,
      @NonNull TextView accountManageTitle, @NonNull TextView accountaaaa, @NonNull Button btnAliPay,
      @NonNull TextView fanxiqian, @NonNull LinearLayout llPayView,
      @NonNull LinearLayout llSellSticky, @NonNull LinearLayout lyAddSeller,
      @NonNull CheckBox relativeRuleCheckBox, @NonNull WebView releaseWeb, @NonNull TextView ruzhu,
      @NonNull TextView tvOne, @NonNull TextView tvTag, @NonNull TextView tvTitle,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.accountManageTitle = accountManageTitle;
    this.accountaaaa = accountaaaa;
    this.btnAliPay = btnAliPay;
    this.fanxiqian = fanxiqian;
    this.llPayView = llPayView;
    this.llSellSticky = llSellSticky;
    this.lyAddSeller = lyAddSeller;
    this.relativeRuleCheckBox = relativeRuleCheckBox;
    this.releaseWeb = releaseWeb;
    this.ruzhu = ruzhu;
    this.tvOne = tvOne;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Any attaching happens in the next step, and a null parent there
    // with attachToParent true fails on the addView call.
    View root = inflater.inflate(R.layout.activity_update_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateSettlementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several views are absent.
      // For example, with both btn_ali_pay and tv_one gone, btn_ali_pay is reported.
      id = R.id.account_manage_title;
      TextView accountManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountManageTitle == null) {
        break missingId;
      }

      id = R.id.accountaaaa;
      TextView accountaaaa = ViewBindings.findChildViewById(rootView, id);
      if (accountaaaa == null) {
        break missingId;
      }

      id = R.id.btn_ali_pay;
      Button btnAliPay = ViewBindings.findChildViewById(rootView, id);
      if (btnAliPay == null) {
        break missingId;
      }

      id = R.id.fanxiqian;
      TextView fanxiqian = ViewBindings.findChildViewById(rootView, id);
      if (fanxiqian == null) {
        break missingId;
      }

      id = R.id.ll_pay_view;
      LinearLayout llPayView = ViewBindings.findChildViewById(rootView, id);
      if (llPayView == null) {
        break missingId;
      }

      id = R.id.ll_sell_sticky;
      LinearLayout llSellSticky = ViewBindings.findChildViewById(rootView, id);
      if (llSellSticky == null) {
        break missingId;
      }

      id = R.id.ly_add_seller;
      LinearLayout lyAddSeller = ViewBindings.findChildViewById(rootView, id);
      if (lyAddSeller == null) {
        break missingId;
      }

      id = R.id.relative_rule_check_box;
      CheckBox relativeRuleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (relativeRuleCheckBox == null) {
        break missingId;
      }

      // This id is spelled releaseWeb rather than in the underscore style of its neighbours, and
      // the lookup must use it exactly as declared in the layout.
      id = R.id.releaseWeb;
      WebView releaseWeb = ViewBindings.findChildViewById(rootView, id);
      if (releaseWeb == null) {
        break missingId;
      }

      id = R.id.ruzhu;
      TextView ruzhu = ViewBindings.findChildViewById(rootView, id);
      if (ruzhu == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The id comes from com.customer.R rather than the app's own R class, so both this lookup
      // and the error message use the value held by that class.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root fails here with
      // ClassCastException.
      return new ActivityUpdateSettlementBinding((ScrollView) rootView, accountManageTitle,
          accountaaaa, btnAliPay, fanxiqian, llPayView, llSellSticky, lyAddSeller,
          relativeRuleCheckBox, releaseWeb, ruzhu, tvOne, tvTag, tvTitle, tvTwo);
    }
    // Only reached through a break, so id holds the first failed lookup and is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
