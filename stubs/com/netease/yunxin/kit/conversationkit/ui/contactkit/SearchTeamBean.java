// Stand-in for the NetEase yunxin conversationkit-ui: team row of the search results.
package com.netease.yunxin.kit.conversationkit.ui.contactkit;

import com.netease.yunxin.kit.chatkit.model.TeamSearchInfo;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;

public class SearchTeamBean extends BaseBean {
    public TeamSearchInfo teamSearchInfo;

    public SearchTeamBean(TeamSearchInfo teamSearchInfo) {
        this.teamSearchInfo = teamSearchInfo;
        this.viewType = 2;
    }
}
