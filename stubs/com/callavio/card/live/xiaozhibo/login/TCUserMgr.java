// Stand-in for the live module's signed-in viewer (the live video service is not available here).
package com.callavio.card.live.xiaozhibo.login;

public class TCUserMgr {
    private static final TCUserMgr INSTANCE = new TCUserMgr();
    public String mUserId = "";
    public String mUserSig = "";
    public String mNickName = "";
    public String mUserAvatar = "";

    public static TCUserMgr getInstance() {
        return INSTANCE;
    }
}
