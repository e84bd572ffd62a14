/*
 * Inflates or wraps the activity_rights_protection_apply layout and hands out typed references to
 * its thirteen required child views, with the included header exposed as a nested
 * HeaderItemBinding. Both inflate overloads end in bind, which is the only place views are looked
 * up and the only caller of the private constructor. bind either finds every view or throws an
 * exception naming the first absent ID, so an instance never holds a null view. Callers inflate
 * once, install getRoot() as the screen content, then read the public fields.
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

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree passed to bind; a new tree needs a new bind call and a new instance.
 */
public final class ActivityRightsProtectionApplyBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot; bind casts the incoming view to
   * ConstraintLayout, so the layout's root element must be that type.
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
   * Holds a nested binding rather than a raw View: the included header is wrapped by
   * HeaderItemBinding.bind, and its own children are reached through that object.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView igScan;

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

  /**
   * Typed as the library's SuperTextView, so bind's generic lookup returns that subclass and
   * callers get its extra methods without a cast.
   */
  @NonNull
  public final SuperTextView tvRateExpressSubmit;

  /**
   * Private so instances come only from bind, which has already checked each argument for null
   * before calling here.
   */
  private ActivityRightsProtectionApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccgRateAddressSend, @NonNull ConstraintLayout clRateExpressCompany,
      @NonNull EditText etCourier, @NonNull HeaderItemBinding headerItem,
      @NonNull ImageView igScan, @NonNull TextView tvAddressCopy, @NonNull TextView tvCcgRateAddress,
      @NonNull TextView tvCcgRateAddressName, @NonNull TextView tvCcgRateAddressPhone,
      @NonNull TextView tvCcgRateSendAddress, @NonNull TextView tvCourier,
      @NonNull TextView tvCourierName, @NonNull SuperTextView tvRateExpressSubmit) {
    this.rootView = rootView;
    this.ccgRateAddressSend = ccgRateAddressSend;
    this.clRateExpressCompany = clRateExpressCompany;
    this.etCourier = etCourier;
    this.headerItem = headerItem;
    this.igScan = igScan;
    this.tvAddressCopy = tvAddressCopy;
    this.tvCcgRateAddress = tvCcgRateAddress;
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

  /**
   * Variant with no parent: the root inflates without parent-derived layout params and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityRightsProtectionApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightsProtectionApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params during
    // inflation; attaching is done separately below so that bind receives the layout's own root in
    // both cases.
    View root = inflater.inflate(R.layout.activity_rights_protection_apply, parent, false);
    // When this flag is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightsProtectionApplyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any failed lookup skips the return and falls through to the error path; id is
    // assigned before each lookup, so after a break it still holds the ID that was not found.
    missing_id: {
      id = R.id.ccg_rate_address_send;
      // findChildViewById searches inside rootView's children, so rootView itself is never matched
      // against these IDs.
      ConstraintLayout ccgRateAddressSend = ViewBindings.findChildViewById(rootView, id);
      if (ccgRateAddressSend == null) {
        break missing_id;
      }

      id = 2131362399;
      ConstraintLayout clRateExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (clRateExpressCompany == null) {
        break missing_id;
      }

      id = 2131362739;
      EditText etCourier = ViewBindings.findChildViewById(rootView, id);
      if (etCourier == null) {
        break missing_id;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missing_id;
      }
      // The nested bind runs only once the header view exists; if the header lacks its own
      // required views, that call throws before any later lookup here runs.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = 2131363026;
      ImageView igScan = ViewBindings.findChildViewById(rootView, id);
      if (igScan == null) {
        break missing_id;
      }

      id = 2131366014;
      TextView tvAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCopy == null) {
        break missing_id;
      }

      id = 2131366062;
      TextView tvCcgRateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCcgRateAddress == null) {
        break missing_id;
      }

      id = 2131366065;
      TextView tvCcgRateAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvCcgRateAddressName == null) {
        break missing_id;
      }

      id = 2131366066;
      TextView tvCcgRateAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCcgRateAddressPhone == null) {
        break missing_id;
      }

      id = 2131366075;
      TextView tvCcgRateSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCcgRateSendAddress == null) {
        break missing_id;
      }

      id = R.id.tv_courier;
      TextView tvCourier = ViewBindings.findChildViewById(rootView, id);
      if (tvCourier == null) {
        break missing_id;
      }

      id = 2131366098;
      TextView tvCourierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierName == null) {
        break missing_id;
      }

      id = 2131366288;
      SuperTextView tvRateExpressSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvRateExpressSubmit == null) {
        break missing_id;
      }

      // Reached only when all thirteen lookups returned non-null views; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityRightsProtectionApplyBinding((ConstraintLayout) rootView,
          ccgRateAddressSend, clRateExpressCompany, etCourier, binding_headerItem, igScan,
          tvAddressCopy, tvCcgRateAddress, tvCcgRateAddressName, tvCcgRateAddressPhone,
          tvCcgRateSendAddress, tvCourier, tvCourierName, tvRateExpressSubmit);
    }
    // Turns the numeric ID left in id into a readable resource name in package:type/entry form; a
    // missing tv_courier view, for example, gives a message ending in id/tv_courier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
