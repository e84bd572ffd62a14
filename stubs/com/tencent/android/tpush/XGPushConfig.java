// Stand-in for Tencent TPNS's push configuration: keeps the settings, talks to no server.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class XGPushConfig {
    /**
     * Settings only land in this map and every context is ignored, where TPNS acts on them.
     */
    static final Map<String, Object> settings = new HashMap<>();

    public static void enableDebug(Context context, boolean debug) { settings.put("debug", debug); }

    public static void enableOtherPush(Context context, boolean enable) { settings.put("otherPush", enable); }

    public static void setMiPushAppId(Context context, String id) { settings.put("miAppId", id); }

    public static void setMiPushAppKey(Context context, String key) { settings.put("miAppKey", key); }

    public static void setOppoPushAppId(Context context, String id) { settings.put("oppoAppId", id); }

    public static void setOppoPushAppKey(Context context, String key) { settings.put("oppoAppKey", key); }
}
