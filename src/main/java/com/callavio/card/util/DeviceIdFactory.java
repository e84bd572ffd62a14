package com.callavio.card.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A random id for this installation, made once and kept in the app's preferences.
 */
public class DeviceIdFactory {
    private static final String PREFS = "device_id";
    private static DeviceIdFactory instance;
    private final String deviceUuid;

    private DeviceIdFactory(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = preferences.getString(PREFS, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(PREFS, id).apply();
        }
        deviceUuid = id;
    }

    public static synchronized DeviceIdFactory getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceIdFactory(context.getApplicationContext());
        }
        return instance;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }
}
