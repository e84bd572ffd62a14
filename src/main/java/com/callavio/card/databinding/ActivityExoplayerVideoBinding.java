/*
 * Gives typed access to the back control and the ExoPlayer PlayerView in the
 * activity_exoplayer_video layout, whose root is a ConstraintLayout. inflate creates the layout
 * and calls bind, which finds both views and builds the object only if both are present. Otherwise
 * it throws a NullPointerException naming the missing id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.callavio.card.R;

public final class ActivityExoplayerVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final PlayerView playerView;

  private ActivityExoplayerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBack, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExoplayerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExoplayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the ConstraintLayout root that bind
    // casts.
    View root = inflater.inflate(R.layout.activity_exoplayer_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExoplayerVideoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Both lookups succeeded here; a root that is not a ConstraintLayout fails at this cast with
      // ClassCastException.
      return new ActivityExoplayerVideoBinding((ConstraintLayout) rootView, llBack, playerView);
    }
    // Only the first missing id, ll_back before playerView, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
