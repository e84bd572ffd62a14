/*
 * Binds the goods-freight layout to a typed holder with a RelativeLayout root, close icon,
 * divider, RecyclerView and text view. Its field names match the properties pop-up binding, but
 * the views come from R.layout.layout_goods_freight. inflate creates the tree and passes it to
 * bind. bind resolves each child in order and throws on the first id it cannot find.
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

public final class LayoutGoodsFreightBinding implements ViewBinding {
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

  /**
   * Private, so every instance comes through bind with all four children already confirmed
   * present.
   */
  private LayoutGoodsFreightBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutGoodsFreightBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no container, so the returned root is detached and has default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params from that
    // parent. Attaching is a separate step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_goods_freight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsFreightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that a break leaves it pointing at the missing view. For
    // example, a missing line reports R.id.line even though ivPropertiesClose was found.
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
      // The assignment fixes the expected type; a non-RecyclerView under this id throws
      // ClassCastException instead of reaching the missing-id path.
      RecyclerView rclGoodsDetailAttribute = ViewBindings.findChildViewById(rootView, id);
      if (rclGoodsDetailAttribute == null) {
        break missingId;
      }

      id = R.id.tv_properties;
      TextView tvProperties = ViewBindings.findChildViewById(rootView, id);
      if (tvProperties == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The root cast assumes the layout's top element
      // is a RelativeLayout.
      return new LayoutGoodsFreightBinding((RelativeLayout) rootView, ivPropertiesClose, line,
          rclGoodsDetailAttribute, tvProperties);
    }
    // getResourceName gives the readable resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
