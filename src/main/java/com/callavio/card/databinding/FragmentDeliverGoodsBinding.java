/*
 * Binds the fragment_deliver_goods layout, a LinearLayout root holding recyclerD and
 * smartRefreshDeliver. Either inflate overload ends in bind. bind must find both children before
 * the private constructor runs, so a returned binding always has both fields set.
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

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class FragmentDeliverGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerD;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefreshDeliver;

  /**
   * Private so instances come only from bind, after both views have passed their null checks.
   */
  private FragmentDeliverGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerD,
      @NonNull ScrollOtherRefreshLayout smartRefreshDeliver) {
    this.rootView = rootView;
    this.recyclerD = recyclerD;
    this.smartRefreshDeliver = smartRefreshDeliver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root afterwards, so attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deliver_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliverGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A missing recyclerD breaks out at once with id left at R.id.recyclerD, and
    // smartRefreshDeliver is then not looked up.
    missingId: {
      id = R.id.recyclerD;
      RecyclerView recyclerD = ViewBindings.findChildViewById(rootView, id);
      if (recyclerD == null) {
        break missingId;
      }

      id = R.id.smartRefreshDeliver;
      ScrollOtherRefreshLayout smartRefreshDeliver = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshDeliver == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentDeliverGoodsBinding((LinearLayout) rootView, recyclerD,
          smartRefreshDeliver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
