/*
 * Binds the goods-ping layout: a RelativeLayout root holding a close icon, a divider, a
 * RecyclerView and a text view, each kept in a public final field. inflate turns
 * R.layout.layout_goods_ping into a view tree and passes it to bind. bind looks up the four
 * children in order, builds the binding only when all of them exist, and otherwise throws naming
 * the first absent id.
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

public final class LayoutGoodsPingBinding implements ViewBinding {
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
   * Reached only from bind, after every lookup has returned non-null, so none of these fields is
   * ever null.
   */
  private LayoutGoodsPingBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutGoodsPingBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Adding the view happens below only when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_goods_ping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsPingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block acts as one shared failure exit: any null lookup breaks out to the code
    // after it, with id still set to that lookup's resource id.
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
      // The generic lookup is cast at this assignment, so a widget of another type under this id
      // fails with ClassCastException.
      RecyclerView rclGoodsDetailAttribute = ViewBindings.findChildViewById(rootView, id);
      if (rclGoodsDetailAttribute == null) {
        break missingId;
      }

      id = R.id.tv_properties;
      TextView tvProperties = ViewBindings.findChildViewById(rootView, id);
      if (tvProperties == null) {
        break missingId;
      }

      // Every child is present. The root must be a RelativeLayout or this cast throws.
      return new LayoutGoodsPingBinding((RelativeLayout) rootView, ivPropertiesClose, line,
          rclGoodsDetailAttribute, tvProperties);
    }
    // getResourceName converts the leftover id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
