/*
 * Binds blacklisted members to list rows and lets each row lift the block on its member. setData
 * fills the avatar, name, favourable count and selling count from the row's BlackBean, and wires
 * the cancel button to addBlackList. addBlackList sends a JSON body to OperateBlacklist. On
 * success it posts a BlackListEvent through EventBus, so the list screen reloads; the adapter's
 * own list is not changed here.
 */
package com.callavio.card.user.black

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.coorchice.library.SuperTextView
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import com.tencent.liteav.demo.beauty.utils.ResourceUtils

import io.reactivex.disposables.Disposable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.simple.eventbus.EventBus

class BlackListAdapter : BaseRecAdapter<BlackBean>() {
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<BlackBean> {
        // Every row uses the same layout, so viewType is not consulted.
        return TeamHolder(createViewId(R.layout.item_black_list, viewGroup))
    }

    private var deleteItem: OnDeleteItem? = null

    fun setDeleteItem(onDeleteItem: OnDeleteItem) {
        this.deleteItem = onDeleteItem
    }

    class TeamHolder(containerView: View) : BaseRecHolder<BlackBean>(containerView) {

        override fun setData(data: BlackBean, position: Int) {
            val headPortrait = data.blackListMember?.headPortrait
            // Util.getUrl decides, with the marker "aliyuncs", which of the two URL converters
            // turns the avatar path into the loaded URL.
            val url = if (Util.getUrl(headPortrait, "aliyuncs")){
                Util.transUrl(headPortrait)
            }else{
                Util.tencentUrl(headPortrait) }
            GlideUtils.loadCircleImage(mContext, url, containerView.findViewById(R.id.ivSell))
            // A null name is shown as an empty string rather than the text "null".
            if (data.blackListMember?.realName == null) {
                containerView.findViewById<TextView>(R.id.tvSellName).text = ""
            } else {
                containerView.findViewById<TextView>(R.id.tvSellName).text = data.blackListMember?.realName
            }
            // The counts are concatenated directly, so a missing member shows "(null)" here and a
            // trailing "null" in the selling text.
            containerView.findViewById<TextView>(R.id.tvSellNumber).text = "(" + data.blackListMember?.favorableCount + ")"
            containerView.findViewById<TextView>(R.id.tvSelling).text =
                    ResourceUtils.getResources().getString(R.string.activity_my_attention_sell_price) + data.blackListMember?.sellingCount
            containerView.findViewById<SuperTextView>(R.id.tvCancelBlack).setOnClickListener {
                // The lambda captures this bind's data, so when a recycled holder is re-bound, its
                // button acts on the new row's member.
                addBlackList(data)
            }
        }

        private fun addBlackList(data: BlackBean) {
            // Gson writes map entries in iteration order, so LinkedHashMap keeps the JSON keys in
            // the order they are put.
            val map: MutableMap<String, Any?> = LinkedHashMap()
            map["MemberId"] = Util.getUserIdFromSharedPreferce(containerView.context)
            map["token"] = HttpUrl.TOAKEN
            map["appname"] = "Card"
            map["operator_id"] = HttpUrl.USERID
            map["device"] = "AND"
            map["version"] = 217
            // The non-null assertion throws if the row has no member, before any request is built.
            map["TargetId"] = data.blackListMember!!.id
            map["Type"] = 2
            val gson = Gson()
            val strEntity = gson.toJson(map)
            val body: RequestBody = strEntity.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            BaseLoadMode.get().loadData(
                    RetrofitFac.getIData().OperateBlacklist(body),
                    object : BaseLoadListener<String> {
                        override fun success(data: String) {
                            // Only this success path posts the event. A failed request leaves the
                            // list as it is and shows the server's message instead.
                            ToastUtils.show("解除黑名单成功")
                            EventBus.getDefault().post(BlackListEvent())

                        }

                        override fun fail(message: String) {
                            ToastUtils.show(message)
                        }

                        override fun subDis(d: Disposable) {}
                    })
        }

    }

    interface OnDeleteItem{
        fun delete(position:Int)
    }
}
