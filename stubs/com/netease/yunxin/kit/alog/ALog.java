// Stand-in for the NetEase yunxin kit ALog: module logger over android.util.Log.
package com.netease.yunxin.kit.alog;

import android.util.Log;

public class ALog {
    public static void d(String tag, String module, String msg) {
        Log.d(tag, module + ": " + msg);
    }
}
