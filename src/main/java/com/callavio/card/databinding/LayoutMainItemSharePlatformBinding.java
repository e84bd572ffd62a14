/*
 * Binds the share-platform item layout, holding its image, a RelativeLayout container and a title
 * text under a LinearLayout root. inflate produces the view and passes it to bind. bind finds the
 * three children in order and returns a binding only when all of them exist; otherwise it throws
 * naming the first missing id.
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

public final class LayoutMainItemSharePlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final RelativeLayout shareRlLayout;

  @NonNull
  public final TextView shareTitle;

  /**
   * Private, so only bind constructs an instance, after all three lookups succeed.
   */
  private LayoutMainItemSharePlatformBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shareImg, @NonNull RelativeLayout shareRlLayout,
      @NonNull TextView shareTitle) {
    this.rootView = rootView;
    this.shareImg = shareImg;
    this.shareRlLayout = shareRlLayout;
    this.shareTitle = shareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainItemSharePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainItemSharePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root. addView then attaches it when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_item_share_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainItemSharePlatformBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report the last looked-up id.
    int id;
    missingId: {
      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      // A view with this id that is not a RelativeLayout fails with a ClassCastException rather
      // than the missing-view error.
      id = R.id.share_rl_layout;
      RelativeLayout shareRlLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareRlLayout == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      return new LayoutMainItemSharePlatformBinding((LinearLayout) rootView, shareImg,
          shareRlLayout, shareTitle);
    }
    // If share_img is missing, the message names it even when the other two are missing as well,
    // since the search stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
