/*
 * Binds the views of the activity_add_address form, its address fields, default toggle, add action
 * and title bar, to typed fields. inflate and bind work as in the other bindings: inflate builds
 * the view tree without attaching it, optionally adds it to the parent, then calls bind. bind
 * checks each id in turn and either returns a complete binding or throws, naming the first missing
 * id.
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
import com.zcw.togglebutton.ToggleButton;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNew;

  @NonNull
  public final ToggleButton ckDefault;

  /**
   * Declared as TextView, not EditText, so bind accepts any TextView found under R.id.etAddress.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final EditText etConsignee;

  @NonNull
  public final EditText etInfoAddress;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout lyDefual;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityAddAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView addNew,
      @NonNull ToggleButton ckDefault, @NonNull TextView etAddress, @NonNull EditText etConsignee,
      @NonNull EditText etInfoAddress, @NonNull EditText etPhone, @NonNull LinearLayout lyDefual,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.ckDefault = ckDefault;
    this.etAddress = etAddress;
    this.etConsignee = etConsignee;
    this.etInfoAddress = etInfoAddress;
    this.etPhone = etPhone;
    this.lyDefual = lyDefual;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root itself. Attaching to parent is handled
    // separately below.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is updated before each lookup, so if, for example, ck_default is missing, id equals
    // R.id.ck_default when the block is left.
    missingId: {
      id = R.id.addNew;
      TextView addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.ck_default;
      ToggleButton ckDefault = ViewBindings.findChildViewById(rootView, id);
      if (ckDefault == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_consignee;
      EditText etConsignee = ViewBindings.findChildViewById(rootView, id);
      if (etConsignee == null) {
        break missingId;
      }

      id = R.id.etInfoAddress;
      EditText etInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (etInfoAddress == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.lyDefual;
      LinearLayout lyDefual = ViewBindings.findChildViewById(rootView, id);
      if (lyDefual == null) {
        break missingId;
      }

      // This id comes from the com.customer package's R class, not this app's R, so the title bar
      // is resolved by that resource id.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityAddAddressBinding((LinearLayout) rootView, addNew, ckDefault, etAddress,
          etConsignee, etInfoAddress, etPhone, lyDefual, titleBar);
    }
    // Reached only through a break. The resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
