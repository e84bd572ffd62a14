/*
 * Wraps the address_list_item2 layout, exposing its ImageView, two RelativeLayouts and five
 * TextViews as final fields on a LinearLayout root. Instances come only from inflate or bind.
 * inflate creates the tree and delegates to bind, which resolves every child before constructing
 * the binding. Because the fields are final and set once in the constructor, a binding keeps
 * pointing at the views of the tree it was bound to, even if that tree is later re-bound
 * elsewhere.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class AddressListItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIndictor;

  @NonNull
  public final RelativeLayout relativeBuyerAddress;

  @NonNull
  public final RelativeLayout relativeBuyerAddress2;

  @NonNull
  public final TextView textBuyerAddress;

  @NonNull
  public final TextView textBuyerDistrictAddress;

  @NonNull
  public final TextView textBuyerName;

  @NonNull
  public final TextView textBuyerPhone;

  @NonNull
  public final TextView tvCountryCity;

  /**
   * Private, so every instance has passed bind's null checks and no field is ever null.
   */
  private AddressListItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageIndictor,
      @NonNull RelativeLayout relativeBuyerAddress, @NonNull RelativeLayout relativeBuyerAddress2,
      @NonNull TextView textBuyerAddress, @NonNull TextView textBuyerDistrictAddress,
      @NonNull TextView textBuyerName, @NonNull TextView textBuyerPhone,
      @NonNull TextView tvCountryCity) {
    this.rootView = rootView;
    this.imageIndictor = imageIndictor;
    this.relativeBuyerAddress = relativeBuyerAddress;
    this.relativeBuyerAddress2 = relativeBuyerAddress2;
    this.textBuyerAddress = textBuyerAddress;
    this.textBuyerDistrictAddress = textBuyerDistrictAddress;
    this.textBuyerName = textBuyerName;
    this.textBuyerPhone = textBuyerPhone;
    this.tvCountryCity = tvCountryCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is unattached and has no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to compute LayoutParams; attaching is done by hand below so that
    // bind sees the inflated root itself.
    View root = inflater.inflate(R.layout.address_list_item2, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListItem2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if text_buyer_name is
    // absent, image_indictor through text_buyer_district_address are found, id is left at
    // R.id.text_buyer_name, and text_buyer_phone and tv_country_city are never checked.
    missingId: {
      id = R.id.image_indictor;
      ImageView imageIndictor = ViewBindings.findChildViewById(rootView, id);
      if (imageIndictor == null) {
        break missingId;
      }

      id = R.id.relative_buyer_address;
      // Both RelativeLayout lookups need distinct ids in the layout; finding one does not satisfy
      // the other.
      RelativeLayout relativeBuyerAddress = ViewBindings.findChildViewById(rootView, id);
      if (relativeBuyerAddress == null) {
        break missingId;
      }

      id = R.id.relative_buyer_address2;
      RelativeLayout relativeBuyerAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeBuyerAddress2 == null) {
        break missingId;
      }

      id = R.id.text_buyer_address;
      TextView textBuyerAddress = ViewBindings.findChildViewById(rootView, id);
      if (textBuyerAddress == null) {
        break missingId;
      }

      id = R.id.text_buyer_district_address;
      TextView textBuyerDistrictAddress = ViewBindings.findChildViewById(rootView, id);
      if (textBuyerDistrictAddress == null) {
        break missingId;
      }

      id = R.id.text_buyer_name;
      TextView textBuyerName = ViewBindings.findChildViewById(rootView, id);
      if (textBuyerName == null) {
        break missingId;
      }

      id = R.id.text_buyer_phone;
      TextView textBuyerPhone = ViewBindings.findChildViewById(rootView, id);
      if (textBuyerPhone == null) {
        break missingId;
      }

      id = R.id.tv_country_city;
      TextView tvCountryCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCity == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root element
      // has another type.
      return new AddressListItem2Binding((LinearLayout) rootView, imageIndictor,
          relativeBuyerAddress, relativeBuyerAddress2, textBuyerAddress, textBuyerDistrictAddress,
          textBuyerName, textBuyerPhone, tvCountryCity);
    }
    // Only the first missing id reaches the message, so fixing that one may expose another missing
    // view on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
