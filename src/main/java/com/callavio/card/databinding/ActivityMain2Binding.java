/*
 * Collects fourteen views of the activity_main2 screen into final fields: a header, a WebView with
 * a progress bar, a share button, a draggable image and several text items. inflate builds the
 * tree and passes it to bind. bind looks each view up by id in a fixed order, assigning id before
 * every lookup so that the first missing one is reported. Only the header is wrapped in its own
 * binding; every other field is the view itself.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.widget.DraggingImage;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView SetLiveBroadcast;

  @NonNull
  public final TextView enterFor;

  /**
   * Nested binding for the included header; its inner views are reached through it, not through
   * fields here.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageButton imageShare;

  @NonNull
  public final LinearLayout llView;

  /**
   * DraggingImage is a widget type from this app; bind fails with ClassCastException if the view
   * under myDraggingImage is of another class.
   */
  @NonNull
  public final DraggingImage myDraggingImage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView teamCardLookHistory;

  @NonNull
  public final TextView teamCardReport;

  @NonNull
  public final TextView teamDeliverGoods;

  @NonNull
  public final TextView teamLookLive;

  @NonNull
  public final TextView tvSturt;

  /**
   * A LinearLayout found by the resource id view, distinct from the root and from llView.
   */
  @NonNull
  public final LinearLayout view;

  @NonNull
  public final WebView webViews;

  /**
   * Private so that instances only come from bind, which guarantees every argument was found;
   * callers go through inflate or bind.
   */
  private ActivityMain2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView SetLiveBroadcast, @NonNull TextView enterFor,
      @NonNull HeaderItemBinding headerItem, @NonNull ImageButton imageShare,
      @NonNull LinearLayout llView, @NonNull DraggingImage myDraggingImage,
      @NonNull ProgressBar progress, @NonNull TextView teamCardLookHistory,
      @NonNull TextView teamCardReport, @NonNull TextView teamDeliverGoods,
      @NonNull TextView teamLookLive, @NonNull TextView tvSturt, @NonNull LinearLayout view,
      @NonNull WebView webViews) {
    this.rootView = rootView;
    this.SetLiveBroadcast = SetLiveBroadcast;
    this.enterFor = enterFor;
    this.headerItem = headerItem;
    this.imageShare = imageShare;
    this.llView = llView;
    this.myDraggingImage = myDraggingImage;
    this.progress = progress;
    this.teamCardLookHistory = teamCardLookHistory;
    this.teamCardReport = teamCardReport;
    this.teamDeliverGoods = teamDeliverGoods;
    this.teamLookLive = teamLookLive;
    this.tvSturt = tvSturt;
    this.view = view;
    this.webViews = webViews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation, so bind sees the same root whether or not it is added to
    // parent.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order fixes which id the exception names when several views are missing:
      // SetLiveBroadcast is checked first and webViews last.
      id = R.id.SetLiveBroadcast;
      // findChildViewById is generic, so this TextView assignment inserts a cast; a view of
      // another type under this id throws ClassCastException rather than the missing-view error.
      TextView SetLiveBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (SetLiveBroadcast == null) {
        break missingId;
      }

      id = R.id.enter_for;
      TextView enterFor = ViewBindings.findChildViewById(rootView, id);
      if (enterFor == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header is bound as soon as it is found; if a later view turns out missing, this nested
      // binding is discarded when the exception is thrown.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.imageShare;
      ImageButton imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.myDraggingImage;
      DraggingImage myDraggingImage = ViewBindings.findChildViewById(rootView, id);
      if (myDraggingImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.team_card_look_history;
      TextView teamCardLookHistory = ViewBindings.findChildViewById(rootView, id);
      if (teamCardLookHistory == null) {
        break missingId;
      }

      id = R.id.team_card_report;
      TextView teamCardReport = ViewBindings.findChildViewById(rootView, id);
      if (teamCardReport == null) {
        break missingId;
      }

      id = R.id.team_deliver_goods;
      TextView teamDeliverGoods = ViewBindings.findChildViewById(rootView, id);
      if (teamDeliverGoods == null) {
        break missingId;
      }

      id = R.id.team_look_live;
      TextView teamLookLive = ViewBindings.findChildViewById(rootView, id);
      if (teamLookLive == null) {
        break missingId;
      }

      id = R.id.tv_sturt;
      TextView tvSturt = ViewBindings.findChildViewById(rootView, id);
      if (tvSturt == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.webViews;
      WebView webViews = ViewBindings.findChildViewById(rootView, id);
      if (webViews == null) {
        break missingId;
      }

      // The root cast assumes activity_main2 has a RelativeLayout at its top, matching getRoot's
      // return type.
      return new ActivityMain2Binding((RelativeLayout) rootView, SetLiveBroadcast, enterFor,
          binding_headerItem, imageShare, llView, myDraggingImage, progress, teamCardLookHistory,
          teamCardReport, teamDeliverGoods, teamLookLive, tvSturt, view, webViews);
    }
    // For example, if every view up to tv_sturt was found but view was not, id holds R.id.view and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
