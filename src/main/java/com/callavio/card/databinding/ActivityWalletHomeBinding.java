/*
 * Gives the wallet home layout typed access to its views. inflate builds the tree from
 * R.layout.activity_wallet_home and passes the root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up eleven required children by id in a fixed order and calls the
 * private constructor only when all of them exist. Every public field of a returned binding is
 * therefore non-null and never changes. If any id is absent, bind throws a NullPointerException
 * that names the first missing one.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityWalletHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final ImageView ivCardBank;

  @NonNull
  public final LinearLayout lyTime;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBusinessAmountb;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final ImageView tvShowHide;

  @NonNull
  public final TextView tvStarTime;

  @NonNull
  public final SuperTextView tvToTransfer;

  @NonNull
  public final SuperTextView tvToWallet;

  @NonNull
  public final TextView tvType;

  private ActivityWalletHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentPanel,
      @NonNull ImageView ivCardBank, @NonNull LinearLayout lyTime, @NonNull TitleBar titleBar,
      @NonNull TextView tvBusinessAmountb, @NonNull TextView tvEndTime, @NonNull ImageView tvShowHide,
      @NonNull TextView tvStarTime, @NonNull SuperTextView tvToTransfer,
      @NonNull SuperTextView tvToWallet, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.ivCardBank = ivCardBank;
    this.lyTime = lyTime;
    this.titleBar = titleBar;
    this.tvBusinessAmountb = tvBusinessAmountb;
    this.tvEndTime = tvEndTime;
    this.tvShowHide = tvShowHide;
    this.tvStarTime = tvStarTime;
    this.tvToTransfer = tvToTransfer;
    this.tvToWallet = tvToWallet;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes produce no LayoutParams and the view
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent still supplies LayoutParams for the root, and
    // inflate then returns the layout's own root instead of the parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_wallet_home, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true. A null parent in that case throws a
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contentPanel;
      // findChildViewById looks only among rootView's descendants, so the root itself is never
      // matched against this id.
      FrameLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.ivCardBank;
      ImageView ivCardBank = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBank == null) {
        break missingId;
      }

      id = R.id.lyTime;
      LinearLayout lyTime = ViewBindings.findChildViewById(rootView, id);
      if (lyTime == null) {
        break missingId;
      }

      // Unlike the other ids, the title bar's id comes from com.customer.R. The layout must give
      // the TitleBar that id for this lookup to succeed.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBusinessAmountb;
      TextView tvBusinessAmountb = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessAmountb == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvShowHide;
      ImageView tvShowHide = ViewBindings.findChildViewById(rootView, id);
      if (tvShowHide == null) {
        break missingId;
      }

      id = R.id.tvStarTime;
      TextView tvStarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarTime == null) {
        break missingId;
      }

      id = R.id.tvToTransfer;
      SuperTextView tvToTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvToTransfer == null) {
        break missingId;
      }

      id = R.id.tvToWallet;
      SuperTextView tvToWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvToWallet == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // layout's top level is not a LinearLayout.
      return new ActivityWalletHomeBinding((LinearLayout) rootView, contentPanel, ivCardBank,
          lyTime, titleBar, tvBusinessAmountb, tvEndTime, tvShowHide, tvStarTime, tvToTransfer,
          tvToWallet, tvType);
    }
    // getResourceName gives the full package:type/entry name. If only tvType were absent, the
    // message would end in id/tvType instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
