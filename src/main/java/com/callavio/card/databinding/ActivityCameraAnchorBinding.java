/*
 * Wraps the views of the camera anchor activity layout in one object with a typed, non-null field
 * per view, so callers reach them without repeated lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind searches the root for each required id in a fixed order and wraps the
 * included pusher-info layout in its own binding. Only after all of that does bind call the
 * private constructor. If any id is absent, no binding is built and a NullPointerException names
 * the first missing id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.tencent.liteav.audiosettingkit.AudioEffectPanel;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;

public final class ActivityCameraAnchorBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the same object is also exposed as rlRoot,
   * because bind casts the root itself for that field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioEffectPanel anchorAudioControl;

  @NonNull
  public final Button anchorBtnFlash;

  @NonNull
  public final RelativeLayout anchorRlControllLayer;

  @NonNull
  public final RecyclerView anchorRvAvatar;

  @NonNull
  public final Button beautyBtn;

  @NonNull
  public final BeautyPanel beautyPanel;

  @NonNull
  public final SeekBar beautySeekbar;

  @NonNull
  public final Button btnAudioCtrl;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnKickOut1;

  @NonNull
  public final Button btnKickOut2;

  @NonNull
  public final Button btnKickOut3;

  @NonNull
  public final Button btnMessageInput;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final ListView imMsgListview;

  @NonNull
  public final LinearLayout layoutFaceBeauty;

  /**
   * Holds a nested binding for the included pusher-info layout rather than a plain View, so the
   * included layout's children are reached through that binding's own fields.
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

  /**
   * Not looked up by id: bind assigns the root view itself here, so rlRoot and getRoot() always
   * return the same object.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final Button switchCam;

  @NonNull
  public final LinearLayout toolBar;

  /**
   * Private, so bind is the only path that creates an instance, and bind reaches this call only
   * after every lookup succeeded; that is what keeps every field non-null.
   */
  private ActivityCameraAnchorBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioEffectPanel anchorAudioControl, @NonNull Button anchorBtnFlash,
      @NonNull RelativeLayout anchorRlControllLayer, @NonNull RecyclerView anchorRvAvatar,
      @NonNull Button beautyBtn, @NonNull BeautyPanel beautyPanel, @NonNull SeekBar beautySeekbar,
      @NonNull Button btnAudioCtrl, @NonNull Button btnClose, @NonNull Button btnKickOut1,
      @NonNull Button btnKickOut2, @NonNull Button btnKickOut3, @NonNull Button btnMessageInput,
      @NonNull FrameLayout frameLayout1, @NonNull FrameLayout frameLayout2,
      @NonNull FrameLayout frameLayout3, @NonNull ListView imMsgListview,
      @NonNull LinearLayout layoutFaceBeauty, @NonNull LayoutLivePusherInfoBinding layoutLivePusherInfo,
      @NonNull FrameLayout loadingBackground1, @NonNull FrameLayout loadingBackground2,
      @NonNull FrameLayout loadingBackground3, @NonNull ImageView loadingImageview1,
      @NonNull ImageView loadingImageview2, @NonNull ImageView loadingImageview3,
      @NonNull RelativeLayout rlRoot, @NonNull Button switchCam, @NonNull LinearLayout toolBar) {
    this.rootView = rootView;
    this.anchorAudioControl = anchorAudioControl;
    this.anchorBtnFlash = anchorBtnFlash;
    this.anchorRlControllLayer = anchorRlControllLayer;
    this.anchorRvAvatar = anchorRvAvatar;
    this.beautyBtn = beautyBtn;
    this.beautyPanel = beautyPanel;
    this.beautySeekbar = beautySeekbar;
    this.btnAudioCtrl = btnAudioCtrl;
    this.btnClose = btnClose;
    this.btnKickOut1 = btnKickOut1;
    this.btnKickOut2 = btnKickOut2;
    this.btnKickOut3 = btnKickOut3;
    this.btnMessageInput = btnMessageInput;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.imMsgListview = imMsgListview;
    this.layoutFaceBeauty = layoutFaceBeauty;
    this.layoutLivePusherInfo = layoutLivePusherInfo;
    this.loadingBackground1 = loadingBackground1;
    this.loadingBackground2 = loadingBackground2;
    this.loadingBackground3 = loadingBackground3;
    this.loadingImageview1 = loadingImageview1;
    this.loadingImageview2 = loadingImageview2;
    this.loadingImageview3 = loadingImageview3;
    this.rlRoot = rlRoot;
    this.switchCam = switchCam;
    this.toolBar = toolBar;
  }

  /**
   * Returns the stored root without any lookup; it is typed as RelativeLayout because bind casts
   * the root to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root element's layout_ attributes have no
    // parent to build LayoutParams from; the caller attaches the root itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the root take LayoutParams from parent without being added, and keeps the
    // return value the inflated root rather than parent, which is what bind needs; attaching is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_camera_anchor, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly; the one-argument inflate always passes false here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraAnchorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block: each failed lookup breaks out of it with id still set to the failing id,
    // while the success path returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      // id is written before each lookup so that on a break it names exactly the view that was not
      // found. The order of lookups decides which id is reported when several are missing: if both
      // beauty_panel and tool_bar are absent, only beauty_panel is named.
      id = R.id.anchor_audio_control;
      AudioEffectPanel anchorAudioControl = ViewBindings.findChildViewById(rootView, id);
      if (anchorAudioControl == null) {
        break missingId;
      }

      id = R.id.anchor_btn_flash;
      Button anchorBtnFlash = ViewBindings.findChildViewById(rootView, id);
      if (anchorBtnFlash == null) {
        break missingId;
      }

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

      id = R.id.beauty_btn;
      Button beautyBtn = ViewBindings.findChildViewById(rootView, id);
      if (beautyBtn == null) {
        break missingId;
      }

      id = R.id.beauty_panel;
      BeautyPanel beautyPanel = ViewBindings.findChildViewById(rootView, id);
      if (beautyPanel == null) {
        break missingId;
      }

      id = R.id.beauty_seekbar;
      SeekBar beautySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (beautySeekbar == null) {
        break missingId;
      }

      id = R.id.btn_audio_ctrl;
      Button btnAudioCtrl = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioCtrl == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.btn_message_input;
      Button btnMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageInput == null) {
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

      id = R.id.layoutFaceBeauty;
      LinearLayout layoutFaceBeauty = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaceBeauty == null) {
        break missingId;
      }

      id = R.id.layout_live_pusher_info;
      // Kept as a plain View because the included layout is only checked for presence here; its
      // own children are resolved by the nested bind call that follows.
      View layoutLivePusherInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLivePusherInfo == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a real view; the
      // returned binding, not the View, is what the constructor stores.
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

      // The root is cast rather than searched for; a root element that is not a RelativeLayout
      // would throw ClassCastException here instead of the missing-view error, but only once every
      // earlier lookup has succeeded.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.switch_cam;
      Button switchCam = ViewBindings.findChildViewById(rootView, id);
      if (switchCam == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all lookups found their view; the root is cast again for the rootView
      // field, giving the same object as rlRoot.
      return new ActivityCameraAnchorBinding((RelativeLayout) rootView, anchorAudioControl,
          anchorBtnFlash, anchorRlControllLayer, anchorRvAvatar, beautyBtn, beautyPanel,
          beautySeekbar, btnAudioCtrl, btnClose, btnKickOut1, btnKickOut2, btnKickOut3,
          btnMessageInput, frameLayout1, frameLayout2, frameLayout3, imMsgListview,
          layoutFaceBeauty, binding_layoutLivePusherInfo, loadingBackground1, loadingBackground2,
          loadingBackground3, loadingImageview1, loadingImageview2, loadingImageview3, rlRoot,
          switchCam, toolBar);
    }
    // Only reachable through a break, so id holds the failed lookup's id; getResourceName turns it
    // into the readable package:id/entry form, ending in tool_bar when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException and no partial binding is returned, so
    // callers never hold a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
