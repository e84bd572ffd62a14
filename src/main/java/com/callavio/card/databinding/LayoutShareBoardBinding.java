/*
 * Binds the share panel layout: a RelativeLayout root with a blank View, a cancel TextView, a
 * LinearLayout board and a MyGridView listing share platforms. inflate always inflates detached,
 * optionally adds the root to the parent, then calls bind. bind finds the four children by ID and
 * throws on the first one missing, naming it.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.view.MyGridView;

/**
 * 分享面板
 * <p>
 * LayoutShareBoardBinding
 **/
public final class LayoutShareBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * popBlank is kept as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View popBlank;

  @NonNull
  public final TextView popCancel;

  @NonNull
  public final LinearLayout popShareBoard;

  @NonNull
  public final MyGridView sharePlatformGridview;

  private LayoutShareBoardBinding(@NonNull RelativeLayout rootView, @NonNull View popBlank,
      @NonNull TextView popCancel, @NonNull LinearLayout popShareBoard,
      @NonNull MyGridView sharePlatformGridview) {
    this.rootView = rootView;
    this.popBlank = popBlank;
    this.popCancel = popCancel;
    this.popShareBoard = popShareBoard;
    this.sharePlatformGridview = sharePlatformGridview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then attached by addView only on request. A null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_share_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order pop_blank, pop_cancel, pop_share_board, share_platform_gridview.
      // Only the first missing one is reported.
      id = R.id.pop_blank;
      View popBlank = ViewBindings.findChildViewById(rootView, id);
      if (popBlank == null) {
        break missingId;
      }

      id = R.id.pop_cancel;
      TextView popCancel = ViewBindings.findChildViewById(rootView, id);
      if (popCancel == null) {
        break missingId;
      }

      id = R.id.pop_share_board;
      LinearLayout popShareBoard = ViewBindings.findChildViewById(rootView, id);
      if (popShareBoard == null) {
        break missingId;
      }

      id = R.id.share_platform_gridview;
      // The result is assigned to MyGridView through the generic return type. A view with this ID
      // but of another class fails here with ClassCastException, not with the missing-view
      // message.
      MyGridView sharePlatformGridview = ViewBindings.findChildViewById(rootView, id);
      if (sharePlatformGridview == null) {
        break missingId;
      }

      return new LayoutShareBoardBinding((RelativeLayout) rootView, popBlank, popCancel,
          popShareBoard, sharePlatformGridview);
    }
    // The message ends with the failing ID's resource name, for example one ending in
    // "id/pop_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
