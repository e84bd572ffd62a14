// Stand-in for the NetEase yunxin conversationkit-ui: a conversation list item.
package com.netease.yunxin.kit.conversationkit.ui.model;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;

public class ConversationBean extends BaseBean {
    public ConversationInfo infoData;

    public ConversationBean(ConversationInfo infoData) {
        this.infoData = infoData;
    }
}
