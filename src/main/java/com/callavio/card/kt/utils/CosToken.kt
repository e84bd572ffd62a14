/*
 * Keeps one process-wide object-storage token in dataToken and hands it out through init. A cached
 * token is reused while its expiry check passes; otherwise a fresh one is requested over the
 * network. The caller learns the outcome only through the integer callback.
 */
package com.callavio.card.kt.utils

import com.callavio.card.TCCosBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import io.reactivex.disposables.Disposable

object CosToken {
    /**
     * 返回腾讯对象存储 用户token相关信息
     */
    var dataToken: TCCosBean? = null

    /**
    >    0  获取到最新的相关数据
    >    1  失败
    */
    @JvmStatic
    fun init(success: (position: Int) -> Unit) {
        // expiredTime plus the appended "000" is parsed as a Long, which multiplies the stored
        // value by 1000. The TimeUtils result, divided by 1000, must exceed 1800 for the cache to
        // be reused. A non-numeric expiredTime throws NumberFormatException here.
        if (dataToken != null && !dataToken?.expiredTime.isNullOrEmpty() &&
            TimeUtils.differentDaysByMillisecond(
                "${dataToken?.expiredTime}000".toLong(), TimeUtils.getDateStrss()
            ) / 1000 > 1800) {
            success(0)
        } else {
            BaseLoadMode.get().loadOtherNoData(RetrofitFac.iData.getCosToken(),
                object : BaseLoadListener<TCCosBean?> {
                    override fun subDis(d: Disposable?) {

                    }

                    // On failure the previous dataToken is left unchanged, so a later call checks
                    // that same token again.
                    override fun fail(message: String?) {
                        success(1)
                    }

                    // A null response is still stored and reported as 0. That null forces a new
                    // request on the next call.
                    override fun success(data: TCCosBean?) {
                        dataToken = data
                        success(0)
                    }
                })
        }
    }
}
