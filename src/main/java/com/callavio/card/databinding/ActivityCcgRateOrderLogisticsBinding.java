/*
 * Holds typed references to the views of the activity_ccg_rate_order_logistics layout: a nested
 * header binding, a LinearLayout at ly_express, a RecyclerView for logistics rows, and eight
 * TextViews for the address, name, phone, send-address and express-code slots. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up every required child by
 * ID and only then calls the private constructor. The object keeps nothing but these final
 * references, so each instance stays tied to the one tree it was bound to.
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

import com.callavio.card.R;

public final class ActivityCcgRateOrderLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a plain View: bind wraps the view found at R.id.header_item with
   * HeaderItemBinding.bind, so callers reach the header's children through this field.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final LinearLayout lyExpress;

  @NonNull
  public final RecyclerView rateRecyclerLogistics;

  @NonNull
  public final TextView tvCcgRateAddress;

  @NonNull
  public final TextView tvCcgRateAddressCopy;

  @NonNull
  public final TextView tvCcgRateAddressName;

  @NonNull
  public final TextView tvCcgRateAddressPhone;

  @NonNull
  public final TextView tvCcgRateSendAddress;

  @NonNull
  public final TextView tvCopyExpress;

  @NonNull
  public final TextView tvExpressCode;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup succeeds,
   * which is why none of these final fields can be null.
   */
  private ActivityCcgRateOrderLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull LinearLayout lyExpress,
      @NonNull RecyclerView rateRecyclerLogistics, @NonNull TextView tvCcgRateAddress,
      @NonNull TextView tvCcgRateAddressCopy, @NonNull TextView tvCcgRateAddressName,
      @NonNull TextView tvCcgRateAddressPhone, @NonNull TextView tvCcgRateSendAddress,
      @NonNull TextView tvCopyExpress, @NonNull TextView tvExpressCode) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.lyExpress = lyExpress;
    this.rateRecyclerLogistics = rateRecyclerLogistics;
    this.tvCcgRateAddress = tvCcgRateAddress;
    this.tvCcgRateAddressCopy = tvCcgRateAddressCopy;
    this.tvCcgRateAddressName = tvCcgRateAddressName;
    this.tvCcgRateAddressPhone = tvCcgRateAddressPhone;
    this.tvCcgRateSendAddress = tvCcgRateSendAddress;
    this.tvCopyExpress = tvCopyExpress;
    this.tvExpressCode = tvExpressCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCcgRateOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCcgRateOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so LayoutInflater returns the layout root itself
    // and not the parent; parent only supplies layout params here, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_ccg_rate_order_logistics, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCcgRateOrderLogisticsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the exception message then names.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; for example, if header_item is
      // found but ly_express is not, the break leaves id at R.id.ly_express and the remaining
      // views are never searched.
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.ly_express;
      LinearLayout lyExpress = ViewBindings.findChildViewById(rootView, id);
      if (lyExpress == null) {
        break missingId;
      }

      id = R.id.rate_recycler_logistics;
      RecyclerView rateRecyclerLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rateRecyclerLogistics == null) {
        break missingId;
      }

      id = R.id.tv_ccg_rate_address;
      TextView tvCcgRateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCcgRateAddress == null) {
        break missingId;
      }

      id = R.id.tv_ccg_rate_address_copy;
      TextView tvCcgRateAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCcgRateAddressCopy == null) {
        break missingId;
      }

      id = R.id.tv_ccg_rate_address_name;
      TextView tvCcgRateAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvCcgRateAddressName == null) {
        break missingId;
      }

      id = R.id.tv_ccg_rate_address_phone;
      TextView tvCcgRateAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCcgRateAddressPhone == null) {
        break missingId;
      }

      id = R.id.tv_ccg_rate_send_address;
      TextView tvCcgRateSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCcgRateSendAddress == null) {
        break missingId;
      }

      id = R.id.tv_copy_express;
      TextView tvCopyExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyExpress == null) {
        break missingId;
      }

      id = R.id.tv_express_code;
      TextView tvExpressCode = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root passed to bind
      // fails here with a ClassCastException.
      return new ActivityCcgRateOrderLogisticsBinding((LinearLayout) rootView, binding_headerItem,
          lyExpress, rateRecyclerLogistics, tvCcgRateAddress, tvCcgRateAddressCopy,
          tvCcgRateAddressName, tvCcgRateAddressPhone, tvCcgRateSendAddress, tvCopyExpress,
          tvExpressCode);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the error shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
