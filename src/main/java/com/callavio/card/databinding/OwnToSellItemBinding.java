/*
 * Binds the own_to_sell_item layout, a RelativeLayout whose required descendants include text
 * views, image views, a CircleImageView, a RecyclerView, container layouts and plain Views.
 * inflate creates the tree and passes its root to bind. bind searches for each id in a fixed
 * order, wraps one found view in its own nested binding, and either returns a binding holding
 * every reference or throws naming the first absent id. The only state is the final fields, all
 * set once in the private constructor, so a binding never holds a null field.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.view.CircleImageView;

public final class OwnToSellItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is not a raw view: the view found under buy_card_aflter is wrapped by
   * BuyCardAflterBinding.bind, so its inner views are reached through this nested binding's
   * fields.
   */
  @NonNull
  public final BuyCardAflterBinding buyCardAflter;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final RelativeLayout frmaeLayout;

  /**
   * The field is typed as the app's CircleImageView, so if the view under image_head is of another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imageHead;

  @NonNull
  public final ImageView imgGuarantee;

  @NonNull
  public final TextView imgRlInTotalfeeGuarantee;

  @NonNull
  public final TextView imgRlInTotalfeeGuaranteeNot;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RelativeLayout relativeCardInfo;

  @NonNull
  public final RelativeLayout relativeOwnBuyerInfo;

  @NonNull
  public final RelativeLayout rlPostfeeTotalfee;

  @NonNull
  public final TextView textCardBuyDate;

  @NonNull
  public final TextView textCardCountValue;

  @NonNull
  public final TextView textCardCountValueNew;

  @NonNull
  public final TextView textCardMoney;

  @NonNull
  public final TextView textCardMoneyValue;

  @NonNull
  public final TextView textCardNumber;

  @NonNull
  public final TextView textCardNumberValue;

  @NonNull
  public final TextView textCardTitleValue;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPayAccount;

  @NonNull
  public final TextView textTotal;

  /**
   * viewLine, viewLine2 and viewLine3 are typed as plain View, so any view class in the layout
   * satisfies them, and callers get only View methods such as setVisibility.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Takes every reference already resolved. The constructor is private, so bind is the only way to
   * build a binding and the only place the non-null guarantee is established.
   */
  private OwnToSellItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BuyCardAflterBinding buyCardAflter, @NonNull ImageView cardImage,
      @NonNull RelativeLayout frmaeLayout, @NonNull CircleImageView imageHead,
      @NonNull ImageView imgGuarantee, @NonNull TextView imgRlInTotalfeeGuarantee,
      @NonNull TextView imgRlInTotalfeeGuaranteeNot, @NonNull RecyclerView recyclerContent,
      @NonNull RelativeLayout relativeCardInfo, @NonNull RelativeLayout relativeOwnBuyerInfo,
      @NonNull RelativeLayout rlPostfeeTotalfee, @NonNull TextView textCardBuyDate,
      @NonNull TextView textCardCountValue, @NonNull TextView textCardCountValueNew,
      @NonNull TextView textCardMoney, @NonNull TextView textCardMoneyValue,
      @NonNull TextView textCardNumber, @NonNull TextView textCardNumberValue,
      @NonNull TextView textCardTitleValue, @NonNull TextView textName,
      @NonNull TextView textPayAccount, @NonNull TextView textTotal, @NonNull View viewLine,
      @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.buyCardAflter = buyCardAflter;
    this.cardImage = cardImage;
    this.frmaeLayout = frmaeLayout;
    this.imageHead = imageHead;
    this.imgGuarantee = imgGuarantee;
    this.imgRlInTotalfeeGuarantee = imgRlInTotalfeeGuarantee;
    this.imgRlInTotalfeeGuaranteeNot = imgRlInTotalfeeGuaranteeNot;
    this.recyclerContent = recyclerContent;
    this.relativeCardInfo = relativeCardInfo;
    this.relativeOwnBuyerInfo = relativeOwnBuyerInfo;
    this.rlPostfeeTotalfee = rlPostfeeTotalfee;
    this.textCardBuyDate = textCardBuyDate;
    this.textCardCountValue = textCardCountValue;
    this.textCardCountValueNew = textCardCountValueNew;
    this.textCardMoney = textCardMoney;
    this.textCardMoneyValue = textCardMoneyValue;
    this.textCardNumber = textCardNumber;
    this.textCardNumberValue = textCardNumberValue;
    this.textCardTitleValue = textCardTitleValue;
    this.textName = textName;
    this.textPayAccount = textPayAccount;
    this.textTotal = textTotal;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnToSellItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and false: the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnToSellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView runs afterwards only for a true flag, which
    // therefore needs a non-null parent. bind always receives the freshly inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.own_to_sell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnToSellItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // All lookups share id, which is reassigned just before each search, so a break leaves it on
    // the failed one. For example, if text_card_money is missing, the fourteen earlier views
    // (including the nested binding) were resolved, id equals R.id.text_card_money, and
    // text_card_money_value through view_line3 are never searched.
    missingId: {
      id = R.id.buy_card_aflter;
      View buyCardAflter = ViewBindings.findChildViewById(rootView, id);
      if (buyCardAflter == null) {
        break missingId;
      }
      // The found view is bound straight away, ahead of card_image and the rest, so whatever
      // BuyCardAflterBinding.bind does with it happens before the outer lookups continue.
      BuyCardAflterBinding buyCardAflterBinding = BuyCardAflterBinding.bind(buyCardAflter);

      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.frmae_layout;
      RelativeLayout frmaeLayout = ViewBindings.findChildViewById(rootView, id);
      if (frmaeLayout == null) {
        break missingId;
      }

      id = R.id.image_head;
      CircleImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.img_guarantee;
      ImageView imgGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (imgGuarantee == null) {
        break missingId;
      }

      // Although the id and field name begin with img, this lookup expects a TextView; a view of
      // another class there makes the assignment throw ClassCastException.
      id = R.id.img_rl_in_totalfee_guarantee;
      TextView imgRlInTotalfeeGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (imgRlInTotalfeeGuarantee == null) {
        break missingId;
      }

      id = R.id.img_rl_in_totalfee_guarantee_not;
      TextView imgRlInTotalfeeGuaranteeNot = ViewBindings.findChildViewById(rootView, id);
      if (imgRlInTotalfeeGuaranteeNot == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.relative_card_info;
      RelativeLayout relativeCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeCardInfo == null) {
        break missingId;
      }

      id = R.id.relative_own_buyer_info;
      RelativeLayout relativeOwnBuyerInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeOwnBuyerInfo == null) {
        break missingId;
      }

      id = R.id.rl_postfee_totalfee;
      RelativeLayout rlPostfeeTotalfee = ViewBindings.findChildViewById(rootView, id);
      if (rlPostfeeTotalfee == null) {
        break missingId;
      }

      id = R.id.text_card_buy_date;
      TextView textCardBuyDate = ViewBindings.findChildViewById(rootView, id);
      if (textCardBuyDate == null) {
        break missingId;
      }

      id = R.id.text_card_count_value;
      TextView textCardCountValue = ViewBindings.findChildViewById(rootView, id);
      if (textCardCountValue == null) {
        break missingId;
      }

      id = R.id.text_card_count_value_new;
      TextView textCardCountValueNew = ViewBindings.findChildViewById(rootView, id);
      if (textCardCountValueNew == null) {
        break missingId;
      }

      id = R.id.text_card_money;
      TextView textCardMoney = ViewBindings.findChildViewById(rootView, id);
      if (textCardMoney == null) {
        break missingId;
      }

      id = R.id.text_card_money_value;
      TextView textCardMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (textCardMoneyValue == null) {
        break missingId;
      }

      id = R.id.text_card_number;
      TextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCardNumber == null) {
        break missingId;
      }

      id = R.id.text_card_number_value;
      TextView textCardNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (textCardNumberValue == null) {
        break missingId;
      }

      id = R.id.text_card_title_value;
      TextView textCardTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (textCardTitleValue == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The id keeps its camel-case part, text_payAccount, while the field becomes textPayAccount,
      // so search the layout for the id as written.
      id = R.id.text_payAccount;
      TextView textPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (textPayAccount == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Passes buyCardAflterBinding rather than the raw view, and casts the root. A root that is
      // not a RelativeLayout throws ClassCastException here, after all lookups have succeeded.
      return new OwnToSellItemBinding((RelativeLayout) rootView, buyCardAflterBinding, cardImage,
          frmaeLayout, imageHead, imgGuarantee, imgRlInTotalfeeGuarantee,
          imgRlInTotalfeeGuaranteeNot, recyclerContent, relativeCardInfo, relativeOwnBuyerInfo,
          rlPostfeeTotalfee, textCardBuyDate, textCardCountValue, textCardCountValueNew,
          textCardMoney, textCardMoneyValue, textCardNumber, textCardNumberValue, textCardTitleValue,
          textName, textPayAccount, textTotal, viewLine, viewLine2, viewLine3);
    }
    // getResourceName turns the failed id into a package:type/name string for the message, so a
    // missing view reads as its layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
