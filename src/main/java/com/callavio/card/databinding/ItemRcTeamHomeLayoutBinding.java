/*
 * Wraps one inflated item_rc_team_home_layout tree, exposing its ConstraintLayout root and six
 * required child views as final fields. Both inflate methods inflate the layout and then call bind
 * on the root. bind searches the six ids in declaration order, builds the instance only when all
 * are present, and otherwise throws a NullPointerException that names the first missing id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

/**
 * Fields map to ids by camelCasing, for example image_live_title gives imageLiveTitle, while
 * imageICon keeps its id spelling unchanged.
 */
public final class ItemRcTeamHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageICon;

  @NonNull
  public final ImageView imageLiveTitle;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvTitleLive;

  /**
   * Reachable only through bind, which guarantees that none of the six views is null.
   */
  private ItemRcTeamHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageICon, @NonNull ImageView imageLiveTitle,
      @NonNull LinearLayout llLive, @NonNull RelativeLayout rlImage,
      @NonNull TextView tvLiveStatus, @NonNull TextView tvTitleLive) {
    this.rootView = rootView;
    this.imageICon = imageICon;
    this.imageLiveTitle = imageLiveTitle;
    this.llLive = llLive;
    this.rlImage = rlImage;
    this.tvLiveStatus = tvLiveStatus;
    this.tvTitleLive = tvTitleLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcTeamHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built for the root, so the caller supplies them when
    // adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcTeamHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done below, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rc_team_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcTeamHomeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Because id is overwritten before each lookup, the id left after a break belongs to the first
    // missing view; for example, a missing ll_live stops the search before rl_image is tried.
    missingId: {
      id = R.id.imageICon;
      ImageView imageICon = ViewBindings.findChildViewById(rootView, id);
      if (imageICon == null) {
        break missingId;
      }

      id = R.id.image_live_title;
      ImageView imageLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageLiveTitle == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_title_live;
      TextView tvTitleLive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLive == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ItemRcTeamHomeLayoutBinding((ConstraintLayout) rootView, imageICon, imageLiveTitle,
          llLive, rlImage, tvLiveStatus, tvTitleLive);
    }
    // Builds the readable package:type/name form of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
