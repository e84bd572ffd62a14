/*
 * Lets the user pick a consignment seller from a paged list and then moves on to the next step.
 * onCreate reads the vault and goods extras from the intent, then requests the first seller page
 * and the start-bid ratio. Each seller page passes through processConsignmentData, which can mark
 * sellers unavailable, before it reaches the adapter. The adapter's selection callback stores the
 * seller in selectedConsignment and enables the bottom button. After the unpaid-freight check,
 * that button opens WeiTuoConsignmentActivity with one prepared goods item when entered from goods
 * detail, and CheckGoodsActivity otherwise.
 */
package com.callavio.card.user.vault.consignment

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.im.commonlib.utils.ActivityCollector
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.kt.weight.VaultUnpaidFreightGuard
import com.callavio.card.user.vault.CardException
import com.callavio.card.user.vault.VaultGoodsBean
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_consignment_main.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class CheckConsignmentActivity : BaseActivity() {

    /**
     * One-based page number sent to the server. getData replaces the list when it is 1 and appends
     * otherwise.
     */
    private var pageIndex = 1
    /**
     * Passed to the adapter at construction; later pages reach the adapter through setNewData and
     * addData.
     */
    private val dataList = ArrayList<ConsignmentBean>()
    private val consignmentAdapter = ConsignmentListAdapter(R.layout.item_consign_for_seller, dataList)
    
    // 跟踪当前选中的商家数据
    var selectedConsignment: ConsignmentBean = ConsignmentBean()
    
    // 从哪个页面进入，固定值："VaultGoodsDetailActivity"||"CheckGoodsActivity"
    // 从商品详情进入时，需要根据标签对商家进行限制
    var fromSource: String? = null
    /**
     * Read only by processConsignmentData, and only when fromSource equals
     * SOURCE_VAULT_GOODS_DETAIL.
     */
    private var secondCategoryId: String? = null
    /**
     * Parsed from the "price" extra. With a missing or non-numeric value this is 0.0, so any
     * seller with a positive amountLimit fails the limit check.
     */
    private var estimatePrice: Double = 0.0
    
    // 从商品详情传递过来的商品信息
    private var goodsData: VaultGoodsBean? = null
    /**
     * These default to empty strings and are copied into a single ConsignmentBean only on the
     * goods-detail path of the bottom button.
     */
    var goodsId: String? = ""
    var goodsTitle: String? = ""
    var goodsCode: String? = ""
    var goodsImg: String? = ""
    var goodsPrice: String? = ""
    var goodsGrader: String? = ""
    var goodsGrade: String? = ""
    /**
     * Passed to VaultUnpaidFreightGuard.check and forwarded to whichever screen opens next.
     */
    var VaultId: String = ""

    companion object {
        // 常量定义
        const val SOURCE_VAULT_GOODS_DETAIL = "VaultGoodsDetailActivity"
    }

    override fun getActivitySimpleName(): String = "CheckConsignmentActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consignment_main)
        // The button starts greyed out and unclickable until a seller is selected;
        // resetBottomButtonState restores this same look.
        tvGoToPay.setTextColor(resources.getColor(R.color.c_A0A0A0))
        tvGoToPay.setSolid(resources.getColor(R.color.color_f0f0f0))
        tvGoToPay.setClickable(false)
        // Registered with ActivityCollector here and removed in onDestroy.
        ActivityCollector.addActivity(this)
        
        // The loading dialog is dismissed only by getData's success or fail callback; getBilie
        // does not touch it.
        showDialogLoad()
        
        // 获取传递过来的数据
        fromSource = intent.getStringExtra("from_source")
        VaultId = intent.getStringExtra("VaultId") ?: ""
        secondCategoryId = intent.getStringExtra("SecondCategoryId")
        val price = intent.getStringExtra("price")
        goodsId = intent.getStringExtra("goods_id") ?: ""
        goodsTitle = intent.getStringExtra("goods_title") ?: ""
        goodsCode = intent.getStringExtra("goods_code") ?: ""
        goodsImg = intent.getStringExtra("goods_img") ?: ""
        goodsPrice =intent.getStringExtra("goods_price") ?: ""
        goodsGrader = intent.getStringExtra("goods_grader") ?: ""
        goodsGrade = intent.getStringExtra("goods_grade") ?: ""
        // For example, "12.5" becomes 12.5, while null or "abc" becomes 0.0.
        estimatePrice = price?.toDoubleOrNull() ?: 0.0
        
        // Listeners and the adapter are bound before the two requests start, so responses always
        // find the list attached.
        initView()
        initAdapter()
        getData()
        getBilie()
    }
    /**
     * Shows the maximum start-bid share. The server ratio is a fraction, so 0.8 becomes 80 before
     * decimalDouble formats it. Null data or a failed request leaves lyAllTag unchanged, and an
     * exception while formatting hides it.
     */
    private fun getBilie(){
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetStartBidRatio(),
            object : BaseLoadListener<VaultGoodsBean?> {
                override fun success(data: VaultGoodsBean?) {
                    if (data!=null){

                        lyAllTag.visibility = View.VISIBLE
                        try {
                            tvMore.setText("委托代卖商品，起拍价最高为预估价值的${AmountCalculation.decimalDouble(data.startBidRatio*100)}%")
                        }catch (e: Exception) {
                            lyAllTag.visibility = View.GONE

                        }
                    }
                }

                override fun fail(message: String?) {}
                override fun subDis(d: Disposable?) {}
            }
        )
    }
    override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.removeActivity(this)
    }

    /**
     * The callback receives the position and the item; only the item is kept, and it later drives
     * the bottom button and the commission dialog.
     */
    private fun initAdapter() {
        // 设置选择状态监听器
        consignmentAdapter.setOnItemSelectedListener { selectedPosition, selectedItem ->
            // 更新当前选中的商家
            selectedConsignment = selectedItem
            
            // 更新底部按钮状态
            updateBottomButtonState(selectedItem)
        }

        rv_data.adapter = consignmentAdapter

    }
    
    /**
     * 更新底部按钮状态 - 设置为蓝色可点击，并显示选中商家信息
     */
    private fun updateBottomButtonState(selectedItem: ConsignmentBean) {
        // 设置按钮为蓝色状态
        tvGoToPay.setTextColor(resources.getColor(R.color.white))
        // Switches the button to its enabled colours and makes it clickable.
        tvGoToPay.setSolid(resources.getColor(R.color.color_2059A1))
        tvGoToPay.setClickable(true)
        
        // 更新选中商家信息
        lyYiXuan.visibility = View.VISIBLE
        // A null realName leaves whatever name tvSellName showed before.
        selectedItem.realName?.let {
            tvSellName.text=it
        }
        tvYong.visibility = View.VISIBLE
        
        // 获取当前选中商家的最低佣金比例（商家佣金 + 平台佣金）
        val currentRatioConfigs = selectedItem.ratioConfigs
        // With null or empty configs the fallback text is shown and the lowest-rate search is
        // skipped.
        if (currentRatioConfigs.isNullOrEmpty()) {
            tvYong.text = "暂无佣金配置"
            return
        }
        
        // 找出佣金最低的时效（商家佣金 + 平台佣金）
        val minRatioConfig = currentRatioConfigs
            .filter { it.sellerRatio != null || it.platformRatio != null }
            .minByOrNull { (it.sellerRatio ?: 0.0) + (it.platformRatio ?: 0.0) }
        
        // Configs whose two ratios are both null are dropped, and a single missing ratio counts as
        // 0. For example, (seller 2.0, platform 1.0) totals 3.0 and (null, 2.5) totals 2.5, so the
        // second is chosen and shown as the starting rate. The result is null only when every
        // config has both ratios null.
        if (minRatioConfig != null) {
            val sellerRatio = minRatioConfig.sellerRatio ?: 0.0
            val platformRatio = minRatioConfig.platformRatio ?: 0.0
            val totalRatio = sellerRatio + platformRatio  // 用户支付的佣金比例
            
            tvYong.text = MyInputFilter.decimal(totalRatio.toString())+"%起"
        } else {
            tvYong.text = "暂无佣金配置"
        }
    }
    
    /**
     * 重置底部按钮状态
     */
    private fun resetBottomButtonState() {
        // Undoes updateBottomButtonState. It is used when a refreshed list no longer offers the
        // previously selected seller.
        tvGoToPay.setTextColor(resources.getColor(R.color.c_A0A0A0))
        tvGoToPay.setSolid(resources.getColor(R.color.color_f0f0f0))
        tvGoToPay.setClickable(false)
        lyYiXuan.visibility = View.GONE
        tvYong.visibility = View.GONE
    }

    private fun initView() {
        // The commission text stays hidden until a seller is selected.
        tvYong.visibility=View.GONE

        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(p0: View?) {
            }

            override fun onRightClick(view: View?) {
            }

        })

        // The button is also made unclickable while nothing is selected. This check separately
        // rejects a selection whose _id is null or empty.
        tvGoToPay.setOnClickListener {
            // 从当前选中的商家数据获取信息
            val selectedSeller = selectedConsignment
            
            if (selectedSeller._id.isNullOrEmpty()) {
                ToastUtils.showShort("请选择商家")
                return@setOnClickListener
            }
            
            // 检查用户是否有未支付的运费订单
            VaultUnpaidFreightGuard.check(this, VaultId) {
                
                // 检查当前进入这个页面的来源
                if (fromSource == SOURCE_VAULT_GOODS_DETAIL) {
                    // 来自商品详情，构建 selectedGoods 列表
                    val intent = Intent(this, WeiTuoConsignmentActivity::class.java)
                    intent.putExtra("consignmentBean", selectedConsignment as Serializable)
                    intent.putExtra("VaultId", VaultId)
                    // 将商品信息转换为 ConsignmentBean 列表
                    val consignmentGood = ConsignmentBean()
                    consignmentGood._id = goodsId
                    consignmentGood.title = goodsTitle
                    consignmentGood.code = goodsCode
                    consignmentGood.titImg = goodsImg
                    consignmentGood.estimatePrice = goodsPrice
                    // 设置 starCardSku 对象，包含评分信息
                    val cardException = CardException().apply {
                        professionalGrader = goodsGrader
                        grade = goodsGrade
                    }
                    consignmentGood.starCardSku = cardException
                    
                    val selectedGoodsList = arrayListOf(consignmentGood)
                    intent.putExtra("selectedGoods", selectedGoodsList as Serializable)
                    startActivity(intent)
                } else {
                    // 默认逻辑，跳转来选择商品
                    val intent = Intent(this, CheckGoodsActivity::class.java)
                    intent.putExtra("consignmentBean", selectedConsignment as Serializable)
                    intent.putExtra("VaultId",VaultId)
                    startActivity(intent)
                }
                // Runs after either startActivity call, inside the same callback.
                Util.ActivitySkip(this)
            }
        }

        // Null configs show a toast; an empty list still opens the dialog.
        lyYongjin.setOnClickListener {
            val currentRatioConfigs = selectedConsignment.ratioConfigs
            if (currentRatioConfigs != null) {
                val dialog = YongJinDialog.getInstance(currentRatioConfigs)
                dialog.show(supportFragmentManager, "YongJinDialog")
            } else {
                ToastUtils.showShort("暂无佣金配置")
            }
        }

        lyYongjin.setOnClickListener{

            val currentRatioConfigs = selectedConsignment.ratioConfigs
            if (currentRatioConfigs != null) {
                val dialog = YongJinDialog.getInstance(currentRatioConfigs)
                dialog.show(supportFragmentManager, "YongJinDialog")
            } else {
                ToastUtils.showShort("暂无佣金配置")
            }
        }
        // Resetting to page 1 makes getData replace the list and try to restore the current
        // selection.
        smart_refresh.setOnRefreshListener {
            pageIndex = 1
            getData()
        }
        // The page number is advanced before the request is sent.
        smart_refresh.setOnLoadMoreListener {
            pageIndex++
            getData()
        }
    }

    /**
     * 处理商家数据，根据分类和限额匹配结果设置在线状态
     */
    private fun processConsignmentData(data: List<ConsignmentBean>) {
        // 只有从商品详情进入时才需要处理
        if (fromSource != SOURCE_VAULT_GOODS_DETAIL) {
            // Sellers from any other entry point keep the statuses the server sent.
            return
        }

        // 商品的二级分类ID，为空时不做分类限制
        val productSecondCategoryId = secondCategoryId
        val productEstimatePrice = estimatePrice

        // Beans are changed in place before the adapter receives them, so the adapter shows the
        // adjusted statuses.
        data.forEach { consignment ->
            val isOriginallyOnline = !consignment.onlineStatus.isNullOrEmpty() && consignment.onlineStatus != "0"
            
            // 检查商家的分类列表中是否包含商品的二级分类ID
            var secondCategoryMismatch = false
            // Without a category ID there is no category filter. A seller with null categorys
            // counts as a mismatch.
            if (productSecondCategoryId != null && productSecondCategoryId.isNotEmpty()) {
                val hasMatchingCategory = consignment.categorys?.any { it.id == productSecondCategoryId } == true
                secondCategoryMismatch = !hasMatchingCategory
            }

            // 商品预估价低于商家单笔限额时，该商家不适用
            var singleLimitTooLow = false
            val singleLimit = consignment.amountLimit
            // The limit check is skipped when the category already mismatches or the limit is null
            // or not positive. For example, an estimate of 500 against a limit of 1000 marks the
            // seller as too low; an estimate of 1500 passes.
            if (!secondCategoryMismatch && singleLimit != null && singleLimit > 0) {
                singleLimitTooLow = productEstimatePrice < singleLimit
            }
            
            // 如果原本是可选状态，但分类或限额不匹配，则设置为不可选
            if (isOriginallyOnline && (secondCategoryMismatch || singleLimitTooLow)) {
                // 将商家的 onlineStatus 和所有三级标签的 onlineStatus 都设置为 "0"
                consignment.onlineStatus = "0"
                // A seller that was online but failed either check is set to "0" together with all
                // its tags. Offline sellers also have all their tags forced to "0". Online sellers
                // that pass both checks keep their tags unchanged.
                consignment.sellerTags?.forEach { tag ->
                    tag.onlineStatus = "0"
                }
            } else if (!isOriginallyOnline) {
                // 确保所有三级标签也是未勾选状态
                consignment.sellerTags?.forEach { tag ->
                    tag.onlineStatus = "0"
                }
            }
        }
    }

    private fun getData() {
        // The JSON body carries a fixed page size of 20, the current page and the logged-in member
        // ID, serialized with Gson.
        val mapAll = MapHelper()
            .param("pageSize","20")
            .param("pageIndex", pageIndex)
            .param("LoginMemberId", Util.getUserIdFromSharedPreferce(this).toString())
            .build()
        val gson = Gson()
        val params = gson.toJson(mapAll)
        val body = params.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())


        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetSellerUserByPage(body),
            object :BaseLoadListener<List<ConsignmentBean>?>{
                override fun success(data: List<ConsignmentBean>?) {
                    LogUtils.e("dddd",data.toString())
                    // The dialog and both refresh indicators are closed on every success,
                    // including null data, which then changes nothing.
                    dismissDialogLoad()
                    smart_refresh.finishRefresh()
                    smart_refresh.finishLoadMore()
                    if (data==null){
                        return
                    }

                    // 处理商家数据，根据分类和限额匹配结果设置在线状态
                    processConsignmentData(data)

                    // Page 1 replaces the whole list, both on first load and on pull-to-refresh.
                    if (pageIndex == 1) {
                        // 保存当前选中的商家ID，用于刷新后重新选中
                        val currentSelectedId = selectedConsignment._id
                        // The selected ID is captured first because setNewData replaces the items
                        // it might be matched against.
                        consignmentAdapter.setNewData(data.toMutableList())
                        
                        // 如果之前有选中的项，尝试恢复选中状态
                        if (!currentSelectedId.isNullOrEmpty()) {
                            // Since data just became the adapter's list, this index is also the
                            // adapter position.
                            val index = data.indexOfFirst { it._id == currentSelectedId }
                            if (index != -1) {
                                // 检查该商家是否可选（处理后可能已变为不可选）
                                val selectedItem = data[index]
                                // Uses the same online rule as processConsignmentData, so a seller
                                // disabled there is deselected here.
                                if (isItemAvailable(selectedItem)) {
                                    // 找到匹配项且可选，重新设置选中状态
                                    consignmentAdapter.setSelectedPosition(index)
                                } else {
                                    // 该商家不再可选，清空选中状态，禁用底部按钮
                                    selectedConsignment = ConsignmentBean()
                                    resetBottomButtonState()
                                }
                            } else {
                                // 没有找到匹配项，清空选中状态，禁用底部按钮
                                selectedConsignment = ConsignmentBean()
                                resetBottomButtonState()
                            }
                        }
                        // 首次加载时不默认选择商家，等待用户手动选择
                    } else {
                        // An empty later page adds nothing.
                        if (data.isNotEmpty()) {
                            consignmentAdapter.addData(data)
                        }
                    }
                }

                // Failure only stops the indicators and the dialog; the list and the selection
                // stay as they were.
                override fun fail(message: String?) {
                    if (pageIndex > 1) pageIndex--
                   smart_refresh.finishRefresh()
                    smart_refresh.finishLoadMore()
                    dismissDialogLoad()
                }

                override fun subDis(d: Disposable?) {}

            }
        )
    }
    
    /**
     * 检查商家是否可选（在线状态不为空且不为"0"）
     */
    private fun isItemAvailable(item: ConsignmentBean): Boolean {
        // For example, "1" counts as available, while null, "" or "0" does not.
        return !item.onlineStatus.isNullOrEmpty() && item.onlineStatus != "0"
    }

    /**
     * 获取当前选中的商家数据
     */
    fun getSelectedItem(): ConsignmentBean? {
        // Reads the selection from the adapter rather than from selectedConsignment.
        return consignmentAdapter.getSelectedItem()
    }
}
