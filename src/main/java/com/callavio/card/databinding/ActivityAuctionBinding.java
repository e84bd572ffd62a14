/*
 * Gathers the views of the activity_auction layout into one object with typed, final fields, so
 * callers need no lookups of their own. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both routes end in bind, which finds
 * every required child by id in a fixed order and calls the private constructor only after all of
 * them are found. If any child is absent, no binding is created and a NullPointerException names
 * the first missing id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityAuctionBinding implements ViewBinding {
  /**
   * Root of the layout. At construction bind casts the given view to RelativeLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAuctionRule;

  @NonNull
  public final Button btnBidPrice;

  @NonNull
  public final TextView currentHprice;

  @NonNull
  public final TextView currentHpriceValue;

  @NonNull
  public final EditText etMoney;

  /**
   * Holds a nested binding rather than a view: bind finds the included header view and wraps it
   * with HeaderItemBinding.bind.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final TextView nextEffectivePriceValue;

  @NonNull
  public final TextView nextPriceValue;

  @NonNull
  public final RelativeLayout relativeAuction;

  @NonNull
  public final RelativeLayout relativeAuctionInfo;

  @NonNull
  public final TextView textMoneyUnit;

  @NonNull
  public final TextView textMoneyUsa;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView yourCurrentHprice;

  @NonNull
  public final TextView yourHpriceValue;

  /**
   * Reached only from bind after every lookup has succeeded, so each argument is non-null. The
   * constructor only stores the arguments.
   */
  private ActivityAuctionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAuctionRule,
      @NonNull Button btnBidPrice, @NonNull TextView currentHprice,
      @NonNull TextView currentHpriceValue, @NonNull EditText etMoney,
      @NonNull HeaderItemBinding headerItem, @NonNull TextView nextEffectivePriceValue,
      @NonNull TextView nextPriceValue, @NonNull RelativeLayout relativeAuction,
      @NonNull RelativeLayout relativeAuctionInfo, @NonNull TextView textMoneyUnit,
      @NonNull TextView textMoneyUsa, @NonNull WebView webView, @NonNull TextView yourCurrentHprice,
      @NonNull TextView yourHpriceValue) {
    this.rootView = rootView;
    this.btnAuctionRule = btnAuctionRule;
    this.btnBidPrice = btnBidPrice;
    this.currentHprice = currentHprice;
    this.currentHpriceValue = currentHpriceValue;
    this.etMoney = etMoney;
    this.headerItem = headerItem;
    this.nextEffectivePriceValue = nextEffectivePriceValue;
    this.nextPriceValue = nextPriceValue;
    this.relativeAuction = relativeAuction;
    this.relativeAuctionInfo = relativeAuctionInfo;
    this.textMoneyUnit = textMoneyUnit;
    this.textMoneyUsa = textMoneyUsa;
    this.webView = webView;
    this.yourCurrentHprice = yourCurrentHprice;
    this.yourHpriceValue = yourHpriceValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand afterwards. The parent still
   * supplies layout params, and bind always receives the inflated root, never the parent. Passing
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose root is a RelativeLayout and whose descendants include all fifteen ids
   * below. Each step assigns id before searching, so after a failed search id still holds the id
   * that was not found.
   */
  @NonNull
  public static ActivityAuctionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    // Every failed lookup breaks to the shared error code after this block. Control leaves the
    // block that way only on failure, because success returns inside it.
    missingId: {
      id = R.id.btn_auction_rule;
      Button btnAuctionRule = ViewBindings.findChildViewById(rootView, id);
      if (btnAuctionRule == null) {
        break missingId;
      }

      id = R.id.btn_bid_price;
      Button btnBidPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnBidPrice == null) {
        break missingId;
      }

      id = R.id.current_hprice;
      TextView currentHprice = ViewBindings.findChildViewById(rootView, id);
      if (currentHprice == null) {
        break missingId;
      }

      id = R.id.current_hprice_value;
      TextView currentHpriceValue = ViewBindings.findChildViewById(rootView, id);
      if (currentHpriceValue == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      // Only the include's root is checked here. The views inside it are resolved by
      // HeaderItemBinding.bind on the found view.
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.next__effective_price_value;
      TextView nextEffectivePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (nextEffectivePriceValue == null) {
        break missingId;
      }

      id = R.id.next_price_value;
      TextView nextPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (nextPriceValue == null) {
        break missingId;
      }

      id = R.id.relative_auction;
      RelativeLayout relativeAuction = ViewBindings.findChildViewById(rootView, id);
      if (relativeAuction == null) {
        break missingId;
      }

      id = R.id.relative_auction_info;
      RelativeLayout relativeAuctionInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeAuctionInfo == null) {
        break missingId;
      }

      id = R.id.text_money_unit;
      TextView textMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyUnit == null) {
        break missingId;
      }

      id = R.id.text_money_usa;
      TextView textMoneyUsa = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyUsa == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.your_current_hprice;
      TextView yourCurrentHprice = ViewBindings.findChildViewById(rootView, id);
      if (yourCurrentHprice == null) {
        break missingId;
      }

      id = R.id.your_hprice_value;
      TextView yourHpriceValue = ViewBindings.findChildViewById(rootView, id);
      if (yourHpriceValue == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only beneath
      // rootView.
      return new ActivityAuctionBinding((RelativeLayout) rootView, btnAuctionRule, btnBidPrice,
          currentHprice, currentHpriceValue, etMoney, binding_headerItem, nextEffectivePriceValue,
          nextPriceValue, relativeAuction, relativeAuctionInfo, textMoneyUnit, textMoneyUsa,
          webView, yourCurrentHprice, yourHpriceValue);
    }
    // Example: if et_money is absent, the four earlier lookups succeed and id still holds
    // R.id.et_money at the break. The message then ends with that id's full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
