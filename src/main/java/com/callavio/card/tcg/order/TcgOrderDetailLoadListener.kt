/*
 * Second step of loading an order's details: given the token bean, it requests that order by id
 * and hands the result to the detail activity's initView.
 */
package com.callavio.card.tcg.order

import com.hjq.toast.ToastUtils
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.tcg.TcgUserInfoBean
import io.reactivex.disposables.Disposable

class TcgOrderDetailLoadListener (val orderId: String, val activity: TcgOrderDetailActivity) :
    BaseLoadListener<TcgUserInfoBean?> {
    override fun success(data: TcgUserInfoBean?) {
        // The token from the first response authorises the order request; the inner failure only
        // shows a toast, and a successful but null body is still passed to initView.
        BaseLoadMode.get().loadData(
            RetrofitFac.iDataTcg.GetOrdersById(
                data!!.Token,
                orderId
            ),
            object : BaseLoadListener<OrderIdProductBean?> {
                override fun fail(message: String?) {
                    ToastUtils.show(message)
                }

                override fun success(data: OrderIdProductBean?) {
                    activity.initView(data)
                }

                override fun subDis(d: Disposable?) {}
            })
    }

    /**
     * A failed token request is reported to the user, and the detail screen is not populated in that
     * case.
     */
    override fun fail(message: String?) {
        ToastUtils.show(message)
    }
    override fun subDis(d: Disposable?) {}
}
