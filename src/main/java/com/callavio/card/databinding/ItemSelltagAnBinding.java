/*
 * Binds the item_selltag_an layout: a LinearLayout root holding one required SuperTextView,
 * spTag1. bind either returns the binding or throws a NullPointerException naming the missing id.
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

public final class ItemSelltagAnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView spTag1;

  private ItemSelltagAnBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView spTag1) {
    this.rootView = rootView;
    this.spTag1 = spTag1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelltagAnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then calls addView only when attachToParent is true, which requires a
   * non-null parent; bind always receives the row root.
   */
  @NonNull
  public static ItemSelltagAnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selltag_an, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelltagAnBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the code after this block can report it; with one lookup,
    // spTag1 is the only id that can be named.
    missingId: {
      id = R.id.spTag1;
      SuperTextView spTag1 = ViewBindings.findChildViewById(rootView, id);
      if (spTag1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after
      // spTag1 was already found.
      return new ItemSelltagAnBinding((LinearLayout) rootView, spTag1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
