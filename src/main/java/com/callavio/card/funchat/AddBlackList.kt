/*
 * Sends a request that blocks or unblocks a member for the signed-in user. It builds a JSON object
 * from the session, device and target fields and posts it with OperateBlacklist. A reply string
 * goes to the caller's listener, and a failure message is shown as a toast.
 */
package com.callavio.card.funchat

import android.content.Context
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class AddBlackList {
    companion object {
        @JvmStatic
        fun addBlackList(context: Context,memberId : String,isBlack:Boolean,listener: AddBlackListListener){
            var params = mutableMapOf<String, Any?>()
            // Prefixing "" sends the stored user id as a string, while MemberId below carries the
            // value as returned.
            params["memberid"] = "" + Util.getUserIdFromSharedPreferce(context)
            params["token"] = HttpUrl.TOAKEN
            params["appname"] = "Card"
            params["operator_id"] = HttpUrl.USERID
            params["device"] = "AND"
            params["version"] = 50
            params["mbname"] = Util.getPhoneModel()
            params["MemberId"] = Util.getUserIdFromSharedPreferce(context)
            params["version"] = 50
            params["TargetId"] = memberId
            // Type 1 asks the server to block the target and Type 2 to unblock it.
            if (isBlack){
                params["Type"] = 1
            }else{
                params["Type"] = 2
            }
            params["TargetId"] = memberId
            var gson = Gson()
            // Gson turns the map into one flat JSON object keyed by the map's keys.
            var json = gson.toJson(params)
            val body: RequestBody = json.toRequestBody(
                "application/json; charset=utf-8".toMediaTypeOrNull()
            )
            BaseLoadMode.get().loadData(RetrofitFac.iData.OperateBlacklist(body),object : BaseLoadListener<String>{
                override fun fail(msg: String?) {
                    ToastUtils.show(msg)
                }

                override fun subDis(mDisposable: Disposable?) {
                }

                // The raw response string is passed on unparsed; the listener only hears about
                // success, since failures stop at the toast.
                override fun success(t: String?) {
                    listener.loadSuccess(t)
                }

            })
        }
    }
}
