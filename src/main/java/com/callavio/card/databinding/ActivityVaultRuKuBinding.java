/*
 * Gives typed access to the views of the activity_vault_ru_ku layout, so that each view is looked
 * up only once. Both inflate overloads inflate the layout and then call bind, and a caller that
 * already holds a root can call bind itself. bind finds all nineteen required children by id and
 * builds an instance only when every one of them is present. All fields are final and are set only
 * in the private constructor, so one instance stays tied to one view tree.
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

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityVaultRuKuBinding implements ViewBinding {
/**
 * This is the same view that was passed to bind, narrowed to LinearLayout. The layout's top
 * element must therefore be a LinearLayout.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final CheckBox ckPopSelector;

@NonNull
public final ConstraintLayout constraintAddress;

@NonNull
public final ImageView imageAddress;

@NonNull
public final RecyclerView imageRecycler;

@NonNull
public final LinearLayout llAddPingJiInfo;

@NonNull
public final LinearLayout llPictureInformation;

@NonNull
public final LinearLayout lyAddress;

@NonNull
public final LinearLayout lyBottom;

@NonNull
public final LinearLayout lyPingTop;

@NonNull
public final LinearLayout lyVaultWarehouseContainer;

@NonNull
public final LinearLayout relativeRegZh;

@NonNull
public final RecyclerView rvLsit;

@NonNull
public final TextView textReadAgreed;

@NonNull
public final TitleBar titleBar;

@NonNull
public final TextView tvAddress;

@NonNull
public final TextView tvName;

@NonNull
public final TextView tvPhone;

@NonNull
public final SuperTextView tvSubmit;

@NonNull
public final TextView tvVaultWarehouse;

private ActivityVaultRuKuBinding(@NonNull LinearLayout rootView,
    @NonNull CheckBox ckPopSelector, @NonNull ConstraintLayout constraintAddress,
    @NonNull ImageView imageAddress, @NonNull RecyclerView imageRecycler,
    @NonNull LinearLayout llAddPingJiInfo, @NonNull LinearLayout llPictureInformation,
    @NonNull LinearLayout lyAddress, @NonNull LinearLayout lyBottom, @NonNull LinearLayout lyPingTop,
    @NonNull LinearLayout lyVaultWarehouseContainer, @NonNull LinearLayout relativeRegZh,
    @NonNull RecyclerView rvLsit, @NonNull TextView textReadAgreed, @NonNull TitleBar titleBar,
    @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPhone,
    @NonNull SuperTextView tvSubmit, @NonNull TextView tvVaultWarehouse) {
  this.rootView = rootView;
  this.ckPopSelector = ckPopSelector;
  this.constraintAddress = constraintAddress;
  this.imageAddress = imageAddress;
  this.imageRecycler = imageRecycler;
  this.llAddPingJiInfo = llAddPingJiInfo;
  this.llPictureInformation = llPictureInformation;
  this.lyAddress = lyAddress;
  this.lyBottom = lyBottom;
  this.lyPingTop = lyPingTop;
  this.lyVaultWarehouseContainer = lyVaultWarehouseContainer;
  this.relativeRegZh = relativeRegZh;
  this.rvLsit = rvLsit;
  this.textReadAgreed = textReadAgreed;
  this.titleBar = titleBar;
  this.tvAddress = tvAddress;
  this.tvName = tvName;
  this.tvPhone = tvPhone;
  this.tvSubmit = tvSubmit;
  this.tvVaultWarehouse = tvVaultWarehouse;
}

@Override
@NonNull
public LinearLayout getRoot() {
  // This returns the stored root on every call and does no lookup.
  return rootView;
}

@NonNull
public static ActivityVaultRuKuBinding inflate(@NonNull LayoutInflater inflater) {
  // With a null parent the inflater has no parent to build the root's LayoutParams from, and
  // nothing is attached. The caller must add the root to a parent itself.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityVaultRuKuBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is always false here, so inflate returns this layout's own root rather than
  // parent, while parent is still used for the root's LayoutParams. When attachToParent is true,
  // parent must be non-null for the addView call below.
  View root = inflater.inflate(R.layout.activity_vault_ru_ku, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityVaultRuKuBinding bind(@NonNull View rootView) {
  // id is set before each lookup. If the block is left early, id still holds the id of the view
  // that was not found.
  int id;
  // The labelled block is the single failure exit. Any null result breaks out to the exception
  // below, and only the path where every lookup succeeds returns from inside the block.
  missingId: {
    // Lookups run in this fixed order and stop at the first miss. For example, if both tvName and
    // tvPhone are absent, the error names tvName because tvName is checked first.
    id = R.id.ckPopSelector;
    // findChildViewById searches the descendants of rootView and yields null when no view has the
    // id. Assigning the result to CheckBox also requires the element with this id to be of that
    // type.
    CheckBox ckPopSelector = ViewBindings.findChildViewById(rootView, id);
    if (ckPopSelector == null) {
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

    id = R.id.imageRecycler;
    RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
    if (imageRecycler == null) {
      break missingId;
    }

    id = R.id.llAddPingJiInfo;
    LinearLayout llAddPingJiInfo = ViewBindings.findChildViewById(rootView, id);
    if (llAddPingJiInfo == null) {
      break missingId;
    }

    id = R.id.llPictureInformation;
    LinearLayout llPictureInformation = ViewBindings.findChildViewById(rootView, id);
    if (llPictureInformation == null) {
      break missingId;
    }

    id = R.id.lyAddress;
    LinearLayout lyAddress = ViewBindings.findChildViewById(rootView, id);
    if (lyAddress == null) {
      break missingId;
    }

    id = R.id.lyBottom;
    LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
    if (lyBottom == null) {
      break missingId;
    }

    id = R.id.lyPingTop;
    LinearLayout lyPingTop = ViewBindings.findChildViewById(rootView, id);
    if (lyPingTop == null) {
      break missingId;
    }

    id = R.id.lyVaultWarehouseContainer;
    LinearLayout lyVaultWarehouseContainer = ViewBindings.findChildViewById(rootView, id);
    if (lyVaultWarehouseContainer == null) {
      break missingId;
    }

    id = R.id.relativeRegZh;
    LinearLayout relativeRegZh = ViewBindings.findChildViewById(rootView, id);
    if (relativeRegZh == null) {
      break missingId;
    }

    id = R.id.rvLsit;
    RecyclerView rvLsit = ViewBindings.findChildViewById(rootView, id);
    if (rvLsit == null) {
      break missingId;
    }

    id = R.id.textReadAgreed;
    TextView textReadAgreed = ViewBindings.findChildViewById(rootView, id);
    if (textReadAgreed == null) {
      break missingId;
    }

    // Unlike the other ids, this one is read from com.customer.R rather than from this app's R.
    // The layout must therefore use that class's titleBar id for the TitleBar.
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

    id = R.id.tvName;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      break missingId;
    }

    id = R.id.tvPhone;
    TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
    if (tvPhone == null) {
      break missingId;
    }

    id = R.id.tvSubmit;
    SuperTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
    if (tvSubmit == null) {
      break missingId;
    }

    id = R.id.tvVaultWarehouse;
    TextView tvVaultWarehouse = ViewBindings.findChildViewById(rootView, id);
    if (tvVaultWarehouse == null) {
      break missingId;
    }

    // The cast needs rootView to be a LinearLayout. It runs only after all nineteen lookups have
    // passed, so a wrong root type fails here rather than earlier.
    return new ActivityVaultRuKuBinding((LinearLayout) rootView, ckPopSelector, constraintAddress,
        imageAddress, imageRecycler, llAddPingJiInfo, llPictureInformation, lyAddress, lyBottom,
        lyPingTop, lyVaultWarehouseContainer, relativeRegZh, rvLsit, textReadAgreed, titleBar,
        tvAddress, tvName, tvPhone, tvSubmit, tvVaultWarehouse);
  }
  // This turns the numeric id into its package:type/entry resource name. An id whose entry is
  // tvPhone, for example, gives a message ending in id/tvPhone.
  String missingId = rootView.getResources().getResourceName(id);
  // No partial binding is ever returned. The caller gets this exception, and its message is the
  // only sign of which view was missing.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
