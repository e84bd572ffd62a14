/*
 * Wraps the search endpoints of RetrofitFac in callback-style functions. Most functions hand a
 * Retrofit call to BaseLoadMode with an anonymous BaseLoadListener, which turns success or failure
 * into one call of the optional callback. Many callbacks take Any?, so the same lambda receives
 * either the parsed bean or the failure message, and callers must tell these apart by type.
 * sendSaveRecord works differently: it runs a coroutine on the IO dispatcher and switches to Main
 * before it invokes the callback. The object holds no state besides the log tag.
 */
package com.callavio.card.search.manage

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.callavio.card.BaseBean
import com.callavio.card.SearchCountBean
import com.callavio.card.SearchManagerSearchPage
import com.callavio.card.SearchPageBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * des:搜索模块网络实现类
 */
object SearchHttpManager {
    const val TAG = "SearchHttpManager=="

    /**
     * 保存搜索记录
     */
    fun saveSearchKey(dataMap: Map<String, Any>, dataCallBack: ((data: Any?) -> Unit)?) {
        // On success the callback gets a SearchPageBean, and on failure it gets the error message
        // String. A caller must check the argument with is before using it.
        BaseLoadMode.get().loadData(RetrofitFac.iDataPushSearch.searchManagerSearchPageSetInsert(dataMap),
            object : BaseLoadListener<SearchPageBean> {

                // The Disposable is not kept, so nothing in this object can cancel a request once
                // it has started.
                override fun subDis(d: Disposable) {

                }

                override fun fail(message: String) {
                    Log.e(TAG, "失败==$message")
                    dataCallBack?.invoke(message)
                }

                override fun success(data: SearchPageBean) {
                    dataCallBack?.invoke(data)
                }

            })
    }

    /**
     * 设置搜索通知
     */
    fun saveSearchNotice(dataMap: Map<String, Any>, dataCallBack: ((data: Any?) -> Unit)?) {
        BaseLoadMode.get().loadData(RetrofitFac.iDataPushSearch.searchManagerSearchPageSetNotice(dataMap),
            object : BaseLoadListener<SearchCountBean> {

                override fun subDis(d: Disposable) {

                }

                override fun fail(message: String) {
                    // Unlike saveSearchKey, a failure here also shows a short toast with the
                    // message before passing the same message to the callback.
                    ToastUtils.showShort(message)
                    dataCallBack?.invoke(message)
                }

                override fun success(data: SearchCountBean) {
                    dataCallBack?.invoke(data)
                }

            })
    }

    /**
     * 搜索限制
     */
    fun saveSearchSettingLimit(dataCallBack: ((data: Any?) -> Unit)?) {
        // Sends no parameters. A success delivers a SearchCountBean, and a failure delivers the
        // message String.
        BaseLoadMode.get().loadData(RetrofitFac.iDataPushSearch.searchSettingLimit(),
            object : BaseLoadListener<SearchCountBean> {

                override fun subDis(d: Disposable) {

                }

                override fun fail(message: String) {
                    Log.e(TAG, "失败==$message")
                    dataCallBack?.invoke(message)
                }

                override fun success(data: SearchCountBean) {
                    // Logs the whole bean through its string form, even on success.
                    Log.e(TAG, "成功==$data")
                    dataCallBack?.invoke(data)
                }

            })
    }

    /**
     * 查询搜索记录
     */
    fun querySearchRecord(dataMap: Map<String, Any>, dataCallBack: ((data: SearchManagerSearchPage?) -> Unit)?) {
        // Uses loadOtherData2 rather than loadData. The callback is typed
        // SearchManagerSearchPage?, so a failure reaches the caller only as null, and the message
        // is only logged.
        BaseLoadMode.get().loadOtherData2(RetrofitFac.iDataPushSearch.searchManagerSearchPage(dataMap),
            object : BaseLoadListener<SearchManagerSearchPage> {

                override fun subDis(d: Disposable) {

                }

                override fun fail(message: String) {
                    Log.e(TAG, "失败==$message")
                    dataCallBack?.invoke(null)
                }

                override fun success(data: SearchManagerSearchPage) {
                    dataCallBack?.invoke(data)
                }

            })
    }

    /**
     * 删除某搜索记录
     */
    fun deleteSearchRecord(dataMap: Map<String, Any>, dataCallBack: ((data: String) -> Unit)?) {
        // The callback never sees the server payload. Any successful String becomes the literal
        // "success", and any failure becomes "fail" after a toast. Callers therefore compare
        // against these two strings.
        BaseLoadMode.get().loadData(RetrofitFac.iDataPushSearch.searchManagerSearchPageDelete(dataMap),
            object : BaseLoadListener<String> {

                override fun subDis(d: Disposable) {

                }

                override fun fail(message: String) {
                    ToastUtils.showShort(message)
                    dataCallBack?.invoke("fail")
                }

                override fun success(data: String) {
                    dataCallBack?.invoke("success")
                }

            })
    }


    /**
     * 按id查询搜索记录
     */
    fun querySearchById(dataMap: Map<String, Any>, dataCallBack: ((data: Any?) -> Unit)?) {
        // Follows the same contract as saveSearchKey: a SearchPageBean on success, the message
        // String on failure.
        BaseLoadMode.get().loadData(RetrofitFac.iDataPushSearch.searchManagerGetById(dataMap),
            object : BaseLoadListener<SearchPageBean> {

                override fun subDis(d: Disposable) {

                }

                override fun fail(message: String) {
                    Log.e(TAG, "失败==$message")
                    dataCallBack?.invoke(message)
                }

                override fun success(data: SearchPageBean) {
                    Log.e(TAG, "成功==$data")
                    dataCallBack?.invoke(data)
                }

            })
    }

    /**
     * 保存搜索记录预览时长
     */
    fun savePreviewTime(dataMap: Map<String, Any>, dataCallBack: ((data: String?) -> Unit)?) {
        // A null argument means the request failed. On success the server's String is passed
        // through unchanged.
        BaseLoadMode.get().loadData(RetrofitFac.iDataPushSearch.saveBrowseTime(dataMap),
            object : BaseLoadListener<String> {

                override fun subDis(d: Disposable) {

                }

                override fun fail(message: String) {
                    Log.e(TAG, "失败==$message")
                    dataCallBack?.invoke(null)
                }

                override fun success(data: String) {
                    Log.e(TAG, "成功==$data")
                    dataCallBack?.invoke(data)
                }

            })
    }

    /**
     * 发送保存记录，成功结果在主线程回调
     */
    fun sendSaveRecord(dataMap: Map<String, Any>, dataCallBack: ((data: Any?) -> Unit)?) {
        // Each call creates a fresh CoroutineScope on the IO dispatcher and calls the endpoint
        // directly rather than through BaseLoadMode. None of the listener handling used by the
        // other functions applies here.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // If the result is not a BaseBean, the cast throws a ClassCastException. The catch
                // below handles it, so the callback then receives the exception's message instead
                // of a bean.
                val bean = RetrofitFac.iDataSaveSearch.sendSaveRecord(dataMap) as BaseBean
                withContext(Dispatchers.Main) {
                    dataCallBack?.invoke(bean)
                }
            } catch (e: Throwable) {
                // Like the success path, the error message is delivered on the main thread.
                withContext(Dispatchers.Main) {
                    // e.message can be null, so on failure the callback may receive either a
                    // String or null.
                    dataCallBack?.invoke(e.message)
                }
            }
        }
    }
}
