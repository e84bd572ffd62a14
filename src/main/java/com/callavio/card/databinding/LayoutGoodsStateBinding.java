/*
 * Binds the goods-state layout, whose RelativeLayout root holds a close icon, a divider, a
 * RecyclerView and a text view. inflate turns R.layout.layout_goods_state into a view tree and
 * passes it to bind. bind resolves the children one by one and builds the binding only when all
 * four are present; otherwise it throws with the first missing id's name.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

/**
 * Instances come only from bind, so holding one guarantees all four child views were found in the
 * same tree.
 */
public final class LayoutGoodsStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPropertiesClose;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rclGoodsDetailAttribute;

  @NonNull
  public final TextView tvProperties;

  private LayoutGoodsStateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPropertiesClose, @NonNull View line,
      @NonNull RecyclerView rclGoodsDetailAttribute, @NonNull TextView tvProperties) {
    this.rootView = rootView;
    this.ivPropertiesClose = ivPropertiesClose;
    this.line = line;
    this.rclGoodsDetailAttribute = rclGoodsDetailAttribute;
    this.tvProperties = tvProperties;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the returned root stays outside any hierarchy
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_goods_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id assignment comes before its lookup. A break therefore leaves id set to the first
    // child that could not be found, and later lookups are skipped.
    missingId: {
      id = R.id.iv_properties_close;
      ImageView ivPropertiesClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertiesClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rcl_goods_detail_attribute;
      // The expected type comes from this assignment. A different widget type under this id raises
      // ClassCastException instead of the missing-view message.
      RecyclerView rclGoodsDetailAttribute = ViewBindings.findChildViewById(rootView, id);
      if (rclGoodsDetailAttribute == null) {
        break missingId;
      }

      id = R.id.tv_properties;
      TextView tvProperties = ViewBindings.findChildViewById(rootView, id);
      if (tvProperties == null) {
        break missingId;
      }

      // All four lookups succeeded. The root cast requires a RelativeLayout at the top of the
      // layout.
      return new LayoutGoodsStateBinding((RelativeLayout) rootView, ivPropertiesClose, line,
          rclGoodsDetailAttribute, tvProperties);
    }
    // getResourceName renders the failed id as a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
