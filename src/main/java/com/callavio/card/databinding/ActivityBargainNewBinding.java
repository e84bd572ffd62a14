/*
 * Wraps the bargain screen layout so callers reach its buttons, money and reason inputs, list,
 * scroll view and two nested item bindings through typed fields instead of repeated lookups.
 * Either inflate overload creates the layout and hands its root to bind. bind resolves every
 * required child by ID and throws a NullPointerException naming the first one it cannot find. An
 * instance holds only references set once in the private constructor, so it shares no state beyond
 * the view tree itself and is useful only while that tree is.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.callavio.card.R;

import zrc.widget.ZrcListView;

public final class ActivityBargainNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout because bind casts the
   * root view to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view: bind finds the bargain_list view and passes it to
   * MarketDetailItemBinding.bind, so that layout's children are reached through this object.
   */
  @NonNull
  public final MarketDetailItemBinding bargainList;

  @NonNull
  public final Button btnAcceptBargain;

  @NonNull
  public final Button btnBargain;

  @NonNull
  public final Button btnBid;

  @NonNull
  public final Button btnCancelBack;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  /**
   * Like bargainList, a nested binding built from the header_item view found inside this layout.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final LinearLayout lineLayoutBargain;

  @NonNull
  public final ZrcListView listView;

  @NonNull
  public final LinearLayout relativeBottomView;

  @NonNull
  public final LinearLayout relativeBuyerBidPrice;

  @NonNull
  public final RelativeLayout relativeMoneyRow;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textBuyerName;

  @NonNull
  public final TextView textMoneyUnit;

  @NonNull
  public final TextView textMoneyUsa;

  @NonNull
  public final TextView textOtherPrice;

  @NonNull
  public final TextView textOtherReason;

  @NonNull
  public final TextView textOtherTime;

  @NonNull
  public final TextView textviewExpressType;

  /**
   * Private so instances come only from bind, which has already confirmed that every argument was
   * found; the constructor just stores them without further checks.
   */
  private ActivityBargainNewBinding(@NonNull RelativeLayout rootView,
      @NonNull MarketDetailItemBinding bargainList, @NonNull Button btnAcceptBargain,
      @NonNull Button btnBargain, @NonNull Button btnBid, @NonNull Button btnCancelBack,
      @NonNull Button btnRefuse, @NonNull EditText etMoney, @NonNull EditText etReason,
      @NonNull FlexboxLayout flexboxLayout, @NonNull HeaderItemBinding headerItem,
      @NonNull LinearLayout lineLayoutBargain, @NonNull ZrcListView listView,
      @NonNull LinearLayout relativeBottomView, @NonNull LinearLayout relativeBuyerBidPrice,
      @NonNull RelativeLayout relativeMoneyRow, @NonNull ScrollView scrollView,
      @NonNull TextView textBuyerName, @NonNull TextView textMoneyUnit, @NonNull TextView textMoneyUsa,
      @NonNull TextView textOtherPrice, @NonNull TextView textOtherReason,
      @NonNull TextView textOtherTime, @NonNull TextView textviewExpressType) {
    this.rootView = rootView;
    this.bargainList = bargainList;
    this.btnAcceptBargain = btnAcceptBargain;
    this.btnBargain = btnBargain;
    this.btnBid = btnBid;
    this.btnCancelBack = btnCancelBack;
    this.btnRefuse = btnRefuse;
    this.etMoney = etMoney;
    this.etReason = etReason;
    this.flexboxLayout = flexboxLayout;
    this.headerItem = headerItem;
    this.lineLayoutBargain = lineLayoutBargain;
    this.listView = listView;
    this.relativeBottomView = relativeBottomView;
    this.relativeBuyerBidPrice = relativeBuyerBidPrice;
    this.relativeMoneyRow = relativeMoneyRow;
    this.scrollView = scrollView;
    this.textBuyerName = textBuyerName;
    this.textMoneyUnit = textMoneyUnit;
    this.textMoneyUsa = textMoneyUsa;
    this.textOtherPrice = textOtherPrice;
    this.textOtherReason = textOtherReason;
    this.textOtherTime = textOtherTime;
    this.textviewExpressType = textviewExpressType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, which after an inflate call is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityBargainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBargainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout parameters
    // while still returning the inflated root itself. Passing true would make it return parent
    // instead, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_bargain_new, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBargainNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a break leaves this block, id still holds the ID
    // that failed. For example, if btn_bid is absent the block exits with id equal to
    // R.id.btn_bid, and the bargain_list binding and two buttons already found are discarded.
    missingId: {
      id = R.id.bargain_list;
      // findChildViewById searches the views under rootView; a null result means the layout has no
      // view with that ID.
      View bargainList = ViewBindings.findChildViewById(rootView, id);
      if (bargainList == null) {
        break missingId;
      }
      // The nested binding is built at once, before the next lookup, so any failure inside it
      // surfaces before the remaining views of this layout are checked.
      MarketDetailItemBinding bargainListBinding = MarketDetailItemBinding.bind(bargainList);
      id = R.id.btn_accept_bargain;
      Button btnAcceptBargain = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptBargain == null) {
        break missingId;
      }
      id = R.id.btn_bargain;
      Button btnBargain = ViewBindings.findChildViewById(rootView, id);
      if (btnBargain == null) {
        break missingId;
      }
      id = R.id.btn_bid;
      Button btnBid = ViewBindings.findChildViewById(rootView, id);
      if (btnBid == null) {
        break missingId;
      }
      id = R.id.btn_cancel_back;
      Button btnCancelBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBack == null) {
        break missingId;
      }
      id = R.id.btn_refuse;
      Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }
      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Built immediately, like the bargain_list binding, before the rest of this layout is
      // checked.
      HeaderItemBinding headerItemBinding = HeaderItemBinding.bind(headerItem);
      id = R.id.line_layout_bargain;
      LinearLayout lineLayoutBargain = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutBargain == null) {
        break missingId;
      }
      id = R.id.list_view;
      ZrcListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      id = R.id.relative_bottom_view;
      LinearLayout relativeBottomView = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottomView == null) {
        break missingId;
      }
      id = R.id.relative_buyer_bid_price;
      LinearLayout relativeBuyerBidPrice = ViewBindings.findChildViewById(rootView, id);
      if (relativeBuyerBidPrice == null) {
        break missingId;
      }
      id = R.id.relative_money_row;
      RelativeLayout relativeMoneyRow = ViewBindings.findChildViewById(rootView, id);
      if (relativeMoneyRow == null) {
        break missingId;
      }
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.text_buyer_name;
      TextView textBuyerName = ViewBindings.findChildViewById(rootView, id);
      if (textBuyerName == null) {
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
      id = R.id.text_other_price;
      TextView textOtherPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOtherPrice == null) {
        break missingId;
      }
      id = R.id.text_other_reason;
      TextView textOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (textOtherReason == null) {
        break missingId;
      }
      id = R.id.text_other_time;
      TextView textOtherTime = ViewBindings.findChildViewById(rootView, id);
      if (textOtherTime == null) {
        break missingId;
      }
      id = R.id.textview_express_Type;
      TextView textviewExpressType = ViewBindings.findChildViewById(rootView, id);
      if (textviewExpressType == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast throws ClassCastException
      // if the view given to bind is not a RelativeLayout.
      return new ActivityBargainNewBinding((RelativeLayout) rootView, bargainListBinding,
          btnAcceptBargain, btnBargain, btnBid, btnCancelBack, btnRefuse, etMoney, etReason,
          flexboxLayout, headerItemBinding, lineLayoutBargain, listView, relativeBottomView,
          relativeBuyerBidPrice, relativeMoneyRow, scrollView, textBuyerName, textMoneyUnit,
          textMoneyUsa, textOtherPrice, textOtherReason, textOtherTime, textviewExpressType);
    }
    // Turns the failed numeric ID into its resource name, in the package:type/entry form, so the
    // message says which view was missing rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends bind with this exception, so a binding is never returned with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
