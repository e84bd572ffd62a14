/*
 * Builds the pop-menu actions for a message from one process-wide instance: a copy action, plus a
 * translate action when asked. Each action's click callback reads the shared, weakly held listener
 * only when clicked, so actions built before setActionListener still reach the last listener set.
 */
package com.netease.yunxin.kit.chatkit.ui.factory;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.ChatSafeguardPopMenuAction;
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenuClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** PopMenu Action 的创建工厂类 */
public class ChatSafeguardPopActionFactory {

  /**
   * volatile lets the double-checked locking in getInstance hand other threads a fully constructed
   * object.
   */
  private static volatile ChatSafeguardPopActionFactory instance = null;
  /**
   * Held weakly so this long-lived singleton does not keep a screen's listener alive; it stays
   * null until setActionListener is called.
   */
  private WeakReference<IChatPopMenuClickListener> actionListener;

  private ChatSafeguardPopActionFactory() {}

  public static ChatSafeguardPopActionFactory getInstance() {
    if (instance == null) {
      synchronized (ChatSafeguardPopActionFactory.class) {
        // Checked again under the lock because another thread may have created the instance
        // between the first check and entering the block.
        if (instance == null) {
          instance = new ChatSafeguardPopActionFactory();
        }
      }
    }
    return instance;
  }

  public void setActionListener(IChatPopMenuClickListener actionListener) {
    this.actionListener = new WeakReference<>(actionListener);
  }

  /**
   * 返回默认的Action列表
   *
   * @param isShowTranslate 标记是否需要翻译内容
   * @return action列表
   */
  public List<ChatSafeguardPopMenuAction> getNormalActions(boolean isShowTranslate) {
    List<ChatSafeguardPopMenuAction> actions = new ArrayList<>();
    actions.add(getCopyAction());
    // Copy always comes first and translate is added only on request, so the list holds one or two
    // actions.
    if (isShowTranslate) {
      actions.add(getTranslateAction());
    }
    return actions;
  }

  /** 复制的Action */
  private ChatSafeguardPopMenuAction getCopyAction() {
    return new ChatSafeguardPopMenuAction(
        "POP_ACTION_COPY",
        R.string.chat_message_action_copy,
        R.drawable.ic_message_copy,
        new ChatSafeguardPopMenuAction.OnClickListener() {
          @Override
          public void onClick(View v, String text, int adapterPosition) {
            // Resolves to null when no listener was set or it has been collected, and then the
            // click is silently ignored.
            IChatPopMenuClickListener listener =
                actionListener != null ? actionListener.get() : null;
            if (listener != null) {
              listener.onCopyTwo(text);
            }
          }
        });
  }

  /** 翻译的Action */
  private ChatSafeguardPopMenuAction getTranslateAction() {
    return new ChatSafeguardPopMenuAction(
        "POP_ACTION_REPLY",
        R.string.chat_message_action_translate,
        R.drawable.ic_message_translate,
        new ChatSafeguardPopMenuAction.OnClickListener() {
          @Override
          public void onClick(View v, String text, int adapterPosition) {
            IChatPopMenuClickListener listener =
                actionListener != null ? actionListener.get() : null;
            if (listener != null) {
              listener.onTranslateTwo(text, adapterPosition);
            }
          }
        });
  }
}
