/*
 * Binds the item_selltag layout, whose LinearLayout root is also exposed as lyALL and contains one
 * required SuperTextView, spTag1. The inflate overloads build the tree and call bind. bind casts
 * the root, looks up spTag1, and returns the binding or throws a NullPointerException naming the
 * missing id.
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

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ItemSelltagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout lyALL;

  @NonNull
  public final SuperTextView spTag1;

  private ItemSelltagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyALL,
      @NonNull SuperTextView spTag1) {
    this.rootView = rootView;
    this.lyALL = lyALL;
    this.spTag1 = spTag1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelltagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached; when attachToParent is true it is added afterwards, and
   * a null parent then fails at addView.
   */
  @NonNull
  public static ItemSelltagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selltag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelltagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root throws ClassCastException
      // even if spTag1 is present.
      LinearLayout lyALL = (LinearLayout) rootView;

      id = R.id.spTag1;
      SuperTextView spTag1 = ViewBindings.findChildViewById(rootView, id);
      if (spTag1 == null) {
        break missingId;
      }

      return new ItemSelltagBinding((LinearLayout) rootView, lyALL, spTag1);
    }
    // Only spTag1 can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
