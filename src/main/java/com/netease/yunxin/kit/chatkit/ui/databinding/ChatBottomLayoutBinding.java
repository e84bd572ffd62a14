/*
 * Builds typed references to the chat_bottom_layout views and checks that each of its 8 required
 * ids exists below the root. The inflate overloads inflate the layout and hand it to bind. bind
 * stops at the first id it cannot find and throws a NullPointerException naming that id. Otherwise
 * it builds an immutable instance whose final fields hold the found views and whose root is a
 * LinearLayout.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

/**
 * Instances exist only through inflate or bind, so every field refers to a view that was found.
 */
public final class ChatBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBlackList;

  @NonNull
  public final LinearLayout llChatBlackUser;

  @NonNull
  public final LinearLayout llChatComplaint;

  @NonNull
  public final LinearLayout llChatCustomer;

  @NonNull
  public final LinearLayout llChatRecord;

  @NonNull
  public final LinearLayout llChatShop;

  @NonNull
  public final TextView tvBlackOrder;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so the non-null guarantee of each field rests entirely on the checks in bind.
   */
  private ChatBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBlackList,
      @NonNull LinearLayout llChatBlackUser, @NonNull LinearLayout llChatComplaint,
      @NonNull LinearLayout llChatCustomer, @NonNull LinearLayout llChatRecord,
      @NonNull LinearLayout llChatShop, @NonNull TextView tvBlackOrder,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivBlackList = ivBlackList;
    this.llChatBlackUser = llChatBlackUser;
    this.llChatComplaint = llChatComplaint;
    this.llChatCustomer = llChatCustomer;
    this.llChatRecord = llChatRecord;
    this.llChatShop = llChatShop;
    this.tvBlackOrder = tvBlackOrder;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so bind always receives the layout's own root
    // rather than the parent. Passing the parent still gives the root layout params matching that
    // parent.
    View root = inflater.inflate(R.layout.chat_bottom_layout, parent, false);
    // If this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBottomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The ids are checked from iv_black_list to tv_cancel, and the first missing one jumps
    // straight to the throw. For example, if ll_chat_record and tv_cancel are both missing, only
    // ll_chat_record is reported.
    missingId: {
      id = R.id.iv_black_list;
      ImageView ivBlackList = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackList == null) {
        break missingId;
      }

      id = R.id.ll_chat_black_user;
      LinearLayout llChatBlackUser = ViewBindings.findChildViewById(rootView, id);
      if (llChatBlackUser == null) {
        break missingId;
      }

      id = R.id.ll_chat_complaint;
      LinearLayout llChatComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llChatComplaint == null) {
        break missingId;
      }

      id = R.id.ll_chat_customer;
      LinearLayout llChatCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llChatCustomer == null) {
        break missingId;
      }

      id = R.id.ll_chat_record;
      LinearLayout llChatRecord = ViewBindings.findChildViewById(rootView, id);
      if (llChatRecord == null) {
        break missingId;
      }

      id = R.id.ll_chat_shop;
      LinearLayout llChatShop = ViewBindings.findChildViewById(rootView, id);
      if (llChatShop == null) {
        break missingId;
      }

      id = R.id.tv_black_order;
      TextView tvBlackOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackOrder == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, and only after all
      // eight lookups have passed.
      return new ChatBottomLayoutBinding((LinearLayout) rootView, ivBlackList, llChatBlackUser,
          llChatComplaint, llChatCustomer, llChatRecord, llChatShop, tvBlackOrder, tvCancel);
    }
    // The message uses the full resource name of the last id tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
