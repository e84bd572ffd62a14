/*
 * Binds the map_view_amap_layout layout, a RelativeLayout root with five required children: a
 * plain View, a LinearLayout, an ImageView, a TextView and a Button. inflate builds the tree and
 * bind resolves every child in a fixed order, giving up at the first absent one. Callers then use
 * the final fields directly. The binding holds references only and adds no behaviour of its own.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class MapViewAmapLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so the layout may use any view class for this ID without breaking bind.
   */
  @NonNull
  public final View assistMyLocation;

  @NonNull
  public final LinearLayout locationInfo;

  @NonNull
  public final ImageView locationPin;

  @NonNull
  public final TextView markerAddress;

  @NonNull
  public final Button myLocation;

  private MapViewAmapLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View assistMyLocation, @NonNull LinearLayout locationInfo,
      @NonNull ImageView locationPin, @NonNull TextView markerAddress,
      @NonNull Button myLocation) {
    this.rootView = rootView;
    this.assistMyLocation = assistMyLocation;
    this.locationInfo = locationInfo;
    this.locationPin = locationPin;
    this.markerAddress = markerAddress;
    this.myLocation = myLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapViewAmapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapViewAmapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below does the attaching, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.map_view_amap_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapViewAmapLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The order of lookups decides what an error reports. If location_pin and my_location are both
    // gone, the break happens at location_pin, so only location_pin is named.
    missingId: {
      id = R.id.assist_my_location;
      View assistMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (assistMyLocation == null) {
        break missingId;
      }

      id = R.id.location_info;
      LinearLayout locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.location_pin;
      ImageView locationPin = ViewBindings.findChildViewById(rootView, id);
      if (locationPin == null) {
        break missingId;
      }

      id = R.id.marker_address;
      TextView markerAddress = ViewBindings.findChildViewById(rootView, id);
      if (markerAddress == null) {
        break missingId;
      }

      id = R.id.my_location;
      Button myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      // All five children were found. The root cast fails if the layout's root is not a
      // RelativeLayout.
      return new MapViewAmapLayoutBinding((RelativeLayout) rootView, assistMyLocation,
          locationInfo, locationPin, markerAddress, myLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
