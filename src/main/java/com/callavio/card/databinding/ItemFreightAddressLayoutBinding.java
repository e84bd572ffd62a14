/*
 * Binds the two text views of the item_freight_address_layout layout to public fields under a
 * LinearLayout root. inflate builds the tree and passes the root to bind, which finds both
 * children by ID. A missing child ends binding with a NullPointerException naming its ID;
 * otherwise the binding is returned with both fields set.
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

public final class ItemFreightAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvPriceContent;

  private ItemFreightAddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddressName, @NonNull TextView tvPriceContent) {
    this.rootView = rootView;
    this.tvAddressName = tvAddressName;
    this.tvPriceContent = tvPriceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreightAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreightAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens separately, so the returned
    // binding wraps the layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_freight_address_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreightAddressLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // A break skips the return, and id then holds the ID that was not found.
    missingId: {
      id = R.id.tvAddressName;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvPriceContent;
      TextView tvPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemFreightAddressLayoutBinding((LinearLayout) rootView, tvAddressName,
          tvPriceContent);
    }
    // For example, a missing tvPriceContent yields a message ending in that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
