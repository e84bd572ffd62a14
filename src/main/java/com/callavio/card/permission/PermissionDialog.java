/*
 * Maps a runtime permission name to an explanation string and shows a tip dialog that can open the
 * app's settings page. intentApplicationPermi chains getDialogWord into intentPermission. The
 * dialog's callback either jumps to settings or shows a toast.
 */
package com.callavio.card.permission;

import android.app.Activity;
import android.content.Context;

import com.callavio.card.R;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.PickerUtil;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;

/**
 * 描述： Dialog工具
 */

public class PermissionDialog {

    /**
     *  获取Dialog显示提示字语
     */
    public static String getDialogWord(Context context, String permission) {
        // Returns null for an empty permission, for anything outside the location, camera and
        // storage groups, or when a lookup throws (the error is logged).
        try {
            // 如果权限为空
            if (Util.isTextNull(permission)) {
                return null;
            }

            // 如果权限是定位
            if (permission.equals("android.permission.ACCESS_FINE_LOCATION")
               || permission.equals("android.permission.ACCESS_COARSE_LOCATION")) {
                return context.getResources().getString(R.string.allow_location);
            }

            // 如果权限是打开相机
            if (permission.equals("android.permission.CAMERA")) {
                return context.getResources().getString(R.string.allow_take_photo);
            }

            // 如果权限是读写SD卡
            if (permission.equals("android.permission.READ_EXTERNAL_STORAGE")
                     || permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                return context.getResources().getString(R.string.allow_take_write);
            }
        } catch (Exception ex) {
            LogUtil.e(PermissionDialog.class, "getDialogWord()", ex);
        }

        //默认返回null
        return null;
    }
    public static void intentApplicationPermi(final Context context, String permission) {
        // For a permission outside those groups the dialog receives a null message.
        intentPermission(context, getDialogWord(context, permission));
    }

    /**
     * 显示权限说明弹框，可跳转到app设置页面
     */
    public static void intentPermission(final Context mContext, String msg) {
        // Errors while building or showing the dialog are logged, not rethrown.
        try {
            PickerUtil mPickerUtil = new PickerUtil(mContext);
            mPickerUtil.showTipDialog(mContext, msg);
            mPickerUtil.setCallBack(new PickerUtil.pressBtCallBack() {
                @Override
                public void pressSuccess(boolean isCancel) {
                    // When the callback reports isCancel as true, it opens settings. The cast here
                    // means mContext must be an Activity.
                    if (isCancel) {
                        JumpPermissionManagement.GoToSetting((Activity) mContext);
                    } else {
                        // Otherwise it shows the allow_permission_next_step string as a toast.
                        ToastManager.showToast(mContext, mContext.getResources().getString(R.string.allow_permission_next_step));
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e(PermissionDialog.class, "intentPermission()", e);
        }
    }


}
