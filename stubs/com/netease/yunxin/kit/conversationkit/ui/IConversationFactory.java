// Stand-in for the NetEase yunxin conversationkit-ui: turns conversations into list items.
package com.netease.yunxin.kit.conversationkit.ui;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public interface IConversationFactory {
    ConversationBean CreateBean(ConversationInfo info);
}
