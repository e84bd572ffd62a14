/*
 * Loads the address tree into the file-level mAddressBean, which callers read afterwards. A
 * non-empty JSON string saved in shared preferences wins. Otherwise the url is fetched on a new
 * thread, so mAddressBean can still be null right after getAddressBean returns.
 */
package com.example.sitepickerlib

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request

var mAddressBean: JsonRootBean? = null

fun getAddressBean(url: String, context: Context){
    val sharedPreferences = context.getSharedPreferences("setAddress", Context.MODE_MULTI_PROCESS)
    val address = sharedPreferences.getString("setAddress","")
    // A saved string is parsed on every call and replaces any value already held.
    if (!address.equals("") && address!=null){
        mAddressBean = Gson().fromJson(address.toString(),JsonRootBean::class.java)
        return
    }
    // Once a fetch has filled mAddressBean, later calls make no new request.
    if (mAddressBean != null) return
    val client = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .writeTimeout(5, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.SECONDS)
        .build()
    val addressRequest = Request.Builder()
        .url(url)
        .build()
    // The result is assigned from the worker thread. A non-success status or an IOException leaves
    // mAddressBean as it was.
    thread {
        try {
            client.newCall(addressRequest).execute().use {
                if(it.isSuccessful){
                    mAddressBean = Gson().fromJson(it.body!!.string().toString(),JsonRootBean::class.java)
                    Log.e("getAddress","response.isSuccessful ")
                }
            }
        } catch (e: IOException) {
            Log.e("getAddress", "request failed", e)
        }
    }
}
