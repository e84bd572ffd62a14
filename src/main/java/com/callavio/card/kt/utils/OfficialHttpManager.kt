/*
 * Wraps the official-store HTTP endpoints from RetrofitFac.getIDataOfficial() in static helpers.
 * Each helper hands its request to BaseLoadMode with an anonymous BaseLoadListener. It then turns
 * that listener's success or fail callback into the caller's lambda, a toast or a log line. Token
 * handling comes first: initOfficialToken either reuses the token stored through Util or calls
 * getToken, which saves the new token and its expiry before running the continuation. Store
 * lookups register their Disposable with the given BaseActivity, while the cart calls go through
 * loadOtherData2 and drop it.
 */
package com.callavio.card.kt.utils

import android.util.Log
import androidx.fragment.app.FragmentManager
import com.alibaba.fastjson.JSONObject
import com.hjq.toast.ToastUtils
import com.callavio.card.NewTokenBean
import com.callavio.card.OfficialAllStoreBean
import com.callavio.card.OfficialAllStoreListBean
import com.callavio.card.OfficialChildGoodsConditionBean
import com.callavio.card.OfficialShoppingCartBean
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.bean.http.ResultBaseResponse
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.office.OfficeProductDialog
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

/**
 * Holds no state of its own; every helper lives in the companion object, so callers need no
 * instance.
 */
class OfficialHttpManager {

    companion object {
        /**
         * Requests a token with the app id and key, saves it and its expiry through Util, then
         * runs dataInvoke; on failure only a log line is written and dataInvoke does not run.
         */
        fun getToken(dataInvoke: (() -> Unit)?) {
            val map: MutableMap<String, Any> = LinkedHashMap()
            map["appid"] = "YOUR_APP_ID"
            map["appkey"] = "YOUR_APP_KEY"
            BaseLoadMode.get().loadData(RetrofitFac.getIDataOfficial().GetOfficialToken(map), object : BaseLoadListener<NewTokenBean?> {
                override fun subDis(d: Disposable) {}

                override fun fail(message: String?) {
                    Log.e("getOfficialToken==fail=", message.toString())
                }

                override fun success(data: NewTokenBean?) {
                    // Saving and the callback both sit inside this null check, so a null body
                    // keeps the previous token and skips dataInvoke.
                    if (data != null) {
                        Util.setOfficialToken(data.token)
                        Util.setOfficialTokenTime(data.expires)
                        dataInvoke?.invoke()
                    }
                }
            })
        }

        // Fetches a new token when none is stored or the stored one has expired
        fun initOfficialToken(dataInvoke: (() -> Unit)? = null) {
            val token = Util.getOfficialToken()
            if (token.isNullOrEmpty() ) {
                // With no stored token, dataInvoke runs only after getToken's success has saved
                // the new one.
                getToken { dataInvoke?.invoke() }
            } else {
                val time = Util.getOfficialTokenTime()
                // The stored expiry goes to TimeUtils.timeToFormatOfficial, and a true result
                // leads to fetching a fresh token.
                val b = TimeUtils.timeToFormatOfficial(time)
                if (b) {
                    getToken { dataInvoke?.invoke() }
                } else {
                    dataInvoke?.invoke()
                }
            }
        }

        /**
         * Loads the stores for i and passes them to dataInvoke; errors reach dataInvokeFailed,
         * with an empty string when the message is null.
         */
        fun getShopInfo(i: Int,app: BaseActivity?, dataInvoke: (List<OfficialAllStoreBean>) -> Unit,dataInvokeFailed: (message: String) -> Unit) {
            BaseLoadMode.get().loadData(RetrofitFac.getIDataOfficial().GetOfficialAllStore(i), object : BaseLoadListener<List<OfficialAllStoreBean?>> {
                override fun subDis(d: Disposable) {
                    // Registering the Disposable lets the activity clear this request with its
                    // other subscriptions; a null app leaves it unregistered.
                    app?.addDisposables(d)
                }

                override fun fail(message: String?) {
                    dataInvokeFailed(message ?: "")
                }

                override fun success(data: List<OfficialAllStoreBean?>?) {
                    if (data != null) {
                        dataInvoke(data as List<OfficialAllStoreBean>)
                    }
                }

            })
        }
        fun shopIdGetShopInfo(app: BaseActivity?, storeId :String?, dataInvoke: (OfficialAllStoreBean) -> Unit,dataInvokeFailed: (message: String) -> Unit) {
            // A null storeId is sent as an empty string rather than skipping the request.
            BaseLoadMode.get().loadData(RetrofitFac.getIDataOfficial().shopIdGetOfficeShopInfo(storeId ?: ""), object : BaseLoadListener<OfficialAllStoreBean> {
                override fun subDis(d: Disposable) {
                    app?.addDisposables(d)
                }

                override fun fail(message: String?) {
                    dataInvokeFailed(message ?: "")
                }

                override fun success(data: OfficialAllStoreBean) {
                    dataInvoke(data)
                }

            })
        }

        /**
         * Fetches one page of the store list; count, pageIndex and pageSize go to the endpoint
         * before i. Failure calls dataInvoke(null), so the callback must treat null as the error
         * case.
         */
        fun getShopInfoList(i: Int,app: BaseActivity?,count:Int,pageIndex:Int,pageSize:Int, dataInvoke: (List<OfficialAllStoreListBean?>?) -> Unit) {
            BaseLoadMode.get().loadData(RetrofitFac.getIDataOfficial().GetOfficialAllStoreList(count,pageIndex,pageSize,i), object : BaseLoadListener<List<OfficialAllStoreListBean?>> {
                override fun subDis(d: Disposable) {
                    app?.addDisposables(d)
                }

                override fun fail(message: String?) {
                    dataInvoke(null)
                }

                override fun success(data: List<OfficialAllStoreListBean?>?) {
                    if (data != null) {
                        dataInvoke(data)
                    }
                }

            })
        }


        /**
         * Opens OfficeProductDialog in "addShoppingCart" mode under the tag "TcgSellerShopDialog";
         * addSuccess runs only on a confirm click, and cancel does nothing.
         */
        fun addShoppingCartDialog(fragmentManager: FragmentManager, id: String, storeId: String, title: String,showQuantitySold: Boolean, conditions: List<OfficialChildGoodsConditionBean?>, addSuccess: () -> Unit) {
            val instance = OfficeProductDialog()
                .getInstance("addShoppingCart",id, storeId, conditions,title,showQuantitySold)
            instance.show(fragmentManager, "TcgSellerShopDialog")
            instance.setOnClickChooseBtnListener(object : OfficeProductDialog.OnClickChooseBtnListener {
                override fun onClickConfirm() {
                    addSuccess()
                }

                override
                fun onClickCancel() {

                }
            })
        }

        fun addShoppingCart(
            dataMap: Map<String, Any>,
            dataInvoke: (ResultBaseResponse) -> Unit
        ) {
            // Posts dataMap to the cart endpoint; dataInvoke runs only when results equals 1,
            // otherwise msgs is shown as a toast, as is a failure message.
            BaseLoadMode.get().loadOtherData2(RetrofitFac.getIDataOfficial().addOfficialCart(dataMap), object : BaseLoadListener<ResultBaseResponse?> {
                override fun subDis(d: Disposable) {}
                override fun fail(message: String?) {
                    Log.e("addShoppingCart==error=", message.toString())
                    ToastUtils.show(message)
                }
                override fun success(t: ResultBaseResponse?) {
                    Log.e("addShoppingCart==", t?.msgs.toString())
                    if(t != null && t.results == 1){
                        dataInvoke(t)
                    }else{
                        ToastUtils.show(t?.msgs)
                    }
                }
            })
        }
        /**
         * Reads the cart for dataMap and passes the response to dataInvoke; failures are ignored,
         * so the callback never runs on error.
         */
        fun getShopCardNum(
            dataMap: Map<String, Any>,
            dataInvoke: (OfficialShoppingCartBean) -> Unit
        ) {
            BaseLoadMode.get().loadOtherData2(RetrofitFac.getIDataOfficial().getOfficialCart(dataMap), object : BaseLoadListener<OfficialShoppingCartBean?> {
                override fun subDis(d: Disposable) {}
                override fun fail(message: String?) {}
                override fun success(t: OfficialShoppingCartBean?) {
                    Log.e("getOfficialCart==", t?.count.toString())
                    dataInvoke(t!!)
                }
            })
        }

        /**
         * Sends the JSON body to the cart delete endpoint. On failure the activity's loading
         * dialog is dismissed and the message toasted; on success closing that dialog is left to
         * dataInvoke.
         */
        fun deleteShopCard(
            app: BaseActivity?,
            list: JSONObject,
            dataInvoke: (ResultBaseResponse) -> Unit
        ) {
            BaseLoadMode.get().loadOtherData2(RetrofitFac.getIDataOfficial().deleteOfficialCart(list), object : BaseLoadListener<ResultBaseResponse?> {
                override fun subDis(d: Disposable) {}
                override fun fail(message: String?) {
                    app?.dismissDialogLoad()
                    Log.e("deleteShopCard==error=", message.toString())
                    ToastUtils.show(message)
                }
                override fun success(t: ResultBaseResponse?) {
                    Log.e("deleteShopCard==", t?.msgs.toString())
                    dataInvoke(t!!)
                }
            })
        }


        fun getShopNumRecord(
            storeId: String,
            buyerId: String,
            commodityId: String,
            conditionId: String,
            dataInvoke: (ResultBaseResponse) -> Unit
        ) {
            // The endpoint takes conditionId, storeId, commodityId and buyerId in that order,
            // which differs from this method's parameter order.
            BaseLoadMode.get().loadOtherData2(RetrofitFac.getIDataOfficial().getConditionRecord(conditionId,storeId,commodityId, buyerId), object : BaseLoadListener<ResultBaseResponse?> {
                override fun subDis(d: Disposable) {}
                override fun fail(message: String?) {
                    Log.e("getShopNumRecordError=", message.toString())
                    ToastUtils.show(message)
                }
                override fun success(t: ResultBaseResponse?) {
                    Log.e("getShopNumRecord==", t?.msgs.toString())
                    dataInvoke(t!!)
                }
            })
        }
    }
}
