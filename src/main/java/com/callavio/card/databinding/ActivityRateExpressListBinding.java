/*
 * Binds the activity_rate_express_list layout: inflate builds the tree and passes its root to
 * bind. bind finds the included header and the recycler_rate_express_list RecyclerView, and
 * returns a binding only when both exist. A missing view ends in a NullPointerException naming its
 * resource id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityRateExpressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final RecyclerView recyclerRateExpressList;

  private ActivityRateExpressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull RecyclerView recyclerRateExpressList) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.recyclerRateExpressList = recyclerRateExpressList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateExpressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateExpressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rate_express_list, parent, false);
    // The root is inflated unattached so this method can return it; with attachToParent true, a
    // null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateExpressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The header is looked up first, so if both views are missing the error names header_item.
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.recycler_rate_express_list;
      RecyclerView recyclerRateExpressList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRateExpressList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ActivityRateExpressListBinding((ConstraintLayout) rootView, binding_headerItem,
          recyclerRateExpressList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
