/*
 * Runs RxJava Observables on the io scheduler and delivers their results on the Android main
 * thread, unwrapping the response envelope into listener callbacks. Each loader first checks
 * connectivity and, when offline, sends the R.string.error text to fail without subscribing at
 * all. The loaders differ in the envelope type they cast to and in the subscriber base class that
 * decides success or failure. Each subscription's Disposable reaches the listener through subDis
 * so the caller can cancel it, and access goes through get(), which lazily creates one shared
 * instance.
 */
package com.callavio.card.kt.http

import com.callavio.card.R
import com.callavio.card.base.NiApplication
import com.callavio.card.kt.bean.http.BaseResponse
import com.callavio.card.kt.bean.http.OtherBaseResponse
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.listener.BaseOtherLoadListener
import com.callavio.card.kt.response.CallResponse
import com.callavio.card.kt.response.OtherNoResponse
import com.callavio.card.kt.response.OtherResponse
import com.callavio.card.kt.response.OtherResponse2
import com.callavio.card.kt.utils.Utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

open class BaseLoadMode {

    fun <T> loadData(baseData: Observable<out BaseResponse<*>?>?, loadListener: BaseLoadListener<T>?) {
        if (!Utils.isNetworkAvailable()) {
            loadListener?.fail(NiApplication.context.getString(R.string.error))
            return
        }
        (baseData as Observable<BaseResponse<T>>).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :CallResponse<BaseResponse<T>>(){
            override fun success(response: BaseResponse<T>) {
                // Falls back to datas when data is null, so either payload field reaches success;
                // if both are null, success receives null.
                if(response?.data==null){ response?.data = response?.datas }
                response?.count
                loadListener?.success(response?.data)
            }

            override fun fail(message: String?) { loadListener?.fail(message) }

            // Numeric failure codes are passed on as text, e.g. 404 becomes "404" and a null code
            // becomes "null".
            override fun fail(code: Int?) { loadListener?.fail(code.toString() + "") }

            override fun onSubscribe(d: Disposable) { loadListener?.subDis(d) }

        })
    }

    /**
     * Unlike loadData, each response produces four listener calls in order: the payload, sRResult,
     * count and countaa, the last two converted to strings.
     */
    fun <T> loadOtherData(baseData: Observable<out OtherBaseResponse<*>?>?, loadListener: BaseOtherLoadListener<T>?) {
        if (!Utils.isNetConnected()) {
            loadListener?.fail(NiApplication.context.getString(R.string.error))
            return
        }
        (baseData as Observable<OtherBaseResponse<T>>).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : OtherResponse<OtherBaseResponse<T>>() {
            override fun success(response: OtherBaseResponse<T>) {
                loadListener?.success(response?.data as T)
                loadListener?.other(response?.sRResult)
                // toString on a nullable count gives "null" when the field is absent, so otherData
                // receives the text "null" rather than nothing.
                loadListener?.otherData(response?.count.toString() + "")
                loadListener?.otherCount(response?.countaa.toString() + "")
            }

            override fun fail(message: String?) { loadListener?.fail(message) }

            override fun onSubscribe(d: Disposable) { loadListener?.subDis(d) }
        })
    }

    /**
     * 无data,方法
     */
    fun <T> loadOtherNoData(baseData: Observable<*>?, loadListener: BaseLoadListener<T>?) {
        // Items are passed to success unchanged, with OtherNoResponse alone deciding what counts
        // as failure.
        if (!Utils.isNetConnected()) {
            loadListener?.fail(NiApplication.context.getString(R.string.error))
            return
        }
        (baseData as Observable<T>).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : OtherNoResponse<T>() {
            override fun success(response: T) {
                loadListener?.success(response)

            }

            override fun fail(message: String?) { loadListener?.fail(message) }

            override fun onSubscribe(d: Disposable) { loadListener?.subDis(d) }
        })
    }

    /**
     * Same pass-through as loadOtherNoData, but OtherResponse2 decides success or failure.
     */
    fun <T> loadOtherData2(baseData: Observable<*>?, loadListener: BaseLoadListener<T>?) {
        if (!Utils.isNetConnected()) {
            loadListener?.fail(NiApplication.context.getString(R.string.error))
            return
        }
        (baseData as Observable<T>).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : OtherResponse2<T>() {
            override fun success(response: T) { loadListener?.success(response as T) }

            override fun fail(message: String?) { loadListener?.fail(message) }

            override fun onSubscribe(d: Disposable) { loadListener?.subDis(d) }
        })
    }

    companion object {
        /**
         * The custom getter fills the backing field on its first read, so every later read returns
         * the same object.
         */
        private var instance: BaseLoadMode? = null
            get() {
                if (field == null) {
                    field = BaseLoadMode()
                }
                return field
            }

        /**
         * The !! cannot throw, because reading instance runs the getter that creates it.
         */
        fun get(): BaseLoadMode {
            return instance!!
        }
    }
}
