/*
 * Binds the activity_vault_transfer_warehouse layout: a title bar and a FrameLayout,
 * vaultTransferContainer, under a LinearLayout root. inflate creates the tree and delegates to
 * bind. bind requires both views to be found beneath the root and otherwise throws
 * NullPointerException naming the first missing id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityVaultTransferWarehouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout vaultTransferContainer;

  private ActivityVaultTransferWarehouseBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull FrameLayout vaultTransferContainer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.vaultTransferContainer = vaultTransferContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaultTransferWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaultTransferWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vault_transfer_warehouse, parent, false);
    // If attachToParent is true and parent is null, this addView call fails, so a parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaultTransferWarehouseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title bar is checked first, so if both views are missing the exception names
      // com.customer.R.id.titleBar, not vaultTransferContainer.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vaultTransferContainer;
      FrameLayout vaultTransferContainer = ViewBindings.findChildViewById(rootView, id);
      if (vaultTransferContainer == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ActivityVaultTransferWarehouseBinding((LinearLayout) rootView, titleBar,
          vaultTransferContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
