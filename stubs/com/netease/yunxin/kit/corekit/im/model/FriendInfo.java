// Stand-in for the NetEase yunxin corekit-im: a friend with alias and profile.
package com.netease.yunxin.kit.corekit.im.model;

import android.text.TextUtils;

public class FriendInfo {
    private final String alias;
    private final UserInfo userInfo;

    public FriendInfo(String alias, UserInfo userInfo) {
        this.alias = alias;
        this.userInfo = userInfo;
    }

    public String getAccount() {
        return userInfo.getAccount();
    }

    public String getAlias() {
        return alias;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /** Alias, else profile name, else account. */
    public String getName() {
        if (!TextUtils.isEmpty(alias)) return alias;
        return !TextUtils.isEmpty(userInfo.getName()) ? userInfo.getName() : userInfo.getAccount();
    }

    public String getAvatar() {
        return userInfo.getAvatar();
    }
}
