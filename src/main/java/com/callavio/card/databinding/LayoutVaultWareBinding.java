/*
 * Binds the layout_vault_ware layout, exposing the root plus an ImageView, a RecyclerView, a
 * refresh layout and an XTabLayout. bind looks up four children and reuses the root as rcRelative.
 * If any child is absent, it throws a NullPointerException naming the first missing id instead of
 * returning a partly filled instance.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class LayoutVaultWareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoRuku;

  @NonNull
  public final LinearLayout rcRelative;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefresh;

  /**
   * Typed as the XTabLayout library widget; if the view under xtb is another class, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final XTabLayout xtb;

  private LayoutVaultWareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoRuku,
      @NonNull LinearLayout rcRelative, @NonNull RecyclerView rvData,
      @NonNull ScrollOtherRefreshLayout smartRefresh, @NonNull XTabLayout xtb) {
    this.rootView = rootView;
    this.ivGoRuku = ivGoRuku;
    this.rcRelative = rcRelative;
    this.rvData = rvData;
    this.smartRefresh = smartRefresh;
    this.xtb = xtb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVaultWareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVaultWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the root; the manual addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_vault_ware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVaultWareBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivGoRuku;
      ImageView ivGoRuku = ViewBindings.findChildViewById(rootView, id);
      if (ivGoRuku == null) {
        break missingId;
      }

      // rcRelative is the root view itself, cast instead of searched for, so it can never be the
      // id reported as missing.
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

      id = R.id.xtb;
      XTabLayout xtb = ViewBindings.findChildViewById(rootView, id);
      if (xtb == null) {
        break missingId;
      }

      return new LayoutVaultWareBinding((LinearLayout) rootView, ivGoRuku, rcRelative, rvData,
          smartRefresh, xtb);
    }
    // Reached only by a break, with id holding the constant of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
