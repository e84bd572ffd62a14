/*
 * Binds the item_pay layout, whose FrameLayout root holds a title TextView. bind casts the root
 * once to FrameLayout for flPay, then looks up textTitle. Both inflate overloads end in bind, and
 * the binding they return has flPay and getRoot pointing at the same view.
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

public final class ItemPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPay;

  @NonNull
  public final TextView textTitle;

  private ItemPayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPay,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.flPay = flPay;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBinding bind(@NonNull View rootView) {
    // flPay is the root itself, cast before the lookup block, so a root that is not a FrameLayout
    // fails here before textTitle is searched.
    FrameLayout flPay = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemPayBinding((FrameLayout) rootView, flPay, textTitle);
    }
    // Reached only when textTitle is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
