// Stand-in for the NetEase yunxin chatkit: a friend search hit.
package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.search.model.RecordHitInfo;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;

public class FriendSearchInfo {
    private final FriendInfo friendInfo;
    private final HitType hitType;
    private final RecordHitInfo hitInfo;

    public FriendSearchInfo(FriendInfo friendInfo, HitType hitType, RecordHitInfo hitInfo) {
        this.friendInfo = friendInfo;
        this.hitType = hitType;
        this.hitInfo = hitInfo;
    }

    public FriendInfo getFriendInfo() {
        return friendInfo;
    }

    public HitType getHitType() {
        return hitType;
    }

    public RecordHitInfo getHitInfo() {
        return hitInfo;
    }
}
