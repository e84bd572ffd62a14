/*
 * Lists the user's coupons fetched with flag 0, using the same paging as InvalidCouponActivity, on
 * a grey background with a white empty-state panel. The header's right-hand text opens
 * InvalidCouponActivity. The adapter's RealImgClickListener callback opens BoxAreaActivity. The
 * activity plugs itself into the adapter at the moment getRecViewAdapter builds it, so the
 * callback is wired before any row can be tapped.
 */
package com.callavio.card.kt.ui.me

import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.callavio.card.MyCouponBean
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.adapter.MyCouponAdapter
import com.callavio.card.office.BoxAreaActivity
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

class MyCouponActivity : BaseRecActivity<MyCouponBean>(), MyCouponAdapter.RealImgClickListener {
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this@MyCouponActivity)
    }

    override fun getTitleContent(): String {
        return getString(R.string.string_Coupon)
    }

    /**
     * A non-empty right label gives the header its link to the invalid-coupon list, handled in
     * rightTvClick.
     */
    override fun getRightStr(): String {
        return getString(R.string.string_Invalid_coupon)
    }

    override fun getRecViewAdapter(): BaseRecAdapter<MyCouponBean>? {
        return MyCouponAdapter().apply {
            // The activity registers itself as the listener here, so realClick is reached from the
            // adapter's own button handling rather than from clickRecItem.
            realImgClickListener = this@MyCouponActivity
        }
    }

    override fun rightTvClick() {
        // This screen stays on the back stack, so returning from the invalid list comes back here
        // without reloading.
        startActivity(Intent(this@MyCouponActivity, InvalidCouponActivity::class.java))
        // Util.ActivitySkip is called right after startActivity; realClick uses the same pair.
        Util.ActivitySkip(this@MyCouponActivity)
    }

    //初始化信息
    public override fun init() {
        super.init()
        //初始化背景色
        findViewById<RelativeLayout>(R.id.rc_Relative).setBackgroundColor(Color.parseColor("#F7F7F7"))
        //初始化无数据布局
        findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.icon_my_empty_coupons)
        findViewById<TextView>(R.id.tv_empty).text = getString(R.string.string_no_coupon)
        // Unlike the invalid-coupon screen, the empty panel rl_empty is also painted white over
        // the grey background.
        findViewById<LinearLayout>(R.id.rl_empty).setBackgroundColor(Color.parseColor("#FFFFFF"))
    }

    override fun loadData() {
        // Flag 0 and a page size of 12, with the page taken from the base class's pageIndex.
        BaseLoadMode.get().loadData(RetrofitFac.getIData().getMyCoupon("${Util.getUserIdFromSharedPreferce(this@MyCouponActivity)}", 0, pageIndex, 12), object : BaseLoadListener<List<MyCouponBean>>{
            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }

            override fun success(data: List<MyCouponBean>?) {
                loadSuccess(data)
            }

            override fun fail(message: String?) {
                // A failure only shows a toast; the list and pageIndex stay unchanged.
                ToastUtils.show(message)
            }
        })
    }

    /**
     * The position is ignored: every press opens BoxAreaActivity with the extra type = 1.
     */
    override fun realClick(position: Int?) {
        val intent = Intent(this@MyCouponActivity, BoxAreaActivity::class.java)
        intent.putExtra("type", 1)
        startActivity(intent)
        Util.ActivitySkip(this@MyCouponActivity)
    }

    /**
     * Tapping the row itself does nothing; only the adapter's callback navigates.
     */
    override fun clickRecItem(pos: Int) {
    }
}
