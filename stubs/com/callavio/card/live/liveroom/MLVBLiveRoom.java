// Stand-in for the live-room SDK (MLVB): the live video service is not available here, so every login is refused.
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

    /** Answers on the main thread, as the SDK does: the service refuses (no live video here). */
    public void login(LoginInfo info, IMLVBLiveRoomListener.LoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(-1, "live video service unavailable"));
    }
}
