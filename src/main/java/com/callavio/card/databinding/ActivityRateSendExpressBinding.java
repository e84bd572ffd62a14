/*
 * Binds the activity_rate_send_express layout: inflate creates the views, and bind resolves twelve
 * required views plus the included header before the private constructor stores them in public
 * final fields. Every field is non-null on a returned instance, because any failed lookup stops
 * bind with a NullPointerException naming the missing id. getRoot hands back the same root that
 * bind was given, so all fields refer to views inside that one tree.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ActivityRateSendExpressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccgRateAddressSend;

  @NonNull
  public final ConstraintLayout clRateExpressCompany;

  @NonNull
  public final EditText etCourier;

  /**
   * Holds a HeaderItemBinding for the include with id header_item, so the header's views are
   * reached through this object, not as direct fields here.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView igScan;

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
  public final TextView tvCourier;

  @NonNull
  public final TextView tvCourierName;

  @NonNull
  public final SuperTextView tvRateExpressSubmit;

  /**
   * Parameter order must match the call at the end of bind; several parameters share a type, so
   * swapping two of them would still compile but point fields at the wrong views.
   */
  private ActivityRateSendExpressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccgRateAddressSend, @NonNull ConstraintLayout clRateExpressCompany,
      @NonNull EditText etCourier, @NonNull HeaderItemBinding headerItem, @NonNull ImageView igScan,
      @NonNull TextView tvCcgRateAddress, @NonNull TextView tvCcgRateAddressCopy,
      @NonNull TextView tvCcgRateAddressName, @NonNull TextView tvCcgRateAddressPhone,
      @NonNull TextView tvCcgRateSendAddress, @NonNull TextView tvCourier,
      @NonNull TextView tvCourierName, @NonNull SuperTextView tvRateExpressSubmit) {
    this.rootView = rootView;
    this.ccgRateAddressSend = ccgRateAddressSend;
    this.clRateExpressCompany = clRateExpressCompany;
    this.etCourier = etCourier;
    this.headerItem = headerItem;
    this.igScan = igScan;
    this.tvCcgRateAddress = tvCcgRateAddress;
    this.tvCcgRateAddressCopy = tvCcgRateAddressCopy;
    this.tvCcgRateAddressName = tvCcgRateAddressName;
    this.tvCcgRateAddressPhone = tvCcgRateAddressPhone;
    this.tvCcgRateSendAddress = tvCcgRateSendAddress;
    this.tvCourier = tvCourier;
    this.tvCourierName = tvCourierName;
    this.tvRateExpressSubmit = tvRateExpressSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateSendExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateSendExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned; attaching, if requested, happens
    // afterwards and needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_rate_send_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from any source and searches only the descendants of rootView; the lookups run
   * in a fixed order, and the first missing id aborts the call.
   */
  @NonNull
  public static ActivityRateSendExpressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.ccg_rate_address_send;
      ConstraintLayout ccgRateAddressSend = ViewBindings.findChildViewById(rootView, id);
      if (ccgRateAddressSend == null) {
        break missingId;
      }

      id = R.id.clRateExpressCompany;
      ConstraintLayout clRateExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (clRateExpressCompany == null) {
        break missingId;
      }

      id = R.id.et_courier;
      EditText etCourier = ViewBindings.findChildViewById(rootView, id);
      if (etCourier == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header view is wrapped right after it is found, before the remaining lookups; if a
      // later id is missing, this header binding is dropped along with everything else.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.ig_scan;
      ImageView igScan = ViewBindings.findChildViewById(rootView, id);
      if (igScan == null) {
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

      id = R.id.tv_courier;
      TextView tvCourier = ViewBindings.findChildViewById(rootView, id);
      if (tvCourier == null) {
        break missingId;
      }

      id = R.id.tv_courier_name;
      TextView tvCourierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierName == null) {
        break missingId;
      }

      id = R.id.tv_rate_express_submit;
      SuperTextView tvRateExpressSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvRateExpressSubmit == null) {
        break missingId;
      }

      // Reached only after all twelve views and the header are found; the root is cast to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new ActivityRateSendExpressBinding((ConstraintLayout) rootView, ccgRateAddressSend,
          clRateExpressCompany, etCourier, binding_headerItem, igScan, tvCcgRateAddress,
          tvCcgRateAddressCopy, tvCcgRateAddressName, tvCcgRateAddressPhone, tvCcgRateSendAddress,
          tvCourier, tvCourierName, tvRateExpressSubmit);
    }
    // For example, if only tv_courier were missing, the ten lookups before it succeed and id is
    // left at R.id.tv_courier. The message is then the fixed prefix followed by a name of the form
    // package:id/tv_courier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
