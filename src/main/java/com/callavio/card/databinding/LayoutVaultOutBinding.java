/*
 * Binds the small layout_vault_out layout: a list, its refresh container and an XTabLayout, with
 * the LinearLayout root also exposed as rcRelative. inflate creates the tree and calls bind, which
 * casts the root and then finds the three children in order. It throws a NullPointerException
 * naming the first one absent.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class LayoutVaultOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout rcRelative;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefresh;

  @NonNull
  public final XTabLayout xtb;

  private LayoutVaultOutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rcRelative,
      @NonNull RecyclerView rvData, @NonNull ScrollOtherRefreshLayout smartRefresh,
      @NonNull XTabLayout xtb) {
    this.rootView = rootView;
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
  public static LayoutVaultOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVaultOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vault_out, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVaultOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // even if all children are present.
      LinearLayout rcRelative = (LinearLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      ScrollOtherRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.xtb;
      XTabLayout xtb = ViewBindings.findChildViewById(rootView, id);
      if (xtb == null) {
        break missingId;
      }

      return new LayoutVaultOutBinding((LinearLayout) rootView, rcRelative, rvData, smartRefresh,
          xtb);
    }
    // For example, a tree lacking xtb yields a message ending in a name of the form
    // package:id/xtb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
