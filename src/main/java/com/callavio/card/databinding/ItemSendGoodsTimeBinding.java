/*
 * Binds the item_send_goods_time layout: a LinearLayout root with a close image, a title text and
 * two lists. rvLeft is a plain RecyclerView and rvRight is a MaxHeightRecyclerView. inflate
 * inflates the tree detached, optionally adds it to the parent, and hands the root to bind. bind
 * looks up the four children in order and returns a binding, or throws a NullPointerException
 * naming the first missing id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.ui.weight.MaxHeightRecyclerView;

public final class ItemSendGoodsTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView rvLeft;

  /**
   * Typed as MaxHeightRecyclerView, so the layout's rv_right element must be that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView rvRight;

  @NonNull
  public final TextView tvTitleTool;

  private ItemSendGoodsTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageClose,
      @NonNull RecyclerView rvLeft, @NonNull MaxHeightRecyclerView rvRight,
      @NonNull TextView tvTitleTool) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvTitleTool = tvTitleTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendGoodsTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation only. Attaching is done by addView
   * afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemSendGoodsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_send_goods_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendGoodsTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search so a break leaves the missing one in it. Checks run
    // imageClose, rv_left, rv_right, tvTitleTool; if both lists are absent, rv_left is reported.
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // The ids use underscores (rv_left, rv_right) while the fields are rvLeft and rvRight, so
      // renaming one side alone breaks the lookup.
      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      MaxHeightRecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.tvTitleTool;
      TextView tvTitleTool = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTool == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, after all
      // four children were found.
      return new ItemSendGoodsTimeBinding((LinearLayout) rootView, imageClose, rvLeft, rvRight,
          tvTitleTool);
    }
    // Converts the failed id to its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
