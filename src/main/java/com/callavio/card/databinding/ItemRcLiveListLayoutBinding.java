/*
 * Binds the item_rc_live_list_layout layout, whose LinearLayout root holds three ImageViews, two
 * LinearLayouts, a RelativeLayout and four TextViews. inflate creates the view tree from the
 * layout and passes it to bind. bind finds each of the ten children by id in declaration order and
 * builds the binding only when all are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing view. getRoot returns the same LinearLayout that
 * bind received, so the binding and the item share one tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemRcLiveListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageICon;

  @NonNull
  public final ImageView imageLiveTitle;

  @NonNull
  public final ImageView imageLog;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvLiveSource;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvStartBeginTime;

  private ItemRcLiveListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageICon,
      @NonNull ImageView imageLiveTitle, @NonNull ImageView imageLog, @NonNull LinearLayout ll,
      @NonNull LinearLayout llLive, @NonNull RelativeLayout rlImage, @NonNull TextView tvLiveSource,
      @NonNull TextView tvLiveStatus, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvStartBeginTime) {
    this.rootView = rootView;
    this.imageICon = imageICon;
    this.imageLiveTitle = imageLiveTitle;
    this.imageLog = imageLog;
    this.ll = ll;
    this.llLive = llLive;
    this.rlImage = rlImage;
    this.tvLiveSource = tvLiveSource;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveTitle = tvLiveTitle;
    this.tvStartBeginTime = tvStartBeginTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root receives layout params; attaching is done by addView below,
    // so attachToParent must be false when parent is null.
    View root = inflater.inflate(R.layout.item_rc_live_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcLiveListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so the id left after a break is the missing
    // view's. For example, if image_i_con and image_live_title exist but image_log does not, the
    // message names image_log and the seven later ids are never looked up.
    missingId: {
      id = R.id.image_i_con;
      ImageView imageICon = ViewBindings.findChildViewById(rootView, id);
      if (imageICon == null) {
        break missingId;
      }

      id = R.id.image_live_title;
      ImageView imageLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageLiveTitle == null) {
        break missingId;
      }

      id = R.id.image_log;
      ImageView imageLog = ViewBindings.findChildViewById(rootView, id);
      if (imageLog == null) {
        break missingId;
      }

      // findChildViewById matches by id only; if the view with this id is not a LinearLayout, the
      // assignment throws ClassCastException instead of breaking out.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      id = R.id.tv_live_source;
      TextView tvLiveSource = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveSource == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_begin_time;
      TextView tvStartBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBeginTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all ten
      // children were found.
      return new ItemRcLiveListLayoutBinding((LinearLayout) rootView, imageICon, imageLiveTitle,
          imageLog, ll, llLive, rlImage, tvLiveSource, tvLiveStatus, tvLiveTitle, tvStartBeginTime);
    }
    // Reached only through a break; the id left there is turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
