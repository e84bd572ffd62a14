/*
 * Inflates item_index and keeps typed references to its LinearLayout root, which is exposed both
 * through getRoot and as llIndex, and to the tv_index TextView. Both inflate overloads lead to
 * bind, which looks up tv_index and builds the instance through the private constructor.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIndex;

  @NonNull
  public final TextView tvIndex;

  private ItemIndexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llIndex,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.llIndex = llIndex;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    int id;
    missingId: {
      // llIndex needs no lookup because it is the root itself, so llIndex and getRoot() return the
      // same object and changes made through one show in the other. A root that is not a
      // LinearLayout fails here with ClassCastException before any id is searched.
      LinearLayout llIndex = (LinearLayout) rootView;

      id = R.id.tv_index;
      // This is the only lookup, so whenever bind fails the message names tv_index.
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      return new ItemIndexBinding((LinearLayout) rootView, llIndex, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
