/*
 * Bottom sheet listing one seller's offers of one card and adding the chosen quantities to the
 * cart. onViewCreated reads the two ids, binds the list and fetches a token. Only when that token
 * arrives does loadCard run, fill the header and refill commodities, the list the adapter shares.
 * Each row's quantity picker writes into counts, and addToCart sends the positive counts as one
 * batch with the same token.
 */
package com.callavio.card.tcg

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import com.callavio.card.view.AmountView
import io.reactivex.disposables.Disposable
import org.simple.eventbus.EventBus

/**
 * 店铺内单张卡牌的弹窗：该卖家这张卡的各个品相（价格、库存），选择数量后加入购物车。
 */
class TcgSellerShopNewDialog : BaseAppDialog() {
    private var cardId = ""
    private var sellerId = ""
    /**
     * Stays empty until gettoken succeeds; loadCard and addToCart send whatever it holds when they
     * run.
     */
    private var token = ""
    private var card: TcgMainListBean? = null
    /**
     * The adapter is built on this same list, so loadCard clears and refills it in place rather
     * than replacing it.
     */
    private val commodities = ArrayList<CommodityBean>()
    /** Pieces chosen per commodity id. */
    private val counts = LinkedHashMap<String, Int>()

    /**
     * Stores the ids under "CardId" and "SellerId", the keys onViewCreated reads back; a null id
     * becomes an empty string there.
     */
    fun getInstance(cardId: String?, sellerId: String?): TcgSellerShopNewDialog {
        val bundle = Bundle()
        bundle.putString("CardId", cardId)
        bundle.putString("SellerId", sellerId)
        val dialog = TcgSellerShopNewDialog()
        dialog.arguments = bundle
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.dialog_tcg_seller_shop, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Pins the window to the bottom at full width; clearing the decor padding lets the content
        // reach the screen edges.
        dialog?.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val params = it.attributes
            params.gravity = Gravity.BOTTOM
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cardId = arguments?.getString("CardId") ?: ""
        sellerId = arguments?.getString("SellerId") ?: ""
        view.findViewById<androidx.recyclerview.widget.RecyclerView>(zrc.widget.R.id.recycler).adapter = adapter
        view.findViewById<ImageView>(R.id.closeImg).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.sellerDetails).setOnClickListener {
            card?.let {
                startActivity(Intent(activity, TcgProductDetailActivity::class.java).putExtra("yorenCode", it.yorenCode).putExtra("id", cardId))
            }
        }
        view.findViewById<TextView>(R.id.rightBtn).setOnClickListener { addToCart() }
        val map = MapHelper().param("appid", "YOUR_APP_ID").param("appkey", "YOUR_APP_KEY").build()
        BaseLoadMode.get().loadData(RetrofitFac.iDataTcg.gettoken(map), object : BaseLoadListener<TcgUserInfoBean> {
            override fun success(data: TcgUserInfoBean?) {
                // A missing response or token stops here without a message, and the sheet stays
                // empty.
                token = data?.Token ?: return
                loadCard()
            }

            override fun fail(msg: String?) {
                ToastUtils.showShort(msg)
            }

            override fun subDis(d: Disposable?) {}
        })
    }

    /** This seller's offers of the card, grouped under the card. */
    private fun loadCard() {
        // Asks only for the first page of up to 18 offers, newest LastOnTime first; no further
        // pages are loaded.
        val map = MapHelper().param("SellerId", sellerId).param("CardId", cardId).param("PageIndex", 1).param("PageSize", 18)
            .param("OrderByKey", "LastOnTime").param("OrderByRule", "DESC").build()
        BaseLoadMode.get().loadData(RetrofitFac.iDataTcg.GetListGroupByCardId(token, map), object : BaseLoadListener<List<TcgMainListBean>> {
            override fun success(data: List<TcgMainListBean>?) {
                // Only the first group is used; an empty or null list leaves the sheet as it was.
                val group = data?.firstOrNull() ?: return
                val view = view ?: return
                card = group
                GlideUtils.loadImageGary(activity, group.imgUrl, view.findViewById(R.id.sellerImg))
                view.findViewById<TextView>(R.id.sellerName).text = group.cardName
                view.findViewById<TextView>(R.id.sellerSSR).text = group.rarityText
                // Code plus the collection number up to the slash: "AB12" with "045/100" gives
                // "AB12-045". A number without a slash is kept whole, and a null one gives
                // "AB12-".
                view.findViewById<TextView>(R.id.sellerCode).text = group.commodityCode + "-" + (group.collectionNumber ?: "").substringBefore("/")
                commodities.clear()
                group.commodityList?.let { commodities.addAll(it) }
                adapter.notifyDataSetChanged()
            }

            override fun fail(msg: String?) {
                ToastUtils.showShort(msg)
            }

            override fun subDis(d: Disposable?) {}
        })
    }

    private fun addToCart() {
        val activity = activity ?: return
        if (!Util.judgeIsLogin(activity)) {
            Util.activitySkipLoginActivity(activity, 169)
            return
        }
        // Each positive count becomes a map of CommodityId and Num, so {a: 2, b: 0} sends one
        // entry, for a.
        val chosen = counts.filter { it.value > 0 }.map { mapOf("CommodityId" to it.key, "Num" to it.value) }
        if (chosen.isEmpty()) {
            ToastUtils.showShort("请选择购买数量")
            return
        }
        val map = MapHelper().param("BuyerId", Util.getUserIdFromSharedPreferce(activity).toString())
            .param("SellerId", sellerId).param("Commodities", chosen).build()
        BaseLoadMode.get().loadData(RetrofitFac.iDataTcg.AddBatch(token, map), object : BaseLoadListener<TcgUserInfoBean> {
            override fun success(data: TcgUserInfoBean?) {
                EventBus.getDefault().post(TcgShopEvent())
                ToastUtils.showShort("已加入购物车")
                dismiss()
            }

            override fun fail(msg: String?) {
                ToastUtils.showShort(msg)
            }

            override fun subDis(d: Disposable?) {}
        })
    }

    /**
     * commodities is declared above, so it already exists when this initializer hands it to the
     * adapter.
     */
    private val adapter = object : BaseQuickAdapter<CommodityBean, BaseViewHolder>(R.layout.dialog_tcg_seller_shop_item, commodities) {
        override fun convert(helper: BaseViewHolder, bean: CommodityBean) {
            val image = bean.commodityUrls?.firstOrNull() ?: card?.imgUrl
            GlideUtils.loadImageGary(activity, image, helper.getView<ImageView>(R.id.spIv))
            helper.setText(R.id.sellerMoney, bean.price)
            helper.setText(R.id.sellerGood, bean.tcgConditionName)
            helper.setText(R.id.sellerCount, bean.quantitySold + "张")
            val amount = helper.getView<AmountView>(R.id.mAmountView)
            // The picker runs from 0 to the quantity on offer, so "3" allows 0 to 3; a value that
            // is not a whole number allows only 0.
            amount.setMixCount(0)
            amount.setMaxCount(bean.quantitySold?.toIntOrNull() ?: 0)
            // A recycled row is reset from counts, so a row scrolled back into view shows its own
            // earlier choice.
            amount.setEditText(counts[bean.commodityId] ?: 0)
            // The listener is set again on every bind, so a reused picker writes to the current
            // row's commodity id.
            amount.setOnListener(object : AmountView.OnGetCountListener {
                override fun OnGetCount(view: View?, Nums: Int, goodNum: Int) {
                    counts[bean.commodityId] = Nums
                }
            })
        }
    }
}
