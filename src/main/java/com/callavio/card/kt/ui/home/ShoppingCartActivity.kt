/*
 * Shopping cart screen: loads the user's cart from the server, shows it in a swipeable list, and
 * keeps a running total of the selected in-stock items. onResume calls getData, which fills the
 * adapter, recalculates the total and then pages through the user's coupons before handing cart
 * and coupons to CouponBindManager. A header button switches between settlement mode (isEdit true,
 * the bottom button pays) and delete mode (isEdit false, the bottom button deletes). Quantity,
 * selection and coupon changes mutate the ShoppingCartBean items in apt.datas in place, so
 * calculation and integrationData always read the current state.
 */
package com.callavio.card.kt.ui.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.callavio.card.IntegrationBean
import com.callavio.card.MyCouponBean
import com.callavio.card.R
import com.callavio.card.ShoppingCartBean
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.getLastClickTime
import com.callavio.card.goods.CardDetailActivity
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.manager.CouponBindManager
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.kt.weight.CouponSelectionTool
import com.callavio.card.kt.weight.CurrencyDialog
import com.callavio.card.order.pay.SettlementActivity
import com.callavio.card.setLastClickTime
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.Util
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import io.reactivex.disposables.Disposable

class ShoppingCartActivity : BaseActivity() {
    /**
     * Every method that reads or changes cart items goes through apt.datas; getData, calculation
     * and the click handlers need initAdapter to have set this first.
     */
    lateinit var apt: BaseRecyclerAdapter<ShoppingCartBean>
    /**
     * Handed to the adapter as its starting data; the rest of the class reaches items through
     * apt.datas.
     */
    val list = mutableListOf<ShoppingCartBean>()
    private var currencyDialog: CurrencyDialog? = null
    /**
     * Created on first use in showCouponDialog and reused for every later dialog.
     */
    var couponSelectionTool: CouponSelectionTool? = null
    /**
     * Collects every coupon page fetched by getMyCoupon; cleared only when getData runs with
     * isCoupon true.
     */
    val couponList = mutableListOf<MyCouponBean>()
    /**
     * True means settlement mode and false means delete mode; bindData, the header button and the
     * bottom button all branch on it.
     */
    var isEdit = true
    /**
     * Page number for the next getMyCoupon request; reset to 1 before each full coupon reload.
     */
    var indexCoupon = 1
    val couponBindManager: CouponBindManager by lazy {
        CouponBindManager()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shopping_cart
    }

    /**
     * changeHeader's edit button calls apt.notifyDataSetChanged, so it relies on initAdapter
     * setting apt before any click.
     */
    override fun init() {
        changeHeader()
        initAdapter()
    }

    override fun initIntent() {
        super.initIntent()
        initSwipe()
    }

    /**
     * Reloads the cart and coupons every time the screen returns to the foreground, so edits made
     * elsewhere show up.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }


    /**
     * Sets up a right-side swipe menu with one delete button per row; drag-swipe of the row itself
     * stays off.
     */
    fun initSwipe() {
        findViewById<SwipeRecyclerView>(R.id.mRecyclerRight).setItemViewSwipeEnabled(false)
        val mSwipeMenuCreator =
            SwipeMenuCreator { _, menu, _ ->
                val deleteItem = SwipeMenuItem(this) // 各种文字和图标属性设置。
                    .setBackgroundColor(Color.parseColor("#F34444")).setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize(16)
                    .setWidth(300).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                menu?.addMenuItem(deleteItem) // 添加一个按钮到右侧侧菜单。
            }
        findViewById<SwipeRecyclerView>(R.id.mRecyclerRight).setSwipeMenuCreator(mSwipeMenuCreator)
        findViewById<SwipeRecyclerView>(R.id.mRecyclerRight)
            .setOnItemMenuClickListener { menuBridge, adapterPosition -> // 当侧滑菜单的Item被点击时。
                val bean = apt.getItemData(adapterPosition) as ShoppingCartBean
                // The swipe path sends a one-item id list, so deleteGoods skips collecting the
                // checked items.
                val list = mutableListOf<Int>()
                list.add(bean.commodityId)
                deleteGoods(list)
                menuBridge.closeMenu()
            }
    }

    /**
     * Binds each row; the click listeners capture that row's bean and position, change the bean
     * directly, then refresh the row and the total.
     */
    fun initAdapter() {
        findViewById<SwipeRecyclerView>(R.id.mRecyclerRight).layoutManager =
            LinearLayoutManager(this)
        apt = object : BaseRecyclerAdapter<ShoppingCartBean>(list) {
            override fun getLayoutId() = R.layout.item_rc_shoping_cart
            override fun bindData(holder: BaseViewHolder?, position: Int) {
                val bean = datas[position]
                // A null image address becomes an empty string before the host check picks a
                // conversion.
                var url = bean.titImg ?: ""
                //根据图片地址判断使用阿里云还是腾讯云的地址转换
                if (Util.getUrl(
                        url,
                        "aliyuncs"
                    )
                ) {
                    url = Util.transUrl(url)
                } else {
                    url = Util.tencentUrl(url)
                }
                // The coupon label shows the chosen coupon's title first; if none is chosen it
                // shows a prompt when coupons exist, and otherwise it is hidden.
                val tvCoupon = holder?.getView(R.id.textView2) as TextView
                (holder.getView(R.id.tvShopTittle) as TextView).text = bean.title
                val price = (holder.getView(R.id.tvPrice) as TextView)
                price.text = "￥" + MyInputFilter.decimal(bean.lowestPrice)
                Glide.with(this@ShoppingCartActivity).load(url)
                    .error(R.drawable.image_default).into(holder.getView(R.id.ivGoodsPic) as ImageView)
                val number = (holder.getView(R.id.tvShopNumber) as TextView)
                number.text = bean.num.toString()
                tvCoupon.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val currentTime = System.currentTimeMillis()
                        // Clicks on the same view less than 800 ms apart are ignored; the
                        // Checkable test only lets a click through early for checkable views.
                        if (currentTime - tvCoupon.getLastClickTime() > 800L || tvCoupon is Checkable) {
                            tvCoupon.setLastClickTime(currentTime)
                            this@ShoppingCartActivity.showCouponDialog(bean.couponList, position)
                        }
                    }
                })
                if (bean.myCouponBean != null) {
                    tvCoupon.visibility = View.VISIBLE
                    tvCoupon.text = bean.myCouponBean?.title
                } else if (!bean.couponList.isNullOrEmpty()) {
                    tvCoupon.visibility = View.VISIBLE
                    tvCoupon.text =
                        this@ShoppingCartActivity.getString(R.string.string_on_choose_coupon)
                } else {
                    tvCoupon.visibility = View.GONE
                }
                // The sold-out label shows for any status other than 1, and only status 1 items
                // count in the total and in settlement.
                holder.getView<View>(R.id.tvSellOut)
                    .setVisibility(if (bean.status == 1) View.GONE else View.VISIBLE)
                val edit = (holder.getView(R.id.cbSelect) as CheckBox)
                // In settlement mode a sold-out row has no checkbox but keeps its space; in delete
                // mode every row gets one, so sold-out items can be picked for deletion.
                if (isEdit && bean.status != 1) {
                    edit.visibility = View.INVISIBLE
                } else {
                    edit.visibility = View.VISIBLE
                }
                val delete = (holder.getView(R.id.tvSubtract) as TextView)
                delete.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - delete.getLastClickTime() > 800L || delete is Checkable) {
                            delete.setLastClickTime(currentTime)
                            // The quantity never drops below 1, so pressing minus at 1 leaves it
                            // at 1; the total is still recalculated.
                            if (bean.num > 1) {
                                bean.num = --bean.num
                                apt.notifyItemChanged(position)
                            }
                            this@ShoppingCartActivity.calculation()
                        }
                    }

                })
                val add = (holder.getView(R.id.tvAddTo) as TextView)
                add.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - add.getLastClickTime() > 800L || add is Checkable) {
                            add.setLastClickTime(currentTime)
                            bean.num = ++bean.num
                            apt.notifyItemChanged(position)
                            this@ShoppingCartActivity.calculation()
                        }
                    }

                })
                edit.isChecked = bean.isCheck
                edit.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val currentTime = System.currentTimeMillis()
                        // A CheckBox is Checkable, so the 800 ms gate never blocks this toggle.
                        if (currentTime - edit.getLastClickTime() > 800L || edit is Checkable) {
                            edit.setLastClickTime(currentTime)
                            bean.isCheck = !bean.isCheck
                            this@ShoppingCartActivity.calculation()
                            apt.notifyItemChanged(position)
                        }
                    }
                })
            }
        }
        findViewById<SwipeRecyclerView>(R.id.mRecyclerRight).adapter = apt
    }

    private fun addIndicatorListStr(): List<String> {
        val mIndicatorList: MutableList<String> = mutableListOf()
        mIndicatorList.add(resources.getString(R.string.own_buy_card_all))
        mIndicatorList.add(resources.getString(R.string.market_new_strings_type1_chinese))
        mIndicatorList.add(resources.getString(R.string.market_new_strings_type2_chinese))
        mIndicatorList.add(resources.getString(R.string.market_new_strings_type5_chinese))
        mIndicatorList.add(resources.getString(R.string.market_new_strings_type4_chinese))
        mIndicatorList.add(resources.getString(R.string.market_new_strings_type3_chinese))
        return mIndicatorList
    }

    /**
     * Sets up the shared header: back closes the screen, and the edit button toggles isEdit. Any
     * exception is logged rather than thrown.
     */
    private fun changeHeader() {
        try {
            val header = findViewById<View>(R.id.header_item)
            header.findViewById<View>(R.id.et_search_market_header).visibility = View.VISIBLE
            header.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            header.findViewById<View>(R.id.header_btn_center).visibility = View.GONE
            val imageBack = header.findViewById<ImageButton>(R.id.image_back)
            imageBack.visibility = View.VISIBLE
            val tvTitle = (header.findViewById<View>(R.id.text_title) as TextView)
            tvTitle.text = getString(R.string.string_Shopping_Cart)
            imageBack.setOnClickListener {
                finish()
                Util.ActivityExit(this)
            }

            //添加编辑按钮
            val btnEdit = (header.findViewById<View>(R.id.tv_header_edit) as TextView)
            btnEdit.visibility = View.VISIBLE
            btnEdit.text = getString(R.string.strings_detail_edit)
            // Entering delete mode hides the constraint area and relabels the bottom button;
            // leaving it recalculates the total, restores the settlement label and rebinds every
            // row to update checkbox visibility.
            btnEdit.setOnClickListener {
                if (isEdit) {
                    isEdit = false
                    btnEdit.text = getString(R.string.strings_buy_success_done)
                    findViewById<ConstraintLayout>(R.id.constraint).visibility = View.GONE
                    findViewById<TextView>(R.id.tvGoToPay).text =
                        getString(R.string.strings_detail_delete)
                    apt.notifyDataSetChanged()
                } else {
                    calculation()
                    btnEdit.text = getString(R.string.strings_detail_edit)
                    isEdit = true
                    findViewById<ConstraintLayout>(R.id.constraint).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvGoToPay).text =
                        getString(R.string.string_settlement)
                    apt.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            Util.showLog(
                CardDetailActivity::class.java,
                "changeHeader",
                e
            )
        }
    }

    /**
     * Opens the coupon picker for one row; every call replaces the list and the selection
     * listener, so a choice always goes to the row that opened it.
     */
    fun showCouponDialog(couponList: MutableList<MyCouponBean>?, position: Int) {
        if (couponSelectionTool == null) {
            couponSelectionTool = CouponSelectionTool(this)
        }
        couponSelectionTool?.show()
        couponSelectionTool?.setData(couponList)
        couponSelectionTool?.setTitle(getString(R.string.facebook_app_id))
        couponSelectionTool?.setItemCheckListener {
            couponSelectionTool?.dismiss()
            // The manager gets the row position, the chosen coupon and the whole cart list, and
            // the list is redrawn in its callback.
            couponBindManager.setChooseCoupon(position, it, apt.datas) {
                apt.notifyDataSetChanged()
            }
        }
    }

    /**
     * Wires the bottom action button and the select-all checkbox, both behind the same 800 ms
     * click gate.
     */
    override fun initEvent() {
        super.initEvent()
        //防止快速重复点击
        findViewById<TextView?>(R.id.tvGoToPay)?.let { tvGoToPay ->
            tvGoToPay.setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - tvGoToPay
                            .getLastClickTime() > 800L || tvGoToPay is Checkable
                    ) {
                        tvGoToPay.setLastClickTime(currentTime)
                        // In delete mode the button only asks for confirmation; the deletion runs
                        // from the dialog's confirm action.
                        if (!isEdit) {
                            showViewToast(getString(R.string.string_shop_goods_delete))
                        } else {
                            // integrationData holds only checked items with status 1, so an empty
                            // result stops settlement with a notice.
                            if (integrationData.size == 0) {
                                showViewToast(getString(R.string.string_payment_channel_shop))
                                return
                            }
                            val intent = Intent(
                                this@ShoppingCartActivity,
                                SettlementActivity::class.java
                            )
                            val bundle = Bundle()
                            // ArrayList is Serializable, so the checked items can go into the
                            // bundle as one extra.
                            bundle.putSerializable(
                                "shopInfo",
                                integrationData as ArrayList<IntegrationBean?>
                            )
                            intent.putExtra("form", 1)
                            intent.putExtras(bundle)
                            startActivity(intent)
                            Util.ActivitySkip(this@ShoppingCartActivity)
                        }
                    }
                }
            })
        }
        //全选
        findViewById<CheckBox?>(R.id.rbBuyersAll)?.let { rbBuyersAll ->
            rbBuyersAll.setOnClickListener(object :
                View.OnClickListener {
                // A CheckBox is Checkable, so the click gate never blocks select-all.
                override fun onClick(v: View?) {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - rbBuyersAll
                            .getLastClickTime() > 800L || rbBuyersAll is Checkable
                    ) {
                        rbBuyersAll.setLastClickTime(currentTime)
                        allChoose()
                    }
                }
            })
        }
    }

    /**
     * isCoupon true restarts the coupon download from page 1; false, as used after a deletion,
     * rebinds the coupons already held in couponList.
     */
    fun getData(isCoupon: Boolean = true) {
        BaseLoadMode.get()
            .loadData(
                RetrofitFac.iData.getMyCart("" + Util.getUserIdFromSharedPreferce(this), 1),
                object : BaseLoadListener<List<ShoppingCartBean>> {
                    override fun success(data: List<ShoppingCartBean>?) {
                        dismissDialogLoad()
                        // When select-all is on, every fresh item arrives checked, so the
                        // selection survives a reload.
                        if (findViewById<CheckBox>(R.id.rbBuyersAll).isChecked && data != null) {
                            for (shoppingCartBean in data) {
                                shoppingCartBean.isCheck = true
                            }
                        }
                        apt.refreshAll(data)
                        calculation()
                        if (isCoupon) {
                            indexCoupon = 1
                            couponList.clear()
                            getMyCoupon()
                        } else {
                            startCoupon()
                        }

                    }

                    override fun fail(msg: String?) {
                        dismissDialogLoad()
                        ToastUtils.show(msg)
                    }

                    override fun subDis(d: Disposable) {
                        addDisposables(d)
                    }
                }
            )

    }

    /**
     * Fetches coupon pages of up to 1000 and calls itself with the next page until a page comes
     * back empty or a request fails; either end runs startCoupon once.
     */
    fun getMyCoupon() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getMyCoupon(
                "" + Util.getUserIdFromSharedPreferce(
                    this
                ), 0, indexCoupon, 1000
            ),
            object : BaseLoadListener<MutableList<MyCouponBean>> {
                override fun success(data: MutableList<MyCouponBean>?) {
                    if (data.isNullOrEmpty()) {
                        startCoupon()
                    } else {
                        couponList.addAll(data)
                        indexCoupon++
                        getMyCoupon()
                    }
                }

                override fun fail(msg: String?) {
                    startCoupon()
                }

                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }
            }
        )
    }


    /**
     * Copies the select-all checkbox state to every item, then redraws the list and recalculates
     * the total.
     */
    fun allChoose() {
        if (findViewById<CheckBox>(R.id.rbBuyersAll).isChecked) {
            for (item in apt.datas) {
                item.isCheck = true
            }
        } else {
            for (item in apt.datas) {
                item.isCheck = false
            }
        }
        apt.notifyDataSetChanged()
        calculation()
    }

    /**
     * Adds up, using string amounts starting at 0.00, AmountCalculation.multiply of lowestPrice
     * and num for each item that is checked and has status 1. A checked sold-out item adds
     * nothing.
     */
    fun calculation() {
        var price = "0.00"
        for (item in apt.datas) {
            if (item.isCheck && item.status == 1) {
                price = AmountCalculation.addTo(
                    price,
                    AmountCalculation.multiply(item.lowestPrice, item.num.toString()).toString()
                ).toString()
            }
        }
        findViewById<TextView>(R.id.tvPayPrice).text = AmountCalculation.decimal(price)
    }

    /**
     * Shows one reused confirmation dialog, or closes it if it is already open. Its confirm action
     * is deleteGoods() with no arguments, whichever message is shown.
     */
    fun showViewToast(text: String) {
        if (currencyDialog == null) {
            currencyDialog = CurrencyDialog(this)
        }
        //设置弹窗确认按钮点击监听事件
        currencyDialog?.setConfirmListener {
            currencyDialog?.dismiss()
            deleteGoods()
        }
        val adj = currencyDialog
        if (adj!!.isShowing) {
            adj.dismiss()
        } else {
            adj.show()
            adj.setTipsContent(text)
            adj.setIsShowCancel(true)
        }
    }

    /**
     * With no ids given it collects the commodityId of every checked item and returns if none is
     * checked; given ids are sent as they are, even if the list is empty.
     */
    fun deleteGoods(goodsIds: MutableList<Int>? = null) {
        val list = goodsIds ?: mutableListOf()
        if (goodsIds == null) {
            for (item in apt.datas) {
                if (item.isCheck) {
                    list.add(item.commodityId)
                }
            }
            if (list.size == 0) {
                return
            }
        }
        val listm = list
        // The loading dialog opened here is closed by getData's success or fail, or by this
        // request's fail.
        showDialogLoad()
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.deleteGoods(
                "" + Util.getUserIdFromSharedPreferce(
                    this
                ), listm
            ),
            object : BaseLoadListener<Any> {
                override fun success(data: Any?) {
                    ToastUtils.show(getString(R.string.string_delete_success))
                    // After a successful deletion, getData(false) reloads the cart and rebinds the
                    // coupons already held, without downloading them again.
                    couponBindManager.delete()
                    println()
                    getData(false)
                }

                override fun fail(msg: String?) {
                    dismissDialogLoad()
                    ToastUtils.show(msg)
                }

                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }
            }
        )
    }

    /**
     * Lets the manager match the held coupons to the current cart items and redraws the list when
     * it reports back.
     */
    fun startCoupon() {
        couponBindManager.shopBindCoupon(apt.datas, couponList) {
            apt.notifyDataSetChanged()
        }
    }


    /**
     * Built fresh on each read from the checked items with status 1, carrying each item's id,
     * quantity, image, title, price and chosen coupon to the settlement screen.
     */
    val integrationData: ArrayList<IntegrationBean>
        get() {
            val list = ArrayList<IntegrationBean>()
            for (item in apt.datas) {
                if (item.isCheck && item.status == 1) {
                    list.add(
                        IntegrationBean(
                            item.commodityId,
                            item.num,
                            item.titImg,
                            item.title,
                            "",
                            item.lowestPrice,
                            item.myCouponBean
                        )
                    )
                }
            }
            return list
        }

}
