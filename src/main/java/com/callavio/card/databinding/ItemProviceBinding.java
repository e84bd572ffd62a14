/*
 * Binds the item_provice layout: a LinearLayout root holding a MaxHeightRecyclerView, rvLeft.
 * inflate creates the root and passes it to bind, which finds rvLeft by id and returns the
 * binding, or throws an exception naming the missing id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.ui.weight.MaxHeightRecyclerView;

public final class ItemProviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as MaxHeightRecyclerView, so the view under rvLeft must be that class or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView rvLeft;

  private ItemProviceBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView rvLeft) {
    this.rootView = rootView;
    this.rvLeft = rvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView only when asked gives one code path for both
    // values of attachToParent.
    View root = inflater.inflate(R.layout.item_provice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any NullPointerException from bind always names rvLeft.
      id = R.id.rvLeft;
      MaxHeightRecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      return new ItemProviceBinding((LinearLayout) rootView, rvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
