/*
 * Binds activity_vod_play: a RelativeLayout root with a controls layer, an avatar RecyclerView, a
 * background image and a nested pusher-info layout bound through LayoutLivePusherInfoBinding.
 * inflate creates the tree and defers to bind. bind checks each child in turn and throws, naming
 * the first missing id. The root itself is exposed twice, as getRoot and as audiencePlayRoot.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityVodPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout anchorRlControllLayer;

  @NonNull
  public final RecyclerView anchorRvAvatar;

  /**
   * Always the same object as rootView; it is set from the root, not looked up.
   */
  @NonNull
  public final RelativeLayout audiencePlayRoot;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LayoutLivePusherInfoBinding layoutLivePusherInfo;

  private ActivityVodPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout anchorRlControllLayer, @NonNull RecyclerView anchorRvAvatar,
      @NonNull RelativeLayout audiencePlayRoot, @NonNull ImageView background,
      @NonNull LayoutLivePusherInfoBinding layoutLivePusherInfo) {
    this.rootView = rootView;
    this.anchorRlControllLayer = anchorRlControllLayer;
    this.anchorRvAvatar = anchorRvAvatar;
    this.audiencePlayRoot = audiencePlayRoot;
    this.background = background;
    this.layoutLivePusherInfo = layoutLivePusherInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVodPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVodPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters here; addView attaches the root when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_vod_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVodPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anchor_rl_controllLayer;
      RelativeLayout anchorRlControllLayer = ViewBindings.findChildViewById(rootView, id);
      if (anchorRlControllLayer == null) {
        break missingId;
      }

      id = R.id.anchor_rv_avatar;
      RecyclerView anchorRvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (anchorRvAvatar == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is reused directly, so this field can
      // never trigger the missing-view exception.
      RelativeLayout audiencePlayRoot = (RelativeLayout) rootView;

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.layout_live_pusher_info;
      // Found first as a plain View. LayoutLivePusherInfoBinding.bind then resolves the views
      // inside it and may throw its own exception, which leaves this method uncaught.
      View layoutLivePusherInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLivePusherInfo == null) {
        break missingId;
      }
      LayoutLivePusherInfoBinding binding_layoutLivePusherInfo = LayoutLivePusherInfoBinding.bind(layoutLivePusherInfo);

      return new ActivityVodPlayBinding((RelativeLayout) rootView, anchorRlControllLayer,
          anchorRvAvatar, audiencePlayRoot, background, binding_layoutLivePusherInfo);
    }
    // Example: with anchor_rl_controllLayer and anchor_rv_avatar present but background missing,
    // id still equals R.id.background, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
