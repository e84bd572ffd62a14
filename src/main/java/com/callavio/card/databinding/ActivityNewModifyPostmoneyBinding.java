/*
 * Gives typed access to the views of the activity_new_modify_postmoney layout, whose root is a
 * LinearLayout. Inflation through either inflate overload always ends in bind, and bind may also
 * be called directly on a matching root. bind looks up the eight children in a fixed order and
 * throws at the first missing one, naming its ID. Once every child is found, the private
 * constructor stores them, so every public field holds a non-null view.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityNewModifyPostmoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivDao;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDaoTag;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvTag;

  /**
   * Plain field assignment with no checks; only bind calls it, and only after every lookup has
   * returned a view.
   */
  private ActivityNewModifyPostmoneyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnModify, @NonNull EditText etValue, @NonNull ImageView ivBuy,
      @NonNull ImageView ivDao, @NonNull TitleBar titleBar, @NonNull TextView tvDaoTag,
      @NonNull TextView tvMoneyTag, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.etValue = etValue;
    this.ivBuy = ivBuy;
    this.ivDao = ivDao;
    this.titleBar = titleBar;
    this.tvDaoTag = tvDaoTag;
    this.tvMoneyTag = tvMoneyTag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewModifyPostmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewModifyPostmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs. When
    // attachToParent is true, it is added to parent explicitly below, so parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.activity_new_modify_postmoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewModifyPostmoneyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives every failed lookup one shared exit: a break skips the constructor
    // and falls through to the error code, with id left on the failing ID.
    missingId: {
      id = R.id.btn_modify;
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.etValue;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_dao;
      ImageView ivDao = ViewBindings.findChildViewById(rootView, id);
      if (ivDao == null) {
        break missingId;
      }

      // Looked up with com.customer.R.id.titleBar, an ID from a different R class than the other
      // views use.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDaoTag;
      TextView tvDaoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDaoTag == null) {
        break missingId;
      }

      id = R.id.tv_money_tag;
      TextView tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-view message.
      return new ActivityNewModifyPostmoneyBinding((LinearLayout) rootView, btnModify, etValue,
          ivBuy, ivDao, titleBar, tvDaoTag, tvMoneyTag, tvTag);
    }
    // Only the first missing view is reported. Example: if tvDaoTag and tv_tag are both absent,
    // the message names tvDaoTag, because its lookup comes earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
