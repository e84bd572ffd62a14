/*
 * Gathers the views of the activity_audience layout into one object: bind finds each required
 * descendant by id in a fixed order, and the private constructor stores them in final public
 * fields. Both inflate methods end in bind. Two fields are not plain child views: audiencePlayRoot
 * is the root itself, and layoutLivePusherInfo is a nested LayoutLivePusherInfoBinding built from
 * an included view. A single missing id aborts the whole bind with a NullPointerException naming
 * that id, so callers never receive a partly filled binding.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityAudienceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same RelativeLayout object as audiencePlayRoot, because bind
   * casts the same rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout anchorRlControllLayer;

  @NonNull
  public final RecyclerView anchorRvAvatar;

  @NonNull
  public final ImageView audienceBackground;

  @NonNull
  public final Button audienceBtnLinkmic;

  @NonNull
  public final Button audienceBtnSwitchCam;

  /**
   * Set from a cast of the root, not from a child lookup, so it always refers to the same instance
   * as getRoot().
   */
  @NonNull
  public final RelativeLayout audiencePlayRoot;

  @NonNull
  public final Button btnBack;

  /**
   * Each numbered field here, and in the frameLayout, loadingBackground and loadingImageview
   * groups, is a separate id that is checked on its own. The binding keeps no array of them, so
   * code that treats them as parallel slots must pick each one by name.
   */
  @NonNull
  public final Button btnKickOut1;

  @NonNull
  public final Button btnKickOut2;

  @NonNull
  public final Button btnKickOut3;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnLog;

  @NonNull
  public final ImageView btnMessageInput;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView closeRecord;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final ListView imMsgListview;

  /**
   * Holds a nested binding rather than a view. bind wraps the included layout_live_pusher_info
   * view with LayoutLivePusherInfoBinding.bind.
   */
  @NonNull
  public final LayoutLivePusherInfoBinding layoutLivePusherInfo;

  @NonNull
  public final FrameLayout loadingBackground1;

  @NonNull
  public final FrameLayout loadingBackground2;

  @NonNull
  public final FrameLayout loadingBackground3;

  @NonNull
  public final ImageView loadingImageview1;

  @NonNull
  public final ImageView loadingImageview2;

  @NonNull
  public final ImageView loadingImageview3;

  @NonNull
  public final ImageView record;

  @NonNull
  public final ImageView retryRecord;

  @NonNull
  public final RelativeLayout toolBar;

  /**
   * Called only from bind. Many parameters share a type (Button, ImageView, FrameLayout), so two
   * swapped arguments in the call in bind would still compile but would wire the wrong views to
   * fields. Keep the argument order in bind and here in step.
   */
  private ActivityAudienceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout anchorRlControllLayer, @NonNull RecyclerView anchorRvAvatar,
      @NonNull ImageView audienceBackground, @NonNull Button audienceBtnLinkmic,
      @NonNull Button audienceBtnSwitchCam, @NonNull RelativeLayout audiencePlayRoot,
      @NonNull Button btnBack, @NonNull Button btnKickOut1, @NonNull Button btnKickOut2,
      @NonNull Button btnKickOut3, @NonNull ImageView btnLike, @NonNull ImageView btnLog,
      @NonNull ImageView btnMessageInput, @NonNull ImageView btnShare,
      @NonNull ImageView closeRecord, @NonNull FrameLayout frameLayout1,
      @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3,
      @NonNull ListView imMsgListview, @NonNull LayoutLivePusherInfoBinding layoutLivePusherInfo,
      @NonNull FrameLayout loadingBackground1, @NonNull FrameLayout loadingBackground2,
      @NonNull FrameLayout loadingBackground3, @NonNull ImageView loadingImageview1,
      @NonNull ImageView loadingImageview2, @NonNull ImageView loadingImageview3,
      @NonNull ImageView record, @NonNull ImageView retryRecord, @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.anchorRlControllLayer = anchorRlControllLayer;
    this.anchorRvAvatar = anchorRvAvatar;
    this.audienceBackground = audienceBackground;
    this.audienceBtnLinkmic = audienceBtnLinkmic;
    this.audienceBtnSwitchCam = audienceBtnSwitchCam;
    this.audiencePlayRoot = audiencePlayRoot;
    this.btnBack = btnBack;
    this.btnKickOut1 = btnKickOut1;
    this.btnKickOut2 = btnKickOut2;
    this.btnKickOut3 = btnKickOut3;
    this.btnLike = btnLike;
    this.btnLog = btnLog;
    this.btnMessageInput = btnMessageInput;
    this.btnShare = btnShare;
    this.closeRecord = closeRecord;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.imMsgListview = imMsgListview;
    this.layoutLivePusherInfo = layoutLivePusherInfo;
    this.loadingBackground1 = loadingBackground1;
    this.loadingBackground2 = loadingBackground2;
    this.loadingBackground3 = loadingBackground3;
    this.loadingImageview1 = loadingImageview1;
    this.loadingImageview2 = loadingImageview2;
    this.loadingImageview3 = loadingImageview3;
    this.record = record;
    this.retryRecord = retryRecord;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and has no layout params from a
   * container. The caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand, so parent only supplies layout
   * params. bind receives the inflated root, never the parent. attachToParent true with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a RelativeLayout root with twenty-eight required descendant ids. id is reassigned
   * before each search, so it names the view that was not found when the block is left.
   */
  @NonNull
  public static ActivityAudienceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    // A failed lookup breaks to the shared error code after this block. Success returns from
    // inside the block, so code after it runs only on failure.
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

      id = R.id.audience_background;
      ImageView audienceBackground = ViewBindings.findChildViewById(rootView, id);
      if (audienceBackground == null) {
        break missingId;
      }

      id = R.id.audience_btn_linkmic;
      Button audienceBtnLinkmic = ViewBindings.findChildViewById(rootView, id);
      if (audienceBtnLinkmic == null) {
        break missingId;
      }

      id = R.id.audience_btn_switch_cam;
      Button audienceBtnSwitchCam = ViewBindings.findChildViewById(rootView, id);
      if (audienceBtnSwitchCam == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only below rootView, so the root itself
      // is taken by a cast. If the first five lookups succeed and the root is not a
      // RelativeLayout, bind fails here with ClassCastException rather than with the missing-view
      // message.
      RelativeLayout audiencePlayRoot = (RelativeLayout) rootView;

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_kick_out1;
      Button btnKickOut1 = ViewBindings.findChildViewById(rootView, id);
      if (btnKickOut1 == null) {
        break missingId;
      }

      id = R.id.btn_kick_out2;
      Button btnKickOut2 = ViewBindings.findChildViewById(rootView, id);
      if (btnKickOut2 == null) {
        break missingId;
      }

      id = R.id.btn_kick_out3;
      Button btnKickOut3 = ViewBindings.findChildViewById(rootView, id);
      if (btnKickOut3 == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_log;
      ImageView btnLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.btn_message_input;
      ImageView btnMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageInput == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.close_record;
      ImageView closeRecord = ViewBindings.findChildViewById(rootView, id);
      if (closeRecord == null) {
        break missingId;
      }

      id = R.id.frameLayout1;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.im_msg_listview;
      ListView imMsgListview = ViewBindings.findChildViewById(rootView, id);
      if (imMsgListview == null) {
        break missingId;
      }

      // Only the include's root is checked here. Its inner views are resolved by the nested bind
      // on the next statement.
      id = R.id.layout_live_pusher_info;
      View layoutLivePusherInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLivePusherInfo == null) {
        break missingId;
      }
      LayoutLivePusherInfoBinding binding_layoutLivePusherInfo = LayoutLivePusherInfoBinding.bind(layoutLivePusherInfo);

      id = R.id.loading_background1;
      FrameLayout loadingBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground1 == null) {
        break missingId;
      }

      id = R.id.loading_background2;
      FrameLayout loadingBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground2 == null) {
        break missingId;
      }

      id = R.id.loading_background3;
      FrameLayout loadingBackground3 = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground3 == null) {
        break missingId;
      }

      id = R.id.loading_imageview1;
      ImageView loadingImageview1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageview1 == null) {
        break missingId;
      }

      id = R.id.loading_imageview2;
      ImageView loadingImageview2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageview2 == null) {
        break missingId;
      }

      id = R.id.loading_imageview3;
      ImageView loadingImageview3 = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageview3 == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.retry_record;
      ImageView retryRecord = ViewBindings.findChildViewById(rootView, id);
      if (retryRecord == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Casts the same root a second time, so rootView and audiencePlayRoot end up as one object.
      return new ActivityAudienceBinding((RelativeLayout) rootView, anchorRlControllLayer,
          anchorRvAvatar, audienceBackground, audienceBtnLinkmic, audienceBtnSwitchCam,
          audiencePlayRoot, btnBack, btnKickOut1, btnKickOut2, btnKickOut3, btnLike, btnLog,
          btnMessageInput, btnShare, closeRecord, frameLayout1, frameLayout2, frameLayout3,
          imMsgListview, binding_layoutLivePusherInfo, loadingBackground1, loadingBackground2,
          loadingBackground3, loadingImageview1, loadingImageview2, loadingImageview3, record,
          retryRecord, toolBar);
    }
    // Example: if only tool_bar is missing, the twenty-seven earlier lookups pass, id still holds
    // R.id.tool_bar, and the message ends with its resource name. If btn_like and tool_bar are
    // both missing, only btn_like is reported, because the block exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
