// Stand-in for the NetEase IM SDK (nimlib): vendor push service; no FCM channel runs in this stand-in.
package com.netease.nimlib.sdk.mixpush;

import android.content.Intent;

public class MixPushService {
    public boolean isFCMIntent(Intent intent) {
        return false;
    }

    public String parseFCMPayload(Intent intent) {
        return null;
    }
}
