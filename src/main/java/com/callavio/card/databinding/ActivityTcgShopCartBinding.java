/*
 * Binds the activity_tcg_shop_cart layout, holding a RecyclerView, its SmartRefreshLayout, a
 * TitleBar and a SuperTextView as public final fields. inflate creates the view tree and passes it
 * to bind. bind finds the four views and either builds the binding or throws naming the first
 * absent one.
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

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTcgShopCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SuperTextView tvDe;

  private ActivityTcgShopCartBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRight, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleBar titleBar, @NonNull SuperTextView tvDe) {
    this.rootView = rootView;
    this.rvRight = rvRight;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvDe = tvDe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcgShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcgShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. It is added to parent below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tcg_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcgShopCartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one returning null leaves this block. id then
    // still names the view that was missing.
    missingId: {
      id = R.id.rvRight;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The TitleBar ID comes from com.customer.R, so this binding also depends on that resource
      // set.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDe;
      SuperTextView tvDe = ViewBindings.findChildViewById(rootView, id);
      if (tvDe == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. Any other root type throws a ClassCastException
      // even if all four views were found.
      return new ActivityTcgShopCartBinding((LinearLayout) rootView, rvRight, smartRefresh,
          titleBar, tvDe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
