/*
 * Shows the product-check result for one order. initIntent stores the order id from the Intent.
 * loadData then fetches that order's check record through RetrofitFac and BaseLoadMode and passes
 * its item list to the base list screen. Finally it switches between the no-data panel and the
 * shop panel and paints a passed or not-passed banner. BaseRecActivity supplies the screen around
 * the layout, list, title and load hooks that these overrides fill. oderId must be set before
 * loadData runs, or the request is sent with -1.
 */
package com.callavio.card.order.check

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.ConfirmBean
import com.callavio.card.ItemConfirmBean
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.adapter.ConfirmAdapter
import io.reactivex.disposables.Disposable

class CheckOrderActivity:BaseRecActivity<ItemConfirmBean>() {
    var oderId   = -1
    var id  = -1
    /**
     * Created on first use and then reused: getRecViewAdapter hands out this same instance, and
     * success later inspects its lists.
     */
    val apt: ConfirmAdapter by lazy{
        ConfirmAdapter(this)
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_check
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecViewAdapter(): BaseRecAdapter<ItemConfirmBean> {
        return apt
    }

    override fun getTitleContent(): String {
        return getString(R.string.own_Confirm_order_item)
    }

    override fun initIntent() {
        super.initIntent()
        // Both extras fall back to -1 when the Intent does not carry them.
        oderId  = intent.getIntExtra("oderId",-1)
        id  = intent.getIntExtra("id",-1)
    }
    override fun loadData() {
        // The empty-state icon and text are set before the request, so they are ready whichever
        // panel is shown.
        val mIvWarehousing = findViewById(R.id.iv_warehousing) as ImageView
        mIvWarehousing.setImageResource(R.mipmap.icon_checking_documents)
        val mTvEmpty = findViewById(R.id.tv_empty) as TextView
        mTvEmpty.setText(  getString(R.string.string_Product_verification_passed_nod_checking_documents))

        // The loading dialog is dismissed on both the success and fail paths.
        showDialogLoad()
        val sell = RetrofitFac.iData.getOrderCheckByOrderId(  oderId.toString())
        BaseLoadMode.get().loadData(sell, object : BaseLoadListener<ConfirmBean> {
            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }

            override fun success(data: ConfirmBean?) {
                dismissDialogLoad()
                loadSuccess(data?.data)
                // The no-data panel appears only when lists exists and holds zero items; a null
                // lists falls to the else branch and shows the shop panel.
                if(apt?.lists!=null&&apt?.lists?.size==0) {
                    findViewById<LinearLayout>(R.id.llNoData).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.llShopInfo).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.llNoData).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llShopInfo).visibility = View.VISIBLE
                }
                // initUI runs even when data is null.
                initUI(data)
            }

            override fun fail(t: String?) {
                dismissDialogLoad()
                loadFail()
            }

        })
    }
    fun initUI(data: ConfirmBean?){
        // A null data gives a null status, which is not 0, so it gets the passed styling; only an
        // explicit 0 gets the not-passed banner.
        if(data?.orderCheckStatus==0){
            val LlVerification =findViewById(R.id.llVerification) as LinearLayout
            LlVerification.setBackgroundColor(Color.parseColor("#F7F7F7"))
            val ImageVerification=findViewById(R.id.imageVerification) as ImageView
            ImageVerification.setImageResource(R.mipmap.icon_butongguo)
            findViewById<TextView>(R.id.tvVerification).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tvVerification).setText( getString(R.string.string_Product_verification_passed_no))
        } else {
            val LlVerification =findViewById(R.id.llVerification) as LinearLayout
            // This eight-digit string is read by Color.parseColor as #AARRGGBB, so the first two
            // digits set the alpha.
            LlVerification.setBackgroundColor(Color.parseColor("#1A58A800"))
            val ImageVerification=findViewById(R.id.imageVerification) as ImageView
            ImageVerification.setImageResource(R.mipmap.icon_tongguo)
            findViewById<TextView>(R.id.tvVerification).setTextColor(Color.parseColor("#58A800"))
            findViewById<TextView>(R.id.tvVerification).setText( getString(R.string.string_Product_verification_passed))
        }
    }
    override fun clickRecItem(position: Int) {
    }

    override fun getLoadMoreEnable(): Boolean {
       return false
    }
}
