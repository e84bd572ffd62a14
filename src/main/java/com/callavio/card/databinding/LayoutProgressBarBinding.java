/*
 * Binds a RelativeLayout-rooted playback bar holding four ImageViews (back, log, share, play), a
 * time TextView and a SeekBar. The inflate overloads inflate the layout and pass the root to bind.
 * bind resolves the six ids in a fixed order and constructs the binding only if all are present;
 * otherwise it throws a NullPointerException naming the first missing id. No listeners or state
 * are set here, only references.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnVodBack;

  @NonNull
  public final ImageView btnVodLog;

  @NonNull
  public final ImageView btnVodShare;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView progressTime;

  @NonNull
  public final SeekBar seekbar;

  private LayoutProgressBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnVodBack,
      @NonNull ImageView btnVodLog, @NonNull ImageView btnVodShare, @NonNull ImageView playBtn,
      @NonNull TextView progressTime, @NonNull SeekBar seekbar) {
    this.rootView = rootView;
    this.btnVodBack = btnVodBack;
    this.btnVodLog = btnVodLog;
    this.btnVodShare = btnVodShare;
    this.playBtn = playBtn;
    this.progressTime = progressTime;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the layout root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported
    int id;
    // The lookup order is btn_vod_back, btn_vod_log, btn_vod_share, play_btn, progress_time,
    // seekbar, and the first absent view ends the search.
    missingId: {
      id = R.id.btn_vod_back;
      ImageView btnVodBack = ViewBindings.findChildViewById(rootView, id);
      if (btnVodBack == null) {
        break missingId;
      }

      id = R.id.btn_vod_log;
      ImageView btnVodLog = ViewBindings.findChildViewById(rootView, id);
      if (btnVodLog == null) {
        break missingId;
      }

      id = R.id.btn_vod_share;
      ImageView btnVodShare = ViewBindings.findChildViewById(rootView, id);
      if (btnVodShare == null) {
        break missingId;
      }

      id = R.id.play_btn;
      // The generic result of findChildViewById is cast to ImageView on assignment. A view of
      // another type under play_btn therefore throws ClassCastException rather than the
      // missing-view error.
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.progress_time;
      TextView progressTime = ViewBindings.findChildViewById(rootView, id);
      if (progressTime == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // The root is cast only once all six children are found. A root that is not a RelativeLayout
      // fails with ClassCastException at that point.
      return new LayoutProgressBarBinding((RelativeLayout) rootView, btnVodBack, btnVodLog,
          btnVodShare, playBtn, progressTime, seekbar);
    }
    // Example: if the first five views are found and seekbar is missing, id is R.id.seekbar, and
    // the message names seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
