/*
 * Wraps the item_mall_select_left_layout view tree in an object with typed fields. inflate builds
 * the tree and hands it to bind, which finds the single TextView child and stores it next to the
 * LinearLayout root. Callers either inflate a new tree or bind one that already exists, then read
 * tvTitle and getRoot.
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

/**
 * A view binding for the layout {@code item_mall_select_left_layout.xml}.
 */
public final class ItemMallSelectLeftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemMallSelectLeftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallSelectLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallSelectLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and
    // attaching happens through the explicit addView below. That call throws NullPointerException
    // when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_mall_select_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallSelectLeftLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The id comes from com.customer.R, not this package's R, so the title view in the layout
      // must carry that resource id to be found.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, com.customer.R.id.tvTitle);
      if (tvTitle == null) {
        id = com.customer.R.id.tvTitle;
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view message.
      return new ItemMallSelectLeftLayoutBinding((LinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
