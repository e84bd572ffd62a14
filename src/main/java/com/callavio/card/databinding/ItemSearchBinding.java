/*
 * Binds the item_search row, whose root is a SwipeMenuLayout, to typed fields. inflate creates the
 * tree, and bind fills relativeOwnInfo, tvMenu1 and tvSellName by id lookup, throwing on the first
 * one missing. swipeMenuLayout is not looked up: it is the root itself, so it and getRoot() always
 * return the same object.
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
import com.callavio.card.util.SwipeMenuLayout;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout relativeOwnInfo;

  /**
   * Same reference as rootView, because bind assigns both from one cast of the passed view.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvSellName;

  private ItemSearchBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout relativeOwnInfo, @NonNull SwipeMenuLayout swipeMenuLayout,
      @NonNull TextView tvMenu1, @NonNull TextView tvSellName) {
    this.rootView = rootView;
    this.relativeOwnInfo = relativeOwnInfo;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvMenu1 = tvMenu1;
    this.tvSellName = tvSellName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Insertion happens below, and attachToParent
    // true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.relativeOwnInfo;
      LinearLayout relativeOwnInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeOwnInfo == null) {
        break missingId;
      }

      // This cast does no lookup and leaves id unchanged. If the root is not a SwipeMenuLayout,
      // the failure is a ClassCastException, not the missing-view message.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_menu1;
      TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu1 == null) {
        break missingId;
      }

      id = R.id.tv_sell_name;
      TextView tvSellName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellName == null) {
        break missingId;
      }

      return new ItemSearchBinding((SwipeMenuLayout) rootView, relativeOwnInfo, swipeMenuLayout,
          tvMenu1, tvSellName);
    }
    // Reached only through a break, after id was set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
