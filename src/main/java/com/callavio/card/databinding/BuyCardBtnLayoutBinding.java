/*
 * Binds the buy_card_btn_layout resource: a LinearLayout root holding seven Buttons, a
 * HorizontalScrollView, an inner LinearLayout and a TextView, all exposed as final fields. inflate
 * builds the tree and hands it to bind. bind resolves the ten children in the order the
 * constructor takes them and returns an instance only if every one is present. Callers reach the
 * root only through getRoot.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class BuyCardBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cardBtn1;

  @NonNull
  public final Button cardBtn2;

  @NonNull
  public final Button cardBtn3;

  @NonNull
  public final Button cardBtnExp;

  @NonNull
  public final Button cardBtnSum;

  @NonNull
  public final HorizontalScrollView horizon;

  @NonNull
  public final LinearLayout llAllWarp;

  @NonNull
  public final Button teamGetPickUpCode;

  @NonNull
  public final Button teamLookPickUpCode;

  @NonNull
  public final TextView tvReason;

  private BuyCardBtnLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cardBtn1,
      @NonNull Button cardBtn2, @NonNull Button cardBtn3, @NonNull Button cardBtnExp,
      @NonNull Button cardBtnSum, @NonNull HorizontalScrollView horizon,
      @NonNull LinearLayout llAllWarp, @NonNull Button teamGetPickUpCode,
      @NonNull Button teamLookPickUpCode, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.cardBtn1 = cardBtn1;
    this.cardBtn2 = cardBtn2;
    this.cardBtn3 = cardBtn3;
    this.cardBtnExp = cardBtnExp;
    this.cardBtnSum = cardBtnSum;
    this.horizon = horizon;
    this.llAllWarp = llAllWarp;
    this.teamGetPickUpCode = teamGetPickUpCode;
    this.teamLookPickUpCode = teamLookPickUpCode;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyCardBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyCardBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by a separate addView, so inflate still returns the root instead
    // of the parent; parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.buy_card_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyCardBtnLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks to the code after this block. For example, if tv_reason were
    // absent, the nine lookups before it succeed, id stays at R.id.tv_reason, and the exception
    // names that id.
    missingId: {
      id = R.id.card_btn1;
      Button cardBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (cardBtn1 == null) {
        break missingId;
      }

      id = R.id.card_btn2;
      Button cardBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (cardBtn2 == null) {
        break missingId;
      }

      id = R.id.card_btn3;
      Button cardBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (cardBtn3 == null) {
        break missingId;
      }

      id = R.id.card_btn_exp;
      Button cardBtnExp = ViewBindings.findChildViewById(rootView, id);
      if (cardBtnExp == null) {
        break missingId;
      }

      id = R.id.card_btn_sum;
      Button cardBtnSum = ViewBindings.findChildViewById(rootView, id);
      if (cardBtnSum == null) {
        break missingId;
      }

      id = R.id.horizon;
      HorizontalScrollView horizon = ViewBindings.findChildViewById(rootView, id);
      if (horizon == null) {
        break missingId;
      }

      id = R.id.ll_all_warp;
      LinearLayout llAllWarp = ViewBindings.findChildViewById(rootView, id);
      if (llAllWarp == null) {
        break missingId;
      }

      // The id keeps the capital P of team_get_Pick_up_code as written in the layout; resource ids
      // are case-sensitive, and the field name's casing has no effect on the lookup.
      id = R.id.team_get_Pick_up_code;
      Button teamGetPickUpCode = ViewBindings.findChildViewById(rootView, id);
      if (teamGetPickUpCode == null) {
        break missingId;
      }

      id = R.id.team_look_Pick_up_code;
      Button teamLookPickUpCode = ViewBindings.findChildViewById(rootView, id);
      if (teamLookPickUpCode == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; llAllWarp is a
      // separate LinearLayout found below the root, not the root itself.
      return new BuyCardBtnLayoutBinding((LinearLayout) rootView, cardBtn1, cardBtn2, cardBtn3,
          cardBtnExp, cardBtnSum, horizon, llAllWarp, teamGetPickUpCode, teamLookPickUpCode,
          tvReason);
    }
    // Reached only through a break above, so id always holds a resource that was looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
