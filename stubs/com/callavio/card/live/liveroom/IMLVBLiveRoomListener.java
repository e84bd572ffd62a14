// Stand-in for the live-room SDK's listener types (the live video service is not available here).
package com.callavio.card.live.liveroom;

public interface IMLVBLiveRoomListener {
    interface LoginCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }
}
