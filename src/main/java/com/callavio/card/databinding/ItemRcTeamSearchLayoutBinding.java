/*
 * Wraps one inflated item_rc_team_search_layout tree, exposing its LinearLayout root, one
 * ImageView and one TextView. Both inflate methods inflate the layout and call bind, which looks
 * up the two ids in order and throws a NullPointerException naming the first id it cannot find.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemRcTeamSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after its id, ivSellerAreaSelected, whose spelling is kept unchanged.
   */
  @NonNull
  public final ImageView ivSellerAreaSelected;

  @NonNull
  public final TextView tvTitle;

  private ItemRcTeamSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSellerAreaSelected, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSellerAreaSelected = ivSellerAreaSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcTeamSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcTeamSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching is done by hand below, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rc_team_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcTeamSearchLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivSellerAreaSelected;
      ImageView ivSellerAreaSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerAreaSelected == null) {
        break missingId;
      }

      // This id comes from com.customer.R rather than this package's R, so a missing tvTitle is
      // reported under that package's resource name.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when both views were found; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemRcTeamSearchLayoutBinding((LinearLayout) rootView, ivSellerAreaSelected,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
