/*
 * Wraps the activity_integral layout, giving typed fields for an ImageView, a Button, a
 * RelativeLayout, an XListView and a TextView under a LinearLayout root. inflate creates the tree
 * and calls bind. bind resolves the five children by id in field order and builds the immutable
 * binding, or throws naming the first id it could not find.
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
import com.callavio.card.view.xlistview.XListView;

public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIntegral;

  /**
   * Typed as Button: bind assigns the view with id iv_jifen_guize to this type, so a view of
   * another type carrying that id would fail there with ClassCastException.
   */
  @NonNull
  public final Button ivJifenGuize;

  @NonNull
  public final RelativeLayout ralativeOwnInfo2;

  @NonNull
  public final XListView reserveListView;

  @NonNull
  public final TextView tvIntegralValue;

  private ActivityIntegralBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackIntegral,
      @NonNull Button ivJifenGuize, @NonNull RelativeLayout ralativeOwnInfo2,
      @NonNull XListView reserveListView, @NonNull TextView tvIntegralValue) {
    this.rootView = rootView;
    this.ivBackIntegral = ivBackIntegral;
    this.ivJifenGuize = ivJifenGuize;
    this.ralativeOwnInfo2 = ralativeOwnInfo2;
    this.reserveListView = reserveListView;
    this.tvIntegralValue = tvIntegralValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The attach happens just below and calls addView on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, with reserve_list_view missing,
    // tv_integral_value is never searched and the message names reserve_list_view.
    missingId: {
      id = R.id.iv_back_integral;
      ImageView ivBackIntegral = ViewBindings.findChildViewById(rootView, id);
      if (ivBackIntegral == null) {
        break missingId;
      }

      id = R.id.iv_jifen_guize;
      Button ivJifenGuize = ViewBindings.findChildViewById(rootView, id);
      if (ivJifenGuize == null) {
        break missingId;
      }

      id = R.id.ralative_own_info2;
      RelativeLayout ralativeOwnInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (ralativeOwnInfo2 == null) {
        break missingId;
      }

      id = R.id.reserve_list_view;
      XListView reserveListView = ViewBindings.findChildViewById(rootView, id);
      if (reserveListView == null) {
        break missingId;
      }

      id = R.id.tv_integral_value;
      TextView tvIntegralValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityIntegralBinding((LinearLayout) rootView, ivBackIntegral, ivJifenGuize,
          ralativeOwnInfo2, reserveListView, tvIntegralValue);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
