/*
 * Binds the required views of the activity_express_info layout, whose root is a LinearLayout: the
 * save button, the courier input and labels, the scan and arrow images, the courier selector row,
 * a SlidingTabLayout and the included header. inflate creates the layout without attaching it and
 * passes its root to bind. bind resolves each id in order and builds the object only when all of
 * them exist. On the first missing id it throws a NullPointerException naming that id.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.callavio.card.R;

public final class ActivityExpressInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btExpSave;

  @NonNull
  public final EditText etCourier;

  /**
   * Holds a HeaderItemBinding over the included header view rather than the view itself.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView igArrow;

  @NonNull
  public final ImageView igScan;

  @NonNull
  public final RelativeLayout rlSelectCourier;

  @NonNull
  public final SlidingTabLayout tabTeam;

  @NonNull
  public final TextView tvCourier;

  @NonNull
  public final TextView tvCourierName;

  /**
   * Private, so instances come only from bind with views it has already checked.
   */
  private ActivityExpressInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btExpSave,
      @NonNull EditText etCourier, @NonNull HeaderItemBinding headerItem,
      @NonNull ImageView igArrow, @NonNull ImageView igScan,
      @NonNull RelativeLayout rlSelectCourier, @NonNull SlidingTabLayout tabTeam,
      @NonNull TextView tvCourier, @NonNull TextView tvCourierName) {
    this.rootView = rootView;
    this.btExpSave = btExpSave;
    this.etCourier = etCourier;
    this.headerItem = headerItem;
    this.igArrow = igArrow;
    this.igScan = igScan;
    this.rlSelectCourier = rlSelectCourier;
    this.tabTeam = tabTeam;
    this.tvCourier = tvCourier;
    this.tvCourierName = tvCourierName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the layout root itself is returned; attaching, if
    // requested, is done just below.
    View root = inflater.inflate(R.layout.activity_express_info, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup overwrites id before it runs, so when the block is left early, id names the view
    // that was missing.
    missingId: {
      id = R.id.bt_exp_save;
      Button btExpSave = ViewBindings.findChildViewById(rootView, id);
      if (btExpSave == null) {
        break missingId;
      }

      id = R.id.et_courier;
      EditText etCourier = ViewBindings.findChildViewById(rootView, id);
      if (etCourier == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header's children are resolved by HeaderItemBinding.bind, only after its root view has
      // been found.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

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

      id = R.id.rl_select_courier;
      RelativeLayout rlSelectCourier = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCourier == null) {
        break missingId;
      }

      id = R.id.tab_team;
      SlidingTabLayout tabTeam = ViewBindings.findChildViewById(rootView, id);
      if (tabTeam == null) {
        break missingId;
      }

      id = R.id.tv_courier;
      TextView tvCourier = ViewBindings.findChildViewById(rootView, id);
      if (tvCourier == null) {
        break missingId;
      }

      id = R.id.tv_courier_name;
      TextView tvCourierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type.
      return new ActivityExpressInfoBinding((LinearLayout) rootView, btExpSave, etCourier,
          binding_headerItem, igArrow, igScan, rlSelectCourier, tabTeam, tvCourier, tvCourierName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
