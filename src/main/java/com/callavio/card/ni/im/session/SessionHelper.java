package com.callavio.card.ni.im.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.callavio.card.funchat.FunChatP2PActivity;

/**
 * Opens the IM sessions of the app.
 */
public class SessionHelper {
    private static final String TAG = "SessionHelper";

    /**
     * Session customisation at start-up. The chat screen ({@link FunChatP2PActivity}) brings its own
     * card messages, so there is nothing more to register.
     */
    public static void init() {
    }

    /** Opens the one-to-one chat with the given IM account. */
    public static void startP2PSession(Context context, String account) {
        Intent intent = new Intent(context, FunChatP2PActivity.class);
        intent.putExtra(FunChatP2PActivity.KEY_ACCOUNT, account);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The app has no group chat screen: a team session is not opened. */
    public static void startTeamSession(Context context, String teamId) {
        Log.w(TAG, "no team chat screen, session " + teamId + " not opened");
    }
}
