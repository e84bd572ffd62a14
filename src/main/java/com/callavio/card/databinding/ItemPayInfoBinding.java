/*
 * Binds the item_pay_info layout: a LinearLayout row with a tag icon, a nested LinearLayout, a
 * checkbox, several text fields, a second ImageView tvQ and a plain View. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up eleven children by id in a fixed
 * order, reuses the root for lyAll, and either builds the binding or throws for the first absent
 * id. All fields are final, so a binding keeps the views it found at bind time.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemPayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icTag;

  @NonNull
  public final LinearLayout llWXPay;

  /**
   * lyAll is the root LinearLayout, not a child; it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout lyAll;

  /**
   * Declared as CheckBox, so the view under rbBuyersWX must be a CheckBox or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox rbBuyersWX;

  @NonNull
  public final TextView tvDisscount;

  @NonNull
  public final TextView tvFuWufei;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final ImageView tvQ;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWeChatInfo;

  /**
   * Held only as View, so any view class under this id is accepted.
   */
  @NonNull
  public final View viewWeChat;

  private ItemPayInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView icTag,
      @NonNull LinearLayout llWXPay, @NonNull LinearLayout lyAll, @NonNull CheckBox rbBuyersWX,
      @NonNull TextView tvDisscount, @NonNull TextView tvFuWufei, @NonNull TextView tvOpen,
      @NonNull TextView tvPayName, @NonNull ImageView tvQ, @NonNull TextView tvWalletBalance,
      @NonNull TextView tvWeChatInfo, @NonNull View viewWeChat) {
    this.rootView = rootView;
    this.icTag = icTag;
    this.llWXPay = llWXPay;
    this.lyAll = lyAll;
    this.rbBuyersWX = rbBuyersWX;
    this.tvDisscount = tvDisscount;
    this.tvFuWufei = tvFuWufei;
    this.tvOpen = tvOpen;
    this.tvPayName = tvPayName;
    this.tvQ = tvQ;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWeChatInfo = tvWeChatInfo;
    this.viewWeChat = viewWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; with attachToParent true, parent must not
    // be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icTag;
      ImageView icTag = ViewBindings.findChildViewById(rootView, id);
      if (icTag == null) {
        break missingId;
      }

      id = R.id.llWXPay;
      LinearLayout llWXPay = ViewBindings.findChildViewById(rootView, id);
      if (llWXPay == null) {
        break missingId;
      }

      // Sits between lookups but performs no search, so id still holds llWXPay's id here and no
      // break can follow this line.
      LinearLayout lyAll = (LinearLayout) rootView;

      id = R.id.rbBuyersWX;
      CheckBox rbBuyersWX = ViewBindings.findChildViewById(rootView, id);
      if (rbBuyersWX == null) {
        break missingId;
      }

      id = R.id.tvDisscount;
      TextView tvDisscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDisscount == null) {
        break missingId;
      }

      id = R.id.tvFuWufei;
      TextView tvFuWufei = ViewBindings.findChildViewById(rootView, id);
      if (tvFuWufei == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvPayName;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tvQ;
      ImageView tvQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQ == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.tvWeChatInfo;
      TextView tvWeChatInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatInfo == null) {
        break missingId;
      }

      // This is the last lookup; if every earlier view exists but viewWeChat does not, the message
      // names viewWeChat.
      id = R.id.viewWeChat;
      View viewWeChat = ViewBindings.findChildViewById(rootView, id);
      if (viewWeChat == null) {
        break missingId;
      }

      return new ItemPayInfoBinding((LinearLayout) rootView, icTag, llWXPay, lyAll, rbBuyersWX,
          tvDisscount, tvFuWufei, tvOpen, tvPayName, tvQ, tvWalletBalance, tvWeChatInfo,
          viewWeChat);
    }
    // Converts the id that caused the break into its resource name, for example tvOpen's when only
    // tvOpen is absent; getResourceName throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
