/*
 * Shows the user's coupons fetched with flag 1 (MyCouponActivity passes 0) as a vertical, paged
 * list, with a grey background and its own empty-state text. The overridden hooks give
 * BaseRecActivity its layout manager, title and adapter. Each response is handed unchanged to
 * loadSuccess. Each request's subscription goes to addDisposables.
 */
package com.callavio.card.kt.ui.me

import android.graphics.Color
import android.widget.ImageView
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
import com.callavio.card.kt.ui.adapter.InvalidCouponAdapter
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

class InvalidCouponActivity : BaseRecActivity<MyCouponBean>() {
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this@InvalidCouponActivity)
    }

    override fun getTitleContent(): String {
        return getString(R.string.string_i_Coupon)
    }

    override fun getRecViewAdapter(): BaseRecAdapter<MyCouponBean>? {
        return InvalidCouponAdapter()
    }

    //初始化信息
    public override fun init() {
        super.init()
        //初始化背景色
        findViewById<RelativeLayout>(R.id.rc_Relative).setBackgroundColor(Color.parseColor("#F7F7F7"))
        //初始化无数据布局
        findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.icon_my_empty_coupons)
        // Only this text differs from MyCouponActivity's empty state; the image is the same coupon
        // icon.
        findViewById<TextView>(R.id.tv_empty).text = getString(R.string.string_no_Invalid_coupon)
    }

    override fun loadData() {
        // The user id from SharedPreferences becomes a string through the template, and the
        // request asks for page pageIndex with 12 items per page under flag 1.
        BaseLoadMode.get().loadData(RetrofitFac.getIData().getMyCoupon("${Util.getUserIdFromSharedPreferce(this@InvalidCouponActivity)}", 1, pageIndex, 12), object : BaseLoadListener<List<MyCouponBean>>{
            override fun subDis(d: Disposable?) {
                // Registering the subscription lets the activity track it with its other
                // disposables.
                addDisposables(d)
            }

            override fun success(data: List<MyCouponBean>?) {
                // The list, possibly null, goes straight to the base class for display.
                loadSuccess(data)
            }

            override fun fail(message: String?) {
                // A failure only shows the message; pageIndex is left as it is.
                ToastUtils.show(message)
            }
        })
    }

    /**
     * Rows have no click action on this screen.
     */
    override fun clickRecItem(pos: Int) {
    }
}
