/*
 * Binds the activity_filter_list layout, a LinearLayout root holding a ListView and an included
 * header, into typed fields. inflate builds the tree and passes it to bind. bind resolves both
 * children, wraps the header in a HeaderItemBinding, and only then constructs the binding. A
 * missing ID ends in a NullPointerException that names it.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityFilterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView filterListview;

  /**
   * A nested binding, so the header's children are reached through it rather than through separate
   * lookups.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  private ActivityFilterListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView filterListview, @NonNull HeaderItemBinding headerItem) {
    this.rootView = rootView;
    this.filterListview = filterListview;
    this.headerItem = headerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; when attachToParent is true, a non-null parent is
    // required for the addView call.
    View root = inflater.inflate(R.layout.activity_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.filter_listview;
      ListView filterListview = ViewBindings.findChildViewById(rootView, id);
      if (filterListview == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header's own children are resolved at this point; if one is missing,
      // HeaderItemBinding.bind throws before this binding exists.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      return new ActivityFilterListBinding((LinearLayout) rootView, filterListview,
          binding_headerItem);
    }
    // id still holds the ID whose lookup returned null: filter_listview if the list was absent,
    // otherwise header_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
