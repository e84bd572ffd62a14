/*
 * Binds the myadapter layout, whose root is a CardView holding one required ImageView, to typed
 * fields. inflate builds the view tree and hands its root to bind, or a caller can pass an already
 * inflated root to bind directly. bind checks the child id and throws if it is absent, so a
 * returned binding always has every field set.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class MyadapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because the layout root itself is the card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivMy;

  private MyadapterBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivMy) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivMy = ivMy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent while still returning
    // the root itself; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.myadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyadapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException if the given root is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_my;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      return new MyadapterBinding((CardView) rootView, cardView, ivMy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
