/*
 * Binds the activity_add_overseas_address layout to typed fields: the EditText inputs plus the
 * TextView and LinearLayout rows around them. inflate builds the view tree and passes its root to
 * bind. bind looks up fifteen children in field order and constructs the object only once every
 * one is present. Otherwise it throws a NullPointerException naming the first id not found. The
 * fields never change after construction.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityAddOverseasAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNew;

  /**
   * Declared as TextView although its name starts with et, as is etHMTAddress. EditText is a
   * TextView subclass, so this type holds whichever of the two the layout declares.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etConsignee;

  @NonNull
  public final TextView etHMTAddress;

  @NonNull
  public final EditText etHMTCity;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etZipCode;

  @NonNull
  public final LinearLayout llHMT;

  @NonNull
  public final LinearLayout llProvinceCity;

  @NonNull
  public final LinearLayout lyCounty;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCounty;

  /**
   * tvS1 and tvS2 are EditText despite the tv prefix; the field type, not the name, decides which
   * methods are available.
   */
  @NonNull
  public final EditText tvS1;

  @NonNull
  public final EditText tvS2;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is null.
   */
  private ActivityAddOverseasAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNew, @NonNull TextView etAddress, @NonNull EditText etCity,
      @NonNull EditText etConsignee, @NonNull TextView etHMTAddress, @NonNull EditText etHMTCity,
      @NonNull EditText etPhone, @NonNull EditText etZipCode, @NonNull LinearLayout llHMT,
      @NonNull LinearLayout llProvinceCity, @NonNull LinearLayout lyCounty,
      @NonNull TitleBar titleBar, @NonNull TextView tvCounty, @NonNull EditText tvS1,
      @NonNull EditText tvS2) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etConsignee = etConsignee;
    this.etHMTAddress = etHMTAddress;
    this.etHMTCity = etHMTCity;
    this.etPhone = etPhone;
    this.etZipCode = etZipCode;
    this.llHMT = llHMT;
    this.llProvinceCity = llProvinceCity;
    this.lyCounty = lyCounty;
    this.titleBar = titleBar;
    this.tvCounty = tvCounty;
    this.tvS1 = tvS1;
    this.tvS2 = tvS2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOverseasAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOverseasAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by hand below, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_overseas_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOverseasAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out here and skips the return, so the code after this block runs
    // only for a missing view. Example: with etZipCode absent, id is R.id.etZipCode at the break
    // and the message names it. Views found before it are discarded.
    missingId: {
      id = R.id.addNew;
      TextView addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      // The layout id is et_consignee while the field is etConsignee. The lookup uses the resource
      // id, so the layout must keep this exact id; et_HMT_Address, et_HMT_City and ll_HMT follow
      // the same rule.
      id = R.id.et_consignee;
      EditText etConsignee = ViewBindings.findChildViewById(rootView, id);
      if (etConsignee == null) {
        break missingId;
      }

      id = R.id.et_HMT_Address;
      TextView etHMTAddress = ViewBindings.findChildViewById(rootView, id);
      if (etHMTAddress == null) {
        break missingId;
      }

      id = R.id.et_HMT_City;
      EditText etHMTCity = ViewBindings.findChildViewById(rootView, id);
      if (etHMTCity == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      EditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.ll_HMT;
      LinearLayout llHMT = ViewBindings.findChildViewById(rootView, id);
      if (llHMT == null) {
        break missingId;
      }

      id = R.id.ll_province_city;
      LinearLayout llProvinceCity = ViewBindings.findChildViewById(rootView, id);
      if (llProvinceCity == null) {
        break missingId;
      }

      id = R.id.lyCounty;
      LinearLayout lyCounty = ViewBindings.findChildViewById(rootView, id);
      if (lyCounty == null) {
        break missingId;
      }

      // titleBar's id is taken from com.customer.R, so the TitleBar in this layout must carry that
      // module's id.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCounty;
      TextView tvCounty = ViewBindings.findChildViewById(rootView, id);
      if (tvCounty == null) {
        break missingId;
      }

      id = R.id.tvS1;
      EditText tvS1 = ViewBindings.findChildViewById(rootView, id);
      if (tvS1 == null) {
        break missingId;
      }

      id = R.id.tvS2;
      EditText tvS2 = ViewBindings.findChildViewById(rootView, id);
      if (tvS2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddOverseasAddressBinding((LinearLayout) rootView, addNew, etAddress,
          etCity, etConsignee, etHMTAddress, etHMTCity, etPhone, etZipCode, llHMT, llProvinceCity,
          lyCounty, titleBar, tvCounty, tvS1, tvS2);
    }
    // id still holds the lookup that failed, so getResourceName yields a readable package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
