// Stand-in for the NetEase yunxin chatkit: conversation repository over the SDK's recent contacts.
package com.netease.yunxin.kit.chatkit.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.util.ArrayList;
import java.util.List;

public class ConversationRepo {
    public static void getAllSessionList(FetchCallback<List<ConversationInfo>> callback) {
        List<ConversationInfo> list = new ArrayList<>();
        for (RecentContact recent : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
            list.add(new ConversationInfo(recent));
        }
        // Answers at once on the calling thread; the chatkit's repo answers asynchronously.
        callback.onSuccess(list);
    }
}
