/*
 * Gives typed access to the six required views of the activity_vault_taxpayer_info layout.
 * Inflating through either overload ends in bind, and bind can also wrap an existing root. bind
 * looks up each child in turn and returns an instance only when every one is present. Otherwise it
 * throws, naming the first missing id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityVaultTaxpayerInfoBinding implements ViewBinding {
/**
 * This is the root passed to bind, cast to LinearLayout, so the layout's top element must be a
 * LinearLayout.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button btnTaxpayerConfirm;

@NonNull
public final EditText etTaxpayerIdCard;

@NonNull
public final EditText etTaxpayerName;

@NonNull
public final LinearLayout llTaxpayerError;

@NonNull
public final TitleBar titleBar;

@NonNull
public final TextView tvTaxpayerErrorMessage;

private ActivityVaultTaxpayerInfoBinding(@NonNull LinearLayout rootView,
    @NonNull Button btnTaxpayerConfirm, @NonNull EditText etTaxpayerIdCard,
    @NonNull EditText etTaxpayerName, @NonNull LinearLayout llTaxpayerError,
    @NonNull TitleBar titleBar, @NonNull TextView tvTaxpayerErrorMessage) {
  this.rootView = rootView;
  this.btnTaxpayerConfirm = btnTaxpayerConfirm;
  this.etTaxpayerIdCard = etTaxpayerIdCard;
  this.etTaxpayerName = etTaxpayerName;
  this.llTaxpayerError = llTaxpayerError;
  this.titleBar = titleBar;
  this.tvTaxpayerErrorMessage = tvTaxpayerErrorMessage;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityVaultTaxpayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the root is not attached and gets no LayoutParams from a parent.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityVaultTaxpayerInfoBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false, so the layout's own root comes back. A true attachToParent needs a
  // non-null parent for addView.
  View root = inflater.inflate(R.layout.activity_vault_taxpayer_info, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityVaultTaxpayerInfoBinding bind(@NonNull View rootView) {
  // id is set before each lookup, so it names the missing view when the block is left early.
  int id;
  missingId: {
    // Lookups run in this order and stop at the first miss. If btnTaxpayerConfirm and
    // etTaxpayerName are both absent, for example, the message names btnTaxpayerConfirm.
    id = R.id.btnTaxpayerConfirm;
    Button btnTaxpayerConfirm = ViewBindings.findChildViewById(rootView, id);
    if (btnTaxpayerConfirm == null) {
      break missingId;
    }

    id = R.id.etTaxpayerIdCard;
    EditText etTaxpayerIdCard = ViewBindings.findChildViewById(rootView, id);
    if (etTaxpayerIdCard == null) {
      break missingId;
    }

    id = R.id.etTaxpayerName;
    EditText etTaxpayerName = ViewBindings.findChildViewById(rootView, id);
    if (etTaxpayerName == null) {
      break missingId;
    }

    id = R.id.llTaxpayerError;
    LinearLayout llTaxpayerError = ViewBindings.findChildViewById(rootView, id);
    if (llTaxpayerError == null) {
      break missingId;
    }

    // This id comes from com.customer.R rather than from this app's R, so the layout must use that
    // class's titleBar id.
    id = com.customer.R.id.titleBar;
    TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
    if (titleBar == null) {
      break missingId;
    }

    id = R.id.tvTaxpayerErrorMessage;
    TextView tvTaxpayerErrorMessage = ViewBindings.findChildViewById(rootView, id);
    if (tvTaxpayerErrorMessage == null) {
      break missingId;
    }

    // The cast requires a LinearLayout root and is reached only after all six views are found.
    return new ActivityVaultTaxpayerInfoBinding((LinearLayout) rootView, btnTaxpayerConfirm,
        etTaxpayerIdCard, etTaxpayerName, llTaxpayerError, titleBar, tvTaxpayerErrorMessage);
  }
  // This yields the package:type/entry name used in the message, such as one ending in
  // id/etTaxpayerIdCard when that view is missing.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
