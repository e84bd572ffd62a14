/*
 * Gives typed access to the activity_mail_two layout, which holds a header plus a FrameLayout
 * container. bind checks the container first and then the header, so when both are missing the
 * exception names fl_container. inflate always routes through bind, so an inflated binding has
 * both fields non-null.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityMailTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id beneath the root and stored as a plain FrameLayout with no nested binding, so
   * anything placed into it is managed outside this class.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final HeaderItemBinding headerItem;

  private ActivityMailTwoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull HeaderItemBinding headerItem) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.headerItem = headerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterward keeps one path through bind for both
    // attached and detached cases.
    View root = inflater.inflate(R.layout.activity_mail_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_container;
      // The generic lookup casts the found view to FrameLayout; a view of another type under this
      // id throws ClassCastException instead of being reported missing.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      return new ActivityMailTwoBinding((LinearLayout) rootView, flContainer, binding_headerItem);
    }
    // id holds the value set just before the failed lookup, so the message names exactly the
    // resource that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
