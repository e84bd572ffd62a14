/*
 * Gives direct access to the views of the activity_screen_anchor layout, including a DanmakuView
 * and a message ListView, each as its concrete type. inflate builds the view tree and hands it to
 * bind. bind resolves each required child by ID and throws with the resource name of the first one
 * missing; otherwise it returns an immutable binding. The root RelativeLayout is exposed through
 * both getRoot and rlRoot.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class ActivityScreenAnchorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView btnMessageInput;

  /**
   * Typed as the DanmakuView class from the master.flame.danmaku library, so callers can use its
   * API without casting.
   */
  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final ListView imMsgListview;

  @NonNull
  public final RelativeLayout rlControllLayer;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout toolBar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityScreenAnchorBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull ImageView btnMessageInput, @NonNull DanmakuView danmakuView,
      @NonNull ListView imMsgListview, @NonNull RelativeLayout rlControllLayer,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMessageInput = btnMessageInput;
    this.danmakuView = danmakuView;
    this.imMsgListview = imMsgListview;
    this.rlControllLayer = rlControllLayer;
    this.rlRoot = rlRoot;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view stays detached and its root layout attributes are not resolved; the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand only when attachToParent is true, in which case
    // parent must not be null. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_screen_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenAnchorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so that the code after the block can name the view that
    // broke out.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_message_input;
      ImageView btnMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageInput == null) {
        break missingId;
      }

      id = R.id.danmakuView;
      DanmakuView danmakuView = ViewBindings.findChildViewById(rootView, id);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.im_msg_listview;
      ListView imMsgListview = ViewBindings.findChildViewById(rootView, id);
      if (imMsgListview == null) {
        break missingId;
      }

      id = R.id.rl_controllLayer;
      RelativeLayout rlControllLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlControllLayer == null) {
        break missingId;
      }

      // rlRoot is the root itself, cast rather than searched for, so it can never be reported as
      // missing. Because it sits after the rl_controllLayer check, a missing rl_controllLayer is
      // reported before this cast can fail with ClassCastException on a non-RelativeLayout root.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityScreenAnchorBinding((RelativeLayout) rootView, btnClose, btnMessageInput,
          danmakuView, imMsgListview, rlControllLayer, rlRoot, toolBar);
    }
    // Reached only through a break, with id holding the ID that was not found; the exception names
    // it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
