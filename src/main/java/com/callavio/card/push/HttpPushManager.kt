/*
 * Registers and unregisters this device for push messages with a server, and fetches a push token
 * that it saves locally. One shared manager keeps the most recently passed activity in its
 * companion. That activity supplies the user info and stored register token that the bind calls
 * read, so getInstance must run before them. Each request goes through BaseLoadMode with a
 * listener that logs the outcome; only getPushToken acts on success, writing the returned token to
 * the preferences store.
 */
package com.callavio.card.push

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.callavio.card.base.NiApplication
import com.callavio.card.bean.TokenBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.PreferencesDataStoreManager
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HttpPushManager
{
    // Tag shared by every log line from the three request listeners.
    val LogTag = "tencent=HttpPush=="

    companion object{


        /**
         * Created lazily on first getInstance, with a second null check inside the lock so two
         * racing callers still end up with one manager.
         */
        private var instance :HttpPushManager?=null
        /**
         * Read by all three requests; it holds whichever activity was passed most recently.
         */
        var context : AppCompatActivity? = null

        /**
         * The activity passed on each call replaces the stored one; every call returns the
         * same manager.
         */
        fun getInstance(context : AppCompatActivity): HttpPushManager {
            this.context = context
            if (null == instance) {
                synchronized(this) {
                    if (null == instance) {
                        instance = HttpPushManager()
                    }
                }
            }
            return instance!!
        }
    }

    // Sends the app id and secret as the request map; success saves the returned token, and
    // failure only logs the message.
    fun getPushToken(){
        val map = HashMap<String?,String?>()
        map["appId"] = "YOUR_APP_ID"
        map["appSecret"] = "YOUR_APP_SECRET"

        BaseLoadMode.get().loadData(
            RetrofitFac.iDataPush.getPushToken(map),
            object :BaseLoadListener<TokenBean>{
                override fun fail(message: String?) {
                    Log.v(LogTag,"getToken-failed getToken-message:$message")
                }

                override fun success(data: TokenBean?) {
                    Log.v(LogTag,"getToken-success getToken-success")
                    // The save runs in a scope not tied to the stored activity's lifecycle, so it
                    // still completes if that activity is destroyed before the write finishes.
                    val activity = context ?: return
                    CoroutineScope(Dispatchers.Main).launch{
                        PreferencesDataStoreManager.getInstance(activity).saveNetHttpToken(data?.token)
                    }
                }

                // The disposable is ignored, so nothing here can cancel the request.
                override fun subDis(d: Disposable?) {
                }

            })
    }

    fun bindPushDevice(){
        val map = mutableMapOf<String,String>()

        // The language is sent as "zh" only when the selected language is exactly "zh"; any other
        // value, such as "fr", is sent as "en".
        val equals = Util.getSelectLagInfo(NiApplication.context) == "zh"
        //设置 appname ,device ,version, lag
        map["appname"] = "Card"
        map["device"] = "AND"
        map["version"] = "217"
        map["lag"] = if(equals){"zh"}else{"en"}

        //操作者
        map["operator_id"] = Util.getUserInfo(context).id.toString()

        //token
        map["token"] = Util.getUserInfo(context).Token
        map["MemberSource"] = Util.getUserInfo(context).MemberSource

        //deviceType
        map["deviceType"] = "1"
        map["UserID"] = Util.getUserInfo(context).id.toString()

        //deviceToken 读取
        map["DeviceToken"] = PreferencesDataStoreManager.getInstance(context!!).getRegisterToken() ?: ""

        BaseLoadMode.get().loadData(
            RetrofitFac.iDataPush.userBindDevice(map),
            object :BaseLoadListener<Any>{
                override fun fail(message: String?) {
                    Log.v(LogTag,"UserBindDevice-Error==:$message")
                }

                // The response body is only logged and no state changes.
                override fun success(data: Any?) {
                    Log.v(LogTag,"UserBindDevice-success:$data")
                }

                override fun subDis(d: Disposable?) {
                }

            })

    }

    // Sends the same fields as bindPushDevice to the unbind endpoint, so any field change usually
    // needs making in both methods.
    fun bindUnPushDevice(){
        val map = mutableMapOf<String,String>()

        val equals = Util.getSelectLagInfo(NiApplication.context) == "zh"
        //设置 appname ,device ,version, lag
        map["appname"] = "Card"
        map["device"] = "AND"
        map["version"] = "217"
        map["lag"] = if(equals){"zh"}else{"en"}

        //操作者
        map["operator_id"] = Util.getUserInfo(context).id.toString()

        //token
        map["token"] = Util.getUserInfo(context).Token
        map["MemberSource"] = Util.getUserInfo(context).MemberSource

        //deviceType
        map["deviceType"] = "1"

        //deviceToken 读取
        map["DeviceToken"] = PreferencesDataStoreManager.getInstance(context!!).getRegisterToken() ?: ""
        // The key order differs from bindPushDevice, but the map holds the same keys and values.
        map["UserID"] = Util.getUserInfo(context).id.toString()

        BaseLoadMode.get().loadData(
            RetrofitFac.iDataPush.userUnBindDevice(map),
            object :BaseLoadListener<Any>{
                override fun fail(message: String?) {
                    Log.v(LogTag,"bindUnPushDevice-Error==:$message")
                }

                override fun success(data: Any?) {
                    Log.v(LogTag,"bindUnPushDevice-success:$data")
                }

                override fun subDis(d: Disposable?) {
                }

            })

    }


}
