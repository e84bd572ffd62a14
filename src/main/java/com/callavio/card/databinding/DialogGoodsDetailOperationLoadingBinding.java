/*
 * Wraps the dialog_goods_detail_operation_loading layout, which exposes only its LinearLayout root
 * and no child views. inflate ends in bind, which just checks the root and stores it.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callavio.card.R;

public final class DialogGoodsDetailOperationLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogGoodsDetailOperationLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsDetailOperationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsDetailOperationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_goods_detail_operation_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsDetailOperationLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups, there is no missing-id path, so an explicit null check stands in as
    // the only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a LinearLayout.
    return new DialogGoodsDetailOperationLoadingBinding((LinearLayout) rootView);
  }
}
