// Stand-in for the NetEase IM SDK (nimlib): login service; any account with a token logs in, in this JVM.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

public class AuthService {
    private LoginInfo current;

    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return new AbortableFuture<>(null, 302);
        }
        AuthServiceObserver observer = NIMClient.getService(AuthServiceObserver.class);
        observer.notifyStatus(StatusCode.LOGINING);
        current = info;
        observer.notifyStatus(StatusCode.LOGINED);
        return new AbortableFuture<>(info, 200);
    }

    public void logout() {
        current = null;
        NIMClient.getService(AuthServiceObserver.class).notifyStatus(StatusCode.UNLOGIN);
    }

    /** The logged-in account, or null. */
    public String getCurrentAccount() {
        return current == null ? null : current.getAccount();
    }
}
