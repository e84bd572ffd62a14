// Stand-in for the NetEase yunxin corekit-im: a user profile.
package com.netease.yunxin.kit.corekit.im.model;

/**
 * Keeps only account, name and avatar of the kit's larger profile.
 */
public class UserInfo {
    private final String account;
    private final String name;
    private final String avatar;

    public UserInfo(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
