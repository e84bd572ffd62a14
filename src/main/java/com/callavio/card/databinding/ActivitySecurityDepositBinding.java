/*
 * Binds the activity_security_deposit layout, whose root is a RelativeLayout, to typed fields: a
 * button, an image, a divider view, a RelativeLayout section, ten text views and a nested binding
 * for the included header. inflate builds the tree and passes its root to bind. bind resolves each
 * id in a fixed order, then either builds the binding with every view present or throws an
 * exception naming the first id it could not find. Instances come only from bind, through the
 * private constructor.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivitySecurityDepositBinding implements ViewBinding {
  /**
   * RelativeLayout root returned by getRoot; bind casts the root view to this type, so a layout
   * with a different root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBidPrice;

  /**
   * Nested binding made in bind by passing the view with id header_item to HeaderItemBinding.bind;
   * the header's children are reached through it.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView ivActionTime;

  /**
   * Typed as plain View, so any widget class carrying the line id passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlGoodsIntroduce;

  @NonNull
  public final TextView tvActionCount;

  @NonNull
  public final TextView tvActionHit;

  @NonNull
  public final TextView tvActionTime;

  @NonNull
  public final TextView tvChpPrice;

  @NonNull
  public final TextView tvCurentHint;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPayChp;

  @NonNull
  public final TextView tvRmbPrice;

  @NonNull
  public final TextView tvSecurityHint;

  @NonNull
  public final TextView tvUsPrice;

  /**
   * Private; bind supplies the nested header binding and fifteen views it has already checked for
   * null, and they are stored unchanged.
   */
  private ActivitySecurityDepositBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBidPrice, @NonNull HeaderItemBinding headerItem,
      @NonNull ImageView ivActionTime, @NonNull View line,
      @NonNull RelativeLayout rlGoodsIntroduce, @NonNull TextView tvActionCount,
      @NonNull TextView tvActionHit, @NonNull TextView tvActionTime, @NonNull TextView tvChpPrice,
      @NonNull TextView tvCurentHint, @NonNull TextView tvGoodsTitle, @NonNull TextView tvPayChp,
      @NonNull TextView tvRmbPrice, @NonNull TextView tvSecurityHint, @NonNull TextView tvUsPrice) {
    this.rootView = rootView;
    this.btnBidPrice = btnBidPrice;
    this.headerItem = headerItem;
    this.ivActionTime = ivActionTime;
    this.line = line;
    this.rlGoodsIntroduce = rlGoodsIntroduce;
    this.tvActionCount = tvActionCount;
    this.tvActionHit = tvActionHit;
    this.tvActionTime = tvActionTime;
    this.tvChpPrice = tvChpPrice;
    this.tvCurentHint = tvCurentHint;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPayChp = tvPayChp;
    this.tvRmbPrice = tvRmbPrice;
    this.tvSecurityHint = tvSecurityHint;
    this.tvUsPrice = tvUsPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: nothing is attached and no parent layout params apply, so the caller must
   * place getRoot.
   */
  @NonNull
  public static ActivitySecurityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so root is always the layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.activity_security_deposit, parent, false);
    // Manual attach; a null parent with attachToParent true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityDepositBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error below.
    int id;
    // id is set before every lookup and any null breaks out of this labeled block, so the code
    // after it reports the first missing view. Example: if btn_bid_price and header_item are found
    // but iv_action_time is not, id holds R.id.iv_action_time, the already built header binding is
    // discarded, and no later lookup runs.
    missingId: {
      id = R.id.btn_bid_price;
      Button btnBidPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnBidPrice == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Built right after its null check; an exception from this nested bind leaves the method
      // directly and skips the missing-id message below.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.iv_action_time;
      ImageView ivActionTime = ViewBindings.findChildViewById(rootView, id);
      if (ivActionTime == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_goods_introduce;
      RelativeLayout rlGoodsIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_action_count;
      TextView tvActionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCount == null) {
        break missingId;
      }

      id = R.id.tv_action_hit;
      TextView tvActionHit = ViewBindings.findChildViewById(rootView, id);
      if (tvActionHit == null) {
        break missingId;
      }

      id = R.id.tv_action_time;
      TextView tvActionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTime == null) {
        break missingId;
      }

      id = R.id.tv_chp_price;
      TextView tvChpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChpPrice == null) {
        break missingId;
      }

      id = R.id.tv_curent_hint;
      TextView tvCurentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCurentHint == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_chp;
      TextView tvPayChp = ViewBindings.findChildViewById(rootView, id);
      if (tvPayChp == null) {
        break missingId;
      }

      id = R.id.tv_rmb_price;
      TextView tvRmbPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbPrice == null) {
        break missingId;
      }

      id = R.id.tv_security_hint;
      TextView tvSecurityHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityHint == null) {
        break missingId;
      }

      id = R.id.tv_us_price;
      TextView tvUsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUsPrice == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is cast to RelativeLayout here,
      // after every lookup has passed.
      return new ActivitySecurityDepositBinding((RelativeLayout) rootView, btnBidPrice,
          binding_headerItem, ivActionTime, line, rlGoodsIntroduce, tvActionCount, tvActionHit,
          tvActionTime, tvChpPrice, tvCurentHint, tvGoodsTitle, tvPayChp, tvRmbPrice,
          tvSecurityHint, tvUsPrice);
    }
    // Maps the recorded id to its package:type/entry resource name so the NullPointerException
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
