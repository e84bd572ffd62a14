// Stand-in for the NetEase IM SDK (nimlib): supplier of user profiles for notifications (unused here).
package com.netease.nimlib.sdk.uinfo;

public interface UserInfoProvider {
}
