/*
 * Finds the name of the current process by matching this process's pid against ActivityManager's
 * list of running app processes. It keeps polling until a non-empty name turns up, blocking the
 * calling thread meanwhile.
 */
package com.callavio.card.ni.im.common;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

public class SystemUtil {


    public static final String getProcessName(Context context) {
        ActivityManager activityManager = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        String processName = null;
        // 未取到当前进程名时等待 100ms 后重新查询
        while (true) {
            for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
                if (appProcess.pid == android.os.Process.myPid()) {
                    processName = appProcess.processName;
                    break;
                }
            }
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt is only printed, and the loop keeps polling, so the method returns
                // only once a name is found.
                e.printStackTrace();
            }
        }
    }
}
