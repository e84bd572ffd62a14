// Stand-in for the NetEase yunxin conversationkit-ui: default conversation item factory.
package com.netease.yunxin.kit.conversationkit.ui.page;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public class DefaultViewHolderFactory implements IConversationFactory {
    @Override
    public ConversationBean CreateBean(ConversationInfo info) {
        return new ConversationBean(info);
    }
}
