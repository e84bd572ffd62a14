/*
 * Binds the activity_add_key_image layout, rooted at a LinearLayout, to the same four fields as
 * ActivityAddImageBinding: a nested HeaderItemBinding, a RecyclerView, a TextView and a plain
 * View. The inflate overloads always finish in bind, which looks the views up in order, throws at
 * the first absent id, and otherwise builds the instance through the private constructor.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityAddKeyImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view found under header_item with HeaderItemBinding.bind, so the header's widgets
   * are reached through this nested binding rather than as fields here.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvAuditDescription;

  /**
   * Only its presence is checked by bind; it is kept as a plain View.
   */
  @NonNull
  public final View view;

  private ActivityAddKeyImageBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvAuditDescription, @NonNull View view) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.mRecyclerView = mRecyclerView;
    this.tvAuditDescription = tvAuditDescription;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddKeyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddKeyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is left to the branch below so
    // bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_add_key_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddKeyImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header binding is created immediately after its view is found, before mRecyclerView
      // and the other lookups run.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAuditDescription;
      TextView tvAuditDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditDescription == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; otherwise a ClassCastException is
      // thrown.
      return new ActivityAddKeyImageBinding((LinearLayout) rootView, binding_headerItem, mRecyclerView,
          tvAuditDescription, view);
    }
    // Example: if everything but the view with id R.id.view is present, id still holds R.id.view
    // after the break and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
