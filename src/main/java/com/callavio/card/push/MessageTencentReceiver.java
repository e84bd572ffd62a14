package com.callavio.card.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.callavio.card.main.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Tencent push (TPNS) notification clicks. The push's custom content is a JSON object whose
 * entries (e.g. chat_account_id) become MainActivity's extras, so MainActivity opens the screen
 * they name; isPush tells the launch screen, started by the same click, to close at once.
 */
public class MessageTencentReceiver extends BroadcastReceiver {
    public static final String EXTRA_CUSTOM_CONTENT = "customContent";

    public static boolean isPush = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent main = new Intent(context, MainActivity.class);
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String customContent = intent.getStringExtra(EXTRA_CUSTOM_CONTENT);
        if (!TextUtils.isEmpty(customContent)) {
            try {
                JSONObject content = new JSONObject(customContent);
                for (Iterator<String> keys = content.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    main.putExtra(key, content.optString(key));
                }
            } catch (JSONException e) {
                Log.e("tencent=.xg.test.push==", "bad custom content " + customContent, e);
            }
        }
        isPush = true;
        context.startActivity(main);
    }
}
