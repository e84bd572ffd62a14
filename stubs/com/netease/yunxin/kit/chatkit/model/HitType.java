// Stand-in for the NetEase yunxin chatkit: which field a search hit matched.
package com.netease.yunxin.kit.chatkit.model;

public enum HitType {
    Account, UserName, Alias
}
