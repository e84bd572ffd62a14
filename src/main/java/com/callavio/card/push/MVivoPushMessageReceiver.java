/*
 * Extends the SDK's vivo receiver so each broadcast, registration-ID and notification-click
 * callback runs the parent's handling first and then writes one log line under TAG.
 */
package com.callavio.card.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.netease.nimlib.sdk.mixpush.VivoPushMessageReceiver;
import com.vivo.push.model.UPSNotificationMessage;

public class MVivoPushMessageReceiver extends VivoPushMessageReceiver {

    public String TAG = "MVivoPushMessageReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // getDataString() is null for an intent without data, which the concatenation prints as
        // the text null.
        String jsonMsg = "获取的推送是===" + "onReceive" + "==" + intent.getDataString();
        Log.i(TAG, jsonMsg);
    }

    @Override
    public void onReceiveRegId(Context context, String s) {
        super.onReceiveRegId(context, s);
        // The received registration ID is logged in full.
        String jsonMsg = "获取的推送是===" + "onReceiveRegId" + "==" + s;
        Log.i(TAG, jsonMsg);
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        super.onNotificationMessageClicked(context, msg);
        // Only the notification's content text is logged.
        String jsonMsg = "获取的推送是===" + "onNotificationMessageClicked" + "==" + msg.getContent();
        Log.i(TAG, jsonMsg);
    }

}
