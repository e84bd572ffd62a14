/*
 * Inflates item_goods_state and keeps typed references to its RelativeLayout root, the
 * itemImgCheck ImageView, the ll_properties LinearLayout and the title TextView. Both inflate
 * overloads lead into bind, which looks up the children and builds the instance through the
 * private constructor, the only path to one. All fields are final, so a binding stays tied to the
 * views of the single inflation it was built from.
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

public final class ItemGoodsStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImgCheck;

  @NonNull
  public final LinearLayout llProperties;

  @NonNull
  public final TextView title;

  private ItemGoodsStateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImgCheck,
      @NonNull LinearLayout llProperties, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemImgCheck = itemImgCheck;
    this.llProperties = llProperties;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the returned root equal
    // to the item view, which bind needs as its search root and as the value of getRoot.
    View root = inflater.inflate(R.layout.item_goods_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsStateBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    int id;
    // The first lookup that returns null breaks out with id still set to the view it sought. For
    // example, if itemImgCheck and ll_properties exist but title does not, the exception names
    // title.
    missingId: {
      id = R.id.itemImgCheck;
      ImageView itemImgCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemImgCheck == null) {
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

      return new ItemGoodsStateBinding((RelativeLayout) rootView, itemImgCheck, llProperties, title);
    }
    // getResourceName turns the leftover integer id into its resource name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
