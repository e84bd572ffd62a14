// Stand-in for the live-room SDK (MLVB): it lets in a user who comes with the signature the app's server issued; no
// live video is played here.
package com.callavio.card.live.liveroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.callavio.card.live.liveroom.roomutil.commondef.LoginInfo;

public class MLVBLiveRoom {
    private static MLVBLiveRoom instance;

    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new MLVBLiveRoom();
        }
        return instance;
    }

    /** Answers on the main thread, as the SDK does: a user id with a signature logs in, one without is refused. */
    public void login(LoginInfo info, IMLVBLiveRoomListener.LoginCallback callback) {
        boolean signed = info.userID != null && !info.userID.isEmpty() && info.userSig != null && !info.userSig.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (signed) {
                callback.onSuccess();
            } else {
                callback.onError(-1, "no user signature");
            }
        });
    }
}
