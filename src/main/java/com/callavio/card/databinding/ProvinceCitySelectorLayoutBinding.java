/*
 * Binds the three wheels of province_city_selector_layout, under a LinearLayout root, using the
 * WheelView from location_select.wheelview rather than the contrarywind one. Both inflate
 * overloads end in bind. bind looks up wv_area, wv_city and wv_province in that order and either
 * returns the filled binding or throws naming the first missing ID.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.location_select.wheelview.WheelView;

public final class ProvinceCitySelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wvArea;

  @NonNull
  public final WheelView wvCity;

  @NonNull
  public final WheelView wvProvince;

  /**
   * Only bind calls this, and always with three non-null wheels in the order area, city, province.
   */
  private ProvinceCitySelectorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView wvArea, @NonNull WheelView wvCity, @NonNull WheelView wvProvince) {
    this.rootView = rootView;
    this.wvArea = wvArea;
    this.wvCity = wvCity;
    this.wvProvince = wvProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvinceCitySelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvinceCitySelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is inflated detached and then
    // added with addView.
    View root = inflater.inflate(R.layout.province_city_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvinceCitySelectorLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.wv_area;
      WheelView wvArea = ViewBindings.findChildViewById(rootView, id);
      if (wvArea == null) {
        break missingId;
      }

      id = R.id.wv_city;
      WheelView wvCity = ViewBindings.findChildViewById(rootView, id);
      if (wvCity == null) {
        break missingId;
      }

      id = R.id.wv_province;
      WheelView wvProvince = ViewBindings.findChildViewById(rootView, id);
      if (wvProvince == null) {
        break missingId;
      }

      // All three wheels exist; the root cast requires a LinearLayout.
      return new ProvinceCitySelectorLayoutBinding((LinearLayout) rootView, wvArea, wvCity,
          wvProvince);
    }
    // Reached only through a break; id names the wheel lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
