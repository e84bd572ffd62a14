/*
 * Holds typed references to the seven required views of the fragment_new_logistics layout, whose
 * root is a LinearLayout. inflate builds the tree and passes its root to bind, which looks each
 * view up by ID and returns a filled object or throws naming the first ID it could not find. All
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

public final class FragmentNewLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btExpSave;

  @NonNull
  public final EditText etCourier;

  @NonNull
  public final ImageView igArrow;

  @NonNull
  public final ImageView igScan;

  @NonNull
  public final RelativeLayout rlSelectCourier;

  @NonNull
  public final TextView tvCourier;

  /**
   * Typed as EditText, unlike the TextView of the same ID in the other logistics bindings, so in
   * this layout the courier name text can be edited.
   */
  @NonNull
  public final EditText tvCourierName;

  /**
   * Only bind calls this, passing views that have already passed their null checks.
   */
  private FragmentNewLogisticsBinding(@NonNull LinearLayout rootView, @NonNull Button btExpSave,
      @NonNull EditText etCourier, @NonNull ImageView igArrow, @NonNull ImageView igScan,
      @NonNull RelativeLayout rlSelectCourier, @NonNull TextView tvCourier,
      @NonNull EditText tvCourierName) {
    this.rootView = rootView;
    this.btExpSave = btExpSave;
    this.etCourier = etCourier;
    this.igArrow = igArrow;
    this.igScan = igScan;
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
  public static FragmentNewLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true it must be
    // non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.fragment_new_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewLogisticsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one ends the lookup
    // and its ID is reported.
    int id;
    missingId: {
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

      // The assignment casts the found view to EditText, so a plain TextView under tvCourierName
      // in this layout would throw ClassCastException here rather than report a missing ID.
      id = R.id.tvCourierName;
      EditText tvCourierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentNewLogisticsBinding((LinearLayout) rootView, btExpSave, etCourier, igArrow,
          igScan, rlSelectCourier, tvCourier, tvCourierName);
    }
    // For example, if rl_SelectCourier is absent, the lookup stops after ig_scan succeeds and the
    // message names rl_SelectCourier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
