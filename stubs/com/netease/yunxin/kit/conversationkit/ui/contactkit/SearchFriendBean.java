// Stand-in for the NetEase yunxin conversationkit-ui: friend row of the search results.
package com.netease.yunxin.kit.conversationkit.ui.contactkit;

import com.netease.yunxin.kit.chatkit.model.FriendSearchInfo;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;

public class SearchFriendBean extends BaseBean {
    public FriendSearchInfo friendSearchInfo;

    public SearchFriendBean(FriendSearchInfo friendSearchInfo) {
        this.friendSearchInfo = friendSearchInfo;
        this.viewType = 1;
    }
}
