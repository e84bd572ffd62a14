/*
 * Binds the item_rc_foot_layout layout, whose only required child is the LinearLayout llADD under
 * a ConstraintLayout root. inflate creates the tree and passes it to bind. bind checks for that
 * one child and throws a NullPointerException naming its resource when it is absent.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemRcFootLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llADD;

  private ItemRcFootLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llADD) {
    this.rootView = rootView;
    this.llADD = llADD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcFootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcFootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching happens through addView, so
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rc_foot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcFootLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means ll_a_d_d was not found.
    missingId: {
      id = R.id.ll_a_d_d;
      LinearLayout llADD = ViewBindings.findChildViewById(rootView, id);
      if (llADD == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRcFootLayoutBinding((ConstraintLayout) rootView, llADD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
