/*
 * Ties the activity_new_filter_list layout to five typed views under a LinearLayout root: two
 * TextViews, a SuperTextView, an ImageView and an ImageButton. inflate builds the tree and passes
 * its root to bind. bind looks the views up in a fixed order and either returns a binding whose
 * fields are all non-null or throws NullPointerException naming the first missing ID.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ActivityNewFilterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enName;

  @NonNull
  public final SuperTextView iv;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final ImageButton searchImageBack;

  @NonNull
  public final TextView tvChName;

  /**
   * Private, so bind is the only producer and the non-null guarantee on every field holds.
   */
  private ActivityNewFilterListBinding(@NonNull LinearLayout rootView, @NonNull TextView enName,
      @NonNull SuperTextView iv, @NonNull ImageView ivTeam, @NonNull ImageButton searchImageBack,
      @NonNull TextView tvChName) {
    this.rootView = rootView;
    this.enName = enName;
    this.iv = iv;
    this.ivTeam = ivTeam;
    this.searchImageBack = searchImageBack;
    this.tvChName = tvChName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so bind receives the layout root and not parent; when
    // attachToParent is true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_new_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFilterListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.enName;
      TextView enName = ViewBindings.findChildViewById(rootView, id);
      if (enName == null) {
        break missingId;
      }

      id = R.id.iv;
      SuperTextView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.search_image_back;
      ImageButton searchImageBack = ViewBindings.findChildViewById(rootView, id);
      if (searchImageBack == null) {
        break missingId;
      }

      // Example: if tv_ch_name alone is absent, the four earlier lookups succeed, id is left as
      // R.id.tv_ch_name, and the exception message ends with id/tv_ch_name.
      id = R.id.tv_ch_name;
      TextView tvChName = ViewBindings.findChildViewById(rootView, id);
      if (tvChName == null) {
        break missingId;
      }

      return new ActivityNewFilterListBinding((LinearLayout) rootView, enName, iv, ivTeam,
          searchImageBack, tvChName);
    }
    // Resolves the failed lookup's ID to its resource name for the message; an ID unknown to these
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
