/*
 * Extends the SDK's HMS push message service so each callback first runs the parent's handling and
 * then logs what happened. Every override follows one pattern: call super, then post a Runnable to
 * a Handler that writes one line under TAG, so the log is written after the callback returns.
 */
package com.callavio.card.push;

import android.os.Handler;
import android.util.Log;

import com.huawei.hms.push.RemoteMessage;
import com.netease.nimlib.sdk.mixpush.HWPushMessageService;

public class MHWPushService extends HWPushMessageService {

    public final String TAG = "MHWPushService";

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
        // new Handler() binds to the calling thread's Looper, so that thread must have one; the
        // Runnable keeps s from the enclosing call.
        Handler mainHandler = new Handler();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                String jsonMsg = "获取的推送是===" + "MHWPushService" + "==" + s;
                Log.i(TAG, jsonMsg);
            }
        });
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Handler mainHandler = new Handler();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only the message ID is logged, not the message body.
                String jsonMsg = "获取的推送是===" + "MessageReceived" + "==" + remoteMessage.getMessageId();
                Log.i(TAG, jsonMsg);
            }
        });
    }

    @Override
    public void onSendError(String s, Exception e) {
        super.onSendError(s, e);
        Handler mainHandler = new Handler();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The error text is logged through getMessage(), which may be null.
                String jsonMsg = "获取的推送是===" + "onSendError" + "==" + s + "====" + e.getMessage();
                Log.i(TAG, jsonMsg);
            }
        });
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        Handler mainHandler = new Handler();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                String jsonMsg = "获取的推送是===" + "onDeletedMessages" + "==";
                Log.i(TAG, jsonMsg);
            }
        });
    }

}
