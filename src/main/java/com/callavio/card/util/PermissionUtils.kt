/*
 * Checks runtime permissions for an Activity and either runs onGranted at once or asks the system
 * for the missing set. The two check methods test every permission in their array with
 * ContextCompat, and if any one is missing they request the whole array with request code 100. The
 * system's answer arrives later in the Activity's onRequestPermissionsResult, which has to pass it
 * on to onRequestPermissionsResult here so that onGranted or onDenied runs. Both requests use the
 * same code 100, so the result handler treats replies to either set in the same way.
 */
package com.callavio.card.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {

    /**
     * Camera access plus storage read and write; onGranted runs at once only when all three are
     * already granted.
     */
    private val REQUIRED_PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private val LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )


    /**
     * 检查并请求权限
     */
    fun checkAndRequestPermissions(
        activity: Activity,
        onGranted: () -> Unit,
        onDenied: () -> Unit
    ) {
        val allPermissionsGranted = REQUIRED_PERMISSIONS.all { permission ->
            ContextCompat.checkSelfPermission(
                activity,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        if (allPermissionsGranted) {
            onGranted()
        } else {
            // Requests the full array, including permissions already granted; the outcome is not
            // returned here but delivered to the Activity's result callback.
            ActivityCompat.requestPermissions(
                activity,
                REQUIRED_PERMISSIONS,
                100
            )
        }
    }

    /**
     * 检查位置信息权限并请求权限
     */
    fun checkLocationAndRequestPermissions(
        activity: Activity,
        onGranted: () -> Unit,
        onDenied: () -> Unit
    ) {
        val allPermissionsGranted = LOCATION_PERMISSIONS.all { permission ->
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        }

        if (allPermissionsGranted) {
            onGranted()
        } else {
            ActivityCompat.requestPermissions(
                activity,
                LOCATION_PERMISSIONS,
                100
            )
        }
    }

    /**
     * 在 Activity 的 onRequestPermissionsResult 中调用此方法
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        grantResults: IntArray,
        onGranted: () -> Unit,
        onDenied: () -> Unit
    ) {
        // Replies carrying any other request code are ignored, and neither callback runs.
        if (requestCode == 100) {
            // An empty grantResults (a cancelled request) counts as denied.
            val allPermissionsGranted = grantResults.isNotEmpty() &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (allPermissionsGranted) {
                onGranted()
            } else {
                onDenied()
            }
        }
    }

}
