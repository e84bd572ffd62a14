package com.callavio.card.inter;

import androidx.annotation.NonNull;

/**
 * Outcome of a permission request: granted (with its name), or not needed at all.
 */
public interface OnPermissionCallback {
    void onPermissionGranted(@NonNull String permissionName);

    void onNoPermissionNeeded();
}
