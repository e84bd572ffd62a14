/*
 * Gives typed access to the item_card_appraise layout: a LinearLayout root with six ImageViews,
 * two nested LinearLayouts, a SuperTextView and four TextViews. inflate builds the tree and calls
 * bind, which can also wrap a tree inflated elsewhere. bind searches the root's descendants for
 * each id in field order. At the first miss it leaves the labeled block and throws
 * NullPointerException with that id's resource name, so a binding exists only when all children
 * were found. The relativeOwnInfo reference is the root itself, not a separate child.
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

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ItemCardAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProduct1;

  @NonNull
  public final ImageView ivProduct2;

  @NonNull
  public final ImageView ivSell;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final LinearLayout lyKua;

  @NonNull
  public final LinearLayout lyS;

  /**
   * This points at the same LinearLayout as rootView. bind fills it from the root instead of a
   * child lookup, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout relativeOwnInfo;

  @NonNull
  public final SuperTextView spShen;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSellName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemCardAppraiseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull ImageView ivProduct, @NonNull ImageView ivProduct1, @NonNull ImageView ivProduct2,
      @NonNull ImageView ivSell, @NonNull ImageView ivStatus2, @NonNull LinearLayout lyKua,
      @NonNull LinearLayout lyS, @NonNull LinearLayout relativeOwnInfo,
      @NonNull SuperTextView spShen, @NonNull TextView tvContent, @NonNull TextView tvSellName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivProduct = ivProduct;
    this.ivProduct1 = ivProduct1;
    this.ivProduct2 = ivProduct2;
    this.ivSell = ivSell;
    this.ivStatus2 = ivStatus2;
    this.lyKua = lyKua;
    this.lyS = lyS;
    this.relativeOwnInfo = relativeOwnInfo;
    this.spShen = spShen;
    this.tvContent = tvContent;
    this.tvSellName = tvSellName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching is done by the branch below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardAppraiseBinding bind(@NonNull View rootView) {
    // id is written only just before a break. Java's definite-assignment rule therefore allows the
    // read after the block.
    int id;
    missingId: {
      // Order matters for diagnostics: each lookup runs only if all earlier ones succeeded. For
      // example, with iv_product1 and tv_time both missing, the message names iv_product1.
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
      if (ivHeader == null) {
        id = R.id.iv_header;
        break missingId;
      }

      ImageView ivProduct = ViewBindings.findChildViewById(rootView, R.id.iv_product);
      if (ivProduct == null) {
        id = R.id.iv_product;
        break missingId;
      }

      ImageView ivProduct1 = ViewBindings.findChildViewById(rootView, R.id.iv_product1);
      if (ivProduct1 == null) {
        id = R.id.iv_product1;
        break missingId;
      }

      ImageView ivProduct2 = ViewBindings.findChildViewById(rootView, R.id.iv_product2);
      if (ivProduct2 == null) {
        id = R.id.iv_product2;
        break missingId;
      }

      ImageView ivSell = ViewBindings.findChildViewById(rootView, R.id.iv_sell);
      if (ivSell == null) {
        id = R.id.iv_sell;
        break missingId;
      }

      ImageView ivStatus2 = ViewBindings.findChildViewById(rootView, R.id.iv_status2);
      if (ivStatus2 == null) {
        id = R.id.iv_status2;
        break missingId;
      }

      LinearLayout lyKua = ViewBindings.findChildViewById(rootView, R.id.ly_kua);
      if (lyKua == null) {
        id = R.id.ly_kua;
        break missingId;
      }

      LinearLayout lyS = ViewBindings.findChildViewById(rootView, R.id.lyS);
      if (lyS == null) {
        id = R.id.lyS;
        break missingId;
      }

      // The cast happens without a check, in the middle of the lookups. A root that is not a
      // LinearLayout throws ClassCastException here, even if later children such as sp_shen are
      // also absent.
      LinearLayout relativeOwnInfo = (LinearLayout) rootView;

      SuperTextView spShen = ViewBindings.findChildViewById(rootView, R.id.sp_shen);
      if (spShen == null) {
        id = R.id.sp_shen;
        break missingId;
      }

      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      TextView tvSellName = ViewBindings.findChildViewById(rootView, R.id.tv_sell_name);
      if (tvSellName == null) {
        id = R.id.tv_sell_name;
        break missingId;
      }

      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      // This id comes from com.customer.R, not the app's R class used for the other lookups. The
      // child under that id must still sit inside this layout's tree, or bind reports it as
      // missing.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, com.customer.R.id.tvTitle);
      if (tvTitle == null) {
        id = com.customer.R.id.tvTitle;
        break missingId;
      }

      // rootView is cast a second time for the root field. relativeOwnInfo and the root field end
      // up as one object.
      return new ItemCardAppraiseBinding((LinearLayout) rootView, ivHeader, ivProduct, ivProduct1,
          ivProduct2, ivSell, ivStatus2, lyKua, lyS, relativeOwnInfo, spShen, tvContent, tvSellName,
          tvTime, tvTitle);
    }
    // The integer id is converted to a full resource name such as package:id/iv_product1. That
    // name becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
