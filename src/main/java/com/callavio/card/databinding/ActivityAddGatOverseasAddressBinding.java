/*
 * Binds the views of the activity_add_gat_overseas_address layout, whose root is a LinearLayout,
 * to typed final fields so callers reach each widget without looking it up themselves. Callers
 * either inflate the layout through one of the inflate overloads, which always end in bind, or
 * pass an already inflated root straight to bind. bind looks up all fifteen child views in a fixed
 * order and builds an instance only when every one is found; otherwise it throws, naming the first
 * absent id. An instance holds no other state, and each field is set once in the private
 * constructor.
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

public final class ActivityAddGatOverseasAddressBinding implements ViewBinding {
  /**
   * The layout root, the same view bind received; it stays private and is reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNew;

  /**
   * Bound as a plain TextView, like etCity and etHMTAddress, while etConsignee, etHMTCity,
   * etPhone, etZipCode, tvS1 and tvS2 are EditText; the declared type, not the name prefix,
   * decides which calls compile on each field.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final TextView etCity;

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

  @NonNull
  public final EditText tvS1;

  @NonNull
  public final EditText tvS2;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private ActivityAddGatOverseasAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNew, @NonNull TextView etAddress, @NonNull TextView etCity,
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller
   * attaches the root itself, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityAddGatOverseasAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGatOverseasAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false even when a parent is given: the parent only supplies layout
    // params, and attaching is left to the branch below, so the view bound is always the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_add_gat_overseas_address, parent, false);
    // When asked, the root is added as the parent's last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGatOverseasAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the error path with a single break; the
    // block can only be left normally through its return.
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
      TextView etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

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

      id = R.id.et_phone;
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

      // This id is taken from com.customer.R rather than the app's own R, so the title bar in the
      // layout must carry that package's id or this lookup fails.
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

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityAddGatOverseasAddressBinding((LinearLayout) rootView, addNew, etAddress,
          etCity, etConsignee, etHMTAddress, etHMTCity, etPhone, etZipCode, llHMT, llProvinceCity,
          lyCounty, titleBar, tvCounty, tvS1, tvS2);
    }
    // Example: if addNew, etAddress and etCity are found but et_consignee is not, the break leaves
    // id at R.id.et_consignee, getResourceName turns it into a name of the form
    // package:id/et_consignee, and the message ends with that name. Later views are never looked
    // up, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
