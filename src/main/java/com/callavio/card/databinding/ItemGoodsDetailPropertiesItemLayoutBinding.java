/*
 * Binds the item_goods_detail_properties_item_layout layout, a RelativeLayout root containing a
 * LinearLayout and three text views, to typed public fields. inflate produces the view tree and
 * passes its root to bind. bind finds each child by ID in a fixed order. The first one missing
 * ends binding with a NullPointerException naming that ID.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemGoodsDetailPropertiesItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the ll_properties ID, and unlike the root it is a LinearLayout inside the
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout llProperties;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCodeCopy;

  private ItemGoodsDetailPropertiesItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llProperties, @NonNull TextView name, @NonNull TextView title,
      @NonNull TextView tvCodeCopy) {
    this.rootView = rootView;
    this.llProperties = llProperties;
    this.name = name;
    this.title = title;
    this.tvCodeCopy = tvCodeCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailPropertiesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailPropertiesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. The root is added to it below when
    // requested.
    View root = inflater.inflate(R.layout.item_goods_detail_properties_item_layout, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailPropertiesItemLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Every lookup that returns null breaks out here with id set to its own ID, so the throw
    // reports exactly that one.
    missingId: {
      id = R.id.ll_properties;
      LinearLayout llProperties = ViewBindings.findChildViewById(rootView, id);
      if (llProperties == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The tv_code_copy ID maps to the tvCodeCopy field; it is required like the others.
      id = R.id.tv_code_copy;
      TextView tvCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeCopy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout and throws a ClassCastException
      // otherwise.
      return new ItemGoodsDetailPropertiesItemLayoutBinding((RelativeLayout) rootView, llProperties,
          name, title, tvCodeCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
