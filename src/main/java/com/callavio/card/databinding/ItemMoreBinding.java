/*
 * Binds the item_more layout, whose root FrameLayout serves both as getRoot and as the swipeLayout
 * field, along with one TextView found beneath it. inflate creates the tree and passes it to bind,
 * and bind can also be called directly on an existing tree.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

/**
 * A view binding for the layout {@code item_more.xml}.
 */
public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout swipeLayout;

  @NonNull
  public final TextView tvTitle;

  private ItemMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout swipeLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attaching is done by addView below.
    // Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // swipeLayout is the root itself rather than a child lookup, so it can never be reported
      // missing. A root that is not a FrameLayout fails here with ClassCastException before
      // tvTitle is searched.
      FrameLayout swipeLayout = (FrameLayout) rootView;

      id = com.customer.R.id.tvTitle;
      // The tvTitle id comes from com.customer.R rather than this package's R.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMoreBinding((FrameLayout) rootView, swipeLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
