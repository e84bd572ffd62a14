/*
 * Gives typed access to the views of layout_for_appraise_rec_view, a LinearLayout root holding a
 * tab layout, a refresh layout, a RecyclerView and two text views. Both inflate overloads finish
 * in bind, which checks each child by id in a fixed order and creates the holder only when all
 * five are found. Callers can rely on every field being non-null and on rcRelative being the root
 * itself.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class LayoutForAppraiseRecViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rcRelative;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvBottomTag;

  @NonNull
  public final TextView tvBottomTagTop;

  @NonNull
  public final XTabLayout xtb;

  private LayoutForAppraiseRecViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rcRelative, @NonNull RecyclerView rvData,
      @NonNull ScrollOtherRefreshLayout smartRefresh, @NonNull TextView tvBottomTag,
      @NonNull TextView tvBottomTagTop, @NonNull XTabLayout xtb) {
    this.rootView = rootView;
    this.rcRelative = rcRelative;
    this.rvData = rvData;
    this.smartRefresh = smartRefresh;
    this.tvBottomTag = tvBottomTag;
    this.tvBottomTagTop = tvBottomTagTop;
    this.xtb = xtb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForAppraiseRecViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForAppraiseRecViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_for_appraise_rec_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForAppraiseRecViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // rcRelative is the root, cast before any lookup, so a root of another type fails here with
      // a ClassCastException.
      LinearLayout rcRelative = (LinearLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // The lookup is generic and casts to the declared type, so a view of a class other than
      // ScrollOtherRefreshLayout under this id throws a ClassCastException.
      ScrollOtherRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tag;
      TextView tvBottomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTag == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tag_top;
      TextView tvBottomTagTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTagTop == null) {
        break missingId;
      }

      id = R.id.xtb;
      XTabLayout xtb = ViewBindings.findChildViewById(rootView, id);
      if (xtb == null) {
        break missingId;
      }

      // Nothing is built until all five lookups succeed, and the root appears twice, as rootView
      // and as rcRelative.
      return new LayoutForAppraiseRecViewBinding((LinearLayout) rootView, rcRelative, rvData,
          smartRefresh, tvBottomTag, tvBottomTagTop, xtb);
    }
    // Reports the first failure in check order. With rv_data and smart_refresh present but
    // tv_bottom_tag absent, the message names tv_bottom_tag even if xtb is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
