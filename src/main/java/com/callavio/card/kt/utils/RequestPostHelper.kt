/*
 * Builds the shared parameter map for POST requests. It holds fixed app, device and version
 * values, the saved user's token and id, the language, the phone model and a timestamp.
 */
package com.callavio.card.kt.utils

import android.content.Context
import com.callavio.card.base.NiApplication
import com.callavio.card.util.Util

/**
 * description: 请求post 的帮助类
 */
class RequestPostHelper {
    companion object{
        fun addParameters(context:Context):Map<String, Any> {
            val map = mutableMapOf<String, Any>()
            map["appname"] = "Card"
            map["token"] = Util.getUserInfo(context).Token
            map["device"] = "AND"
            map["version"] = "217"
            val mLanguage = Util.getSelectLagInfo(NiApplication.context)
            // Any language other than "zh" is sent as "en". For example, a saved "fr" becomes
            // "en".
            val lag = if(mLanguage == "zh"){mLanguage}else{"en"}
            map["lag"] = lag
            map["operator_id"] = Util.getUserInfo(NiApplication.context).id
            val mbName = Util.getPhoneModel()
            map["mbname"] = mbName
            val ptime = System.currentTimeMillis()
            // Epoch milliseconds as a string, so each call gives a fresh value.
            map["ptime"] = ptime.toString()
            return map
        }
    }
}
