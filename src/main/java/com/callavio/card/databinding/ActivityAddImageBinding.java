/*
 * Binds the activity_add_image layout, rooted at a LinearLayout, to four typed fields, one of
 * which wraps an included header in its own HeaderItemBinding. inflate inflates the layout and
 * hands the root to bind; bind looks up each child in order, throws at the first one absent, and
 * otherwise passes them all to the private constructor.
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

public final class ActivityAddImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a raw view: bind finds the header_item view and wraps it with HeaderItemBinding.bind, so
   * the header's widgets are reached through this nested binding.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvAuditDescription;

  /**
   * Held as a plain View; bind only checks that a view with this id exists.
   */
  @NonNull
  public final View view;

  private ActivityAddImageBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attaching is done by the branch below, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups
      // run.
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

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityAddImageBinding((LinearLayout) rootView, binding_headerItem, mRecyclerView,
          tvAuditDescription, view);
    }
    // Example: if header_item and mRecyclerView exist but tvAuditDescription does not, id still
    // holds R.id.tvAuditDescription at the break, so the exception names that id and the view
    // lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
