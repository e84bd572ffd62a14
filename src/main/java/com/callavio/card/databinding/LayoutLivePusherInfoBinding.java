/*
 * Wraps an inflated live-pusher info layout and exposes its head icon, record ball, broadcasting
 * time and member count views as typed fields. Callers can inflate the layout through either
 * inflate method, which hands the new view to bind, or pass an existing view straight to bind.
 * bind resolves every child by id before creating the object, so a binding exists only when all
 * four views were found.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class LayoutLivePusherInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view to RelativeLayout, so a root of another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView anchorIvHeadIcon;

  @NonNull
  public final ImageView anchorIvRecordBall;

  @NonNull
  public final TextView anchorTvBroadcastingTime;

  @NonNull
  public final TextView anchorTvMemberCounts;

  /**
   * Private, so bind is the only path to an instance and every field here has already passed its
   * null check.
   */
  private LayoutLivePusherInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView anchorIvHeadIcon, @NonNull ImageView anchorIvRecordBall,
      @NonNull TextView anchorTvBroadcastingTime, @NonNull TextView anchorTvMemberCounts) {
    this.rootView = rootView;
    this.anchorIvHeadIcon = anchorIvHeadIcon;
    this.anchorIvRecordBall = anchorIvRecordBall;
    this.anchorTvBroadcastingTime = anchorTvBroadcastingTime;
    this.anchorTvMemberCounts = anchorTvMemberCounts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePusherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePusherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach false even when asked to attach, so it returns this
    // layout's own root rather than the parent. The parent is passed only so the root gets layout
    // params from it.
    View root = inflater.inflate(R.layout.layout_live_pusher_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePusherInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report the last looked-up id.
    int id;
    missingId: {
      id = R.id.anchor_iv_head_icon;
      ImageView anchorIvHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (anchorIvHeadIcon == null) {
        break missingId;
      }

      id = R.id.anchor_iv_record_ball;
      ImageView anchorIvRecordBall = ViewBindings.findChildViewById(rootView, id);
      if (anchorIvRecordBall == null) {
        break missingId;
      }

      id = R.id.anchor_tv_broadcasting_time;
      TextView anchorTvBroadcastingTime = ViewBindings.findChildViewById(rootView, id);
      if (anchorTvBroadcastingTime == null) {
        break missingId;
      }

      id = R.id.anchor_tv_member_counts;
      TextView anchorTvMemberCounts = ViewBindings.findChildViewById(rootView, id);
      if (anchorTvMemberCounts == null) {
        break missingId;
      }

      return new LayoutLivePusherInfoBinding((RelativeLayout) rootView, anchorIvHeadIcon,
          anchorIvRecordBall, anchorTvBroadcastingTime, anchorTvMemberCounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
