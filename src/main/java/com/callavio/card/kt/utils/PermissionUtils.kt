/*
 * Checks Android runtime permissions and asks the user for any that are missing.
 * requestAllPermission and requestCameraPermission share one flow: each permission is checked
 * against the application context, the loop stops at the first denied one, and the whole array is
 * then requested through ActivityCompat with request code 0. The user's answer arrives later in
 * the activity's onRequestPermissionsResult callback, so the returned Boolean only reflects the
 * state before the request. On devices or target SDKs below M, both request methods return true
 * without checking. The public checkPermission(context, permission) is separate: it reads the
 * package's target SDK to pick the check call.
 */
package com.callavio.card.kt.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import com.callavio.card.base.NiApplication

object PermissionUtils {

    /**
     * Returns true only if every entry is already granted; otherwise it starts a request and
     * returns false. An empty array skips the loop and returns true.
     */
    fun requestAllPermission(activity: Activity, needPermissions:Array<String>): Boolean {
        var isGranted = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.M) {
                for (needPermission in needPermissions) {
                    // Each pass overwrites isGranted, and the break keeps it false at the first
                    // denied permission.
                    isGranted = checkPermission(needPermission)
                    if (!isGranted) {
                        break
                    }
                }
                if (!isGranted) {
                    // The full array is requested, including entries that are already granted.
                    requestPermission(activity, needPermissions)
                }
            }
        }
        return isGranted
    }

    private fun checkPermission(needPermissions: String): Boolean {
        // Checks against NiApplication.context rather than the activity passed in by the caller.
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(NiApplication.context, needPermissions)
    }

    //请求权限
    private fun requestPermission(activity: Activity, needPermissions:Array<String>) {
        // Both request methods use request code 0, so the result callback cannot tell them apart
        // by code.
        ActivityCompat.requestPermissions(activity, needPermissions, 0)
    }
    /**
     * 相机相关所需要的权限
     */
    private val needCameraPermissions: Array<String> = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    /**
     * 检查相机相关权限，未全部授权时发起请求
     *
     * @return true 已授权； false 未授权
     */
    fun requestCameraPermission(activity: Activity): Boolean {
        // Same flow as requestAllPermission, but with the fixed camera and storage list.
        var isGranted = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.M) {
                for (needPermission in needCameraPermissions) {
                    isGranted = checkPermission(needPermission)
                    if (!isGranted) {
                        break
                    }
                }
                if (!isGranted) {
                    requestPermission(activity, needCameraPermissions)
                }
            }
        }
        return isGranted
    }



    /**
     * 用于检测包是否授权
     * @return true 已授权； false 未授权
     */
    fun checkPermission(context:Context,permission: String?): Boolean {
        // Starts as false, so it returns false below M and when the package lookup fails, unlike
        // the request methods, which return true below M.
        var isGranted = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                if (packageInfo.applicationInfo.targetSdkVersion >= 23) {
                    //目标版本为6.0及以上
                    isGranted = PackageManager.PERMISSION_GRANTED == context.checkSelfPermission(permission!!)
                } else {
                    //目标版本低于6.0
                    isGranted = PackageManager.PERMISSION_GRANTED == PermissionChecker.checkSelfPermission(context, permission!!)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

        }
        return isGranted
    }

}
