/*
 * Breaks references that the input method service keeps to Views of a context being torn down. It
 * reflects into three private InputMethodManager fields in order, makes each one accessible, and
 * nulls it when it holds a View whose context is destContext. A null context, or a service that is
 * not an InputMethodManager, returns at once.
 */
package com.callavio.card.kt

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.nostra13.universalimageloader.utils.L

object CleanLeakUtils {
    /**
     * 清除 InputMethodManager 中 mCurRootView、mServedView、mNextServedView 对 destContext 的引用
     *
     * @param destContext destContext
     */
    fun fixInputMethodManagerLeak(destContext: Context?) {
        if (destContext == null) {
            return
        }

        val imm = destContext.getSystemService(Context.INPUT_METHOD_SERVICE)

        val inputMethodManager = if (imm is InputMethodManager) {
            imm
        } else null

        if (inputMethodManager == null ) {
            return
        }
        val arr = arrayOf("mCurRootView", "mServedView", "mNextServedView")

        for(s in arr){
            try {
                val f = inputMethodManager.javaClass.getDeclaredField(s)
                if (!f.isAccessible) {
                    f.isAccessible = true
                }
                // A null field value fails this non-null assignment and is caught below, so the
                // loop moves on to the next name.
                val obj_get: Any = f.get(inputMethodManager)
                val toObj = if(obj_get is View){
                    obj_get
                }else{
                    null
                }
                val view = toObj
                if(view != null){
                    if (view.context === destContext) {  // 被InputMethodManager持有引用的context是想要目标销毁的
                        f.set(inputMethodManager, null)  // 置空，破坏掉path to gc节点
                    } else {
                        // 不是想要目标销毁的，不要处理，也就不用继续for循环了
                        break
                    }
                }
            } catch (t: Throwable) {
                L.d("err","t:$t")
            }
        }
    }

}
