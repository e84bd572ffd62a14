/*
 * Shows a paged list of the user's wallet records, filtered by a date range and a business type,
 * on top of BaseRecFragment. init works out the default range before the base setup runs. setTime,
 * setBusinessType and autoRefresh change the filters or keep them, then call autoRefresh on the
 * refresh layout. loadData sends the current page index, page size and filters to the
 * wallet-record endpoint, and it hands the results, failures and subscriptions back to the base
 * class.
 */
package com.callavio.card.wallet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout
import com.callavio.card.util.TimeUtils
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date

class WalletHomeListFragment : BaseRecFragment<WalletHomeListBean>() {

    companion object {
        fun getInstance(): WalletHomeListFragment {
            return WalletHomeListFragment()
        }
    }

    /**
     * One adapter instance lives for the whole fragment, and getRecViewAdapter returns that same
     * object every time.
     */
    private var apt = WalletHomeListAdapter()
    private lateinit var mEndDate: Date
    private lateinit var mStartDate: Date
    val pageSize = 10
    private var mStartTime = ""
    private var mEndTime = ""
    /**
     * Starts as "null", so the first load is not filtered by type. setBusinessType replaces it
     * with a code from "1" to "7".
     */
    var mBusinessType = "null"

    override fun init() {
        // The start date comes from TimeUtils.getBeforeDate applied to now, and it is raised to a
        // fixed calendar floor whenever the floor is later. Calendar months are zero-based, so the
        // month argument counts January as 0.
        mEndDate = Date(System.currentTimeMillis())
        mStartDate = TimeUtils.getBeforeDate(mEndDate)
        val calender: Calendar = Calendar.getInstance()
        calender.set(2023, 4, 1)
        if (calender.time.compareTo(mStartDate) > 0)
            mStartDate = calender.time
        mStartTime = TimeUtils.getDateDayStr(mStartDate)
        mEndTime = TimeUtils.getDateString("yyyy-MM-dd")
        // Both time strings are set before delegating, so they hold values by the time the base
        // initialisation runs.
        super.init()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)

    }

    override fun getRecViewAdapter(): BaseRecAdapter<WalletHomeListBean> {
        return apt
    }

    override fun clickRecItem(position: Int) {

    }

    fun setTime(mBeginDate: String, mEndDate: String) {
        mStartTime = mBeginDate
        mEndTime = mEndDate
        // requireView throws IllegalStateException if the view does not exist yet or has been
        // destroyed, and the same holds in autoRefresh and setBusinessType. The new strings are
        // stored unchanged and sent as they are by the next load.
        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
            .autoRefresh()
    }
    fun autoRefresh(){
        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
            .autoRefresh()
    }
    // "null" requests records of every business type
    fun setBusinessType(mBusinessType: String) {
        // The labels map to codes in this order; for example "提现" gives "4". A label that matches
        // none leaves the previous code in place, but the list still refreshes.
        if (mBusinessType == "全部")
            this.mBusinessType = "null"
        else if (mBusinessType == "划付")
            this.mBusinessType = "1"
        else if (mBusinessType == "转出")
            this.mBusinessType = "2"
        else if (mBusinessType == "转入")
            this.mBusinessType = "3"
        else if (mBusinessType == "提现")
            this.mBusinessType = "4"
        else if (mBusinessType == "奖励")
            this.mBusinessType = "5"
        else if (mBusinessType == "支付")
            this.mBusinessType = "6"
        else if (mBusinessType == "退款")
            this.mBusinessType = "7"
        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
            .autoRefresh()
    }

    override fun loadData() {
        // The request carries the stored user id and token, the base class's pageIndex, a page
        // size of 10, both time strings, the type code and a fixed "0" argument.
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData().getWalletRecordByPage(
                "" + Util.getUserIdFromSharedPreferce(activity),
                Util.getUserInfo(context).Token,
                pageIndex,
                pageSize,
                mStartTime,
                mEndTime,
                mBusinessType,
                "0"
            ),
            object : BaseLoadListener<List<WalletHomeListBean>> {
                override fun success(data: List<WalletHomeListBean>?) {
                    // A null list is passed straight to loadSuccess, so the base class decides how
                    // to treat it.
                    loadSuccess(data)
                }

                override fun subDis(d: Disposable) {
                    // Each subscription goes to the base fragment through addDisposables.
                    addDisposables(d)
                }

                override fun fail(message: String) {
                    // The error message is dropped, and only loadFail is signalled.
                    loadFail()
                }
            }
        )
    }
}
