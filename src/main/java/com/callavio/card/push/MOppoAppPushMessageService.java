/*
 * Runs the parent's app-push data-message handling, then logs the message ID under TAG.
 */
package com.callavio.card.push;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.mode.DataMessage;
import com.netease.nimlib.sdk.mixpush.OppoAppPushMessageService;

public class MOppoAppPushMessageService extends OppoAppPushMessageService {

    public String TAG = "MOppoAppPushMessageService";

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        // super runs first, so the log appears only after the parent returns without throwing.
        super.processMessage(context, dataMessage);

        String jsonMsg = "获取的推送是===" + "processMessage" + "==" + dataMessage.getMessageID();
        Log.i(TAG, jsonMsg);


    }
}
