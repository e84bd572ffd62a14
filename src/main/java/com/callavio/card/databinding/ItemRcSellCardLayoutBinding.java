/*
 * Binds one item_rc_sell_card_layout tree, whose root is a SwipeMenuLayout, exposing eleven
 * children and the root itself as typed public fields. inflate builds the tree, attaching it only
 * on request, and hands it to bind. bind resolves the children in a fixed order and builds the
 * holder through the private constructor, or stops at the first missing id and throws with that
 * id's resource name. The fields are final, so a holder stays tied to the one tree it was bound
 * from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.util.SwipeMenuLayout;

public final class ItemRcSellCardLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final CardView imgItemCard;

  @NonNull
  public final LinearLayout llCj;

  @NonNull
  public final ImageView mainAttentionIv;

  /**
   * Not found by id: bind fills it with the root view itself, so swipeLayout and getRoot() always
   * refer to one instance.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStringsSold;

  @NonNull
  public final TextView tvTeamInATeam;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only source of instances; every argument has already passed its null
   * check.
   */
  private ItemRcSellCardLayoutBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull TextView deleteBtn, @NonNull CardView imgItemCard,
      @NonNull LinearLayout llCj, @NonNull ImageView mainAttentionIv,
      @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvFinishTime, @NonNull TextView tvNumber, @NonNull TextView tvStringsSold,
      @NonNull TextView tvTeamInATeam, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.deleteBtn = deleteBtn;
    this.imgItemCard = imgItemCard;
    this.llCj = llCj;
    this.mainAttentionIv = mainAttentionIv;
    this.swipeLayout = swipeLayout;
    this.tvAddress = tvAddress;
    this.tvFinishTime = tvFinishTime;
    this.tvNumber = tvNumber;
    this.tvStringsSold = tvStringsSold;
    this.tvTeamInATeam = tvTeamInATeam;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcSellCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater derive layout params without attaching; addView then attaches
   * only when asked, so a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ItemRcSellCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rc_sell_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcSellCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order written, so only the first absent id is reported: if clAll and
    // delete_btn exist but img_item_card does not, id equals R.id.img_item_card at the break, and
    // llCj onward are never searched.
    missingId: {
      id = R.id.clAll;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.img_item_card;
      CardView imgItemCard = ViewBindings.findChildViewById(rootView, id);
      if (imgItemCard == null) {
        break missingId;
      }

      id = R.id.llCj;
      LinearLayout llCj = ViewBindings.findChildViewById(rootView, id);
      if (llCj == null) {
        break missingId;
      }

      id = R.id.mainAttentionIv;
      ImageView mainAttentionIv = ViewBindings.findChildViewById(rootView, id);
      if (mainAttentionIv == null) {
        break missingId;
      }

      // The root doubles as swipeLayout without any lookup; this cast and the one in the return
      // throw ClassCastException if the root is not a SwipeMenuLayout.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvFinishTime;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvStringsSold;
      TextView tvStringsSold = ViewBindings.findChildViewById(rootView, id);
      if (tvStringsSold == null) {
        break missingId;
      }

      id = R.id.tvTeamInATeam;
      TextView tvTeamInATeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamInATeam == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRcSellCardLayoutBinding((SwipeMenuLayout) rootView, clAll, deleteBtn,
          imgItemCard, llCj, mainAttentionIv, swipeLayout, tvAddress, tvFinishTime, tvNumber,
          tvStringsSold, tvTeamInATeam, tvTitle);
    }
    // getResourceName turns the recorded int back into a full name ending in, say, id/tv_title, so
    // the error names the view in the layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
