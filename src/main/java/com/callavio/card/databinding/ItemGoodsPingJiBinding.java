/*
 * Inflates item_goods_ping_ji and holds typed references to its RelativeLayout root, the ivCheck
 * ImageView, the ll_properties LinearLayout and the title TextView. Both inflate overloads route
 * through bind, which resolves the three children by id and hands them to the private constructor.
 * Fields are final and set once, so a returned binding always has all four views; a missing id
 * ends in an exception instead.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemGoodsPingJiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llProperties;

  @NonNull
  public final TextView title;

  private ItemGoodsPingJiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llProperties, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llProperties = llProperties;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsPingJiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsPingJiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item view itself. When the caller asks to attach,
    // addView does it afterward, so bind still receives the item root and not the parent.
    View root = inflater.inflate(R.layout.item_goods_ping_ji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsPingJiBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    int id;
    // Lookups run in the order ivCheck, ll_properties, title, and id is set just before each, so
    // the first null breaks out with that id still held. For example, a layout without ivCheck
    // reports ivCheck even if the other two views are also absent.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_properties;
      LinearLayout llProperties = ViewBindings.findChildViewById(rootView, id);
      if (llProperties == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new ItemGoodsPingJiBinding((RelativeLayout) rootView, ivCheck, llProperties, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
