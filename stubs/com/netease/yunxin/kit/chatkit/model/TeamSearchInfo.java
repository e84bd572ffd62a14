// Stand-in for the NetEase yunxin chatkit: a team search hit.
package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.search.model.RecordHitInfo;
import com.netease.nimlib.sdk.team.model.Team;

public class TeamSearchInfo {
    private final Team team;
    private final RecordHitInfo hitInfo;

    public TeamSearchInfo(Team team, RecordHitInfo hitInfo) {
        this.team = team;
        this.hitInfo = hitInfo;
    }

    public Team getTeam() {
        return team;
    }

    public RecordHitInfo getHitInfo() {
        return hitInfo;
    }
}
