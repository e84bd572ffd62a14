/*
 * Opens an activity chosen by its TargetActivity tag rather than by its class. On each call,
 * getTargetActivity scans every activity in the app's package info, loads each class by reflection
 * and returns the first one whose annotation value equals the tag, storing it in a static map. The
 * map is read only when the scan finds nothing or throws, so a tag that resolved once still
 * resolves if a later scan fails. Both public methods add FLAG_ACTIVITY_NEW_TASK so that a
 * non-activity Context can start the screen.
 */
package com.im.commonlib.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.ArrayMap;
import android.util.Log;

import com.im.commonlib.TargetActivity;

public class ActivityNavigator {
    private static volatile ArrayMap<String, Class<?>> cachedTargetActivityMap = new ArrayMap<>();
    private static final Object lock = new Object();

    public static void navigateToTarget(Context context) {//跳转到标记值为空的目标Activity
        Class<?> currentTargetActivity = getTargetActivity(context, "");
        if (currentTargetActivity != null) {
            Intent intent = new Intent(context, currentTargetActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Log.e("ActivityNavigator", "未找到目标Activity");
        }
    }

    /**
     * 传不同的标记值，对应目标的Activity，进行跳转
     */
    public static void navigateWithIntent(Context context, Intent mIntent, String clickTag) {
        Class<?> targetActivity = getTargetActivity(context, clickTag);

        if (targetActivity != null) {
            // setClass replaces any component already set in the caller's intent, while its extras
            // and action are kept.
            mIntent.setClass(context, targetActivity);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        } else {
            // A tag that is not found ends here without logging, unlike in navigateToTarget.
            return;
        }
    }

    private static Class<?> getTargetActivity(Context context, String targetName) {
        Log.e("ActivityNavigator=缓存类=", cachedTargetActivityMap.get(targetName) + "");
        try {
            String packageName = context.getPackageName();
            // 获取指定包名下的所有Activity
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);

            // A class that fails to load throws out of the loop, so the remaining activities are
            // not checked and the cached value is returned instead.
            for (ActivityInfo activityInfo : packageInfo.activities) {
                String className = activityInfo.name;
                // 利用反射，根据完整类名加载Activity类
                Class<?> activityClass = Class.forName(className);
                Log.e("ActivityNavigator=便利=", activityClass + "===" + activityInfo.packageName);
                // 将找到的Activity进行缓存和标记
                TargetActivity targetActivity = activityClass.getAnnotation(TargetActivity.class);
                // When two activities share a tag, the first one in package-info order wins.
                if (targetActivity != null && targetName.equals(targetActivity.value())) {
                    cachedTargetActivityMap.put(targetName, activityClass);
                    return activityClass;//直接返回找到的具有该标签的Activity
                }
            }
        } catch (Exception e) {
            Log.e("ActivityNavigator", "反射扫描失败", e);
        }

        // 扫描未命中时返回缓存中的Activity
        synchronized (lock) {
            return cachedTargetActivityMap.get(targetName);
        }
    }

    /**
     * 清空缓存
     */
    public static void clearCache() {
        synchronized (lock) {
            cachedTargetActivityMap.clear();
        }
    }

}
