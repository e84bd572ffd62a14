/*
 * Keeps the IM notification toggle and the status-bar notification config in the shared "Nim"
 * preferences. The config is written as a flat JSON object field by field and rebuilt the same
 * way, so save and load must use matching keys. The entrance activity is stored by class name and
 * the fold style by enum name.
 */
package com.callavio.card.ni.im.common.preference;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's IM notification settings: the on/off toggle and the status-bar notification config,
 * stored as JSON next to the login in {@link Preferences}.
 */
public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "KEY_STATUS_BAR_NOTIFICATION_CONFIG";

    public static boolean getNotificationToggle() {
        // Defaults to on when the toggle was never written.
        return Preferences.getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    /**
     * The saved config, or null when none has been saved yet (or it can no longer be read).
     */
    @SuppressWarnings("unchecked")
    public static StatusBarNotificationConfig getStatusConfig() {
        String json = Preferences.getSharedPreferences().getString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, null);
        // Covers both a missing key, which gives null, and an empty string.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            StatusBarNotificationConfig config = new StatusBarNotificationConfig();
            if (o.has("notificationEntrance")) {
                // Class.forName needs the exact name written by getName in setStatusConfig. An
                // unknown class throws ClassNotFoundException, and then the whole load returns
                // null.
                config.notificationEntrance = (Class<? extends Activity>) Class.forName(o.getString("notificationEntrance"));
            }
            // The opt getters fall back to 0 or false for absent keys, so partial JSON still loads
            // with those defaults instead of failing.
            config.notificationSmallIconId = o.optInt("notificationSmallIconId");
            config.notificationColor = o.optInt("notificationColor");
            config.notificationSound = o.optString("notificationSound", null);
            config.notificationFolded = o.optBoolean("notificationFolded");
            if (o.has("notificationFoldStyle")) {
                // valueOf throws IllegalArgumentException for an unknown constant name, which is
                // caught below.
                config.notificationFoldStyle = NotificationFoldStyle.valueOf(o.getString("notificationFoldStyle"));
            }
            config.downTimeEnableNotification = o.optBoolean("downTimeEnableNotification");
            config.ledARGB = o.optInt("ledARGB");
            config.ledOnMs = o.optInt("ledOnMs");
            config.ledOffMs = o.optInt("ledOffMs");
            return config;
        } catch (JSONException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        // A null config deletes the stored entry, so getStatusConfig returns null afterwards.
        if (config == null) {
            Preferences.getSharedPreferences().edit().remove(KEY_STATUS_BAR_NOTIFICATION_CONFIG).apply();
            return;
        }
        JSONObject o = new JSONObject();
        try {
            // putOpt skips null values, so a missing entrance, sound or fold style leaves its key
            // out, and the loader's has and opt checks then take their defaults.
            o.putOpt("notificationEntrance", config.notificationEntrance == null ? null : config.notificationEntrance.getName());
            o.put("notificationSmallIconId", config.notificationSmallIconId);
            o.put("notificationColor", config.notificationColor);
            o.putOpt("notificationSound", config.notificationSound);
            o.put("notificationFolded", config.notificationFolded);
            o.putOpt("notificationFoldStyle", config.notificationFoldStyle == null ? null : config.notificationFoldStyle.name());
            o.put("downTimeEnableNotification", config.downTimeEnableNotification);
            o.put("ledARGB", config.ledARGB);
            o.put("ledOnMs", config.ledOnMs);
            o.put("ledOffMs", config.ledOffMs);
        } catch (JSONException e) {
            // If building the JSON fails, nothing is written and the previously stored config
            // stays.
            return;
        }
        Preferences.getSharedPreferences().edit().putString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, o.toString()).apply();
    }
}
