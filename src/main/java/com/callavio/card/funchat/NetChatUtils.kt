/*
 * Sends a translation request with the target language and text in a JSON body, then passes the
 * outcome to exactly one of two caller callbacks.
 */
package com.callavio.card.funchat

import android.util.Log
import com.callavio.card.bean.ChatTranslateInfo
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import io.reactivex.disposables.Disposable

object NetChatUtils {


    fun translateText(to: String, text: String, requestSuccess: (ChatTranslateInfo) -> Unit, requestFail: (String) -> Unit) {
        val map = mutableMapOf<String, Any>()
        map["to"] = to
        map["text"] = text
        // The body goes to translateLanguage, and the load mode reports back through this
        // listener: fail forwards the message string, and success forwards the whole
        // ChatTranslateInfo after logging the text of its first entry.
        BaseLoadMode.get().loadOtherNoData(RetrofitFac.iDataSaveCMS.translateLanguage(HttpCreate.getRequestJsonBody(map)), object : BaseLoadListener<ChatTranslateInfo> {
            override fun fail(message: String) {
                Log.e("onTranslateRequest==失败=", "$message")
                requestFail(message)
            }

            override fun success(data: ChatTranslateInfo) {
                Log.e("onTranslateRequest==成功=", "${data.data?.firstOrNull()?.text}")
                requestSuccess(data)
            }

            override fun subDis(d: Disposable) {
            }
        })
    }
}
