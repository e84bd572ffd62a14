/*
 * Wraps the bargain_imgnew layout, whose root is a single ImageView with no children to look up,
 * so bind only checks for null and casts.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callavio.card.R;

public final class BargainImgnewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private BargainImgnewBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BargainImgnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BargainImgnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent must be non-null whenever attachToParent is true, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.bargain_imgnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BargainImgnewBinding bind(@NonNull View rootView) {
    // A null view is rejected with the message rootView before the cast; a root that is not an
    // ImageView fails the cast instead, with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BargainImgnewBinding((ImageView) rootView);
  }
}
