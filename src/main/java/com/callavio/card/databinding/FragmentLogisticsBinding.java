/*
 * Holds typed references to the nine required views of the fragment_logistics layout, whose root
 * is a LinearLayout. inflate builds the tree and passes its root to bind, which finds each view by
 * ID and either returns a filled object or throws naming the first ID it could not find. All
 * fields are final and point into that one tree.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class FragmentLogisticsBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to LinearLayout before storing it
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btExpSave;

  @NonNull
  public final EditText etCourier;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView igArrow;

  @NonNull
  public final ImageView igScan;

  /**
   * Typed as LinearLayout even though its ID is rl_Phone, so the layout must declare a
   * LinearLayout, or a subclass, under that ID.
   */
  @NonNull
  public final LinearLayout rlPhone;

  @NonNull
  public final RelativeLayout rlSelectCourier;

  @NonNull
  public final TextView tvCourier;

  @NonNull
  public final TextView tvCourierName;

  /**
   * Reachable only from bind, which passes each view only after its null check.
   */
  private FragmentLogisticsBinding(@NonNull LinearLayout rootView, @NonNull Button btExpSave,
      @NonNull EditText etCourier, @NonNull EditText etPhone, @NonNull ImageView igArrow,
      @NonNull ImageView igScan, @NonNull LinearLayout rlPhone,
      @NonNull RelativeLayout rlSelectCourier, @NonNull TextView tvCourier,
      @NonNull TextView tvCourierName) {
    this.rootView = rootView;
    this.btExpSave = btExpSave;
    this.etCourier = etCourier;
    this.etPhone = etPhone;
    this.igArrow = igArrow;
    this.igScan = igScan;
    this.rlPhone = rlPhone;
    this.rlSelectCourier = rlSelectCourier;
    this.tvCourier = tvCourier;
    this.tvCourierName = tvCourierName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens in the next step and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogisticsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one ends the lookup
    // and its ID is reported.
    int id;
    missingId: {
      // The layout IDs use underscores (bt_expSave, et_Courier, ig_arrow and so on) while the
      // fields use camel case; match by the ID spelling when editing the XML.
      id = R.id.bt_expSave;
      Button btExpSave = ViewBindings.findChildViewById(rootView, id);
      if (btExpSave == null) {
        break missingId;
      }

      id = R.id.et_Courier;
      EditText etCourier = ViewBindings.findChildViewById(rootView, id);
      if (etCourier == null) {
        break missingId;
      }

      id = R.id.et_Phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ig_arrow;
      ImageView igArrow = ViewBindings.findChildViewById(rootView, id);
      if (igArrow == null) {
        break missingId;
      }

      id = R.id.ig_scan;
      ImageView igScan = ViewBindings.findChildViewById(rootView, id);
      if (igScan == null) {
        break missingId;
      }

      id = R.id.rl_Phone;
      LinearLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_SelectCourier;
      RelativeLayout rlSelectCourier = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCourier == null) {
        break missingId;
      }

      id = R.id.tv_courier;
      TextView tvCourier = ViewBindings.findChildViewById(rootView, id);
      if (tvCourier == null) {
        break missingId;
      }

      id = R.id.tvCourierName;
      TextView tvCourierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root of the tree is not a LinearLayout.
      return new FragmentLogisticsBinding((LinearLayout) rootView, btExpSave, etCourier, etPhone,
          igArrow, igScan, rlPhone, rlSelectCourier, tvCourier, tvCourierName);
    }
    // Converts the ID left over from the failed lookup into its full resource name; a layout
    // without ig_scan, for example, stops after ig_arrow succeeds and reports the name for
    // ig_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
