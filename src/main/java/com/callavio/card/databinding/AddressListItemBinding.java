/*
 * Wraps the address_list_item layout, whose root is a SwipeMenuLayout, and exposes its child views
 * plus the root itself as final fields. inflate creates the tree and delegates to bind. bind
 * resolves each child in order, throws naming the first missing id, and otherwise builds the
 * binding. One child id comes from com.customer.R rather than this module's R, so the layout
 * depends on resources from that package.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;
import com.callavio.card.util.SwipeMenuLayout;

public final class AddressListItemBinding implements ViewBinding {
  /**
   * Holds the same object as swipeLayout, because bind fills both from the one root view.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView btnDefault;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final SuperTextView imageIndictor;

  @NonNull
  public final ImageView ivAddressEdit;

  @NonNull
  public final LinearLayout relativeBuyerAddress;

  /**
   * This is the root view rather than a descendant: bind casts rootView for it and never looks it
   * up by id.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView textBuyerAddress;

  @NonNull
  public final TextView textBuyerDistrictAddress;

  @NonNull
  public final TextView textBuyerName;

  private AddressListItemBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView btnDefault,
      @NonNull TextView deleteBtn, @NonNull FrameLayout fl, @NonNull SuperTextView imageIndictor,
      @NonNull ImageView ivAddressEdit, @NonNull LinearLayout relativeBuyerAddress,
      @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView textBuyerAddress,
      @NonNull TextView textBuyerDistrictAddress, @NonNull TextView textBuyerName) {
    this.rootView = rootView;
    this.btnDefault = btnDefault;
    this.deleteBtn = deleteBtn;
    this.fl = fl;
    this.imageIndictor = imageIndictor;
    this.ivAddressEdit = ivAddressEdit;
    this.relativeBuyerAddress = relativeBuyerAddress;
    this.swipeLayout = swipeLayout;
    this.textBuyerAddress = textBuyerAddress;
    this.textBuyerDistrictAddress = textBuyerDistrictAddress;
    this.textBuyerName = textBuyerName;
  }

  /**
   * The return type is SwipeMenuLayout, so callers get the root without casting; this holds only
   * because bind has already cast it.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, leaving the root detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only shapes LayoutParams and bind
    // is given the inflated root.
    View root = inflater.inflate(R.layout.address_list_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.btnDefault;
      TextView btnDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnDefault == null) {
        break missingId;
      }

      // The id is read from com.customer.R, not com.callavio.card.R. The check only passes if that
      // id is present in this layout.
      id = com.customer.R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.image_indictor;
      // The view with this id must be a SuperTextView. The assignment throws ClassCastException
      // otherwise, even though AddressListItem2Binding binds the same id name as an ImageView in
      // its own layout.
      SuperTextView imageIndictor = ViewBindings.findChildViewById(rootView, id);
      if (imageIndictor == null) {
        break missingId;
      }

      id = R.id.iv_address_edit;
      ImageView ivAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressEdit == null) {
        break missingId;
      }

      id = R.id.relative_buyer_address;
      LinearLayout relativeBuyerAddress = ViewBindings.findChildViewById(rootView, id);
      if (relativeBuyerAddress == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only beneath rootView, so the root is cast
      // directly. No null check is needed, and swipeLayout and rootView end up as the same object.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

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

      // Both this cast and the earlier one throw ClassCastException if the layout root is not a
      // SwipeMenuLayout.
      return new AddressListItemBinding((SwipeMenuLayout) rootView, btnDefault, deleteBtn, fl,
          imageIndictor, ivAddressEdit, relativeBuyerAddress, swipeLayout, textBuyerAddress,
          textBuyerDistrictAddress, textBuyerName);
    }
    // id holds the first lookup that returned null. swipeLayout never changes id, so it can never
    // be the reported view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
