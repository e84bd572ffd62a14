/*
 * Binds the fun_chat_view layout, a LinearLayout root, to twenty-four required descendants: five
 * FrameLayouts, eight TextViews, two ImageViews, two RoundedImageViews, two LinearLayouts, a
 * ConstraintLayout, a RelativeLayout and three app views for the title bar, message list and
 * input. Both inflate overloads end in bind, which looks every child up by id in a fixed order and
 * either hands all of them to the private constructor or throws a NullPointerException naming the
 * first id it cannot find. The fields are final and public, so callers read views directly and a
 * binding always refers to one view tree.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.fun.view.ChatBackTitleBar;
import com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;

public final class FunChatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bodyBottomLayout;

  @NonNull
  public final FrameLayout bodyLayout;

  @NonNull
  public final FrameLayout bodyTopLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final TextView inputTip;

  /**
   * MessageBottomLayout, ChatMessageListView and ChatBackTitleBar ids must resolve to exactly
   * these classes or subclasses, because bind assigns the generic lookup result to these types and
   * a mismatch throws ClassCastException.
   */
  @NonNull
  public final MessageBottomLayout inputView;

  @NonNull
  public final ImageView ivChatGoodsClose;

  @NonNull
  public final ImageView ivChatOrderClose;

  /**
   * Both thumbnails are typed as RoundedImageView, so the layout must declare that class or a
   * subclass at iv_goods_thumb and iv_thumb.
   */
  @NonNull
  public final RoundedImageView ivGoodsThumb;

  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final ChatMessageListView messageView;

  @NonNull
  public final TextView notificationTextView;

  @NonNull
  public final ConstraintLayout rlChatSend;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final ChatBackTitleBar titleBar;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderFreight;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderSend;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvSend;

  /**
   * Only bind calls this, after all twenty-four lookups succeed, so no field can be null; argument
   * order must match the call at the end of bind, since many parameters share a type (eight are
   * TextView) and a swap would still compile.
   */
  private FunChatViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bodyBottomLayout, @NonNull FrameLayout bodyLayout,
      @NonNull FrameLayout bodyTopLayout, @NonNull FrameLayout bottomLayout,
      @NonNull TextView inputTip, @NonNull MessageBottomLayout inputView,
      @NonNull ImageView ivChatGoodsClose, @NonNull ImageView ivChatOrderClose,
      @NonNull RoundedImageView ivGoodsThumb, @NonNull RoundedImageView ivThumb,
      @NonNull LinearLayout llGoods, @NonNull LinearLayout llOrder,
      @NonNull ChatMessageListView messageView, @NonNull TextView notificationTextView,
      @NonNull ConstraintLayout rlChatSend, @NonNull RelativeLayout rlGoods,
      @NonNull ChatBackTitleBar titleBar, @NonNull FrameLayout titleLayout,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOrderFreight,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderSend, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.bodyBottomLayout = bodyBottomLayout;
    this.bodyLayout = bodyLayout;
    this.bodyTopLayout = bodyTopLayout;
    this.bottomLayout = bottomLayout;
    this.inputTip = inputTip;
    this.inputView = inputView;
    this.ivChatGoodsClose = ivChatGoodsClose;
    this.ivChatOrderClose = ivChatOrderClose;
    this.ivGoodsThumb = ivGoodsThumb;
    this.ivThumb = ivThumb;
    this.llGoods = llGoods;
    this.llOrder = llOrder;
    this.messageView = messageView;
    this.notificationTextView = notificationTextView;
    this.rlChatSend = rlChatSend;
    this.rlGoods = rlGoods;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderFreight = tvOrderFreight;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderSend = tvOrderSend;
    this.tvOrderTitle = tvOrderTitle;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to build layout params; attaching separately keeps the
    // returned view the fun_chat_view root rather than parent, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fun_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatViewBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first null lookup with id still set to that view's id, so exactly one
    // name, the earliest in this order, is reported even if several views are missing.
    missingId: {
      id = R.id.bodyBottomLayout;
      FrameLayout bodyBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyBottomLayout == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      FrameLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.bodyTopLayout;
      FrameLayout bodyTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyTopLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.inputTip;
      TextView inputTip = ViewBindings.findChildViewById(rootView, id);
      if (inputTip == null) {
        break missingId;
      }

      id = R.id.inputView;
      MessageBottomLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      // Ids here mix camelCase forms such as bodyLayout with underscore forms such as
      // iv_chat_goods_close; each R.id reference must match the layout's id exactly, whatever the
      // field is called.
      id = R.id.iv_chat_goods_close;
      ImageView ivChatGoodsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivChatGoodsClose == null) {
        break missingId;
      }

      id = R.id.iv_chat_order_close;
      ImageView ivChatOrderClose = ViewBindings.findChildViewById(rootView, id);
      if (ivChatOrderClose == null) {
        break missingId;
      }

      id = R.id.iv_goods_thumb;
      RoundedImageView ivGoodsThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsThumb == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      RoundedImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      // The lookup searches nested views under the root, not only its direct children, so
      // messageView may sit inside one of the layouts above.
      id = R.id.messageView;
      ChatMessageListView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.notificationTextView;
      TextView notificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextView == null) {
        break missingId;
      }

      id = R.id.rl_chat_send;
      ConstraintLayout rlChatSend = ViewBindings.findChildViewById(rootView, id);
      if (rlChatSend == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RelativeLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ChatBackTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_freight;
      TextView tvOrderFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFreight == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_send;
      TextView tvOrderSend = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSend == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout root class; arguments follow field declaration
      // order, which matches the constructor's parameters.
      return new FunChatViewBinding((LinearLayout) rootView, bodyBottomLayout, bodyLayout,
          bodyTopLayout, bottomLayout, inputTip, inputView, ivChatGoodsClose, ivChatOrderClose,
          ivGoodsThumb, ivThumb, llGoods, llOrder, messageView, notificationTextView, rlChatSend,
          rlGoods, titleBar, titleLayout, tvGoodsName, tvOrderFreight, tvOrderMoney, tvOrderSend,
          tvOrderTitle, tvSend);
    }
    // getResourceName converts the int id into its readable resource name for the message; this
    // runs only when a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
