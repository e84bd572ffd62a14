/*
 * Shows a paged list of guarantee records for the current user, filtered by date range and record
 * type. setTime and setBusinessType store a filter and then start the refresh layout's auto
 * refresh. loadData reads the stored filter fields when it builds the GetMarginRecordByPage
 * request, so filters must be set before that request is made. Results go to the base class
 * through loadSuccess or loadError. The request's disposable is registered with addDisposables.
 */
package com.callavio.card.user.guarantee

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout
import com.callavio.card.util.Util
import com.callavio.card.wallet.WalletHomeListBean
import io.reactivex.disposables.Disposable
import java.util.Date

class GuaranteeListFragment:BaseRecFragment<WalletHomeListBean>() {

    private  var mEndDate: Date? = null
    private  var mStartDate: Date? = null
    /**
     * A single adapter instance is kept, so getRecViewAdapter hands the base fragment the same
     * object on every call.
     */
    private val apt=GuaranteeHomeListAdapter()
    override fun init() {
        super.init()
    }

    /**
     * Sent as the page size of every request, alongside the base class's pageIndex.
     */
    val pageSize=10
    private  var mStartTime = ""   //筛选起始时间
    private  var mEndTime = ""    //筛选结束时间
    var recordType = ""  //业务类型  空为全部, 1 缴纳 , 2 扣款, 3 提现

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getRecViewAdapter(): BaseRecAdapter<WalletHomeListBean> {
        return apt
    }

    override fun clickRecItem(position: Int) {
    }

    //选择时间
    fun setTime(mBeginDate: String, mEndDate: String){
        mStartTime = mBeginDate
        mEndTime = mEndDate

        // view!! throws if this is called before the fragment's view exists or after it is
        // destroyed, so callers must wait until the view is created.
        view!!.findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).autoRefresh()
    }

    fun autoRefresh(){
        view!!.findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).autoRefresh()
    }

    //设置业务类型
    fun setBusinessType(mBusinessType: String) {
        // Maps a display label to the request code, for example "扣款" becomes "2". Any unrecognised
        // label falls back to "", the same as "全部", which requests all types.
        if (mBusinessType.equals("全部")){
            recordType = ""
        }else if (mBusinessType.equals("缴纳")){
            recordType = "1"
        }else if (mBusinessType.equals("扣款")){
            recordType = "2"
        }else if (mBusinessType.equals("提现")){
            recordType = "3"
        }else {
            recordType = ""
        }
        view!!.findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).autoRefresh()
    }

    override fun loadData() {
        // The user id is concatenated onto "" so a string is passed. pageIndex comes from the base
        // fragment, and the last three arguments are the current filter values.
        BaseLoadMode.get().loadData(RetrofitFac.iData.GetMarginRecordByPage("" + Util.getUserIdFromSharedPreferce(activity) ,pageIndex,pageSize,recordType,mStartTime,mEndTime),
            object : BaseLoadListener<List<WalletHomeListBean>> {
                override fun success(data: List<WalletHomeListBean>) {
                    loadSuccess(data)
                }

                override fun fail(message: String) {
                    loadError()
                }

                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }

            })
    }


    companion object{
        fun getInstance() = GuaranteeListFragment()
    }

}
