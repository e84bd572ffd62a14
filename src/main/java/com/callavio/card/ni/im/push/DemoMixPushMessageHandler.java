package com.callavio.card.ni.im.push;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.callavio.card.main.MainActivity;
import com.customer.DemoCache;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Map;

/**
 * Clicks on the phone makers' push notifications: the payload's session (sessionID, sessionType, as
 * DemoPushContentProvider writes them) is handed to MainActivity, the notification entrance, which
 * opens that chat.
 */
public class DemoMixPushMessageHandler implements MixPushMessageHandler {

    /** Returns false (leaving the click to the SDK) when the payload names no session. */
    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        String sessionId = payload == null ? null : payload.get("sessionID");
        String sessionType = payload == null ? null : payload.get("sessionType");
        if (sessionId == null || sessionType == null) {
            return false;
        }
        ArrayList<IMMessage> messages = new ArrayList<>();
        messages.add(MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.typeOfValue(Integer.parseInt(sessionType)), 0));
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages);
        context.startActivity(intent);
        return true;
    }

    /** Clears the app's notifications itself. */
    @Override
    public boolean cleanMixPushNotifications(int pushType) {
        Context context = DemoCache.getContext();
        if (context == null) {
            return false;
        }
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        return true;
    }
}
