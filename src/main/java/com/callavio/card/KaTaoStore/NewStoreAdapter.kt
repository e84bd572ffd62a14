/*
 * Binds each store row in a BaseQuickAdapter list: convert fills the logo, name, hours and a
 * composed address line, and shows or hides the badge, phone and map icons from the StoreBean
 * fields. The phone icon leads to registerABeefCardSkip, which asks for confirmation before
 * opening the dialer. The map icon starts StoreWebActivity with the store's location passed as
 * intent extras.
 */
package com.callavio.card.KaTaoStore

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callavio.card.R
import com.callavio.card.tcg.order.StoreBean
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.Util

class NewStoreAdapter(layoutResId: Int, data: MutableList<StoreBean>? = null) :
    BaseQuickAdapter<StoreBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: StoreBean?) {

        val ivHead = helper?.getView<ImageView>(R.id.ivHead) as ImageView
        val ivTel = helper?.getView<ImageView>(R.id.ivTel) as ImageView
        val ivYing = helper?.getView<ImageView>(R.id.ivYing) as ImageView
        val map = helper?.getView<ImageView>(R.id.map) as ImageView

        val tvTitle = helper?.getView<TextView>(R.id.tvTitle) as TextView //标签
        val tvName = helper?.getView<TextView>(R.id.tvName) as TextView //标签
        val tvInfo = helper?.getView<TextView>(R.id.tvInfo) as TextView //标签
        // With no logo the pending load is cleared first, so a recycled row shows the grey
        // placeholder and not the previous store's image.
        if (item?.storeLogo != null) {
            GlideUtils.loadImageGary(mContext, item?.storeLogo, ivHead)
        } else {
            Glide.with(mContext).clear(ivHead)
            ivHead.setImageResource(R.drawable.bg_def_gray)
        }
        // The badge uses GONE, so it frees its space; the phone and map icons below use INVISIBLE,
        // so the row layout keeps its width.
        if (item?.memberId.isNullOrEmpty()) {
            ivYing.setVisibility(View.GONE)
        } else {
            ivYing.setVisibility(View.VISIBLE)
        }


        tvTitle.setText(item?.storeName)
        tvName.setText(item?.businessHours)
        // Missing parts print as the text "null" in the template and are then removed, leaving
        // their separators. For example, province "Zhejiang", city null and address "No. 5" give
        // "Zhejiang- No. 5".
        if (item?.district ==null){
            tvInfo.setText("${item?.province}-${item?.city} ${item?.address}".replace("null",""))
        }else{
            tvInfo.setText("${item?.province}-${item?.city}-${item?.district} ${item?.address}".replace("null",""))
        }

        // Both null and empty phone numbers hide the icon, and the click listener is only attached
        // when a number is present.
        if (item?.storePhone == null) {
            ivTel.visibility = View.INVISIBLE
        } else {
            if (item?.storePhone.equals("")) {
                ivTel.visibility = View.INVISIBLE
            } else {
                ivTel.visibility = View.VISIBLE
                ivTel.setOnClickListener {
                    item?.storePhone?.let { registerABeefCardSkip(mContext, it) }
                }
            }
        }

        // The map entry needs both coordinates to be non-null and non-empty; otherwise the icon is
        // hidden.
        if (item?.lat!=null&&item?.lng!=null&&item.lat!=""&&item.lng!=""){
            map.visibility=View.VISIBLE
            map.setOnClickListener {
                var intent = Intent(mContext, StoreWebActivity::class.java)
                // This address joins province, city and address with no separators and without
                // district, unlike the text shown in the row.
                intent.putExtra("address", item?.province + item?.city  + item?.address)
                intent.putExtra("city", item?.city)
                intent.putExtra("storeName",item?.storeName)
                intent.putExtra("lat",item?.lat)
                intent.putExtra("lng",item?.lng)
                AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
                mContext.startActivity(intent)
            }
        }else{
            map.visibility=View.INVISIBLE
        }
    }

    /**
     * Shows a CustomDialog with the number in its message. Only the positive button opens the
     * dialer: ACTION_DIAL pre-fills a tel: URI without placing the call. Both buttons dismiss the
     * dialog.
     */
    fun registerABeefCardSkip(context: Context, phoneNumber: String) {
        try {
            //这个写到onclick里面--跳出拨号窗口
            val builder: CustomDialog.Builder = CustomDialog.Builder(
                context
            )
            builder.setTitle(
                context.getResources().getString(R.string.prompt)
            )
            builder.setMessage(context.getString(R.string.about_us_call) + phoneNumber)
            builder.setPositiveButton(
                context.getResources().getString(R.string.strings_dial_phone),
                DialogInterface.OnClickListener { dialog, which ->
                    val intent =
                        Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber))
                    context.startActivity(intent)
                    dialog.dismiss()
                })
            builder.setNegativeButton(
                context.getResources().getString(R.string.cancel),
                DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
            builder.create().show()
        } catch (e: java.lang.Exception) {
            // Any exception thrown while building or showing the dialog is logged instead of
            // propagating to the click handler.
            Util.showLog(Util::class.java, "btn_evaluate", e)
        }
    }
}
