/*
 * Binds the consignment-goods layout. inflate builds the view tree, bind finds thirteen required
 * children by id and throws on the first one absent, and the private constructor stores them. All
 * fields are public, final and non-null once an instance exists. The list, refresh layout, tab and
 * title views can therefore be used right after inflate or bind returns, with getRoot giving the
 * view to display.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityConsignmentGoosBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout. getRoot returns it, and all other fields were
   * searched for beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAllCheck;

  @NonNull
  public final LinearLayout llGoodsDetailStatus;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCheckNumber;

  @NonNull
  public final TextView tvCheckUnit;

  @NonNull
  public final SuperTextView tvGoToPay;

  @NonNull
  public final TextView tvLeiMu;

  @NonNull
  public final TextView tvMaxPickHint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvToal;

  @NonNull
  public final XTabLayout xrName;

  /**
   * Private so that only bind, after checking every view for null, can create an instance. Nothing
   * is validated here.
   */
  private ActivityConsignmentGoosBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAllCheck, @NonNull LinearLayout llGoodsDetailStatus,
      @NonNull RecyclerView rvData, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleBar titleBar, @NonNull TextView tvCheckNumber, @NonNull TextView tvCheckUnit,
      @NonNull SuperTextView tvGoToPay, @NonNull TextView tvLeiMu, @NonNull TextView tvMaxPickHint,
      @NonNull TextView tvPrice, @NonNull TextView tvToal, @NonNull XTabLayout xrName) {
    this.rootView = rootView;
    this.cbAllCheck = cbAllCheck;
    this.llGoodsDetailStatus = llGoodsDetailStatus;
    this.rvData = rvData;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvCheckNumber = tvCheckNumber;
    this.tvCheckUnit = tvCheckUnit;
    this.tvGoToPay = tvGoToPay;
    this.tvLeiMu = tvLeiMu;
    this.tvMaxPickHint = tvMaxPickHint;
    this.tvPrice = tvPrice;
    this.tvToal = tvToal;
    this.xrName = xrName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsignmentGoosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to be resolved against. The
    // caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsignmentGoosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching gives the root layout params for that parent. The
    // returned view is the root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_consignment_goos, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsignmentGoosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so a break carries the failing view's id to the
    // message below. Checks run in this fixed order and end at the first missing view.
    missingId: {
      id = R.id.cbAllCheck;
      CheckBox cbAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbAllCheck == null) {
        break missingId;
      }

      id = R.id.llGoodsDetailStatus;
      LinearLayout llGoodsDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetailStatus == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // This id comes from com.customer's resource class, not this package's, so the layout's
      // title bar must be declared with that id.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCheckNumber;
      TextView tvCheckNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNumber == null) {
        break missingId;
      }

      id = R.id.tvCheckUnit;
      TextView tvCheckUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUnit == null) {
        break missingId;
      }

      // findChildViewById is generic, so the assignment casts to SuperTextView despite the tv
      // prefix. A plain view of another type under this id throws ClassCastException rather than
      // yielding null.
      id = R.id.tvGoToPay;
      SuperTextView tvGoToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPay == null) {
        break missingId;
      }

      id = R.id.tvLeiMu;
      TextView tvLeiMu = ViewBindings.findChildViewById(rootView, id);
      if (tvLeiMu == null) {
        break missingId;
      }

      id = R.id.tvMaxPickHint;
      TextView tvMaxPickHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPickHint == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvToal;
      TextView tvToal = ViewBindings.findChildViewById(rootView, id);
      if (tvToal == null) {
        break missingId;
      }

      id = R.id.xrName;
      // Cast to XTabLayout on assignment; a different view type under this id fails with
      // ClassCastException, not with the missing-view message.
      XTabLayout xrName = ViewBindings.findChildViewById(rootView, id);
      if (xrName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ActivityConsignmentGoosBinding((LinearLayout) rootView, cbAllCheck,
          llGoodsDetailStatus, rvData, smartRefresh, titleBar, tvCheckNumber, tvCheckUnit, tvGoToPay,
          tvLeiMu, tvMaxPickHint, tvPrice, tvToal, xrName);
    }
    // Example: with tvPrice absent, id keeps its value, and the exception reads "Missing required
    // view with ID: package:id/tvPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
