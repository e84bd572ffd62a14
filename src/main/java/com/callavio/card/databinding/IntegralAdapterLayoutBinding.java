/*
 * Gives typed access to three TextViews under a LinearLayout root, for a layout whose views carry
 * the integral_tv_ ids. inflate builds R.layout.integral_adapter_layout without attaching it
 * during inflation, optionally appends it to parent, then calls bind. bind finds each child by id
 * in declaration order and constructs the instance only if all three exist. Otherwise it throws an
 * exception whose message contains the resource name of the first absent id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class IntegralAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView integralTvCreateDate;

  @NonNull
  public final TextView integralTvIntegration;

  @NonNull
  public final TextView integralTvTitle;

  /**
   * Private, so only bind creates instances, and only after checking every reference for null.
   */
  private IntegralAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView integralTvCreateDate, @NonNull TextView integralTvIntegration,
      @NonNull TextView integralTvTitle) {
    this.rootView = rootView;
    this.integralTvCreateDate = integralTvCreateDate;
    this.integralTvIntegration = integralTvIntegration;
    this.integralTvTitle = integralTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout-param generation at this point, because attachToRoot is
    // false. Adding happens in the next step, so bind always receives the LinearLayout and not the
    // parent.
    View root = inflater.inflate(R.layout.integral_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralAdapterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so on break it names the view that was not found. The
    // search stops at that first missing id.
    missingId: {
      id = R.id.integral_tv_create_date;
      TextView integralTvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (integralTvCreateDate == null) {
        break missingId;
      }

      id = R.id.integral_tv_integration;
      TextView integralTvIntegration = ViewBindings.findChildViewById(rootView, id);
      if (integralTvIntegration == null) {
        break missingId;
      }

      id = R.id.integral_tv_title;
      TextView integralTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (integralTvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens here, after all three lookups pass. A root of a different
      // type fails with ClassCastException instead of the missing-id message.
      return new IntegralAdapterLayoutBinding((LinearLayout) rootView, integralTvCreateDate,
          integralTvIntegration, integralTvTitle);
    }
    // The message uses the full resource name, not the raw integer. getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
