/*
 * Shows one tab of the order list as a paged recycler list whose status filter comes from the type
 * argument. Each load is a two-step chain: it fetches a token with the app credentials, then calls
 * either the refund-order list or the general order list with that token, the stored user id, the
 * current pageIndex and a page size of 20. The result is reported through the base fragment's
 * loadSuccess or loadFail. The fragment is registered with the event bus while its view exists,
 * and on resume it posts a list event when the activity's shared flag is set.
 */
package com.callavio.card.tcg.order

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.callavio.card.R
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.tcg.TcgUserInfoBean
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class TcgOrderFragment : BaseRecFragment<TcgOrderDetailBean>() {
    override fun clickRecItem(position: Int) {}
    /**
     * Filter text sent to the server; it holds the tab index as text, for example "3", and "0" is
     * turned into an empty string on the first load.
     */
    private var type: String = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration here is paired with unregistering in onDestroyView, so events are only
        // received while the view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscriber
    private fun update(event: TcgOrderListEvent) {
    }

    override fun onResume() {
        super.onResume()
        // ARG_PARAM1 is a process-wide flag on the activity's companion; resetting it right after
        // posting means the event goes out once per "ok", not on every later resume.
        if (TcgOrderListActivity.ARG_PARAM1 == "ok") {
            EventBus.getDefault().post(TcgOrderListEvent())
            //再次更换状态
            TcgOrderListActivity.ARG_PARAM1 = "param1"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getInt("type").toString()
    }

    override fun getLayoutResId(): Int =
            R.layout.layout_new_order_list
    override fun getLayoutManager(): LinearLayoutManager =
            LinearLayoutManager(activity as Context?)
    override fun getRecViewAdapter(): TcgOrderListAdapter =
            TcgOrderListAdapter(
            type,
            activity as AppCompatActivity
        )

    override fun loadData() {
        // Once cleared, type stays empty, so later pages and reloads are also sent unfiltered.
        if(type=="0") {//全部
            type = ""
        }
        val map =  MapHelper().param("appid",  "YOUR_APP_ID").param("appkey", "YOUR_APP_KEY").build()
        // Every page load first fetches a token, then requests the list with it; a failed token
        // call is reported through loadFail.
        BaseLoadMode.get().loadData<TcgUserInfoBean?>(RetrofitFac.iDataTcg.gettoken(map),object : BaseLoadListener<TcgUserInfoBean?> {
            override fun fail(message: String?) {
                loadFail()
            }

            override fun success(data: TcgUserInfoBean?) {
                // A null token bean ends the chain without calling either loadSuccess or loadFail.
                if (data != null){
                    Log.i("", "获取数据 购订单11====="+type)
                    // Tab index 4 uses a separate refund endpoint that takes no type; every other
                    // value goes to OrderList with type as the filter.
                    if(type == "4") {
                        //退款中
                        BaseLoadMode.get().loadData(
                            RetrofitFac.iDataTcg.RefundOrderList(
                                data!!.Token,
                                Util.getUserIdFromSharedPreferce(activity as Context?).toString(),
                                pageIndex,
                                20
                            ),object : BaseLoadListener<List<TcgOrderDetailBean>?> {
                                override fun fail(message: String?) {
                                    loadFail()
                                }

                                override fun success(data: List<TcgOrderDetailBean>?) {
                                    loadSuccess(data)
                                }
                                override fun subDis(d: Disposable?) {}
                            }
                        )
                    }else{
                        BaseLoadMode.get().loadData(
                            RetrofitFac.iDataTcg.OrderList(
                                data!!.Token,
                                Util.getUserIdFromSharedPreferce(activity as Context?).toString(),
                                type,
                                pageIndex,
                                20
                            ),object : BaseLoadListener<List<TcgOrderDetailBean>?> {
                                override fun fail(message: String?) {
                                    loadFail()
                                }

                                override fun success(data: List<TcgOrderDetailBean>?) {
                                    loadSuccess(data)
                                }
                                override fun subDis(d: Disposable?) {}
                            }
                        )
                    }


                }
            }
            override fun subDis(d: Disposable?) {}
        })

    }

    companion object {
        /** * 创建一个新的 Fragment 实例
         * @param type 类型
         * @return 一个新的 fragment 实例
         */
        fun newInstance(type: Int): TcgOrderFragment {
            // The index travels in the arguments bundle and is read back as an Int in onCreate.
            val fragment = TcgOrderFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
