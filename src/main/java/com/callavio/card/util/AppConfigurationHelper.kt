/*
 * Holds app-wide helper functions in a companion object, callable without an instance.
 */
package com.callavio.card.util

import android.content.Context

class AppConfigurationHelper {
    companion object {
        //不读取 androidID，始终返回空字符串
        fun getAndroidID(context: Context): String {
            return ""
        }


    }
}
