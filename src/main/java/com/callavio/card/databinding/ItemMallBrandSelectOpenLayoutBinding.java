/*
 * Inflates item_mall_brand_select_open_layout and holds typed references to its LinearLayout root,
 * the id_flowlayout TagFlowLayout and the tv_put_away TextView. Both inflate overloads route
 * through bind, which resolves the two children in order and hands them to the private
 * constructor. Fields are final, so a binding keeps the views from the single inflation it was
 * built from.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemMallBrandSelectOpenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final TextView tvPutAway;

  private ItemMallBrandSelectOpenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout idFlowlayout, @NonNull TextView tvPutAway) {
    this.rootView = rootView;
    this.idFlowlayout = idFlowlayout;
    this.tvPutAway = tvPutAway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBrandSelectOpenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBrandSelectOpenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the item view that bind searches
    // and getRoot returns.
    View root = inflater.inflate(R.layout.item_mall_brand_select_open_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBrandSelectOpenLayoutBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    int id;
    // id is set before each lookup. If id_flowlayout exists but tv_put_away does not, the break
    // leaves id at tv_put_away and the message names it.
    missingId: {
      id = R.id.id_flowlayout;
      // The result is cast to TagFlowLayout on assignment, so a view with this id but of another
      // type throws ClassCastException instead of breaking out.
      TagFlowLayout idFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.tv_put_away;
      TextView tvPutAway = ViewBindings.findChildViewById(rootView, id);
      if (tvPutAway == null) {
        break missingId;
      }

      return new ItemMallBrandSelectOpenLayoutBinding((LinearLayout) rootView, idFlowlayout,
          tvPutAway);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
