// Stand-in for the live-room SDK's login record (the live video service is not available here).
package com.callavio.card.live.liveroom.roomutil.commondef;

public class LoginInfo {
    public long sdkAppID;
    public String userID;
    public String userSig;
    public String userName;
    public String userAvatar;
}
