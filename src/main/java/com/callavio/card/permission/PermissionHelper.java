package com.callavio.card.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.callavio.card.inter.OnPermissionCallback;

/**
 * Asks for one runtime permission for an activity: a permission already held is reported at once
 * through onNoPermissionNeeded; otherwise the activity passes its permission result back here and
 * each granted permission is reported through onPermissionGranted.
 */
public class PermissionHelper {
    private static final int REQUEST_CODE = 0x5048;
    private final Activity activity;
    private final OnPermissionCallback callback;

    private PermissionHelper(Activity activity, OnPermissionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public static PermissionHelper getInstance(Activity activity, OnPermissionCallback callback) {
        return new PermissionHelper(activity, callback);
    }

    public void request(String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onNoPermissionNeeded();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) return;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) callback.onPermissionGranted(permissions[i]);
        }
    }
}
