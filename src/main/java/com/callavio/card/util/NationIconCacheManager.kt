/*
 * Keeps the nation icon list in SharedPreferences as Gson JSON and fetches it from the server as a
 * single page of up to 999 entries. Callers either force a fetch at start-up or, through
 * loadWhenMissing, get the stored copy and fetch only when none parses. Concurrent requests are
 * merged: while a fetch runs, later callbacks join pendingCallbacks, and when it ends every
 * waiting callback gets the same success or failure. The loading flag and the pending list are
 * only touched under lock.
 */
package com.callavio.card.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callavio.card.NationIconBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import io.reactivex.disposables.Disposable

object NationIconCacheManager {
    private const val PREF_NAME = "nation_icon_cache"
    private const val KEY_LIST = "nation_icon_list"
    private const val PAGE_INDEX = 1
    private const val PAGE_SIZE = 999

    private val gson = Gson()
    /**
     * Captures the generic List type so Gson builds NationIconBean elements rather than raw maps.
     */
    private val listType = object : TypeToken<List<NationIconBean>>() {}.type
    private val lock = Any()

    private var loading = false
    private val pendingCallbacks = ArrayList<Callback>()

    interface Callback {
        fun success(data: List<NationIconBean>)
        fun fail(message: String?)
    }

    fun getCached(context: Context): List<NationIconBean> {
        // A missing key, unreadable JSON or a JSON null all yield an empty list instead of an
        // exception.
        val raw = preferences(context).getString(KEY_LIST, null) ?: return arrayListOf()
        return try {
            gson.fromJson<List<NationIconBean>>(raw, listType) ?: arrayListOf()
        } catch (e: Throwable) {
            arrayListOf()
        }
    }

    fun hasCache(context: Context): Boolean {
        val raw = preferences(context).getString(KEY_LIST, null) ?: return false
        return try {
            // Parses instead of only checking the key, so corrupt data counts as no cache, while a
            // stored empty list still counts as cached.
            gson.fromJson<List<NationIconBean>>(raw, listType) != null
        } catch (e: Throwable) {
            false
        }
    }

    fun refreshOnAppStart(context: Context, callback: Callback?) {
        request(context, callback)
    }

    fun loadWhenMissing(context: Context, callback: Callback?) {
        if (hasCache(context)) {
            callback?.success(getCached(context))
            return
        }
        request(context, callback)
    }

    private fun request(context: Context, callback: Callback?) {
        val appContext = context.applicationContext
        // 已有请求在进行时只登记回调，不重复发起
        val shouldStart = synchronized(lock) {
            if (callback != null) {
                pendingCallbacks.add(callback)
            }
            if (loading) {
                false
            } else {
                // Only the caller that turns loading on starts the network call.
                loading = true
                true
            }
        }
        if (!shouldStart) {
            return
        }

        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getNationIconByPage(PAGE_INDEX, PAGE_SIZE, true),
            object : BaseLoadListener<List<NationIconBean>> {
                override fun subDis(disposable: Disposable?) {
                }

                override fun success(data: List<NationIconBean>?) {
                    // A null response is saved as an empty list, which hasCache then treats as
                    // present.
                    val result = data ?: arrayListOf()
                    save(appContext, result)
                    finish { callback -> callback.success(result) }
                }

                override fun fail(message: String?) {
                    // On failure the stored list is left as it was.
                    finish { callback -> callback.fail(message) }
                }
            }
        )
    }

    private fun finish(action: (Callback) -> Unit) {
        // The list is copied and cleared under the lock and the callbacks run outside it. A
        // callback that starts a new request therefore waits for a fresh fetch instead of joining
        // this finished one.
        val callbacks = synchronized(lock) {
            loading = false
            val result = ArrayList(pendingCallbacks)
            pendingCallbacks.clear()
            result
        }
        callbacks.forEach(action)
    }

    private fun save(context: Context, data: List<NationIconBean>) {
        preferences(context).edit().putString(KEY_LIST, gson.toJson(data)).apply()
    }

    private fun preferences(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
}
