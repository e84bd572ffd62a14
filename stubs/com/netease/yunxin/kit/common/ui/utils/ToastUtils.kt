// Stand-in for the NetEase yunxin common-ui: toast helper.
package com.netease.yunxin.kit.common.ui.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    fun showShortToast(context: Context, text: String?) {
        Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).show()
    }
}
