/*
 * Submits an order map through the shared loader and reports every outcome through one callback.
 * successInvoke receives the ResultBaseResponse only when results is 1. On any other results
 * value, on a null response or on a request failure, it receives a String instead, the server
 * message or an empty one, and a toast shows that message, so callers must check the argument's
 * type.
 */
package com.callavio.card.transferbin

import android.util.Log
import com.hjq.toast.ToastUtils
import com.callavio.card.kt.bean.http.ResultBaseResponse
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import io.reactivex.disposables.Disposable

/**
 * 运仓状态
 */
class TransferStatusApiHandler {
    companion object {
        fun orderSubmit(
            dataMap: Map<String, Any>,
            successInvoke: (data: Any?) -> Unit,
        ) {
            // The map is copied into a mutable map for the request, and the Disposable passed to
            // subDis is not kept.
            BaseLoadMode.get().loadOtherData2(
                RetrofitFac.iData.orderSubmit(dataMap.toMutableMap()),
                object : BaseLoadListener<ResultBaseResponse> {

                    override fun subDis(d: Disposable?) {

                    }

                    override fun fail(errMsg: String?) {
                        Log.e("orderSubmit==error=", "${errMsg}")
                        successInvoke.invoke(errMsg?:"")
                        ToastUtils.show(errMsg)
                    }

                    override fun success(data: ResultBaseResponse?) {
                        Log.e("orderSubmit==", "${data?.msgs}")
                        if (data != null) {
                            when (data.results) {
                                1 -> successInvoke.invoke(data)
                                else -> {
                                    ToastUtils.show(data?.msgs)
                                    successInvoke.invoke(data?.msgs?:"")
                                }
                            }
                        } else {
                            ToastUtils.show(data?.msgs)
                            successInvoke.invoke(data?.msgs?:"")
                        }

                    }

                }
            )
        }
    }
}
