/*
 * Binds the listview_video_item layout, a LinearLayout root holding four required TextViews.
 * inflate builds the view tree and passes it to bind, which finds each child once and keeps it in
 * a final field. After that, callers read fields instead of searching the tree. bind never returns
 * a partly filled object; it either finds all four children or throws.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ListviewVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anchorTvTitle;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final TextView liveLbs;

  @NonNull
  public final TextView liveMembers;

  private ListviewVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anchorTvTitle, @NonNull TextView hostName, @NonNull TextView liveLbs,
      @NonNull TextView liveMembers) {
    this.rootView = rootView;
    this.anchorTvTitle = anchorTvTitle;
    this.hostName = hostName;
    this.liveLbs = liveLbs;
    this.liveMembers = liveMembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The explicit addView below does that, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listview_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewVideoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups run in a fixed order and stop at the first failure. If host_name and live_lbs were
    // both absent, id would still be R.id.host_name at the break, so only host_name would appear
    // in the exception.
    missingId: {
      id = R.id.anchor_tv_title;
      TextView anchorTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (anchorTvTitle == null) {
        break missingId;
      }

      id = R.id.host_name;
      TextView hostName = ViewBindings.findChildViewById(rootView, id);
      if (hostName == null) {
        break missingId;
      }

      id = R.id.live_lbs;
      TextView liveLbs = ViewBindings.findChildViewById(rootView, id);
      if (liveLbs == null) {
        break missingId;
      }

      id = R.id.live_members;
      TextView liveMembers = ViewBindings.findChildViewById(rootView, id);
      if (liveMembers == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ListviewVideoItemBinding((LinearLayout) rootView, anchorTvTitle, hostName,
          liveLbs, liveMembers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
