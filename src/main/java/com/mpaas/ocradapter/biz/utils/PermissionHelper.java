/*
 * Checks whether the app holds a runtime permission and asks for the camera permission when it is
 * missing. hasPermission is the shared check: from API level 23 it uses ContextCompat, on older
 * releases it asks the PackageManager for this package, and a null context or any thrown error
 * counts as not granted. requireVideoPermission reuses that check and shows the system request
 * only when the camera permission is absent, sending it through an Activity or a framework
 * Fragment so that the caller's permission result callback receives it.
 */
package com.mpaas.ocradapter.biz.utils;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.legacy.app.FragmentCompat;

import com.alipay.mobile.common.logging.api.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    public static final int PERMISSION_ACQUIRE_AUDIO = 1;
    public static final int PERMISSION_ACQUIRE_CAMERA = 2;
    public static final int PERMISSION_REQUEST_CODE_RECORD_AUDIO = 1;
    public static final int PERMISSION_REQUEST_CODE_VIDEO_AUDIO = 2;
    private static final String TAG = "PermissionHelper";

    public static boolean hasPermission(Context context, String permission) {
        int ret;
        if (context != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    LoggerFactory.getTraceLogger().info(TAG, "> 23, hasPermission permission: " + permission + ", enter");
                    ret = ContextCompat.checkSelfPermission(context, permission);
                    LoggerFactory.getTraceLogger().info(TAG, "> 23, hasPermission permission: " + permission + ", ret: " + ret);
                } else {
                    ret = context.getPackageManager().checkPermission(permission, context.getPackageName());
                }
                // Zero is PackageManager.PERMISSION_GRANTED; a denied result is -1, which returns
                // false.
                return ret == 0;
            } catch (Throwable e) {
                LoggerFactory.getTraceLogger().error(TAG, "take it easy, os rejected this operation", e);
                return false;
            }
        }
        return false;
    }

    private static boolean isNeedPreAcquirePermissions() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    public static boolean checkVideoPermission(Context ctx) {
        return hasPermission(ctx, "android.permission.CAMERA");
    }

    public static void requireVideoPermission(Context ctx, Object target) {
        List<String> permissionDeniedList = new ArrayList<>();
        String[] permissions = {"android.permission.CAMERA"};
        String permission = permissions[0];
        // A granted camera permission leaves the list empty, so the method returns without
        // prompting.
        if (!hasPermission(ctx, permission)) {
            permissionDeniedList.add(permission);
        }
        if (permissionDeniedList.isEmpty()) {
            return;
        }
        String[] deniedPermissions = new String[permissionDeniedList.size()];
        permissionDeniedList.toArray(deniedPermissions);
        // Request code 2 equals PERMISSION_REQUEST_CODE_VIDEO_AUDIO; a target that is neither an
        // Activity nor a framework Fragment, including null, sends no request.
        if (target instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) target, deniedPermissions, 2);
        } else if (target instanceof Fragment) {
            FragmentCompat.requestPermissions((Fragment) target, deniedPermissions, 2);
        }
    }
}
