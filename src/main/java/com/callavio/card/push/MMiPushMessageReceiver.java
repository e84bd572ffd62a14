/*
 * Subclass of the SDK's MiPush receiver that logs arrival, click and command-result callbacks by
 * message ID or command text, and hands pass-through, registration and permission callbacks
 * straight to the parent.
 */
package com.callavio.card.push;

import android.content.Context;
import android.util.Log;

import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

public class MMiPushMessageReceiver extends MiPushMessageReceiver {

    public final String TAG = "MMiPushMessageReceiver";

    /**
     * Overrides without calling super, so the parent's handling of this callback does not run and
     * only a log line is written.
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        String jsonMsg = "获取的推送是===" + "MessageArrived" + "==" + miPushMessage.getMessageId();
        Log.i(TAG, jsonMsg);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        // Like arrival, no super call here, so click handling is replaced by logging.
        String jsonMsg = "获取的推送是===" + "MessageClicked" + "==" + miPushMessage.getMessageId();
        Log.i(TAG, jsonMsg);
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        super.onReceivePassThroughMessage(context, miPushMessage);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        super.onReceiveRegisterResult(context, miPushCommandMessage);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        // The whole command message is logged via toString, and the parent's result handling is
        // not invoked.
        String jsonMsg = "获取的推送是===" + "onCommandResult" + "==" + miPushCommandMessage.toString();
        Log.i(TAG, jsonMsg);
    }

    @Override
    public void onRequirePermissions(Context context, String[] strings) {
        super.onRequirePermissions(context, strings);
    }
}
