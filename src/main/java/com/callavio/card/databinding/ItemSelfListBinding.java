/*
 * Gives typed access to the views of the item_self_list row, whose LinearLayout root also serves
 * as relativeOwnInfo. The inflate overloads build the tree and delegate to bind. bind checks the
 * four required children in order, casts the root, and either returns a fully populated instance
 * or throws a NullPointerException naming the first missing id. Instances hold only view
 * references and no other state.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemSelfListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Refers to the root LinearLayout itself, the same object getRoot returns, not to a nested
   * child.
   */
  @NonNull
  public final LinearLayout relativeOwnInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private ItemSelfListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAll,
      @NonNull ImageView ivCheck, @NonNull LinearLayout relativeOwnInfo, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAll = flAll;
    this.ivCheck = ivCheck;
    this.relativeOwnInfo = relativeOwnInfo;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by an explicit addView after inflation, so bind runs on the row root
   * in both cases. A null parent with attachToParent true fails at that addView call.
   */
  @NonNull
  public static ItemSelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_self_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup so the failure path after the block can report which
    // view was absent. flAll is checked first and tvTitle last.
    missingId: {
      id = R.id.flAll;
      FrameLayout flAll = ViewBindings.findChildViewById(rootView, id);
      if (flAll == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // No lookup is needed: the root is the view behind this field, and a root of another type
      // throws ClassCastException.
      LinearLayout relativeOwnInfo = (LinearLayout) rootView;

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Unlike the other ids here, this one comes from com.customer.R; the layout's tvTitle must
      // carry that id.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSelfListBinding((LinearLayout) rootView, flAll, ivCheck, relativeOwnInfo,
          tvInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
