/*
 * Holds typed references to the views of the activity_katao_rights_protection layout, so callers
 * need no ID lookups of their own. Either inflate overload creates the view tree and passes it to
 * bind. bind resolves every required child by ID and builds the instance through the private
 * constructor. bind can also be called directly on a tree that is already inflated. The fields
 * never change after construction, and getRoot returns the top ConstraintLayout for use as a
 * content view or as a child.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ActivityKataoRightsProtectionBinding implements ViewBinding {
  /**
   * The root that bind received, kept after a cast to ConstraintLayout. Unlike the child fields it
   * is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccgRateAddressSend;

  @NonNull
  public final ConstraintLayout clRateExpressCompany;

  @NonNull
  public final EditText etCourier;

  /**
   * The header is exposed as its own HeaderItemBinding rather than as a raw View, so its children
   * are reached as fields of headerItem.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView igScan;

  @NonNull
  public final LinearLayout lyPhone;

  @NonNull
  public final TextView tvAddressCopy;

  @NonNull
  public final TextView tvCcgRateAddress;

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
  public final EditText tvPhone;

  @NonNull
  public final SuperTextView tvRateExpressSubmit;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null here.
   */
  private ActivityKataoRightsProtectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccgRateAddressSend, @NonNull ConstraintLayout clRateExpressCompany,
      @NonNull EditText etCourier, @NonNull HeaderItemBinding headerItem,
      @NonNull ImageView igScan, @NonNull LinearLayout lyPhone, @NonNull TextView tvAddressCopy,
      @NonNull TextView tvCcgRateAddress, @NonNull TextView tvCcgRateAddressName,
      @NonNull TextView tvCcgRateAddressPhone, @NonNull TextView tvCcgRateSendAddress,
      @NonNull TextView tvCourier, @NonNull TextView tvCourierName, @NonNull EditText tvPhone,
      @NonNull SuperTextView tvRateExpressSubmit) {
    this.rootView = rootView;
    this.ccgRateAddressSend = ccgRateAddressSend;
    this.clRateExpressCompany = clRateExpressCompany;
    this.etCourier = etCourier;
    this.headerItem = headerItem;
    this.igScan = igScan;
    this.lyPhone = lyPhone;
    this.tvAddressCopy = tvAddressCopy;
    this.tvCcgRateAddress = tvCcgRateAddress;
    this.tvCcgRateAddressName = tvCcgRateAddressName;
    this.tvCcgRateAddressPhone = tvCcgRateAddressPhone;
    this.tvCcgRateSendAddress = tvCcgRateSendAddress;
    this.tvCourier = tvCourier;
    this.tvCourierName = tvCourierName;
    this.tvPhone = tvPhone;
    this.tvRateExpressSubmit = tvRateExpressSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKataoRightsProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container the root's layout parameters are not resolved against a parent, and the
    // caller must attach getRoot() itself, for instance as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKataoRightsProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent is passed only so the root's layout parameters
    // can be computed from it, and addView below does the attaching. If attachToParent is true
    // with a null parent, that addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_katao_rights_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKataoRightsProtectionBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so after a break out of the labelled block it holds the ID
    // that was not found. The checks run in field order, so when several views are absent only the
    // first one is reported.
    int id;
    missingId: {
      id = R.id.ccg_rate_address_send;
      ConstraintLayout ccgRateAddressSend = ViewBindings.findChildViewById(rootView, id);
      if (ccgRateAddressSend == null) {
        break missingId;
      }

      id = R.id.cl_rate_express_company;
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
      // The header is found as a plain View because it is a nested layout. Its binding is created
      // right away, before the remaining IDs are checked, so that work is done even if a later
      // lookup fails.
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.ig_scan;
      ImageView igScan = ViewBindings.findChildViewById(rootView, id);
      if (igScan == null) {
        break missingId;
      }

      id = R.id.ly_phone;
      LinearLayout lyPhone = ViewBindings.findChildViewById(rootView, id);
      if (lyPhone == null) {
        break missingId;
      }

      id = R.id.tv_address_copy;
      TextView tvAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCopy == null) {
        break missingId;
      }

      id = R.id.tv_ccg_rate_address;
      TextView tvCcgRateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCcgRateAddress == null) {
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

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_rate_express_submit;
      SuperTextView tvRateExpressSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvRateExpressSubmit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast assumes the root is a
      // ConstraintLayout; any other root type gives a ClassCastException instead of the missing-ID
      // error.
      return new ActivityKataoRightsProtectionBinding((ConstraintLayout) rootView,
          ccgRateAddressSend, clRateExpressCompany, etCourier, binding_headerItem, igScan, lyPhone,
          tvAddressCopy, tvCcgRateAddress, tvCcgRateAddressName, tvCcgRateAddressPhone,
          tvCcgRateSendAddress, tvCourier, tvCourierName, tvPhone, tvRateExpressSubmit);
    }
    // getResourceName turns the stored integer into a resource name for the message. For example,
    // a layout without the tv_courier view produces an exception that names tv_courier rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
