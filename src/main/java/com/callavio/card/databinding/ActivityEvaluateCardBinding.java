/*
 * Collects the required views of the activity_evaluate_card layout under a RelativeLayout root.
 * inflate creates the layout and hands its root to bind, and bind can also be called directly on a
 * view tree the caller already has. bind looks up each id in turn, wraps the two included layouts
 * in their own binding classes (MarketDetailItemBinding and HeaderItemBinding), and creates the
 * object only if every view is present. On the first missing id it throws a NullPointerException
 * naming that id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityEvaluateCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for an included layout, not a plain View; its inner views are reached through
   * this object.
   */
  @NonNull
  public final MarketDetailItemBinding bargainList;

  @NonNull
  public final RadioButton btnPoorAssessment;

  @NonNull
  public final RadioButton btnRepuation;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etRemark;

  /**
   * Also a nested binding, built from the header_item view found in bind.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView imageViewCard;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout relativeEvaluateCard;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textEvaluatePulisherAndAddress;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleValue;

  /**
   * Private; only bind calls it, and only with views it has already found.
   */
  private ActivityEvaluateCardBinding(@NonNull RelativeLayout rootView,
      @NonNull MarketDetailItemBinding bargainList, @NonNull RadioButton btnPoorAssessment,
      @NonNull RadioButton btnRepuation, @NonNull Button btnSure, @NonNull EditText etRemark,
      @NonNull HeaderItemBinding headerItem, @NonNull ImageView imageViewCard,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout relativeEvaluateCard,
      @NonNull ScrollView scrollView, @NonNull TextView textEvaluatePulisherAndAddress,
      @NonNull TextView textMoney, @NonNull TextView textTitle, @NonNull TextView textTitleValue) {
    this.rootView = rootView;
    this.bargainList = bargainList;
    this.btnPoorAssessment = btnPoorAssessment;
    this.btnRepuation = btnRepuation;
    this.btnSure = btnSure;
    this.etRemark = etRemark;
    this.headerItem = headerItem;
    this.imageViewCard = imageViewCard;
    this.radioGroup = radioGroup;
    this.relativeEvaluateCard = relativeEvaluateCard;
    this.scrollView = scrollView;
    this.textEvaluatePulisherAndAddress = textEvaluatePulisherAndAddress;
    this.textMoney = textMoney;
    this.textTitle = textTitle;
    this.textTitleValue = textTitleValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_evaluate_card, parent, false);
    // A null parent together with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateCardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order, and the first view that is missing ends the block, so only
    // that id is reported.
    missingId: {
      id = R.id.bargain_list;
      View bargainList = ViewBindings.findChildViewById(rootView, id);
      if (bargainList == null) {
        break missingId;
      }
      // The included layout's root is found first, and its inner views are then resolved by
      // MarketDetailItemBinding.bind.
      MarketDetailItemBinding binding_bargainList = MarketDetailItemBinding.bind(bargainList);

      id = R.id.btn_poor_assessment;
      RadioButton btnPoorAssessment = ViewBindings.findChildViewById(rootView, id);
      if (btnPoorAssessment == null) {
        break missingId;
      }

      id = R.id.btn_repuation;
      RadioButton btnRepuation = ViewBindings.findChildViewById(rootView, id);
      if (btnRepuation == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.image_view_card;
      ImageView imageViewCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCard == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.relative_evaluate_card;
      RelativeLayout relativeEvaluateCard = ViewBindings.findChildViewById(rootView, id);
      if (relativeEvaluateCard == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_evaluate_pulisher_and_address;
      TextView textEvaluatePulisherAndAddress = ViewBindings.findChildViewById(rootView, id);
      if (textEvaluatePulisherAndAddress == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_value;
      TextView textTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (textTitleValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout;
      // that case is separate from the missing-id error below.
      return new ActivityEvaluateCardBinding((RelativeLayout) rootView, binding_bargainList,
          btnPoorAssessment, btnRepuation, btnSure, etRemark, binding_headerItem, imageViewCard,
          radioGroup, relativeEvaluateCard, scrollView, textEvaluatePulisherAndAddress, textMoney,
          textTitle, textTitleValue);
    }
    // id still holds the value set before the failed lookup, so the message names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
