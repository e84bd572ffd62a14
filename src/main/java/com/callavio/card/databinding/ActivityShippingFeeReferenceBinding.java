/*
 * Holds typed references to the views of the activity_shipping_fee_reference layout, so callers do
 * not have to look views up by id again. An instance comes either from inflate, which builds the
 * view tree from the layout, or from bind on a tree that already exists; both paths end in bind.
 * bind looks up each required child and throws if one is absent. The root must be a LinearLayout,
 * because bind casts it without a check.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityShippingFeeReferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyExpressName;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvExpressName;

  private ActivityShippingFeeReferenceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyExpressName, @NonNull RecyclerView rv, @NonNull TitleBar titleBar,
      @NonNull TextView tvExpressName) {
    this.rootView = rootView;
    this.lyExpressName = lyExpressName;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvExpressName = tvExpressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingFeeReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingFeeReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and is added afterwards, so parent
    // still supplies the root's layout params. Calling with attachToParent true and a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_shipping_fee_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingFeeReferenceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ly_express_name;
      LinearLayout lyExpressName = ViewBindings.findChildViewById(rootView, id);
      if (lyExpressName == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The title bar id comes from com.customer.R, not from this app's R, so the layout must use
      // that id for the lookup to succeed.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressName == null) {
        break missingId;
      }

      return new ActivityShippingFeeReferenceBinding((LinearLayout) rootView, lyExpressName, rv,
          titleBar, tvExpressName);
    }
    // This line runs only after a break, and id still holds the last id tried. The message
    // therefore names the first missing view in lookup order: if ly_express_name is absent, it is
    // named and rv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
