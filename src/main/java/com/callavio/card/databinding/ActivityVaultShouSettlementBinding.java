/*
 * Gives typed access to the fourteen required views of the activity_vault_shou_settlement layout.
 * The inflate overloads inflate the layout and hand the root to bind, and bind can also wrap an
 * existing root. bind checks each child in a fixed order and either builds the instance or throws,
 * naming the first missing id. The instance holds only final references, so it stays tied to the
 * one tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityVaultShouSettlementBinding implements ViewBinding {
/**
 * This is the root given to bind, narrowed to LinearLayout, so the layout must have a LinearLayout
 * at the top.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final ConstraintLayout constraintAddress;

/**
 * The field is typed RecyclerView, so the layout element with the id imHistory must be a
 * RecyclerView for the lookup's assignment to succeed.
 */
@NonNull
public final RecyclerView imHistory;

@NonNull
public final ImageView imageAddress;

@NonNull
public final LinearLayout lyOrder;

@NonNull
public final LinearLayout lyPay;

@NonNull
public final RecyclerView recyclerList;

@NonNull
public final TitleBar titleBar;

@NonNull
public final TextView tvAddress;

@NonNull
public final TextView tvCopy;

@NonNull
public final TextView tvName;

@NonNull
public final TextView tvOrderId;

@NonNull
public final TextView tvPay;

@NonNull
public final TextView tvPhone;

@NonNull
public final TextView tvSendWay;

/**
 * Only bind calls this constructor, and only with views it has checked for null.
 */
private ActivityVaultShouSettlementBinding(@NonNull LinearLayout rootView,
    @NonNull ConstraintLayout constraintAddress, @NonNull RecyclerView imHistory,
    @NonNull ImageView imageAddress, @NonNull LinearLayout lyOrder, @NonNull LinearLayout lyPay,
    @NonNull RecyclerView recyclerList, @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
    @NonNull TextView tvCopy, @NonNull TextView tvName, @NonNull TextView tvOrderId,
    @NonNull TextView tvPay, @NonNull TextView tvPhone, @NonNull TextView tvSendWay) {
  this.rootView = rootView;
  this.constraintAddress = constraintAddress;
  this.imHistory = imHistory;
  this.imageAddress = imageAddress;
  this.lyOrder = lyOrder;
  this.lyPay = lyPay;
  this.recyclerList = recyclerList;
  this.titleBar = titleBar;
  this.tvAddress = tvAddress;
  this.tvCopy = tvCopy;
  this.tvName = tvName;
  this.tvOrderId = tvOrderId;
  this.tvPay = tvPay;
  this.tvPhone = tvPhone;
  this.tvSendWay = tvSendWay;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityVaultShouSettlementBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent is passed, so the root is left unattached and gets no LayoutParams from a parent.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityVaultShouSettlementBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater is asked not to attach, so it returns the layout's root rather than parent. If
  // attachToParent is true, parent must be non-null for addView.
  View root = inflater.inflate(R.layout.activity_vault_shou_settlement, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityVaultShouSettlementBinding bind(@NonNull View rootView) {
  // Each lookup sets id first. After a break, id names the view that was not found.
  int id;
  // Leaving this labelled block means a view is missing. The return inside the block is reached
  // only when all fourteen lookups succeed.
  missingId: {
    id = R.id.constraintAddress;
    // findChildViewById searches the descendants of rootView and returns null when no view has the
    // id.
    ConstraintLayout constraintAddress = ViewBindings.findChildViewById(rootView, id);
    if (constraintAddress == null) {
      break missingId;
    }

    id = R.id.imHistory;
    RecyclerView imHistory = ViewBindings.findChildViewById(rootView, id);
    if (imHistory == null) {
      break missingId;
    }

    id = R.id.imageAddress;
    ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
    if (imageAddress == null) {
      break missingId;
    }

    id = R.id.lyOrder;
    LinearLayout lyOrder = ViewBindings.findChildViewById(rootView, id);
    if (lyOrder == null) {
      break missingId;
    }

    id = R.id.lyPay;
    LinearLayout lyPay = ViewBindings.findChildViewById(rootView, id);
    if (lyPay == null) {
      break missingId;
    }

    id = R.id.recyclerList;
    RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
    if (recyclerList == null) {
      break missingId;
    }

    // The titleBar id is taken from com.customer.R, unlike every other id here, which comes from
    // this app's R.
    id = com.customer.R.id.titleBar;
    TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
    if (titleBar == null) {
      break missingId;
    }

    id = R.id.tvAddress;
    TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
    if (tvAddress == null) {
      break missingId;
    }

    id = R.id.tvCopy;
    TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
    if (tvCopy == null) {
      break missingId;
    }

    id = R.id.tvName;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      break missingId;
    }

    id = R.id.tvOrderId;
    TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
    if (tvOrderId == null) {
      break missingId;
    }

    id = R.id.tvPay;
    TextView tvPay = ViewBindings.findChildViewById(rootView, id);
    if (tvPay == null) {
      break missingId;
    }

    id = R.id.tvPhone;
    TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
    if (tvPhone == null) {
      break missingId;
    }

    id = R.id.tvSendWay;
    TextView tvSendWay = ViewBindings.findChildViewById(rootView, id);
    if (tvSendWay == null) {
      break missingId;
    }

    // The root must be a LinearLayout for this cast, which is checked only after every child has
    // been found.
    return new ActivityVaultShouSettlementBinding((LinearLayout) rootView, constraintAddress,
        imHistory, imageAddress, lyOrder, lyPay, recyclerList, titleBar, tvAddress, tvCopy, tvName,
        tvOrderId, tvPay, tvPhone, tvSendWay);
  }
  // This gives a package:type/entry name. A missing tvCopy, for example, ends the message with
  // id/tvCopy.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
