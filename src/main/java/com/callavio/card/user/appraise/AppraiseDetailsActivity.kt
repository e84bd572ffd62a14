/*
 * Shows up to two appraisals for one order and, in some cases, a strip of that order's product
 * images. onCreate hides the second appraisal block and its divider, then reads OrderId,
 * SellerWyAccId and appraisalType from the intent. It wires the title bar and then requests the
 * appraisal list through BaseLoadMode. On success, initData fills the first block from item 0, and
 * fills and reveals the second block from item 1. On failure, the empty placeholder is shown and
 * the message is toasted. Every view is looked up with findViewById each time it is used.
 */
package com.callavio.card.user.appraise

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.CountryUtils
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

class AppraiseDetailsActivity : BaseActivity() {

    /**
     * These three fields hold the intent extras read in onCreate. getStringExtra gives null for a
     * missing extra, which replaces these empty-string defaults.
     */
    private var OrderId: String? = ""
    private var SellerWyAccId: String? = ""
    private var appraisalType: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appraise_details)
        // The second appraisal block and its divider start hidden. initData reveals them only when
        // the list holds at least two entries.
        findViewById<ConstraintLayout>(R.id.relative_own_info2).visibility = View.GONE
        findViewById<View>(R.id.v_line).visibility = View.GONE
        OrderId = intent.getStringExtra("OrderId")
        SellerWyAccId = intent.getStringExtra("SellerWyAccId")
        appraisalType = intent.getStringExtra("appraisalType")
        initView()
        getData()
    }

    /**
     * Returns the class's simple name as a fixed string.
     */
    override fun getActivitySimpleName(): String {
        return "AppraiseDetailsActivity"
    }


    private fun getData(){
        // The request carries the seller id, the current user id read from shared preferences as
        // text, the order id as text, and the literals 1 and 999.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.AppraisalistByOrder(SellerWyAccId,Util.getUserIdFromSharedPreferce(this).toString(), OrderId.toString(), 1, 999),
            object : BaseLoadListener<List<AppraiseBean>?> {
                override fun subDis(d: Disposable?) {

                }

                override fun fail(message: String?) {
                    // On failure the empty placeholder appears over whatever was shown before. No
                    // appraisal view is cleared.
                    findViewById<LinearLayout>(R.id.rl_empty).visibility = View.VISIBLE
                    ToastUtils.showShort(message)
                }

                override fun success(data: List<AppraiseBean>?) {
                    // A null list still hides the placeholder, and initData then returns without
                    // touching any view.
                    findViewById<LinearLayout>(R.id.rl_empty).visibility = View.GONE
                    initData(data);
                }

            }
        )
    }

    private fun initView() {
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
                Util.ActivityExit(this@AppraiseDetailsActivity)
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {
            }
        })
    }

    //数据处理
    private fun initData(dataDTO : List<AppraiseBean>?) {
        if (dataDTO == null) return
        // Item 0 fills the first block. For example, a one-item list fills only this block, and
        // the second block stays hidden from onCreate.
        if (dataDTO.size > 0) {
            findViewById<TextView>(R.id.tvSellName).setText(dataDTO[0].realName)
            findViewById<TextView>(R.id.tvTime).setText(dataDTO[0].createDate)
            // The content line is hidden, not shown blank, when the text is null or empty.
            if (dataDTO[0].appraisalContent != null && dataDTO[0].appraisalContent.isNotEmpty()) {
                findViewById<TextView>(R.id.tvContent).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvContent).setText(dataDTO[0].appraisalContent)
            } else {
                findViewById<TextView>(R.id.tvContent).visibility = View.GONE
            }

            GlideUtils.loadCircleImage(this, dataDTO[0].headPortrait, findViewById<ImageView>(R.id.ivSell))

            // An appraisalType of "1" labels the author as buyer (买家) on a border_color_fa fill.
            // Any other value labels the author as seller (卖家) on a color_333333 fill.
            if (dataDTO[0].appraisalType.equals("1")) {
                findViewById<SuperTextView>(R.id.spShen).setText("买家")
                findViewById<SuperTextView>(R.id.spShen).setSolid(resources.getColor(R.color.border_color_fa))
            } else {
                findViewById<SuperTextView>(R.id.spShen).setText("卖家")
                findViewById<SuperTextView>(R.id.spShen).setSolid(resources.getColor(R.color.color_333333))
            }

            // An appraisalStatus of "1" shows the good icon, and any other value shows the bad
            // icon.
            if (dataDTO[0].appraisalStatus.equals("1")) {
                findViewById<ImageView>(R.id.ivStatus).setImageResource(R.mipmap.icon_good)
            } else {
                findViewById<ImageView>(R.id.ivStatus).setImageResource(R.mipmap.icon_appraise_bad)
            }

            // Passes ivHeader and the creator's member source to CountryUtils.setDataCountry.
            CountryUtils.setDataCountry(findViewById<ImageView>(R.id.ivHeader), dataDTO[0].createUserMemberSource)
        }

        // Item 1 fills the second block by the same rules as item 0, and only this branch makes
        // the block and divider visible. Items after index 1 are never shown.
        if (dataDTO.size > 1) {
            findViewById<ConstraintLayout>(R.id.relative_own_info2).visibility = View.VISIBLE
            findViewById<View>(R.id.v_line).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvSellName2).setText(dataDTO[1].realName)
            findViewById<TextView>(R.id.tvTime2).setText(dataDTO[1].createDate)
            if (dataDTO[1].appraisalContent != null && dataDTO[1].appraisalContent.isNotEmpty()) {
                findViewById<TextView>(R.id.tvContent2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvContent2).setText(dataDTO[1].appraisalContent)
            } else {
                findViewById<TextView>(R.id.tvContent2).visibility = View.GONE
            }

            GlideUtils.loadCircleImage(this, dataDTO[1].headPortrait, findViewById<ImageView>(R.id.ivSell2))

            if (dataDTO[1].appraisalType.equals("1")) {
                findViewById<SuperTextView>(R.id.spShen2).setText("买家")
                findViewById<SuperTextView>(R.id.spShen2).setSolid(resources.getColor(R.color.border_color_fa))
            } else {
                findViewById<SuperTextView>(R.id.spShen2).setText("卖家")
                findViewById<SuperTextView>(R.id.spShen2).setSolid(resources.getColor(R.color.color_333333))
            }

            if (dataDTO[1].appraisalStatus.equals("1")) {
                findViewById<ImageView>(R.id.ivStatus2).setImageResource(R.mipmap.icon_good)
            } else {
                findViewById<ImageView>(R.id.ivStatus2).setImageResource(R.mipmap.icon_appraise_bad)
            }

            CountryUtils.setDataCountry(findViewById<ImageView>(R.id.ivHeader2), dataDTO[1].createUserMemberSource)
        }

        // The product strip shows when the list is non-empty and the logged-in user's id equals
        // the SellerWyAccId extra, compared as strings.
        if (dataDTO.isNotEmpty() && SellerWyAccId == Util.getUserIdFromSharedPreferce(this).toString()){
            // The strip always reads item 0's title and commodities. commodities[0] is read
            // without a size check, so item 0 must have at least one commodity.
            findViewById<LinearLayout>(R.id.lyKua).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvTitle).setText(dataDTO[0].title)
            GlideUtils.loadRoundImage(this, dataDTO[0].commodities[0].titImg, findViewById<ImageView>(R.id.ivProduct), 5, R.drawable.image_default)
            // There are up to three thumbnails: ivProduct1 shows for at least 2 commodities, and
            // ivProduct2 for at least 3. For example, with 2 commodities ivProduct and ivProduct1
            // show and ivProduct2 is hidden.
            if (dataDTO[0].commodities.size >1){
                findViewById<ImageView>(R.id.ivProduct1).visibility = View.VISIBLE
                GlideUtils.loadRoundImage(this, dataDTO[0].commodities[1].titImg, findViewById<ImageView>(R.id.ivProduct1), 5, R.drawable.image_default)
            }else{
                findViewById<ImageView>(R.id.ivProduct1).visibility = View.GONE
            }

            if (dataDTO[0].commodities.size >2){
                findViewById<ImageView>(R.id.ivProduct2).visibility = View.VISIBLE
                GlideUtils.loadRoundImage(this, dataDTO[0].commodities[2].titImg, findViewById<ImageView>(R.id.ivProduct2), 5, R.drawable.image_default)
            }else{
                findViewById<ImageView>(R.id.ivProduct2).visibility = View.GONE
            }
        }else {
            // Otherwise the strip shows when the appraisalType intent extra, not the item's own
            // field, is "1". The filling is the same as in the branch above.
            if (appraisalType == "1" && dataDTO.isNotEmpty()){
                findViewById<LinearLayout>(R.id.lyKua).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvTitle).setText(dataDTO[0].title)
                GlideUtils.loadRoundImage(this, dataDTO[0].commodities[0].titImg, findViewById<ImageView>(R.id.ivProduct), 5, R.drawable.image_default)
                if (dataDTO[0].commodities.size >1){
                    findViewById<ImageView>(R.id.ivProduct1).visibility = View.VISIBLE
                    GlideUtils.loadRoundImage(this, dataDTO[0].commodities[1].titImg, findViewById<ImageView>(R.id.ivProduct1), 5, R.drawable.image_default)
                }else{
                    findViewById<ImageView>(R.id.ivProduct1).visibility = View.GONE
                }

                if (dataDTO[0].commodities.size >2){
                    findViewById<ImageView>(R.id.ivProduct2).visibility = View.VISIBLE
                    GlideUtils.loadRoundImage(this, dataDTO[0].commodities[2].titImg, findViewById<ImageView>(R.id.ivProduct2), 5, R.drawable.image_default)
                }else{
                    findViewById<ImageView>(R.id.ivProduct2).visibility = View.GONE
                }
            }else{
                // When neither condition holds, the strip and the view with id t are hidden. An
                // empty list always ends up here.
                findViewById<LinearLayout>(R.id.lyKua).visibility = View.GONE
                findViewById<TextView>(R.id.t).visibility = View.GONE
            }
        }
    }
}
