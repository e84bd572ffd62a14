// Stand-in for the NetEase IM SDK (nimlib): app hook for vendor push notification clicks.
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import java.util.Map;

public interface MixPushMessageHandler {
    /** Returns true when the app handled the click itself. */
    boolean onNotificationClicked(Context context, Map<String, String> payload);

    boolean cleanMixPushNotifications(int pushType);
}
