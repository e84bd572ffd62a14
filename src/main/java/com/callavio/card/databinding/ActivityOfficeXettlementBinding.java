/*
 * Turns an inflated checkout-style layout into typed references so callers avoid separate id
 * lookups. inflate builds the tree and passes its root to bind. bind resolves each required child
 * in a fixed order, wraps the included header view in its own HeaderItemBinding, and fails with
 * the id of the first child it cannot find. A returned instance therefore has every field set.
 * getRoot() gives the LinearLayout to display, and the nested header's views are reached through
 * headerItem.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

/**
 * One final field per required view, plus a nested binding for the included header; all are set
 * once by the constructor.
 */
public final class ActivityOfficeXettlementBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the tree that bind searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAddress;

  /**
   * A binding object, not a view. Its own root and children are reached through it, for example
   * headerItem.getRoot().
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final LinearLayout llALiPay;

  @NonNull
  public final LinearLayout llWXPay;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View payLine;

  @NonNull
  public final CheckBox rbBuyersAali;

  @NonNull
  public final CheckBox rbBuyersWX;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RelativeLayout rlAisCount;

  @NonNull
  public final RelativeLayout rlGBC;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAiPay;

  @NonNull
  public final TextView tvAisCount;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGBCfd;

  @NonNull
  public final TextView tvGoToPays;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayPrices;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvToal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWeXin;

  /**
   * Called only from bind after every lookup succeeded. Many parameters share the TextView type,
   * so the argument order must match bind's call exactly or fields would silently point at the
   * wrong views.
   */
  private ActivityOfficeXettlementBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintAddress, @NonNull HeaderItemBinding headerItem,
      @NonNull ImageView imageAddress, @NonNull LinearLayout llALiPay,
      @NonNull LinearLayout llWXPay, @NonNull View payLine, @NonNull CheckBox rbBuyersAali,
      @NonNull CheckBox rbBuyersWX, @NonNull RecyclerView recyclerList,
      @NonNull RelativeLayout rlAisCount, @NonNull RelativeLayout rlGBC, @NonNull TextView tvAddress,
      @NonNull TextView tvAiPay, @NonNull TextView tvAisCount, @NonNull TextView tvFreight,
      @NonNull TextView tvGBCfd, @NonNull TextView tvGoToPays, @NonNull TextView tvName,
      @NonNull TextView tvPayPrices, @NonNull TextView tvPhone, @NonNull TextView tvToal,
      @NonNull TextView tvTotal, @NonNull TextView tvWeXin) {
    this.rootView = rootView;
    this.constraintAddress = constraintAddress;
    this.headerItem = headerItem;
    this.imageAddress = imageAddress;
    this.llALiPay = llALiPay;
    this.llWXPay = llWXPay;
    this.payLine = payLine;
    this.rbBuyersAali = rbBuyersAali;
    this.rbBuyersWX = rbBuyersWX;
    this.recyclerList = recyclerList;
    this.rlAisCount = rlAisCount;
    this.rlGBC = rlGBC;
    this.tvAddress = tvAddress;
    this.tvAiPay = tvAiPay;
    this.tvAisCount = tvAisCount;
    this.tvFreight = tvFreight;
    this.tvGBCfd = tvGBCfd;
    this.tvGoToPays = tvGoToPays;
    this.tvName = tvName;
    this.tvPayPrices = tvPayPrices;
    this.tvPhone = tvPhone;
    this.tvToal = tvToal;
    this.tvTotal = tvTotal;
    this.tvWeXin = tvWeXin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficeXettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeXettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the inflated root, which bind requires.
    // The parent is still passed so the inflater can create layout params for that root.
    View root = inflater.inflate(R.layout.activity_office_xettlement, parent, false);
    // A true value with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficeXettlementBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The id is updated before each lookup, so breaking out leaves the failing id behind for the
    // message below. Success returns from inside the block and never reaches it.
    missingId: {
      id = R.id.constraint_address;
      ConstraintLayout constraintAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddress == null) {
        break missingId;
      }

      id = R.id.header_item;
      // Fetched as a plain View because it is only needed as input to the nested binding.
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header is bound right after it is found, before the remaining lookups run. Any
      // exception thrown inside HeaderItemBinding.bind leaves this method directly instead of
      // going through the missing-id message below.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.imageAddress;
      ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.ll_a_liPay;
      LinearLayout llALiPay = ViewBindings.findChildViewById(rootView, id);
      if (llALiPay == null) {
        break missingId;
      }

      id = R.id.ll_WX_pay;
      LinearLayout llWXPay = ViewBindings.findChildViewById(rootView, id);
      if (llWXPay == null) {
        break missingId;
      }

      id = R.id.payLine;
      View payLine = ViewBindings.findChildViewById(rootView, id);
      if (payLine == null) {
        break missingId;
      }

      id = R.id.rb_buyers_aali;
      // The lookup returns whatever type is declared for the variable. A view with this id that is
      // not a CheckBox fails with ClassCastException at this assignment rather than producing a
      // null.
      CheckBox rbBuyersAali = ViewBindings.findChildViewById(rootView, id);
      if (rbBuyersAali == null) {
        break missingId;
      }

      id = R.id.rb_buyers_wX;
      CheckBox rbBuyersWX = ViewBindings.findChildViewById(rootView, id);
      if (rbBuyersWX == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      // Only the RecyclerView itself is captured; a layout manager and adapter are set elsewhere
      // on this field.
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.rl_ais_count;
      RelativeLayout rlAisCount = ViewBindings.findChildViewById(rootView, id);
      if (rlAisCount == null) {
        break missingId;
      }

      id = R.id.rl_G_B_C;
      RelativeLayout rlGBC = ViewBindings.findChildViewById(rootView, id);
      if (rlGBC == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_ai_pay;
      TextView tvAiPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAiPay == null) {
        break missingId;
      }

      id = R.id.tv_ais_count;
      TextView tvAisCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAisCount == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_G_B_Cfd;
      TextView tvGBCfd = ViewBindings.findChildViewById(rootView, id);
      if (tvGBCfd == null) {
        break missingId;
      }

      id = R.id.tv_go_to_pays;
      TextView tvGoToPays = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPays == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_prices;
      TextView tvPayPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrices == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_toal;
      TextView tvToal = ViewBindings.findChildViewById(rootView, id);
      if (tvToal == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_we_xin;
      TextView tvWeXin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeXin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child is found. A different root
      // type throws ClassCastException rather than the missing-view error.
      return new ActivityOfficeXettlementBinding((LinearLayout) rootView, constraintAddress,
          binding_headerItem, imageAddress, llALiPay, llWXPay, payLine, rbBuyersAali, rbBuyersWX,
          recyclerList, rlAisCount, rlGBC, tvAddress, tvAiPay, tvAisCount, tvFreight, tvGBCfd,
          tvGoToPays, tvName, tvPayPrices, tvPhone, tvToal, tvTotal, tvWeXin);
    }
    // getResourceName turns the numeric id into the full package:type/entry form. For example, if
    // only tv_phone were absent, every lookup before it would succeed, id would hold
    // R.id.tv_phone, and the message would name that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
