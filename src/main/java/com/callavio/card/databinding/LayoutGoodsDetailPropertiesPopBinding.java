/*
 * Binds the goods-detail properties pop-up layout: a RelativeLayout root with a close icon, a
 * divider view, a RecyclerView and a text view. Either inflate overload creates the view tree and
 * then calls bind. bind finds the four children in order and builds the binding only if all of
 * them exist; otherwise it throws naming the first absent id.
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

public final class LayoutGoodsDetailPropertiesPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPropertiesClose;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rclGoodsDetailAttribute;

  /**
   * Required like the other children. A layout without tv_properties cannot be bound at all.
   */
  @NonNull
  public final TextView tvProperties;

  private LayoutGoodsDetailPropertiesPopBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutGoodsDetailPropertiesPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout params come from the inflater's defaults
    // rather than from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailPropertiesPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a true attachToParent leads to addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_goods_detail_properties_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailPropertiesPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block early means a lookup returned null. id then holds that lookup's resource
    // id, which the code after the block reports.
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
      // The result is cast to RecyclerView at this assignment, so a different widget under this id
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

      // Every child was found by now. The root must be a RelativeLayout, or this cast throws.
      return new LayoutGoodsDetailPropertiesPopBinding((RelativeLayout) rootView, ivPropertiesClose,
          line, rclGoodsDetailAttribute, tvProperties);
    }
    // The exception is raised here rather than inside the block, so all four failure paths share
    // one message-building step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
