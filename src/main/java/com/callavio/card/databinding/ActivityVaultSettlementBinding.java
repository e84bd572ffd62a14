/*
 * Gives typed access to the seventeen required views of the activity_vault_settlement layout. Both
 * inflate overloads inflate the layout and pass its root to bind, and bind is also the entry point
 * for a root the caller already holds. bind looks up each child in a fixed order and either builds
 * the immutable instance or throws, naming the first view it could not find. Callers read the
 * public fields directly and use getRoot for the tree itself.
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

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityVaultSettlementBinding implements ViewBinding {
/**
 * This is the view handed to bind, cast to LinearLayout, so the layout's top element must be a
 * LinearLayout.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView aaa;

@NonNull
public final ConstraintLayout constraintAddress;

@NonNull
public final ImageView imageAddress;

@NonNull
public final LinearLayout lu;

@NonNull
public final LinearLayout lyTiInfo;

@NonNull
public final RecyclerView recyclerList;

@NonNull
public final RecyclerView rvPayList;

@NonNull
public final TitleBar titleBar;

@NonNull
public final TextView tvAddress;

@NonNull
public final SuperTextView tvGoToPays;

@NonNull
public final TextView tvName;

@NonNull
public final TextView tvNameBB;

@NonNull
public final TextView tvNumber;

@NonNull
public final TextView tvPayPrices;

@NonNull
public final TextView tvPhone;

@NonNull
public final TextView tvPhoneBB;

@NonNull
public final TextView tvToal;

private ActivityVaultSettlementBinding(@NonNull LinearLayout rootView, @NonNull TextView aaa,
    @NonNull ConstraintLayout constraintAddress, @NonNull ImageView imageAddress,
    @NonNull LinearLayout lu, @NonNull LinearLayout lyTiInfo, @NonNull RecyclerView recyclerList,
    @NonNull RecyclerView rvPayList, @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
    @NonNull SuperTextView tvGoToPays, @NonNull TextView tvName, @NonNull TextView tvNameBB,
    @NonNull TextView tvNumber, @NonNull TextView tvPayPrices, @NonNull TextView tvPhone,
    @NonNull TextView tvPhoneBB, @NonNull TextView tvToal) {
  this.rootView = rootView;
  this.aaa = aaa;
  this.constraintAddress = constraintAddress;
  this.imageAddress = imageAddress;
  this.lu = lu;
  this.lyTiInfo = lyTiInfo;
  this.recyclerList = recyclerList;
  this.rvPayList = rvPayList;
  this.titleBar = titleBar;
  this.tvAddress = tvAddress;
  this.tvGoToPays = tvGoToPays;
  this.tvName = tvName;
  this.tvNameBB = tvNameBB;
  this.tvNumber = tvNumber;
  this.tvPayPrices = tvPayPrices;
  this.tvPhone = tvPhone;
  this.tvPhoneBB = tvPhoneBB;
  this.tvToal = tvToal;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityVaultSettlementBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent is given, so the inflated root is neither attached nor given LayoutParams from a
  // parent.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityVaultSettlementBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater is told not to attach, so it returns the layout root itself rather than parent;
  // attaching, if asked for, happens just below. A true attachToParent requires a non-null parent.
  View root = inflater.inflate(R.layout.activity_vault_settlement, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityVaultSettlementBinding bind(@NonNull View rootView) {
  // id always holds the id of the most recent lookup. That is why the code after the block can
  // name the missing view.
  int id;
  // Breaking out of this labelled block is the only failure path. The return inside the block runs
  // only when all seventeen views were found.
  missingId: {
    id = R.id.aaa;
    // findChildViewById searches within rootView and returns null on a miss. Assigning the result
    // to TextView requires the element with this id to be a TextView.
    TextView aaa = ViewBindings.findChildViewById(rootView, id);
    if (aaa == null) {
      break missingId;
    }

    id = R.id.constraintAddress;
    ConstraintLayout constraintAddress = ViewBindings.findChildViewById(rootView, id);
    if (constraintAddress == null) {
      break missingId;
    }

    id = R.id.imageAddress;
    ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
    if (imageAddress == null) {
      break missingId;
    }

    id = R.id.lu;
    LinearLayout lu = ViewBindings.findChildViewById(rootView, id);
    if (lu == null) {
      break missingId;
    }

    id = R.id.lyTiInfo;
    LinearLayout lyTiInfo = ViewBindings.findChildViewById(rootView, id);
    if (lyTiInfo == null) {
      break missingId;
    }

    id = R.id.recyclerList;
    RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
    if (recyclerList == null) {
      break missingId;
    }

    id = R.id.rvPayList;
    RecyclerView rvPayList = ViewBindings.findChildViewById(rootView, id);
    if (rvPayList == null) {
      break missingId;
    }

    // This id comes from com.customer.R, not from this app's R, so the layout has to use that
    // class's titleBar id.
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

    id = R.id.tvGoToPays;
    SuperTextView tvGoToPays = ViewBindings.findChildViewById(rootView, id);
    if (tvGoToPays == null) {
      break missingId;
    }

    id = R.id.tvName;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      break missingId;
    }

    // The field is named tvNameBB, but the resource id is tvName_b_b. A search by field name will
    // not find the id in the layout.
    id = R.id.tvName_b_b;
    TextView tvNameBB = ViewBindings.findChildViewById(rootView, id);
    if (tvNameBB == null) {
      break missingId;
    }

    id = R.id.tvNumber;
    TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
    if (tvNumber == null) {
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

    // Likewise, tvPhoneBB is bound from the id tvPhone_b_b, not from an id spelled like the field.
    id = R.id.tvPhone_b_b;
    TextView tvPhoneBB = ViewBindings.findChildViewById(rootView, id);
    if (tvPhoneBB == null) {
      break missingId;
    }

    id = R.id.tvToal;
    TextView tvToal = ViewBindings.findChildViewById(rootView, id);
    if (tvToal == null) {
      break missingId;
    }

    // The cast is reached only after all lookups pass. A root that is not a LinearLayout throws
    // ClassCastException here.
    return new ActivityVaultSettlementBinding((LinearLayout) rootView, aaa, constraintAddress,
        imageAddress, lu, lyTiInfo, recyclerList, rvPayList, titleBar, tvAddress, tvGoToPays,
        tvName, tvNameBB, tvNumber, tvPayPrices, tvPhone, tvPhoneBB, tvToal);
  }
  // getResourceName gives the package:type/entry form. A missing tvToal, for example, yields a
  // message ending in id/tvToal.
  String missingId = rootView.getResources().getResourceName(id);
  // Only the first missing view is reported. If several are absent, the one earliest in the lookup
  // order above is named.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
