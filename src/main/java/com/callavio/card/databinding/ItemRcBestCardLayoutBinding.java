/*
 * Binds the item_rc_best_card_layout layout to typed fields under a LinearLayout root. inflate
 * produces the tree and bind fills the fields in a fixed order. Eight of the fields come from ID
 * lookups, while mainAttentionLlAll is the root itself. A missing child aborts binding with its
 * resource name, so a constructed binding never holds a null view.
 */
package com.callavio.card.databinding;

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

import com.callavio.card.R;
import com.callavio.card.view.OvalImageView;

public final class ItemRcBestCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTo;

  @NonNull
  public final ImageView ivSellHeadPortrait;

  @NonNull
  public final LinearLayout llGoTeam;

  @NonNull
  public final OvalImageView mainAttentionIv;

  /**
   * This field refers to the same object as the root, so it and getRoot return one view.
   */
  @NonNull
  public final LinearLayout mainAttentionLlAll;

  @NonNull
  public final TextView tvImageNumber;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalSellout;

  private ItemRcBestCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageTo,
      @NonNull ImageView ivSellHeadPortrait, @NonNull LinearLayout llGoTeam,
      @NonNull OvalImageView mainAttentionIv, @NonNull LinearLayout mainAttentionLlAll,
      @NonNull TextView tvImageNumber, @NonNull TextView tvRealName, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalSellout) {
    this.rootView = rootView;
    this.imageTo = imageTo;
    this.ivSellHeadPortrait = ivSellHeadPortrait;
    this.llGoTeam = llGoTeam;
    this.mainAttentionIv = mainAttentionIv;
    this.mainAttentionLlAll = mainAttentionLlAll;
    this.tvImageNumber = tvImageNumber;
    this.tvRealName = tvRealName;
    this.tvTitle = tvTitle;
    this.tvTotalSellout = tvTotalSellout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcBestCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcBestCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so the value passed to bind is always the new
    // root.
    View root = inflater.inflate(R.layout.item_rc_best_card_layout, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcBestCardLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Eight IDs are tried in declaration order, and the first one not found ends the block. For
    // example, if only tv_real_name is absent, the five lookups before it succeed and the
    // exception names tv_real_name.
    missingId: {
      id = R.id.imageTo;
      ImageView imageTo = ViewBindings.findChildViewById(rootView, id);
      if (imageTo == null) {
        break missingId;
      }

      id = R.id.iv_sell_head_portrait;
      ImageView ivSellHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivSellHeadPortrait == null) {
        break missingId;
      }

      id = R.id.ll_go_team;
      LinearLayout llGoTeam = ViewBindings.findChildViewById(rootView, id);
      if (llGoTeam == null) {
        break missingId;
      }

      id = R.id.main_attention_iv;
      OvalImageView mainAttentionIv = ViewBindings.findChildViewById(rootView, id);
      if (mainAttentionIv == null) {
        break missingId;
      }

      // This field needs no lookup or null check because it is the root cast to LinearLayout. A
      // non-LinearLayout root throws ClassCastException here, before the remaining lookups run.
      LinearLayout mainAttentionLlAll = (LinearLayout) rootView;

      id = R.id.tvImageNumber;
      TextView tvImageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNumber == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      // This ID is taken from com.customer.R rather than this package's R, so the child must carry
      // that resource value to be found.
      id = com.customer.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_sellout;
      TextView tvTotalSellout = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSellout == null) {
        break missingId;
      }

      // The root cast here matches the one made for mainAttentionLlAll, so both refer to the same
      // view.
      return new ItemRcBestCardLayoutBinding((LinearLayout) rootView, imageTo, ivSellHeadPortrait,
          llGoTeam, mainAttentionIv, mainAttentionLlAll, tvImageNumber, tvRealName, tvTitle,
          tvTotalSellout);
    }
    // getResourceName turns the int ID held in id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
