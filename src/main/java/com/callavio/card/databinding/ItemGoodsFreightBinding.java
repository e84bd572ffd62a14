/*
 * Inflates the item_goods_freight layout and keeps typed references to its RelativeLayout root,
 * the ll_properties LinearLayout and the name and title TextViews. Both inflate overloads end in
 * bind, which finds each child by id and passes them to the private constructor, so these static
 * methods are the only way to get an instance. All fields are final and set once, and a layout
 * lacking any of the three ids makes bind throw instead of returning a partly filled binding.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemGoodsFreightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llProperties;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  private ItemGoodsFreightBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llProperties, @NonNull TextView name, @NonNull TextView title) {
    this.rootView = rootView;
    this.llProperties = llProperties;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsFreightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, so the parent only supplies layout
    // parameters. Attaching separately with addView keeps root pointing at the item view rather
    // than at the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_goods_freight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsFreightBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // with ll_properties found but name absent, the exception reports name and title is never
    // searched.
    missingId: {
      id = R.id.ll_properties;
      LinearLayout llProperties = ViewBindings.findChildViewById(rootView, id);
      if (llProperties == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemGoodsFreightBinding((RelativeLayout) rootView, llProperties, name, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
