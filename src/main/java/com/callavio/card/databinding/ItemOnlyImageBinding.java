/*
 * Binds the item_only_image layout, a FrameLayout holding one required ImageView, superIv. The
 * inflate overloads inflate the layout and pass its root to bind, which finds superIv by id and
 * either wraps both views or throws an exception naming the missing id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemOnlyImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView superIv;

  private ItemOnlyImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView superIv) {
    this.rootView = rootView;
    this.superIv = superIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only supplies layout params; the root is attached through
    // addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_only_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlyImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.superIv;
      ImageView superIv = ViewBindings.findChildViewById(rootView, id);
      if (superIv == null) {
        break missingId;
      }

      return new ItemOnlyImageBinding((FrameLayout) rootView, superIv);
    }
    // Reached only when superIv is absent, so the message always names superIv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
