/*
 * Binds the main chat screen layout: a LinearLayout root with frame containers, a
 * ChatBackTitleBar, a MessageBottomLayout, a ChatMessageListView and two TextViews. Callers reach
 * these through the public fields after inflate or bind; inflate loads the layout and passes its
 * root to bind, which checks all ten required children in a fixed order before building anything.
 * The typed fields use the kit's own view classes, so the layout must declare those exact view
 * types at the matching IDs.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.fun.view.ChatBackTitleBar;
import com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;

public final class NormalChatViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the children it is not looked up but is the view passed to bind,
   * cast to LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final FrameLayout chatViewBody;

  @NonNull public final FrameLayout chatViewBodyBottom;

  @NonNull public final FrameLayout chatViewBodyTop;

  @NonNull public final FrameLayout chatViewBottom;

  @NonNull public final ChatBackTitleBar chatViewTitle;

  @NonNull public final FrameLayout chatViewTitleLayout;

  @NonNull public final MessageBottomLayout inputView;

  @NonNull public final ChatMessageListView messageView;

  @NonNull public final TextView tvInputTip;

  @NonNull public final TextView tvNotification;

  /**
   * Private; the only caller is bind, after every argument has passed its null check.
   */
  private NormalChatViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatViewBody, @NonNull FrameLayout chatViewBodyBottom,
      @NonNull FrameLayout chatViewBodyTop, @NonNull FrameLayout chatViewBottom,
      @NonNull ChatBackTitleBar chatViewTitle, @NonNull FrameLayout chatViewTitleLayout,
      @NonNull MessageBottomLayout inputView, @NonNull ChatMessageListView messageView,
      @NonNull TextView tvInputTip, @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.chatViewBody = chatViewBody;
    this.chatViewBodyBottom = chatViewBodyBottom;
    this.chatViewBodyTop = chatViewBodyTop;
    this.chatViewBottom = chatViewBottom;
    this.chatViewTitle = chatViewTitle;
    this.chatViewTitleLayout = chatViewTitleLayout;
    this.inputView = inputView;
    this.messageView = messageView;
    this.tvInputTip = tvInputTip;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so a true flag
    // with a null parent fails there after inflation.
    View root = inflater.inflate(R.layout.normal_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatViewBinding bind(@NonNull View rootView) {
    // Lookups run in the order of the nested ifs; the first null ends the chain, so only the
    // earliest missing view is reported even when several are absent.
    int id = R.id.chat_view_body;
    FrameLayout chatViewBody = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (chatViewBody != null) {
      id = R.id.chat_view_body_bottom;
      FrameLayout chatViewBodyBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatViewBodyBottom != null) {
        id = R.id.chat_view_body_top;
        FrameLayout chatViewBodyTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (chatViewBodyTop != null) {
          id = R.id.chat_view_bottom;
          FrameLayout chatViewBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
          if (chatViewBottom != null) {
            id = R.id.chat_view_title;
            // The cast checks the found view's type: a view of another class at this ID throws
            // ClassCastException, not the missing-view error.
            ChatBackTitleBar chatViewTitle =
                (ChatBackTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (chatViewTitle != null) {
              id = R.id.chat_view_title_layout;
              FrameLayout chatViewTitleLayout =
                  (FrameLayout) ViewBindings.findChildViewById(rootView, id);
              if (chatViewTitleLayout != null) {
                id = R.id.inputView;
                MessageBottomLayout inputView =
                    (MessageBottomLayout) ViewBindings.findChildViewById(rootView, id);
                if (inputView != null) {
                  id = R.id.messageView;
                  ChatMessageListView messageView =
                      (ChatMessageListView) ViewBindings.findChildViewById(rootView, id);
                  if (messageView != null) {
                    id = R.id.tv_input_tip;
                    TextView tvInputTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvInputTip != null) {
                      id = R.id.tv_notification;
                      TextView tvNotification =
                          (TextView) ViewBindings.findChildViewById(rootView, id);
                      if (tvNotification != null) {
                        // The root cast happens last, so a root that is not a LinearLayout is
                        // reported only after all ten children were found.
                        return new NormalChatViewBinding((LinearLayout) rootView, chatViewBody,
                            chatViewBodyBottom, chatViewBodyTop, chatViewBottom, chatViewTitle,
                            chatViewTitleLayout, inputView, messageView, tvInputTip,
                            tvNotification);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id holds the ID of the failed lookup; for example, if messageView is missing, id was last
    // set to R.id.messageView and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
