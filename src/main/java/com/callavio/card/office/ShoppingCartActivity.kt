/*
 * Shows the signed-in buyer's cart as store groups, each holding item rows, and lets the user
 * check items from one store to settle or check any items to delete. getData loads the cart on
 * every resume, pull-to-refresh and quantity change, then reapplies check states kept in
 * childSelectMap under both store ids and condition ids. Check clicks update the beans, save their
 * state to that map and call calculation, which writes totalPriceDouble. getFreight reads that
 * total together with the default-address province loaded at start-up. isEdit picks settlement
 * mode (true) or delete mode (false), and the bottom button either packages the checked items for
 * OfficeSettlementActivity or sends them for removal.
 */
package com.callavio.card.office

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSONObject
import com.hjq.toast.ToastUtils
import com.callavio.card.IntegrationBean
import com.callavio.card.MyCouponBean
import com.callavio.card.OfficeBean
import com.callavio.card.OfficialShopCartDeleteAsp
import com.callavio.card.OfficialShoppingCartCategoryBean
import com.callavio.card.OfficialShoppingCartDataBean
import com.callavio.card.R
import com.callavio.card.adapter.OfficialShopCardAdapter
import com.callavio.card.adapter.OfficialShopCardChildAdapter
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.manager.CouponBindManager
import com.callavio.card.kt.ui.manager.SettlementManager
import com.callavio.card.kt.utils.OfficialDataHelper
import com.callavio.card.kt.utils.OfficialHttpManager
import com.callavio.card.kt.weight.CouponSelectionTool
import com.callavio.card.kt.weight.CurrencyDialog
import com.callavio.card.singleClick
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.Util
import com.callavio.card.view.CartShopShowDialog
import com.callavio.card.widget.CustomRecyclerviewItemAnimator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap

@Suppress("UNUSED_PARAMETER")

class ShoppingCartActivity : BaseActivity() {
    /**
     * Log tag used by getData when it prints each restored check state.
     */
    private val TAG = "ShoppingCartActivityTAG"

    lateinit var apt: OfficialShopCardAdapter
    val list: MutableList<OfficialShoppingCartDataBean> = mutableListOf()
    val couponList: MutableList<MyCouponBean> = mutableListOf()
    /**
     * True in settlement mode. The header toggle sets it false for delete mode and back again, and
     * calculation, allChoose, allChooseShop and the click handlers branch on it.
     */
    var isEdit = true//编辑状态
    private var currencyDialog: CurrencyDialog? = null
    var cartCunt = 0 //购物车数量
    var isAddSwipeMenuDelete = false //是否添加过左滑删除
    /**
     * Page number for getMyCoupon. It moves up by one after each non-empty page and is never reset
     * here.
     */
    var indexCoupon = 1
    /**
     * getData always resets this to 1 and asks for pageSize rows, so only the first page of stores
     * is loaded.
     */
    var pageIndex = 1
    var pageSize = 20
    /**
     * Request parameter map shared by getData and addShoppingCart. Each clears it before filling
     * it, so keys from one request do not reach the next.
     */
    var dataMap: MutableMap<String, Any> = mutableMapOf()
    /**
     * Checked total written by calculation and read by getFreight. Callers run calculation before
     * getFreight so the freight uses the current selection.
     */
    var totalPriceDouble: Double = 0.0
    /**
     * One map holds two kinds of keys: store ids written by saveParentStatusMap and condition ids
     * written by both save methods. Its values outlive the bean objects that each getData reply
     * replaces, so getData copies them back onto the new beans.
     */
    var childSelectMap: ConcurrentHashMap<String, Boolean> = ConcurrentHashMap()
    /**
     * Filled by saveDeleteData and sent by deleteGoods when that is called without its own list.
     */
    val deleteList: MutableList<OfficialShopCartDeleteAsp> = mutableListOf()
    /**
     * Store of the current selection. Parent and child clicks, getFreight and getIntegrationData
     * set it. calculation and settlement compare against it, and the add-order link passes it on.
     */
    var selectStoreId = ""         //选中的StoreId
    /**
     * Set by getIntegrationData to the id of the store group of the last packaged item, and sent
     * to settlement as "productId".
     */
    var selectId = ""              //选中的Id
    /**
     * Order lines for settlement, rebuilt from scratch by each getIntegrationData call.
     */
    var selectCreateOrderData = arrayListOf<OfficeBean>()
    /**
     * Province of the default address, used by the freight lookup. It stays empty until the
     * address callback finds a default entry.
     */
    var ProviceName = ""

    var settlementManager: SettlementManager? = null
    var couponSelectionTool: CouponSelectionTool? = null
    val couponBindManager by lazy { CouponBindManager() }

    override fun getLayoutId(): Int =
            R.layout.activity_shopping_cart

    /**
     * initAdapter must run before anything touches apt. settlementManager is created before
     * getDefaultAddress, because that call is made through it.
     */
    override fun init() {
        changeHeader()
        findViewById<CheckBox>(R.id.rbBuyersAll).visibility = View.GONE
        initAdapter()
        settlementManager = SettlementManager(this)
        getDefaultAddress()
    }

    /**
     * 获取默认地址
     */
    private fun getDefaultAddress() {
        // Takes the first address flagged isDefault and stores it on the manager.
        // return@getAddress leaves the callback after that first match, so later default entries
        // are ignored.
        settlementManager?.getAddress(-1, "") { list ->
            list?.let {
                list.forEachIndexed { index, addressTranBean ->
                    if (addressTranBean.isDefault) {
                        settlementManager?.address = it[index]
                        // Kotlin's toString on a null receiver yields the text "null". So a
                        // missing address or province leaves that text here rather than an empty
                        // string.
                        ProviceName = settlementManager?.getAddress()?.provice.toString()
                        return@getAddress
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from settlement, item details or the mall shows
        // the server's current cart.
        getData()
    }

    override fun initIntent() {
        super.initIntent()
        // Refresh and the add-order link are wired here rather than in init.
        initSwipe()
    }


    fun initSwipe() {
        // Pull-to-refresh reloads without freight recalculation (isRefresh defaults to false). The
        // spinner is stopped in getData's callback.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            getData()
        }
        findViewById<TextView>(R.id.tv_go_add_order).singleClick {
            val intent = Intent(this, MallBrandActivity::class.java).apply {
                // Passes the store of the current selection, which may still be empty if nothing
                // was picked.
                putExtra("selectStored", selectStoreId)
            }
            startActivity(intent)
            Util.ActivitySkip(this)
        }
    }


    fun initAdapter() {
        findViewById<RecyclerView>(R.id.mRecyclerRight).layoutManager = LinearLayoutManager(this)

        // The first callback binds a store's nested item list when its row is shown. The second
        // handles a tap on a store's own check box.
        apt = OfficialShopCardAdapter(this,
            list,
            {
                setChildAdapter(it.shoppingCartBean, it.position, it.recyclerView)
            },
            { it ->
                //点击父项
                if (isEdit && twoShopsSelected(apt.getDatas())) {
                    if (shopGoodsSelected(it.commditys)) {
                        cancelShopSelect(it.commditys)//表示该店已经选中，删掉已选中的其他数据
                    } else {
                        if (it.isCheck)
                            ToastUtils.show(getString(R.string.string_payment_channel_shop_one))
                    }
                    it.isCheck = false
                    apt.notifyDataSetChanged()
                    saveParentStatusMap(it)
                } else {
                    selectStoreId = it.StoreId
                    saveParentStatusMap(it)
                    // allChooseShop recomputes the total in settlement mode before getFreight
                    // reads totalPriceDouble. Reversing these two calls would price freight on the
                    // previous selection.
                    allChooseShop(it.isCheck, it.commditys)
                    getFreight(it)

                    setGoPaySelected(getAllSelectedData(it.commditys))
                }
            })
        findViewById<RecyclerView>(R.id.mRecyclerRight).itemAnimator = CustomRecyclerviewItemAnimator()
        findViewById<RecyclerView>(R.id.mRecyclerRight).adapter = apt
    }

    /**
     *  孩子的监听
     */
    private fun setChildAdapter(
        shopCartBean: OfficialShoppingCartDataBean, position: Int, mRecycerViewChild: SwipeRecyclerView
    ) {

        // Runs on every bind of a store row, so the nested list is fully reset each time, with a
        // fresh child adapter built from the current bean.
        mRecycerViewChild.itemAnimator = CustomRecyclerviewItemAnimator()
        mRecycerViewChild.layoutManager = LinearLayoutManager(this)

        val adapterCartChild = initChildAdapter(shopCartBean, position)
        mRecycerViewChild.setItemViewSwipeEnabled(false)
        mRecycerViewChild.setSwipeMenuCreator(null)
        // The adapter is detached before a menu creator is set, because this list accepts a swipe
        // menu creator only while no adapter is attached. A recycled row arrives here still
        // holding the adapter from its last bind.
        mRecycerViewChild.setAdapter(null)

        //写上删除监听
        mRecycerViewChild.setSwipeMenuCreator { leftMenu, rightMenu, viewType ->
            val deleteItem = SwipeMenuItem(this)
                .setBackgroundColor(Color.parseColor("#F34444"))
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setTextSize(16)
                .setWidth(250)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            // Every row gets one red delete action, 250 pixels wide and as tall as the row.
            rightMenu?.addMenuItem(deleteItem)
        }
        // Deletes only the swiped row. The request is built from this store's item at
        // adapterPosition and passed as singleList, so deleteList and the check states are not
        // consulted.
        mRecycerViewChild.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            // 调用删除功能
            menuBridge!!.closeMenu()
            val commdity = shopCartBean.commditys
            val deleteGoodsLst: MutableList<OfficialShopCartDeleteAsp> = mutableListOf()
            deleteGoodsLst.add(OfficialShopCartDeleteAsp(
                shopCartBean.StoreId,
                Util.getUserIdFromSharedPreferce(this@ShoppingCartActivity),
                commdity[adapterPosition].conditionId
            ))
            deleteGoods(deleteGoodsLst)
        }

        mRecycerViewChild.adapter = adapterCartChild
    }

    /**
     * 初始化子阿达普特选项
     */
    fun initChildAdapter(
        parentCartDataBean: OfficialShoppingCartDataBean,
        parentPosition: Int
    ): OfficialShopCardChildAdapter {
        // The callbacks are, in order: set quantity through a dialog, decrease, increase, toggle
        // an item's check, and open item details.
        return OfficialShopCardChildAdapter(
            this,
            isEdit,
            parentCartDataBean,
            { it ->
                // edit
                val mCartShopShowDialog = CartShopShowDialog(this, it, this@ShoppingCartActivity)
                mCartShopShowDialog.show()
                mCartShopShowDialog.setCallBack_2(object : CartShopShowDialog.CallBack {
                    override fun callBackCartNum(s: String) {
                        // limitNum 0 means no purchase limit, so the entered quantity is written
                        // straight away as an overwrite (type 3).
                        if (it.limitNum == 0)
                            addShoppingCart(parentCartDataBean, it, s.toInt(), 3, parentPosition)
                        else {
                            // With a limit, the quantity is allowed only when limit minus the
                            // returned record number minus the entered amount is at least 0. For
                            // example, limit 5, record 2, entered 3 gives 0 and is sent, while
                            // entered 4 gives -1 and only shows the toast.
                            OfficialHttpManager.getShopNumRecord(parentCartDataBean.StoreId, Util.getUserIdFromSharedPreferce(this@ShoppingCartActivity).toString(), it.commodityId, it.conditionId, dataInvoke = { response ->
                                if (it.limitNum - response.number - s.toInt() >= 0) {
                                    //可以加入购物车
                                    addShoppingCart(parentCartDataBean, it, s.toInt(), 3, parentPosition)
                                } else {
                                    ToastUtils.show("您购买的数量已经超过限购数量")
                                }
                                apt.notifyDataSetChanged()
                            })
                        }
                    }

                })
             },
            {
                //减数量
                if(it.num>1){
                    // num is not sent for type 1. addShoppingCart sends an append of -1, so this
                    // only guards against going below one. The immediate calculation uses the old
                    // quantity, and the refresh triggered by the request recomputes it.
                    val num = it.num - 1
                    addShoppingCart(parentCartDataBean, it, num, 1, parentPosition)
                }
                calculation()
                                                                 },
            {
                //加数量
                if (it.limitNum == 0) {
                    // Type 2 always appends exactly one on the server, whatever num holds.
                    val num = it.num + 1
                    addShoppingCart(parentCartDataBean, it, num, 2, parentPosition)
                } else {
                    // Here the check uses the quantity after the increase. For example, limit 5,
                    // record 1, current 3 gives 5-1-4=0 and is allowed, while current 4 gives -1
                    // and is refused.
                    OfficialHttpManager.getShopNumRecord(parentCartDataBean.StoreId, Util.getUserIdFromSharedPreferce(this@ShoppingCartActivity).toString(), it.commodityId, it.conditionId, dataInvoke = { response ->
                        val num = it.num + 1
                        if (it.limitNum - response.number - num >= 0) {
                            //可以加入购物车
                            addShoppingCart(parentCartDataBean, it, num, 2, parentPosition)
                        } else {
                            ToastUtils.show("您购买的数量已经超过限购数量")
                        }
                        apt.notifyDataSetChanged()
                    })
                }

            },
            {
                //点击子项
                if (isEdit && twoShopsSelected(apt.getDatas())) {
                    //每次只能选择一家，如果多家选中则全部不选
                    parentCartDataBean.isCheck = false
                    if (it.isCheck)
                        ToastUtils.show(getString(R.string.string_payment_channel_shop_one))
                    it.isCheck = false
                    apt.notifyDataSetChanged()
                    findViewById<CheckBox>(R.id.rbBuyersAll).isChecked = allShopsSelected(apt.getDatas())
                    saveChildStatusMap(it)
                } else {
                    // The store's box mirrors whether every item is now checked. calculation runs
                    // before getFreight so the freight reads the updated total.
                    val b = shopGoodsSelected(parentCartDataBean.commditys)
                    parentCartDataBean.isCheck = b
                    apt.notifyDataSetChanged()
                    findViewById<CheckBox>(R.id.rbBuyersAll).isChecked = allShopsSelected(apt.getDatas())
                    setGoPaySelected(getAllSelectedData(parentCartDataBean.commditys))
                    selectStoreId = parentCartDataBean.StoreId
                    saveChildStatusMap(it)
                    calculation()
                    getFreight(parentCartDataBean)
                }
            },
            {
                startShopDetail(it.commodityId)
            }
        )
    }

    /**
     * cartCunt receives the number of store groups listed, not the number of items.
     */
    fun startShopDetail(Id: String) {
        val intent = Intent(this, OfficeGoodsDetailActivity::class.java)
        intent.putExtra("type", 1)
        intent.putExtra("cartCunt", apt.getDatas().size)
        intent.putExtra("productId", Id)
        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
        startActivity(intent)
        Util.ActivitySkip(this)
    }


    /**
     * type：2-数量加一  3-设置为指定数量  其他-数量减一
     * CoverOrAppend：1-在原数量上追加 0-覆盖为指定数量
     */
    fun addShoppingCart(
        parentCartBean: OfficialShoppingCartDataBean,
        shoppingCartBean: OfficialShoppingCartCategoryBean,
        num: Int,
        type: Int,
        position: Int) {
        // The map is cleared first because getData also writes to it and only the keys below
        // belong to this request.
        dataMap.clear()
        dataMap["StoreId"] = parentCartBean.StoreId
        dataMap["buyerId"] = Util.getUserIdFromSharedPreferce(this)
        dataMap["commodityId"] = shoppingCartBean.commodityId
        dataMap["conditionId"] = shoppingCartBean.conditionId
        // The num argument is used only for type 3. For example, num 4 sends num 4 overwrite for
        // type 3, num 1 append for type 2, and num -1 append for any other type.
        when (type) {
            2 -> {
                dataMap["num"] = 1
                dataMap["CoverOrAppend"] = 1
            }
            3 -> {
                dataMap["num"] = num
                dataMap["CoverOrAppend"] = 0
            }
            else -> {
                dataMap["num"] = -1
                dataMap["CoverOrAppend"] = 1
            }
        }
        OfficialHttpManager.addShoppingCart(dataMap) {
            // getData(true) makes calculation recompute freight for selectStoreId when the reply
            // arrives.
            getData(true)
            // The freight is recomputed after a fixed 800 ms delay and again when the refresh returns.
            // The getData reply replaces the adapter data, and calculation refreshes
            // totalPriceDouble, so the delay lets getFreight read the new total. parentCartBean is
            // the bean captured before the refresh.
            Handler(Looper.getMainLooper()).postDelayed({
                getFreight(parentCartBean)
            }, 800)
        }


    }

    /**
     * 设置头部布局显示隐藏
     */
    private fun changeHeader() {
        // Any exception while looking up or setting the header views is swallowed. The header may
        // then be only partly set up and the edit toggle not wired.
        try {
            val rootView = findViewById<View>(R.id.header_item)
            rootView.findViewById<View>(R.id.et_search_market_header).visibility = View.VISIBLE
            rootView.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            rootView.findViewById<View>(R.id.header_come_for_shopping_cart_list).visibility = View.GONE
            val iv_header_back = rootView.findViewById<ImageButton>(R.id.image_back)
            iv_header_back.visibility = View.VISIBLE
            val head_btn_back_and_title_tv = rootView.findViewById<TextView>(R.id.head_btn_back_and_title_tv)
            head_btn_back_and_title_tv.text = getString(R.string.string_Shopping_Cart)

            iv_header_back.setOnClickListener {
                finish()
                Util.ActivityExit(this)
            }
            val tvShopCartEdit = rootView.findViewById<TextView>(R.id.tv_shop_cart_edit)
            tvShopCartEdit.visibility = View.VISIBLE
            tvShopCartEdit.text = getString(R.string.strings_detail_edit)
            tvShopCartEdit.setOnClickListener {
                // Entering delete mode hides the constraint area, shows the select-all box and
                // turns the bottom button into delete.
                if (isEdit) {
                    isEdit = false
                    tvShopCartEdit.text = getString(R.string.btn_cancel)
                    findViewById<ConstraintLayout>(R.id.constraint).visibility = View.GONE
                    findViewById<CheckBox>(R.id.rbBuyersAll).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvGoToPay).text = getString(R.string.strings_detail_delete)
                    apt.notifyDataSetChanged()

                } else {
                    // Leaving delete mode unchecks every store and item in memory, hides the
                    // freight row, and recalculates with freight. Entries already in
                    // childSelectMap are not changed, so the next getData reapplies them.
                    tvShopCartEdit.text = getString(R.string.strings_detail_edit)
                    isEdit = true
                    findViewById<ConstraintLayout>(R.id.constraint).visibility = View.VISIBLE
                    findViewById<CheckBox>(R.id.rbBuyersAll).visibility = View.GONE
                    findViewById<TextView>(R.id.tvGoToPay).text = getString(R.string.string_settlement)
                    cancelAllShop(apt.getDatas())
                    setGoPaySelected(false)
                    setFreightViewState(false)
                    findViewById<CheckBox>(R.id.rbBuyersAll).isChecked = false
                    apt.notifyDataSetChanged()
                    calculation(true)

                }
            }
        } catch (e: Exception) {
            // 发生异常时什么也不做
        }
    }

    /**
     * 显示优惠券弹窗
     */
    fun showCouponDialog(couponList: List<MyCouponBean>, i: Int) {
        // The selection dialog is created once and reused. Each call reloads its data and sets a
        // listener that only closes it.
        if (couponSelectionTool == null) {
            couponSelectionTool = CouponSelectionTool(this@ShoppingCartActivity)
        }
        couponSelectionTool?.show()
        couponSelectionTool?.setData(couponList.toMutableList())
        couponSelectionTool?.setTitle(getString(R.string.facebook_app_id))
        couponSelectionTool?.setItemCheckListener {
            couponSelectionTool?.dismiss()
        }
    }

    fun startCoupon() {
    }


    override fun initEvent() {
        super.initEvent()
        // The bottom button has two roles, chosen by isEdit: confirm and delete the checked items,
        // or go to settlement.
        findViewById<TextView>(R.id.tvGoToPay).singleClick {
            if (!isEdit) {
                // Collects every checked item whatever its status or stock. Deletion is confirmed
                // through the dialog, and a toast is shown when nothing is checked.
                saveDeleteData()
                if (deleteList.size > 0) {
                    showViewToast(getString(R.string.string_shop_goods_delete))
                } else {
                    ToastUtils.show(getString(R.string.string_payment_channel_shop))
                }

            } else {
                //去结算
                if (!allShopsAtLastSelected(apt.getDatas())) {
                    ToastUtils.show(getString(R.string.string_payment_channel_shop))
                } else {
                    if (twoShopsSelected(apt.getDatas())) {
                        ToastUtils.show(getString(R.string.string_payment_channel_shop_one))
                    } else {
                        // Settlement stops silently if the stored shop has no checked, valid,
                        // in-stock item. The stored selectStoreId is compared with StoreId here.
                        list.forEach { it ->
                            if (selectStoreId == it.StoreId) {
                                if (!getAllSelectedData(it.commditys)) {
                                    return@singleClick
                                }
                            }
                        }
                        // getIntegrationData also refreshes selectId, selectStoreId and
                        // selectCreateOrderData, so those extras are read after it runs.
                        val dataList = getIntegrationData()
                        val intent = Intent(this@ShoppingCartActivity, OfficeSettlementActivity::class.java)
                        val mBundle = Bundle()
                        mBundle.putSerializable("shopInfo", dataList)
                        mBundle.putSerializable("officeBeansList", selectCreateOrderData)
                        intent.putExtra("productId", selectId)
                        intent.putExtra("StoreId", selectStoreId)
                        intent.putExtras(mBundle)
                        startActivity(intent)
                        Util.ActivitySkip(this@ShoppingCartActivity)
                    }
                }
            }
        }

        // A check box toggles itself before its click listener runs, so allChoose reads the new
        // state. With an empty cart the box is forced back to unchecked.
        findViewById<CheckBox>(R.id.rbBuyersAll).singleClick {
            //点击全选
            if (apt.getDatas().size == 0) {
                findViewById<CheckBox>(R.id.rbBuyersAll).isChecked = false
            } else {
                allChoose()
            }
        }

        // Fires on user and code changes alike, so every assignment to this box's isChecked also
        // restyles the bottom button.
        findViewById<CheckBox>(R.id.rbBuyersAll).setOnCheckedChangeListener { _, isChecked ->
            setGoPaySelected(isChecked)
        }

    }

    /**
     * 获取购物车数据
     */
    fun getData(isRefresh: Boolean = false) {

        // Always requests the first page and replaces the adapter data with the reply.
        pageIndex = 1
        dataMap.clear()
        dataMap["buyerId"] = Util.getUserIdFromSharedPreferce(this)
        dataMap["pageIndex"] = pageIndex
        dataMap["pageSize"] = pageSize
        OfficialHttpManager.getShopCardNum(dataMap) { bean ->
            dismissDialogLoad()
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
            // Beans arrive fresh from the server, so every check state must be reapplied from
            // childSelectMap below.
            apt.refreshData(bean.data)
            if (bean.data.size == 0) {
                //购物车为空
                findViewById<LinearLayout>(R.id.rl_empty).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.rbBuyersAll).isChecked = false
            } else {
                findViewById<LinearLayout>(R.id.rl_empty).visibility = View.GONE
            }
            //恢复之前的数量状态
            for ((key, value) in childSelectMap) {
                Log.e(TAG, "已经选中的数量状态====" + key + " -> " + value)
                for (j in apt.getDatas()) {
                    if (key == j.StoreId) {
                        if (j.commditys.all { childSelectMap[it.conditionId] ?: it.isCheck })//此时为全选中的状态
                            j.isCheck = value
                    }
                    for (k in j.commditys) {
                        if (key == k.conditionId) {
                            k.isCheck = value
                        }
                    }
                    // This loop only ever restyles the button as active when some item is checked;
                    // it never sets the inactive look.
                    if (getAllSelectedData2(j.commditys)) {
                        setGoPaySelected(getAllSelectedData2(j.commditys))
                    }
                }
            }
            // Totals are recomputed after the states are restored, and freight too when isRefresh
            // is true.
            calculation(isRefresh)
        }
    }

    /**
     * Changes only the button background, with one drawable for true and another for false. The
     * click handler runs either way.
     */
    private fun setGoPaySelected(b: Boolean) {
        if (b) {
            findViewById<TextView>(R.id.tvGoToPay).background = ContextCompat.getDrawable(this, R.drawable.shep_2059_2)
        } else {
            findViewById<TextView>(R.id.tvGoToPay).background = ContextCompat.getDrawable(this, R.drawable.shep_2059_3)
        }
    }


    private fun setVisible(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setFreightViewState(isShow: Boolean) {
        setVisible(findViewById<TextView>(R.id.tvFreeFreight), isShow)
        setVisible(findViewById<TextView>(R.id.tv_go_add_order), isShow)
    }

    /**
     * 获取运费
     */
    private fun getFreight(beanAsp: OfficialShoppingCartDataBean) {

        // Freight is shown only when this store has postage details and some item anywhere is
        // checked with status 1. An empty result from the lookup hides the row and the add-order
        // link.
        if (beanAsp.postage != null && allShopsAtLastSelected(apt.getDatas())) {
            setFreightViewState(true)
            // Remembers this store as the current selection even when called from calculation's
            // store loop.
            selectStoreId = beanAsp.StoreId
            val shopOrderFreight = OfficialDataHelper.getShopOrderFreight(beanAsp.postage.details, totalPriceDouble, ProviceName)
            Log.e("计算邮费逻辑=11==", "afasfas==" + shopOrderFreight)
            findViewById<TextView>(R.id.tvFreeFreight).text = shopOrderFreight

            if (shopOrderFreight.isEmpty()) {
                setFreightViewState(false)
            }
        } else {
            setFreightViewState(false)
        }

    }

    /**
     * 获取优惠券信息
     */
    fun getMyCoupon() {
        // Fetches coupons in pages of 1000 and calls itself for the next page until a page comes
        // back empty or the request fails. Each page is appended to couponList, which is not
        // cleared first.
        BaseLoadMode.get().loadData(RetrofitFac.getIData().getMyCoupon("" + Util.getUserIdFromSharedPreferce(this), 0, indexCoupon, 1000), object : BaseLoadListener<List<MyCouponBean>> {
            override fun success(data: List<MyCouponBean>?) {
                if (data == null || data.isEmpty()) {
                    startCoupon()
                } else {
                    couponList.addAll(data)
                    indexCoupon++
                    getMyCoupon()
                }
            }

            override fun fail(message: String) {
                startCoupon()
            }

            override fun subDis(d: Disposable) {
                addDisposables(d)
            }

        })
    }

    /**
     * 无论选中还是取消选中都相应的设置所有子项的选中状态
     */
    fun allChoose() {
        // Copies the select-all box state onto every store and item and saves it, so the state
        // survives the next getData. Totals are recomputed only in settlement mode.
        val list: List<OfficialShoppingCartDataBean> = apt.getDatas()
        for (i in list.indices) {
            val bannerDataBean = list[i]
            bannerDataBean.isCheck = findViewById<CheckBox>(R.id.rbBuyersAll).isChecked
            for (k in bannerDataBean.commditys.indices) {
                val shoppingCartShopInfoBean = bannerDataBean.commditys[k]
                shoppingCartShopInfoBean.isCheck = findViewById<CheckBox>(R.id.rbBuyersAll).isChecked
            }
            saveParentStatusMap(bannerDataBean)
        }
        apt.notifyDataSetChanged()
        if (isEdit) {
            calculation()
        }
    }

    /**
     * Sets every item of one store to the store's new state, then refreshes the select-all box
     * from all stores.
     */
    fun allChooseShop(isCheck: Boolean, commditys: List<OfficialShoppingCartCategoryBean>) {
        if (isCheck) {
            for (obj in commditys) {
                obj.isCheck = true
            }
        } else {
            for (obj in commditys) {
                obj.isCheck = false
            }
        }
        findViewById<CheckBox>(R.id.rbBuyersAll).isChecked = allShopsSelected(apt.getDatas())
        apt.notifyDataSetChanged()
        if (isEdit) {
            calculation()
        }
    }

    /**
     * 判断是否所有的店铺都被选中
     */
    fun allShopsSelected(shops: List<OfficialShoppingCartDataBean>): Boolean {
        // Kotlin's all returns true for an empty list, so with no stores this reports every store
        // as selected.
        return shops.all { it.isCheck }
    }

    /**
     * 判断该店下面的商品是否全部被选中
     */
    fun shopGoodsSelected(shops: List<OfficialShoppingCartCategoryBean>): Boolean {
        // Also true for an empty item list, so a store without items counts as fully selected.
        return shops.all { it.isCheck }
    }


    /**
     * 判断是否有已选中且状态有效的商品
     */
    fun allShopsAtLastSelected(shops: List<OfficialShoppingCartDataBean>): Boolean {
        // True when any item in any store is both checked and has status 1. The map only records
        // which stores had one, and stock is not checked here.
        var boolean1 = false
        val map = LinkedHashMap<String, Boolean>()
        shops.forEach { bean ->
            bean.commditys.forEach { commodity ->
                if (commodity.isCheck) {
                    if (commodity.status == 1) {
                        map[bean.StoreId] = commodity.isCheck
                    }
                }
            }
        }

        if (map.isNotEmpty()) {
            boolean1 = true
        }
        return boolean1
    }

    /**
     * 判断是否有两个及其子项以上的店铺是否同时选中 ->
     * 如果有只允许有一家选中，其他的店铺全部不能勾选
     */
    fun twoShopsSelected(shops: List<OfficialShoppingCartDataBean>): Boolean {
        //判断是否多家店铺选中
        val map = LinkedHashMap<String, Boolean>()
        // A store counts when one of its status-1 items is checked or when the store's own flag is
        // set. For example, store A with a checked item plus store B flagged checked gives two
        // keys and returns true. Items with any other status never count a store.
        shops.forEach { bean ->
            bean.StoreId.let { storeId ->
                bean.commditys.forEach { commodity ->
                    if (commodity.status == 1) {
                        if (commodity.isCheck || bean.isCheck) {
                            map[storeId] = commodity.isCheck
                        }
                    }
                }
            }
        }
        return map.size > 1
    }

    /**
     * 取消所有的店铺
     */
    fun cancelAllShop(commdity: List<OfficialShoppingCartDataBean>) {
        // Clears only the in-memory beans. Callers must refresh the adapter and the saved states
        // themselves.
        commdity.forEachIndexed { index, bean ->
            bean.isCheck = false
            bean.commditys.forEachIndexed { index, commodity ->
                commodity.isCheck = false
            }
        }
    }

    /**
     * 取消选中的店铺
     */
    fun cancelShopSelect(commdity: List<OfficialShoppingCartCategoryBean>) {
        // Unchecks items only, not the store flag, which the store-tap handler clears next.
        commdity.forEachIndexed { index, bean ->
            bean.isCheck = false
        }
    }


    /**
     * 校验数据的合法性
     */
    private fun getAllSelectedData(commdity: List<OfficialShoppingCartCategoryBean>): Boolean {
        // True when at least one item is checked, has status 1 and has quantitySold above 0. These
        // are the same filters calculation and getIntegrationData apply.
        var boolean = false
        for (k in commdity.indices) {
            val shoppingCartShopInfoBean = commdity[k]
            if (shoppingCartShopInfoBean.isCheck && shoppingCartShopInfoBean.quantitySold > 0 && shoppingCartShopInfoBean.status == 1) {
                boolean = true
                break
            }
        }
        return boolean
    }

    /**
     * Looser form used during restore: any checked item counts, whatever its status or stock.
     */
    private fun getAllSelectedData2(commdity: List<OfficialShoppingCartCategoryBean>): Boolean {
        var boolean = false
        for (k in commdity.indices) {
            val shoppingCartShopInfoBean = commdity[k]
            if (shoppingCartShopInfoBean.isCheck) {
                boolean = true
                break
            }
        }
        return boolean
    }


    /**
     * 计算商品价格
     */
    fun calculation(isCalculateFreight: Boolean = false) {
        // Sums price times quantity for checked items with status 1 and quantitySold above 0, as
        // decimal strings through AmountCalculation. count counts lines, not units: 12.5×2 plus
        // 3×1 gives 28.00 and a count of 2.
        var totalPrice = "0.00"
        var count = 0
        apt.getDatas().forEach { cartDataBean ->
            cartDataBean.commditys.forEach {
                // 累计选中且有效的商品价格
                if (it.isCheck && it.status == 1 && it.quantitySold > 0) {
                    val multiplyPrice = AmountCalculation.multiply(it.newPrice, it.num.toString()).toString()
                    totalPrice = AmountCalculation.addTo(totalPrice, multiplyPrice).toString()
                    count++
                }
            }

            // 如果需要更新总运费
            if (isCalculateFreight && cartDataBean.StoreId == selectStoreId) {
                totalPriceDouble = AmountCalculation.addTo("0.00", totalPrice)
                getFreight(cartDataBean)
            }
        }
        // In delete mode only the button text is reset. The shown price and totalPriceDouble keep
        // their last settlement values unless the freight branch above ran.
        if (!isEdit) {
            findViewById<TextView>(R.id.tvGoToPay).text = getString(R.string.strings_detail_delete)
        } else {
            totalPriceDouble = AmountCalculation.addTo("0.00", totalPrice)
            findViewById<TextView>(R.id.tvPayPrice).text = AmountCalculation.decimal(totalPrice)
            findViewById<TextView>(R.id.tvGoToPay).text = "${getString(R.string.string_settlement)}(" + count + ")"
        }
    }


    /**
     * Rebuilds deleteList from scratch on each call, so items unchecked since the last call are
     * not sent.
     */
    fun saveDeleteData() {
        deleteList.clear()
        apt.getDatas().forEach { cartDataBean ->
            val storeId = cartDataBean.StoreId
            cartDataBean.commditys.forEach { commodity ->
                // 记录选中的商品
                if (commodity.isCheck) {
                    deleteList.add(
                        OfficialShopCartDeleteAsp(storeId, Util.getUserIdFromSharedPreferce(this@ShoppingCartActivity), commodity.conditionId)
                    )
                }
            }
        }
    }


    fun showViewToast(text: String) {
        // The dialog is created once. The confirm listener is reassigned on every call and deletes
        // whatever deleteList holds at that moment.
        if (currencyDialog == null) {
            currencyDialog = CurrencyDialog(this@ShoppingCartActivity)
        }
        currencyDialog?.setConfirmListener {
            currencyDialog?.dismiss()
            deleteGoods()
        }
        // If the dialog is already open, this call closes it instead of showing it again.
        if (currencyDialog!!.isShowing) {
            currencyDialog?.dismiss()
        } else {
            currencyDialog?.show()
            currencyDialog?.setTipsContent(text)
            currencyDialog?.setIsShowCancel(true)
        }
    }

    fun deleteGoods(singleList: List<OfficialShopCartDeleteAsp>? = null) {
        // A non-empty singleList (the swipe delete) takes priority over deleteList. distinct drops
        // entries that are equal by the bean's equals.
        val list = when {
            !singleList.isNullOrEmpty() -> {
                singleList.distinct()
            }
            else -> {
                deleteList.distinct()
            }
        }
        //相同的取值保留唯一
        showDialogLoad()
        val jsonObject = JSONObject()
        // The removals are sent as the "removeCons" array of a fastjson object.
        jsonObject["removeCons"] = list

        OfficialHttpManager.deleteShopCard(this@ShoppingCartActivity, jsonObject) {
            dismissDialogLoad()
            // results 1 means success. The cart reloads after 500 ms. Any other result shows the
            // server's msgs text, and the loading dialog is closed either way.
            if (it.results == 1) {
                ToastUtils.show(getString(R.string.string_delete_success))
                Handler(Looper.getMainLooper()).postDelayed({
                    getData()
                }, 500)

            } else {
                ToastUtils.show(it.msgs)
            }
        }
    }

    /**
     * Writes the store's state under its store id and under every one of its condition ids. Any
     * item-level state saved before for that store is overwritten.
     */
    fun saveParentStatusMap(bean: OfficialShoppingCartDataBean) {
        childSelectMap[bean.StoreId] = bean.isCheck
        bean.commditys.forEach {
            childSelectMap[it.conditionId] = bean.isCheck
        }
    }

    /**
     * Saves a single item's state without touching its store's key.
     */
    fun saveChildStatusMap(bean: OfficialShoppingCartCategoryBean) {
        childSelectMap[bean.conditionId] = bean.isCheck
    }

    fun getIntegrationData(): ArrayList<IntegrationBean> {
        val data: ArrayList<IntegrationBean> = arrayListOf()
        selectCreateOrderData.clear()
        // Only checked items with status 1 and stock above 0 are packaged. These are the same
        // filters calculation uses, so the settlement lines match the shown total. An item whose
        // image list is empty or whose first image is not a string is packaged without an image.
        for (shopList in apt.getDatas()) {
            shopList.commditys.forEach { commodity ->
                if (commodity.isCheck && commodity.status == 1 && commodity.quantitySold > 0) {
                    // With several stores' items checked, these end up holding the store of the
                    // last item visited.
                    selectId = shopList.id
                    selectStoreId = shopList.StoreId
                    getCreateOrderData(commodity)
                    try {
                        val bean = IntegrationBean(
                            0,
                            commodity.num,
                            commodity.imgs.getOrNull(0) as? String,
                            commodity.title,
                            commodity.conditionName,
                            commodity.newPrice ?: "",
                            null
                        )
                        data.add(bean)
                    } catch (e: Exception) {
                        Log.e("封装结算数据Error==", e.message.toString())
                    }
                }
            }
        }
        return data
    }

    /**
     * Adds one order line per packaged item, in the same order as the IntegrationBean list.
     */
    private fun getCreateOrderData(commdity: OfficialShoppingCartCategoryBean) {
        OfficeBean(commdity.num, commdity.commodityId, commdity.conditionId).apply {
            selectCreateOrderData.add(this)
        }
    }

}
