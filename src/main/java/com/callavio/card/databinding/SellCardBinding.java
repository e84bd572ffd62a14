/*
 * Binds the sell_card layout, a RelativeLayout root whose tree holds two parallel groups of views,
 * named without and with an AskCard suffix. Each group has its own sticky layout, header, content
 * area, list, title, indicator and top view; alongside them sit two buttons, two LinearLayout
 * containers, a divider view and a WebView. inflate creates the tree and calls bind, which finds
 * every required view by id in a fixed order. Four of the found views are roots of nested layouts
 * and are wrapped at once in their own binding objects, so callers reach those children through
 * the nested bindings. A binding is returned only when all lookups succeed; otherwise bind throws,
 * naming the first missing id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.view.StickyLayout;
import com.callavio.card.view.StickyLayout2;

public final class SellCardBinding implements ViewBinding {
  /**
   * Same object as ownParticipationBargain, since bind casts the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountManageTitle;

  @NonNull
  public final Button btnAliPay;

  @NonNull
  public final Button btnWxPay;

  /**
   * Nested binding over the view with id id_stickynavlayout_indicator. The AskCard field uses the
   * same binding class over a separate view, so the two hold different view instances.
   */
  @NonNull
  public final LayoutSellCardTypeBinding idStickynavlayoutIndicator;

  @NonNull
  public final LayoutSellCardTypeBinding idStickynavlayoutIndicatorAskCard;

  /**
   * Nested binding over the view found under id_stickynavlayout_topview. It is built with the same
   * class as its AskCard counterpart but wraps its own copy of that layout.
   */
  @NonNull
  public final StickHeaderBinding idStickynavlayoutTopview;

  @NonNull
  public final StickHeaderBinding idStickynavlayoutTopviewAskCard;

  @NonNull
  public final LinearLayout llCardSettled;

  @NonNull
  public final LinearLayout llPayView;

  @NonNull
  public final RelativeLayout ownParticipationBargain;

  @NonNull
  public final ListView reserveListview;

  @NonNull
  public final ListView reserveListviewAskCard;

  @NonNull
  public final LinearLayout sellCardTop;

  @NonNull
  public final View sellCardTopLine;

  /**
   * The two groups use different classes, StickyLayout and StickyLayout2. A view of another class
   * under this id fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final StickyLayout sellStickyLayout;

  @NonNull
  public final StickyLayout2 sellStickyLayoutAskCard;

  @NonNull
  public final RelativeLayout stickyContent;

  @NonNull
  public final RelativeLayout stickyContentAskCard;

  @NonNull
  public final RelativeLayout stickyHeader;

  @NonNull
  public final RelativeLayout stickyHeaderAskCard;

  @NonNull
  public final TextView textTitleAskForCard;

  @NonNull
  public final TextView textTitleSellCard;

  @NonNull
  public final WebView webView;

  /**
   * Receives the four nested binding objects, not the raw views they were built from.
   */
  private SellCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView accountManageTitle,
      @NonNull Button btnAliPay, @NonNull Button btnWxPay,
      @NonNull LayoutSellCardTypeBinding idStickynavlayoutIndicator,
      @NonNull LayoutSellCardTypeBinding idStickynavlayoutIndicatorAskCard,
      @NonNull StickHeaderBinding idStickynavlayoutTopview,
      @NonNull StickHeaderBinding idStickynavlayoutTopviewAskCard,
      @NonNull LinearLayout llCardSettled, @NonNull LinearLayout llPayView,
      @NonNull RelativeLayout ownParticipationBargain, @NonNull ListView reserveListview,
      @NonNull ListView reserveListviewAskCard, @NonNull LinearLayout sellCardTop,
      @NonNull View sellCardTopLine, @NonNull StickyLayout sellStickyLayout,
      @NonNull StickyLayout2 sellStickyLayoutAskCard, @NonNull RelativeLayout stickyContent,
      @NonNull RelativeLayout stickyContentAskCard, @NonNull RelativeLayout stickyHeader,
      @NonNull RelativeLayout stickyHeaderAskCard, @NonNull TextView textTitleAskForCard,
      @NonNull TextView textTitleSellCard, @NonNull WebView webView) {
    this.rootView = rootView;
    this.accountManageTitle = accountManageTitle;
    this.btnAliPay = btnAliPay;
    this.btnWxPay = btnWxPay;
    this.idStickynavlayoutIndicator = idStickynavlayoutIndicator;
    this.idStickynavlayoutIndicatorAskCard = idStickynavlayoutIndicatorAskCard;
    this.idStickynavlayoutTopview = idStickynavlayoutTopview;
    this.idStickynavlayoutTopviewAskCard = idStickynavlayoutTopviewAskCard;
    this.llCardSettled = llCardSettled;
    this.llPayView = llPayView;
    this.ownParticipationBargain = ownParticipationBargain;
    this.reserveListview = reserveListview;
    this.reserveListviewAskCard = reserveListviewAskCard;
    this.sellCardTop = sellCardTop;
    this.sellCardTopLine = sellCardTopLine;
    this.sellStickyLayout = sellStickyLayout;
    this.sellStickyLayoutAskCard = sellStickyLayoutAskCard;
    this.stickyContent = stickyContent;
    this.stickyContentAskCard = stickyContentAskCard;
    this.stickyHeader = stickyHeader;
    this.stickyHeaderAskCard = stickyHeaderAskCard;
    this.textTitleAskForCard = textTitleAskForCard;
    this.textTitleSellCard = textTitleSellCard;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached keeps the returned view as the sell_card root even when a parent is
    // given, so bind can cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.sell_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Leaving this block by break always means id holds the lookup that just returned null. The
    // only normal exit is the return at the end.
    missingId: {
      id = R.id.account_manage_title;
      TextView accountManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountManageTitle == null) {
        break missingId;
      }

      id = R.id.btn_ali_pay;
      Button btnAliPay = ViewBindings.findChildViewById(rootView, id);
      if (btnAliPay == null) {
        break missingId;
      }

      id = R.id.btn_wx_pay;
      Button btnWxPay = ViewBindings.findChildViewById(rootView, id);
      if (btnWxPay == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_indicator;
      // Looked up as a plain View because only the nested binding needs its children. The null
      // check comes first, so the nested bind never receives null.
      View idStickynavlayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (idStickynavlayoutIndicator == null) {
        break missingId;
      }
      // Runs before the next lookup, so it is reached only when every earlier view exists. A
      // failure inside it stops bind before any later id is checked.
      LayoutSellCardTypeBinding binding_idStickynavlayoutIndicator = LayoutSellCardTypeBinding.bind(idStickynavlayoutIndicator);

      id = R.id.id_stickynavlayout_indicator_ask_card;
      View idStickynavlayoutIndicatorAskCard = ViewBindings.findChildViewById(rootView, id);
      if (idStickynavlayoutIndicatorAskCard == null) {
        break missingId;
      }
      LayoutSellCardTypeBinding binding_idStickynavlayoutIndicatorAskCard = LayoutSellCardTypeBinding.bind(idStickynavlayoutIndicatorAskCard);

      id = R.id.id_stickynavlayout_topview;
      View idStickynavlayoutTopview = ViewBindings.findChildViewById(rootView, id);
      if (idStickynavlayoutTopview == null) {
        break missingId;
      }
      // The header views of this group are reached through this nested binding rather than through
      // fields of this class.
      StickHeaderBinding binding_idStickynavlayoutTopview = StickHeaderBinding.bind(idStickynavlayoutTopview);

      id = R.id.id_stickynavlayout_topview_ask_card;
      View idStickynavlayoutTopviewAskCard = ViewBindings.findChildViewById(rootView, id);
      if (idStickynavlayoutTopviewAskCard == null) {
        break missingId;
      }
      StickHeaderBinding binding_idStickynavlayoutTopviewAskCard = StickHeaderBinding.bind(idStickynavlayoutTopviewAskCard);

      id = R.id.ll_card_settled;
      LinearLayout llCardSettled = ViewBindings.findChildViewById(rootView, id);
      if (llCardSettled == null) {
        break missingId;
      }

      id = R.id.ll_pay_view;
      LinearLayout llPayView = ViewBindings.findChildViewById(rootView, id);
      if (llPayView == null) {
        break missingId;
      }

      // The root view itself serves as ownParticipationBargain.
      RelativeLayout ownParticipationBargain = (RelativeLayout) rootView;

      // The root was cast to RelativeLayout just above without changing id. A root of another type
      // therefore fails with ClassCastException only after the first nine lookups succeed, and no
      // missing-id message is produced for it.
      id = R.id.reserve_listview;
      ListView reserveListview = ViewBindings.findChildViewById(rootView, id);
      if (reserveListview == null) {
        break missingId;
      }

      id = R.id.reserve_listview_ask_card;
      ListView reserveListviewAskCard = ViewBindings.findChildViewById(rootView, id);
      if (reserveListviewAskCard == null) {
        break missingId;
      }

      id = R.id.sell_card_top;
      LinearLayout sellCardTop = ViewBindings.findChildViewById(rootView, id);
      if (sellCardTop == null) {
        break missingId;
      }

      id = R.id.sell_card_top_line;
      View sellCardTopLine = ViewBindings.findChildViewById(rootView, id);
      if (sellCardTopLine == null) {
        break missingId;
      }

      id = R.id.sell_sticky_layout;
      // The declared type here is StickyLayout, while the AskCard lookup below asks for
      // StickyLayout2; each id must hold the matching class.
      StickyLayout sellStickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellStickyLayout == null) {
        break missingId;
      }

      id = R.id.sell_sticky_layout_ask_card;
      StickyLayout2 sellStickyLayoutAskCard = ViewBindings.findChildViewById(rootView, id);
      if (sellStickyLayoutAskCard == null) {
        break missingId;
      }

      id = R.id.sticky_content;
      RelativeLayout stickyContent = ViewBindings.findChildViewById(rootView, id);
      if (stickyContent == null) {
        break missingId;
      }

      id = R.id.sticky_content_ask_card;
      RelativeLayout stickyContentAskCard = ViewBindings.findChildViewById(rootView, id);
      if (stickyContentAskCard == null) {
        break missingId;
      }

      id = R.id.sticky_header;
      RelativeLayout stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }

      id = R.id.sticky_header_ask_card;
      RelativeLayout stickyHeaderAskCard = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeaderAskCard == null) {
        break missingId;
      }

      id = R.id.text_title_ask_for_card;
      TextView textTitleAskForCard = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAskForCard == null) {
        break missingId;
      }

      id = R.id.text_title_sell_card;
      TextView textTitleSellCard = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSellCard == null) {
        break missingId;
      }

      // This is the last of twenty-two lookups. If only web_view is absent, the twenty-one before
      // it, including the four nested bindings, are all done before the exception names web_view.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held as
      // ownParticipationBargain, so the binding stores one view under two fields.
      return new SellCardBinding((RelativeLayout) rootView, accountManageTitle, btnAliPay, btnWxPay,
          binding_idStickynavlayoutIndicator, binding_idStickynavlayoutIndicatorAskCard,
          binding_idStickynavlayoutTopview, binding_idStickynavlayoutTopviewAskCard, llCardSettled,
          llPayView, ownParticipationBargain, reserveListview, reserveListviewAskCard, sellCardTop,
          sellCardTopLine, sellStickyLayout, sellStickyLayoutAskCard, stickyContent,
          stickyContentAskCard, stickyHeader, stickyHeaderAskCard, textTitleAskForCard,
          textTitleSellCard, webView);
    }
    // Turns the integer id into its resource name so the exception text says which entry of
    // sell_card is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
