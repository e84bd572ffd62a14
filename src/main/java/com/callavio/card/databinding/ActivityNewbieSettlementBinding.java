/*
 * Binds the views of the activity_newbie_settlement layout to typed final fields. inflate builds
 * the tree and passes its root to bind, or callers call bind on a tree they already have. bind
 * checks every required view, delegates the included header to HeaderItemBinding, and constructs
 * the binding only when nothing is missing; otherwise it throws, naming the first absent id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

/**
 * All fields are final and non-null, because bind returns an instance only after every lookup has
 * succeeded.
 */
public final class ActivityNewbieSettlementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAddress;

  /**
   * A nested binding for the included header, not a view; its children are reached through its own
   * fields.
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
   * Typed as a plain View, so only the generic View API is available on it without a cast.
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
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAiPay;

  @NonNull
  public final TextView tvFreight;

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
   * Private so that instances come only from bind; it stores the references without checking them.
   */
  private ActivityNewbieSettlementBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintAddress, @NonNull HeaderItemBinding headerItem,
      @NonNull ImageView imageAddress, @NonNull LinearLayout llALiPay,
      @NonNull LinearLayout llWXPay, @NonNull View payLine, @NonNull CheckBox rbBuyersAali,
      @NonNull CheckBox rbBuyersWX, @NonNull RecyclerView recyclerList, @NonNull TextView tvAddress,
      @NonNull TextView tvAiPay, @NonNull TextView tvFreight, @NonNull TextView tvGoToPays,
      @NonNull TextView tvName, @NonNull TextView tvPayPrices, @NonNull TextView tvPhone,
      @NonNull TextView tvToal, @NonNull TextView tvTotal, @NonNull TextView tvWeXin) {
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
    this.tvAddress = tvAddress;
    this.tvAiPay = tvAiPay;
    this.tvFreight = tvFreight;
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
  public static ActivityNewbieSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given container layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false so that the inflater returns the layout root rather than
   * the parent. The root is then added by hand when requested, and a true flag with a null parent
   * fails at addView.
   */
  @NonNull
  public static ActivityNewbieSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_newbie_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order. rootView must be a LinearLayout, because the
   * constructor call casts it after all lookups pass.
   */
  @NonNull
  public static ActivityNewbieSettlementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this block to the shared error code, with id holding the
    // view that was not found; a successful pass always returns inside the block.
    missingId: {
      id = R.id.constraintAddress;
      ConstraintLayout constraintAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddress == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Checks the header's own children, so a view missing inside the header throws from here.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.imageAddress;
      ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.llALiPay;
      LinearLayout llALiPay = ViewBindings.findChildViewById(rootView, id);
      if (llALiPay == null) {
        break missingId;
      }

      id = R.id.llWXPay;
      LinearLayout llWXPay = ViewBindings.findChildViewById(rootView, id);
      if (llWXPay == null) {
        break missingId;
      }

      id = R.id.payLine;
      View payLine = ViewBindings.findChildViewById(rootView, id);
      if (payLine == null) {
        break missingId;
      }

      id = R.id.rbBuyersAali;
      CheckBox rbBuyersAali = ViewBindings.findChildViewById(rootView, id);
      if (rbBuyersAali == null) {
        break missingId;
      }

      id = R.id.rbBuyersWX;
      CheckBox rbBuyersWX = ViewBindings.findChildViewById(rootView, id);
      if (rbBuyersWX == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      // Only the RecyclerView's presence is checked here.
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAiPay;
      TextView tvAiPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAiPay == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvGoToPays;
      TextView tvGoToPays = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPays == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayPrices;
      TextView tvPayPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrices == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvToal;
      TextView tvToal = ViewBindings.findChildViewById(rootView, id);
      if (tvToal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvWeXin;
      TextView tvWeXin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeXin == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded.
      return new ActivityNewbieSettlementBinding((LinearLayout) rootView, constraintAddress,
          binding_headerItem, imageAddress, llALiPay, llWXPay, payLine, rbBuyersAali, rbBuyersWX,
          recyclerList, tvAddress, tvAiPay, tvFreight, tvGoToPays, tvName, tvPayPrices, tvPhone,
          tvToal, tvTotal, tvWeXin);
    }
    // Converts the id to its resource name, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
