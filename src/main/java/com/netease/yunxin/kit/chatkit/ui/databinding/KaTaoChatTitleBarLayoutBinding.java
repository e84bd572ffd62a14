/*
 * Wraps the title bar layout so callers reach its back, action, badge and text views through typed
 * fields instead of repeated lookups. Either inflate overload loads the layout and passes the new
 * root to bind, which finds each required child by ID, casts it and builds the binding. bind can
 * also be called directly on a view that was inflated elsewhere. The binding holds only view
 * references and no other state, so each instance stays tied to the one view tree it was built
 * from.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

/**
 * Layout binding for ka_tao_chat_title_bar_layout.
 */
public final class KaTaoChatTitleBarLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same frame as the public rootView field, so the
   * two always refer to one object.
   */
  @NonNull private final FrameLayout rootView_;

  @NonNull public final ImageView ivAction;

  @NonNull public final ImageView ivAuthImg;

  @NonNull public final ImageView ivBack;

  @NonNull public final ImageView ivNationalImg;

  @NonNull public final FrameLayout rootView;

  @NonNull public final TextView tvAction;

  @NonNull public final TextView tvLeft;

  @NonNull public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which checks every view before calling it.
   */
  private KaTaoChatTitleBarLayoutBinding(
      @NonNull FrameLayout rootView_,
      @NonNull ImageView ivAction,
      @NonNull ImageView ivAuthImg,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivNationalImg,
      @NonNull FrameLayout rootView,
      @NonNull TextView tvAction,
      @NonNull TextView tvLeft,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivAction = ivAction;
    this.ivAuthImg = ivAuthImg;
    this.ivBack = ivBack;
    this.ivNationalImg = ivNationalImg;
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvLeft = tvLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflate a new KaTaoChatTitleBarLayoutBinding.
   */
  @NonNull
  public static KaTaoChatTitleBarLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new KaTaoChatTitleBarLayoutBinding.
   */
  @NonNull
  public static KaTaoChatTitleBarLayoutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with a false flag lets the inflater use the parent's layout params while the
    // explicit addView below does the attaching; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ka_tao_chat_title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind this binding to the given root view.
   */
  @NonNull
  public static KaTaoChatTitleBarLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a check fails and control drops out of the
    // nested ifs it still holds the ID that was missing; for example, with iv_back absent the
    // message names iv_back.
    int id = R.id.iv_action;
    ImageView ivAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivAction != null) {
      id = R.id.iv_auth_img;
      ImageView ivAuthImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAuthImg != null) {
        id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
          id = R.id.iv_national_img;
          ImageView ivNationalImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (ivNationalImg != null) {
            // The root itself is cast rather than looked up, so bind requires a FrameLayout root
            // and throws ClassCastException otherwise.
            FrameLayout rootFrame = (FrameLayout) rootView;
            id = R.id.tv_action;
            TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAction != null) {
              id = R.id.tv_left;
              TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (tvLeft != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                  return new KaTaoChatTitleBarLayoutBinding(
                      rootFrame,
                      ivAction,
                      ivAuthImg,
                      ivBack,
                      ivNationalImg,
                      rootFrame,
                      tvAction,
                      tvLeft,
                      tvTitle);
                }
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
