/*
 * Holds typed references to the fourteen required views of the fragment_logistics_for_vault
 * layout. inflate builds the tree and hands its root to bind; bind finds every view by ID in a
 * fixed order and returns a filled object or throws naming the first absent ID. Unlike the plain
 * logistics binding it also requires a title bar, an address block and name, phone and copy text
 * views. All fields are final and tied to the single tree returned by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class FragmentLogisticsForVaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btExpSave;

  /**
   * The layout must declare a ConstraintLayout under constraint_address; another layout class
   * under that ID fails the typed assignment in bind.
   */
  @NonNull
  public final ConstraintLayout constraintAddress;

  @NonNull
  public final EditText etCourier;

  @NonNull
  public final ImageView igArrow;

  @NonNull
  public final ImageView igScan;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final RelativeLayout rlSelectCourier;

  /**
   * A TitleBar widget whose ID comes from com.customer.R rather than the app's R, see bind.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCourier;

  @NonNull
  public final TextView tvCourierName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this, after every view has passed its null check, so no field can be null.
   */
  private FragmentLogisticsForVaultBinding(@NonNull LinearLayout rootView,
      @NonNull Button btExpSave, @NonNull ConstraintLayout constraintAddress,
      @NonNull EditText etCourier, @NonNull ImageView igArrow, @NonNull ImageView igScan,
      @NonNull ImageView imageAddress, @NonNull RelativeLayout rlSelectCourier,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvCopy,
      @NonNull TextView tvCourier, @NonNull TextView tvCourierName, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btExpSave = btExpSave;
    this.constraintAddress = constraintAddress;
    this.etCourier = etCourier;
    this.igArrow = igArrow;
    this.igScan = igScan;
    this.imageAddress = imageAddress;
    this.rlSelectCourier = rlSelectCourier;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvCourier = tvCourier;
    this.tvCourierName = tvCourierName;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogisticsForVaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogisticsForVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below; a true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_logistics_for_vault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogisticsForVaultBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one ends the lookup
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.bt_expSave;
      Button btExpSave = ViewBindings.findChildViewById(rootView, id);
      if (btExpSave == null) {
        break missingId;
      }

      id = R.id.constraint_address;
      ConstraintLayout constraintAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddress == null) {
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

      id = R.id.imageAddress;
      ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.rl_SelectCourier;
      RelativeLayout rlSelectCourier = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCourier == null) {
        break missingId;
      }

      // This ID is taken from the com.customer.R class, not from the app's R. The title bar in the
      // layout must use that ID, or the lookup returns null and titleBar is reported as missing.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new FragmentLogisticsForVaultBinding((LinearLayout) rootView, btExpSave,
          constraintAddress, etCourier, igArrow, igScan, imageAddress, rlSelectCourier, titleBar,
          tvAddress, tvCopy, tvCourier, tvCourierName, tvName, tvPhone);
    }
    // Turns the last attempted ID into its full resource name; for titleBar the name comes from
    // whichever package declared that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
