/*
 * Binds the layout_vault_transfer_warehouse layout to nine typed view fields, whose names match
 * fields in the store self-send binding. inflate inflates the layout and hands the root to bind.
 * bind looks up seven children in order and takes the root itself as rcRelative. It either returns
 * a fully populated instance or throws a NullPointerException naming the first missing id. The
 * root must be a LinearLayout.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class LayoutVaultTransferWarehouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAllCheck;

  @NonNull
  public final LinearLayout llGoodsDetailStatus;

  /**
   * Holds the root itself, not a child; bind never searches for it, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout rcRelative;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCheckNumber;

  @NonNull
  public final TextView tvMaxPickHint;

  @NonNull
  public final TextView tvTi;

  @NonNull
  public final TextView tvToal;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has passed.
   */
  private LayoutVaultTransferWarehouseBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAllCheck, @NonNull LinearLayout llGoodsDetailStatus,
      @NonNull LinearLayout rcRelative, @NonNull RecyclerView rvData,
      @NonNull ScrollOtherRefreshLayout smartRefresh, @NonNull TextView tvCheckNumber,
      @NonNull TextView tvMaxPickHint, @NonNull TextView tvTi, @NonNull TextView tvToal) {
    this.rootView = rootView;
    this.cbAllCheck = cbAllCheck;
    this.llGoodsDetailStatus = llGoodsDetailStatus;
    this.rcRelative = rcRelative;
    this.rvData = rvData;
    this.smartRefresh = smartRefresh;
    this.tvCheckNumber = tvCheckNumber;
    this.tvMaxPickHint = tvMaxPickHint;
    this.tvTi = tvTi;
    this.tvToal = tvToal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVaultTransferWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root's layout params have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVaultTransferWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below, so the returned view is the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.layout_vault_transfer_warehouse, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVaultTransferWarehouseBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks to the throw below; the return is reached only when all seven
    // lookups succeed.
    missingId: {
      id = R.id.cbAllCheck;
      CheckBox cbAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbAllCheck == null) {
        break missingId;
      }

      id = R.id.llGoodsDetailStatus;
      LinearLayout llGoodsDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetailStatus == null) {
        break missingId;
      }

      // No lookup is done here: the root is cast and used as rcRelative. A root that is not a
      // LinearLayout therefore fails here with a ClassCastException, not the named error.
      LinearLayout rcRelative = (LinearLayout) rootView;

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      ScrollOtherRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvCheckNumber;
      TextView tvCheckNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNumber == null) {
        break missingId;
      }

      id = R.id.tvMaxPickHint;
      TextView tvMaxPickHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPickHint == null) {
        break missingId;
      }

      id = R.id.tvTi;
      TextView tvTi = ViewBindings.findChildViewById(rootView, id);
      if (tvTi == null) {
        break missingId;
      }

      id = R.id.tvToal;
      TextView tvToal = ViewBindings.findChildViewById(rootView, id);
      if (tvToal == null) {
        break missingId;
      }

      return new LayoutVaultTransferWarehouseBinding((LinearLayout) rootView, cbAllCheck,
          llGoodsDetailStatus, rcRelative, rvData, smartRefresh, tvCheckNumber, tvMaxPickHint, tvTi,
          tvToal);
    }
    // id holds the first missing view's constant; getResourceName gives its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
