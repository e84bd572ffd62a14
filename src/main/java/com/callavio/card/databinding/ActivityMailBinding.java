/*
 * Wraps the mail screen layout, whose only required child is the included header, in a binding
 * with typed access. inflate creates the tree from activity_mail and always ends in bind, so both
 * routes apply the same check and fail the same way when header_item is absent.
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

import com.callavio.card.R;

public final class ActivityMailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderItemBinding headerItem;

  private ActivityMailBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderItemBinding headerItem) {
    this.rootView = rootView;
    this.headerItem = headerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; it is added manually below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header's own views are resolved through HeaderItemBinding, so this binding exposes the
      // header only as a nested binding.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      // The cast assumes the layout root is a LinearLayout, matching getRoot's return type.
      return new ActivityMailBinding((LinearLayout) rootView, binding_headerItem);
    }
    // Only reachable through the break, so id is header_item here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
