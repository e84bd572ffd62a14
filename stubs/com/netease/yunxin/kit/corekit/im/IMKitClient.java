// Stand-in for the NetEase yunxin corekit-im: IM kit client over the in-memory nimlib stand-in.
package com.netease.yunxin.kit.corekit.im;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

public class IMKitClient {
    private static Context context;

    /** With a login info, logs in at once, as the SDK's auto-login does. */
    public static void init(Context ctx, LoginInfo loginInfo, SDKOptions options) {
        context = ctx.getApplicationContext();
        if (loginInfo != null) NIMClient.getService(AuthService.class).login(loginInfo);
    }

    public static Context getApplicationContext() {
        return context;
    }

    public static void logoutIM(LoginCallback<Void> callback) {
        NIMClient.getService(AuthService.class).logout();
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
    }
}
