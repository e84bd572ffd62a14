// Stand-in for the NetEase IM SDK (nimlib): entry point giving the in-memory services.
package com.netease.nimlib.sdk;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static boolean notificationOn = true;
    private static StatusBarNotificationConfig notificationConfig;

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                // Creates one cached instance per class by reflection; the SDK returns its own
                // implementations of service interfaces.
                service = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no service " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return (T) service;
    }

    public static void toggleNotification(boolean on) {
        notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }
}
