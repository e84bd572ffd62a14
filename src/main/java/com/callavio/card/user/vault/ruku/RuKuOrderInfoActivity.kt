/*
 * Shows one vault storage order, fetched by the order id from the launching intent, and lets the
 * user copy order and address text, edit the order, send shipping details, change the return
 * address and open inspection problems. onCreate registers for EventBus, sets up the two recycler
 * views and calls getVaultInfo. Its success callback caches the bean in currentVaultGoodsBean and
 * hands it to initView, which sets every section's visibility and listeners from the status code.
 * getExInfo fills the tracking history. In status 6, createDynamicTabs builds one tab per return
 * info, and selectTab loads that entry's address and tracking while recording selectedTabIndex for
 * the returned-cards button. An EventBus flag refetches the order, and an address picked under
 * request 200 is posted to the server.
 */
package com.callavio.card.user.vault.ruku

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.callavio.card.BaseActivity
import com.callavio.card.MyImageViewActivity
import com.callavio.card.R
import com.callavio.card.RateOrderGetLogisticsListBean
import com.callavio.card.Tracklist
import com.callavio.card.TracklistData
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.address.ManagerReceiveAddressActivity
import com.callavio.card.bean.AcceptAddress
import com.callavio.card.databinding.ActivityRuKuInfoBinding
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.user.merchants.RegistrationProtocolActivity
import com.callavio.card.user.vault.VaultGoodsBean
import com.callavio.card.user.vault.warehousing.SendGoodForVaultActivity
import com.callavio.card.util.AppConfigurationHelper
import com.callavio.card.util.GridSpacingItemForVaultDecoration
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.util.ArrayList
import java.util.TreeMap
import kotlin.Triple
import kotlin.collections.emptyList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.net.URLEncoder
import org.json.JSONObject

class RuKuOrderInfoActivity : BaseActivity() {
    private lateinit var binding: ActivityRuKuInfoBinding
    /**
     * Sent as "Id" both when fetching the order and when editing the return address; it keeps the
     * empty default unless the "Id" extra is present.
     */
    var id: String? = "" // 订单id
    /**
     * Assigned only in getExInfo's success path. The expand/collapse listener swaps its datas in
     * place rather than creating a new adapter.
     */
    lateinit var apt: BaseRecyclerAdapter<TracklistData> // 物流轨迹适配器
    /**
     * Set to true when any card has status "99" or the order status is "5" or "6". The code here
     * only ever assigns true, so once set it stays set for later refetches on this screen.
     */
    var hasProblemItem = false
    /**
     * Holds the latest successfully fetched order. Tab clicks read it at click time, so they act
     * on the newest data rather than on the bean captured when the tab was built.
     */
    private var currentVaultGoodsBean: VaultGoodsBean? = null
    /**
     * Index into returnInfos of the selected dynamic tab. The view-returned-cards listener reads
     * it when clicked, not when the listener is attached.
     */
    private var selectedTabIndex = 0
    /**
     * Read only by updateLogisticsTabUI. It starts as true, which styles the first fixed tab as
     * selected.
     */
    private var isKaZhuLogisticsSelected = true
    /**
     * Together with currentTrackingNumber, this is copied by the tvOderFZ listener set in
     * loadReturnLogistics. Both are cleared when the requested index is out of range.
     */
    private var currentLogisticsCompany = ""
    private var currentTrackingNumber = ""
    /**
     * Set only when returnInfos is non-empty, to the first entry's id or an empty string.
     * updateReturnAddressToServer sends it as ReturnInfoId, and reading a lateinit property before
     * any assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var addressId: String

    // 图片与评级卡片适配器
    private lateinit var photoAdapter: PhotoGridAdapter
    private lateinit var pingJiAdapter: PingJiForMainAdapter

    // 存储数据的可变列表
    private val photoList = mutableListOf<String>()
    /**
     * The adapters hold these same list instances, so initView clears and refills them in place
     * and then calls notifyDataSetChanged instead of creating new adapters.
     */
    private val pingJiList = mutableListOf<PingJiInfo>()

    /**
     * Holds one (container, label, underline) triple per return info, in returnInfos order, so a
     * tab index maps straight onto returnInfos. The spacer views between tabs are not stored here.
     */
    private val tabViews = mutableListOf<Triple<LinearLayout, TextView, View>>()

    override fun getActivitySimpleName(): String {
        return "RuKuOrderInfoActivity"
    }

    /**
     * Order matters here. The binding must be inflated before initRecyclerViews touches rvPhoto
     * and rvLsit, and the adapters must exist before getVaultInfo's callback fills their lists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so the @Subscriber update method receives
        // refresh flags only while this activity exists.
        EventBus.getDefault().register(this)
        binding = ActivityRuKuInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {}
            override fun onRightClick(v: View?) {}
        })

        // 获取订单ID并初始化组件
        if (intent.getStringExtra("Id") != null) {
            // The extra is read twice, so a missing "Id" leaves id as an empty string rather than
            // null.
            id = intent.getStringExtra("Id")
        }
        initRecyclerViews()

        // 获取入库数据
        getVaultInfo()
    }
    override fun onDestroy() {
        // Unregisters before super.onDestroy so no refresh event reaches a destroyed screen.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun initRecyclerViews() {
        // 初始化图片网格适配器 - 4列
        photoAdapter = PhotoGridAdapter(photoList) { position ->
            if (photoList.isEmpty()) return@PhotoGridAdapter

            // Passes the tapped position and a copy of photoList to the image viewer. The copy is
            // needed because putStringArrayListExtra takes an ArrayList. A click while the list is
            // empty returns before any of this runs.
            val intent = Intent(this, MyImageViewActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("pos", position)
            val list = ArrayList<String>(photoList)
            intent.putStringArrayListExtra("list", list)
            startActivity(intent)
        }

        binding.rvPhoto.apply {
            layoutManager = GridLayoutManager(this@RuKuOrderInfoActivity, 4) // 4列
            adapter = photoAdapter
            // 设置网格间距
            addItemDecoration(GridSpacingItemForVaultDecoration(4, 8, true))
        }

        // 初始化评级卡片适配器
        pingJiAdapter = PingJiForMainAdapter(pingJiList)
        // A plain vertical list of grading cards, backed by pingJiList.
        binding.rvLsit.apply {
            layoutManager = LinearLayoutManager(this@RuKuOrderInfoActivity)
            adapter = pingJiAdapter
        }
    }

    //getVaultInfo 方法
    private fun getVaultInfo() {
        // Both callbacks dismiss this dialog. The single-entry param map is used twice: it is
        // signed through Util.signMapToJsonObj, and Gson serializes it into the JSON request body.
        showDialogLoad()
        val param = MapHelper().param("Id", id).build()

        val gson = Gson()
        val jsonStr = gson.toJson(param)
        val body =
            jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        BaseLoadMode.get().loadData(
            RetrofitFac.iData.StorageOrderGetById(
                Util.signMapToJsonObj(param), body
            ),
            object : BaseLoadListener<VaultGoodsBean> {
                override fun subDis(d: Disposable?) {
                    d?.let { addDisposable(it) }
                }

                // A null body only dismisses the dialog and leaves the screen as it was. A
                // non-null bean is cached before initView so that later tab clicks can use it.
                override fun success(data: VaultGoodsBean?) {
                    dismissDialogLoad()
                    data?.let {
                        currentVaultGoodsBean = it
                        initView(it)
                    }
                }

                // A failure shows no message and keeps whatever content was already on screen.
                override fun fail(msg: String?) {
                    dismissDialogLoad()
                }
            })
    }

    /**
     * Rebuilds the whole screen from one order and runs again on every refetch, so each branch
     * sets visibility explicitly instead of relying on defaults. It first resets four views: the
     * vault address block and the return area are shown, and the returned-cards button and the
     * divider are hidden. Later steps may flip them back.
     */
    @SuppressLint("SetTextI18n")
    private fun initView(data: VaultGoodsBean) {
        // 1. 状态处理
        binding.lyAllVaultAddress.visibility = View.VISIBLE
        binding.lyAlltui.visibility = View.VISIBLE
        binding.spLookRetunGoods.visibility = View.GONE
        binding.line.visibility = View.GONE

        // Maps the status code to a label, a colour resource and visibilities. "0" shows edit/send
        // and hides customer service. "1", "2", "3", "5" and "6" show customer service. "2", "3",
        // "5" and "6" hide the vault address. "5" and "6" title the logistics section as return
        // logistics, and "6" also hides the bottom tag. Any other code, such as "4", shows
        // statusMsg or a fallback label and leaves the address block and logistics title
        // unchanged.
        val (statusText, statusColor) = when (data.status) {
            "0" -> {
                binding.lyKefu.visibility = View.GONE
                binding.lyEditAndSend.visibility = View.VISIBLE
                binding.lyBottomTag.visibility = View.VISIBLE
                binding.tvWuliuXinXi.text = "寄出物流"
                Pair("待寄出", R.color.ffa12020)
            }

            "1" -> {
                binding.lyKefu.visibility = View.VISIBLE
                binding.lyEditAndSend.visibility = View.GONE
                binding.lyBottomTag.visibility = View.VISIBLE
                binding.tvWuliuXinXi.text = "寄出物流"
                Pair("待签收", R.color.FF007CFF)
            }

            "2" -> {
                binding.lyKefu.visibility = View.VISIBLE
                binding.lyEditAndSend.visibility = View.GONE
                binding.lyBottomTag.visibility = View.VISIBLE
                binding.lyAllVaultAddress.visibility = View.GONE
                binding.tvWuliuXinXi.text = "寄出物流"
                Pair("待查验", R.color.FF007CFF)
            }

            "3" -> {
                binding.lyKefu.visibility = View.VISIBLE
                binding.lyEditAndSend.visibility = View.GONE
                binding.lyBottomTag.visibility = View.VISIBLE
                binding.lyAllVaultAddress.visibility = View.GONE
                binding.tvWuliuXinXi.text = "寄出物流"
                Pair("查验完成", R.color.FF_05823F)
            }

            "5" -> {
                binding.lyKefu.visibility = View.VISIBLE
                binding.lyEditAndSend.visibility = View.GONE
                binding.lyBottomTag.visibility = View.VISIBLE
                binding.tvWuliuXinXi.text = "退回物流"
                binding.lyAllVaultAddress.visibility = View.GONE
                Pair("待退回", R.color.color_333333)
            }

            "6" -> {
                binding.lyKefu.visibility = View.VISIBLE
                binding.lyEditAndSend.visibility = View.GONE
                binding.lyBottomTag.visibility = View.GONE
                binding.tvWuliuXinXi.text = "退回物流"
                binding.lyAllVaultAddress.visibility = View.GONE
                Pair("已退回", R.color.color_333333)
            }

            else -> {
                binding.lyKefu.visibility = View.VISIBLE
                binding.lyEditAndSend.visibility = View.GONE
                binding.lyBottomTag.visibility = View.VISIBLE
                Pair("${data.statusMsg ?: "未知状态"}", R.color.color_333333)
            }
        }
        // Opens a customer-service web page inside RegistrationProtocolActivity, passing the
        // formatted URL and a page title as extras.
        binding.lyKefu.setOnClickListener {
            // Intent:创建意图
            val intent = Intent(this, RegistrationProtocolActivity::class.java)

            val phone = Util.getUserInfo(this).mobile

            // Reads realName and the stored user id from the "userinfo" preferences. A missing
            // realName becomes an empty string.
            val spf: SharedPreferences = getSharedPreferences("userinfo", MODE_MULTI_PROCESS)

            val realName = spf.getString("realName", "")
            val userId = 10068483
            //用户信息
            val phoneinfo = URLEncoder.encode(JSONObject().put("peerId", userId.toString()).put("NickName", realName ?: "").toString(), "UTF-8")
            val userInfo = URLEncoder.encode(JSONObject().put("phone", phone ?: "").put("NickName", realName ?: "").toString(), "UTF-8")


            val deviceId = AppConfigurationHelper.getAndroidID(this)


            // 已登录用户使用用户id，否则使用设备id
            val httpUrlForVault = if (spf.getInt("id", -1) != -1) spf.getInt("id", -1).toString()
                else deviceId


            // HTTP_URL_FOR_VAULT is filled positionally with the visitor id, userInfo, the shop
            // name, a localized string and phoneinfo. The argument order must match the
            // placeholders in that format string.
            val callUrl =
                String.format(HttpUrl.HTTP_URL_FOR_VAULT, httpUrlForVault, userInfo, "示例商城", this.resources.getString(R.string.string_seven_language), phoneinfo)


            intent.putExtra("webUrl", callUrl)
            intent.putExtra("activityTitle", "联系Vault客服")
            startActivity(intent)
            //Activity 跳转动画
            Util.ActivitySkip(this)
        }
        binding.tvStatus.text = statusText
        // statusColor is a colour resource id from the when above, resolved here with getColor(id,
        // null).
        binding.tvStatus.setTextColor(resources.getColor(statusColor, null))
        binding.tvOrderId.text = "订单编号：${data.code ?: ""}"

        // Copies the bare order code, without the label prefix shown in tvOrderId. A blank code
        // copies nothing and shows no toast.
        binding.tvCopyOrder.setOnClickListener {
            if (data.code.isNotBlank()) {
                copyToClipboard(data.code)
                ToastUtils.show("订单编号已复制")
            }
        }

        binding.tvChuangjianTime.text = "创建时间：${data.createDate ?: ""}"

        val addressInfo = data.vaultConsigneeAddress

        // Without a consignee address, the block falls back to placeholder text and the copy
        // button is disabled.
        if (addressInfo != null) {
            // 获取地址各部分
            val province = addressInfo.Province ?: ""
            val city = addressInfo.city ?: ""
            val district = addressInfo.District ?: ""
            val address = addressInfo.address ?: ""

            // 构建完整地址（自动跳过空字段）
            val fullAddress = with(StringBuilder()) {
                if (province.isNotEmpty()) append(province)
                if (city.isNotEmpty()) append(city)
                if (district.isNotEmpty()) append(district)
                if (address.isNotEmpty()) append(address)
                toString()
            }

            binding.tvAddress.text = fullAddress.ifEmpty { "暂无地址" }
            binding.tvName.text = addressInfo.contacts ?: "暂无联系人"
            binding.tvPhone.text = addressInfo.Phone ?: "暂无电话"

            // The copied text is the address, contact and phone separated by single spaces. When
            // all three are empty the result is two spaces, which isNotBlank rejects, so nothing
            // is copied.
            binding.tvCopy.setOnClickListener {
                // 构建要复制的完整地址文本
                val textToCopy = buildString {
                    append(fullAddress)
                    append(" ")       // 空格分隔符
                    append(addressInfo.contacts ?: "")
                    append(" ")       // 空格分隔符
                    append(addressInfo.phone ?: "")
                }

                // 确保复制的内容不为空
                if (textToCopy.isNotBlank()) {
                    copyToClipboard(textToCopy)
                    ToastUtils.show("地址已复制")
                }
            }
        } else {
            // 处理地址信息为null的情况
            binding.tvAddress.text = "暂无地址信息"
            binding.tvName.text = "--"
            binding.tvPhone.text = "--"

            // 禁用复制按钮
            binding.tvCopy.isEnabled = false
        }

        // 按钮事件
        binding.tvBianJi.setOnClickListener {
            // Editing requires a non-empty valutId. The whole bean travels as the "vaultData"
            // extra alongside "ValutId" and the "from" marker.
            if (data.valutId == null || data.valutId.isEmpty()) {
                ToastUtils.show("仓ID为空")
                return@setOnClickListener
            } else {
                val intent = Intent(this, EditRuKuMainActivity::class.java)  // 跳转编辑订单界面
                intent.putExtra("ValutId", data.valutId)  // 仓库ID
                intent.putExtra("from", "编辑")
                intent.putExtra("vaultData", data)  // 确保 VaultGoodsBean 实现 Serializable
                startActivity(intent)
            }
        }
        binding.tvSend.setOnClickListener {
            // Opens the send-logistics screen with the order _id and the consignee address fields
            // as separate extras.
            val intent = Intent(this, SendGoodForVaultActivity::class.java)  // 跳转寄出物流界面
            intent.putExtra("oderId", data._id)
                .putExtra("Address", data.vaultConsigneeAddress?.Address)
                .putExtra("City", data.vaultConsigneeAddress?.city)
                .putExtra("Province", data.vaultConsigneeAddress?.province)
                .putExtra("Mobile", data.vaultConsigneeAddress?.Phone)
                .putExtra("Consignee", data.vaultConsigneeAddress?.contacts)
            startActivity(intent)
        }

// 1. 处理图片
        data.imgs.let { imgs ->
            if (!imgs.isNullOrEmpty()) {
                // The list is cleared before refilling so a refetch replaces the photos instead of
                // appending to them. At most 12 images are shown: 15 images yield the first 12.
                photoList.clear()
                // 最多显示12张
                val displayList = imgs.take(12)
                photoList.addAll(displayList)
                photoAdapter.notifyDataSetChanged()
                binding.rvPhoto.visibility = View.VISIBLE
            } else {
                // 清空数据
                photoList.clear()
                photoAdapter.notifyDataSetChanged()
            }
        }

// 2. 处理评级卡片列表
        data.details.let { details ->
            if (!details.isNullOrEmpty()) {
                // 更新评级公司和证书编号的标题
                binding.tvNumber.text = "评级公司和证书编号(${details.size}张)"
                // Shows the card header only when there are details. The title above carries the
                // count, for example "(3张)" for three cards.
                binding.lyPingTop.visibility = View.VISIBLE
                //清空原卡片列表
                pingJiList.clear()

                // Stops at the first card with status "99"; one such card is enough to show the
                // problem entry.
                for (item in details) {
                    if (item.status == "99") {
                        hasProblemItem = true
                        break
                    }
                }

                if (data.status == "5" || data.status == "6") {
                    hasProblemItem = true
                }

                if (hasProblemItem) {
                    binding.lyQuestion.visibility = View.VISIBLE
                    // The problem screen receives the remark text and the video and image URL
                    // lists. Null lists become empty ArrayLists, which can travel as Serializable
                    // extras.
                    binding.lyQuestion.setOnClickListener {
                        val intent = Intent(this, RuKuQuestionActivity::class.java)
                        // 添加问题详情
                        intent.putExtra("VerifyRemark", data.verifyRemark ?: "") // 问题描述
                        intent.putExtra(
                            "VerifyVideo",
                            ArrayList(data.verifyVideo ?: emptyList())
                        ) // 视频链接列表
                        intent.putExtra(
                            "verifyImg",
                            ArrayList(data.verifyImg ?: emptyList())
                        ) // 图片链接列表
                        startActivity(intent)
                    }
                } else {
                    binding.lyQuestion.visibility = View.GONE
                }

                // 准备评级卡片列表数据
                pingJiList.addAll(
                    details.map { item ->
                        PingJiInfo(
                            name = item.professionalGrader ?: "",
                            code = item.certificationNumber ?: "",
                            isShowClose = false,
                            statusMsg = item.statusMsg ?: "",
                            status = item.status ?: ""
                        )
                    })
                //刷新适配器
                pingJiAdapter.notifyDataSetChanged()

                // Cards are mapped with nulls turned into empty strings and selected set to false.
                // Because pingJiList was cleared above, this replaces the previous cards.
                with(binding) {
                    // 显示卡片列表
                    rvLsit.visibility = View.VISIBLE
                }
            } else {
                // 显示空数据提示
                binding.tvNumber.text = "评级公司和证书编号(0)"
                binding.lyPingTop.visibility = View.GONE
                pingJiList.clear()
                pingJiAdapter.notifyDataSetChanged()

                // With no cards, the problem entry depends only on status "5" or "6", not on
                // hasProblemItem.
                if (data.status == "5" || data.status == "6") {
                    binding.lyQuestion.visibility = View.VISIBLE
                    binding.lyQuestion.setOnClickListener {
                        val intent = Intent(this, RuKuQuestionActivity::class.java)
                        // 添加问题详情
                        intent.putExtra("VerifyRemark", data.verifyRemark ?: "") // 问题描述
                        intent.putExtra(
                            "VerifyVideo",
                            ArrayList(data.verifyVideo ?: emptyList())
                        ) // 视频链接列表
                        intent.putExtra(
                            "verifyImg",
                            ArrayList(data.verifyImg ?: emptyList())
                        ) // 图片链接列表
                        startActivity(intent)
                    }
                } else {
                    binding.lyQuestion.visibility = View.GONE
                }
            }
        }

        // 2.回寄物流 - 支持动态创建Tab
        val returnInfos = data.returnInfos
        // Only the first return info's id is kept. It later becomes ReturnInfoId when a new return
        // address is submitted.
        if (!returnInfos.isNullOrEmpty()) {
            addressId = returnInfos[0].id ?: ""
        }

        // showAddressEditArrow, called further down in this method, replaces this listener with
        // one that also passes orderId, or clears it, so this assignment does not decide the final
        // click behaviour.
        binding.constraintAddressBottom.setOnClickListener {
            val intent = Intent(this, ManagerReceiveAddressActivity::class.java)
            intent.putExtra("isConfirmBuy", true)
            intent.putExtra("from", "vault")
            startActivityForResult(intent, 200)
            //Activity 跳转动画
            Util.ActivitySkip(this)
        }

        // Decides the logistics section. Statuses "1" to "3" track the outgoing shipment, "0" and
        // "5" hide tracking, and "6" tracks each return shipment through tabs.
        when (data.status) {
            "1", "2", "3" -> {
                binding.lyWuliu.visibility = View.VISIBLE
                binding.lyOne.visibility = View.VISIBLE
                binding.lyTwo.visibility = View.GONE

                // Shows the outgoing company and tracking number separated by one space. Any
                // exception while building the text leaves the field empty.
                try {
                    binding.tvCompanyPhone.text = data.logisticsCompany + " " + data.trackingNumber
                } catch (e: Exception) {
                    binding.tvCompanyPhone.text = ""
                }

                // 复制物流信息（1秒内防重复点击）
                binding.tvOderFZ?.let { tvOderFZ ->
                    var lastClickTime = 0L
                    // Throttles copying to one per second per attached listener. A click at t=1000
                    // ms copies; a click at t=1800 ms is ignored because 800 is not more than
                    // 1000; a click at t=2100 ms copies again.
                    tvOderFZ.setOnClickListener {
                        val now = System.currentTimeMillis()
                        if (now - lastClickTime > 1000L) {
                            lastClickTime = now
                            val textToCopy = "${data.logisticsCompany ?: ""}${data.trackingNumber ?: ""}"
                            if (textToCopy.isNotBlank()) {
                                copyToClipboard(textToCopy)
                                ToastUtils.show(R.string.copied_to_clipboard)
                            }
                        }
                    }
                }

                // 调用物流API查询
                val orderId = data._id
                // Tracking is queried with the order's _id as OrderId. The first return address is
                // then shown, or the return area is hidden when there is none.
                getExInfo(orderId, data.logisticsCompanyCode, data.trackingNumber)
                // 更新退回地址
                updateReturnAddress(data.returnInfos, 0)
            }

            "0", "5" -> {
                // No tracking is shown for these statuses, but the first return address is still
                // filled in, or its area hidden.
                binding.lyWuliu.visibility = View.GONE
                updateReturnAddress(data.returnInfos, 0)
            }

            "6" -> { // 已退回状态
                binding.lyWuliu.visibility = View.VISIBLE

                // The returned-cards button appears only in status "6".
                binding.spLookRetunGoods.visibility = View.VISIBLE

                // 查看当前选中退回地址对应的卡片
                binding.spLookRetunGoods.setOnClickListener {
                    // Uses the tab selected at click time. For example, with two return infos and
                    // the second tab selected, index 1 picks that return info and its id.
                    val currentIndex = selectedTabIndex
                    val returnInfoList = data.returnInfos
                    if (!returnInfoList.isNullOrEmpty() && currentIndex < returnInfoList.size) {
                        val returnInfoId = returnInfoList[currentIndex].id ?: ""
                        if (returnInfoId.isEmpty()) {
                            ToastUtils.show("退回信息ID为空")
                            return@setOnClickListener
                        }

                        // 筛选出与当前回寄地址关联的卡片
                        val associatedCards = data.details?.filter {
                            it.returnInfoId == returnInfoId
                        } ?: emptyList()

                        if (associatedCards.isEmpty()) {
                            ToastUtils.show("该退回地址暂无对应卡片")
                            return@setOnClickListener
                        }

                        // 转换为PingJiInfo
                        val allPingJiList = ArrayList(associatedCards.map { item ->
                            PingJiInfo(
                                name = item.professionalGrader ?: "",
                                code = item.certificationNumber ?: "",
                                isShowClose = false,
                                statusMsg = item.statusMsg ?: "",
                                status = item.status ?: ""
                            )
                        })

                        // 跳转到问卡界面，传递卡片列表
                        val intent = Intent(this, QuestionCardInfoActivity::class.java)
                        // The cast picks the Serializable overload of putExtra so the whole
                        // ArrayList travels as one extra.
                        intent.putExtra("pingJiInfoList", allPingJiList as Serializable)
                        // Despite its key, "returnAddress" carries the selected return info's
                        // contact name, or a fallback label.
                        intent.putExtra("returnAddress", returnInfoList[currentIndex].Contacts ?: "未知地址")
                        startActivity(intent)
                        //Activity 跳转动画
                        Util.ActivitySkip(this)
                        return@setOnClickListener
                    }
                    // Reached when there are no return infos or the stored index is past the end
                    // of the list.
                    ToastUtils.show("暂无退回信息")
                }

                // 处理空列表情况
                val returnInfos = data.returnInfos
                // Tabs select index 0 on creation, which also fills the return address and
                // tracking through loadReturnLogistics.
                if (!returnInfos.isNullOrEmpty()) {
                    createDynamicTabs(returnInfos, data)
                } else {
                    binding.lyWuliu.visibility = View.GONE
                }
            }

            else -> {
                binding.lyWuliu.visibility = View.GONE
            }
        }

        // 显示地址编辑箭头（待寄出/待签收/待查验时显示）
        when (data.status) {
            "0", "1", "2" -> {
                // The address arrow and picker are active only while the order is awaiting
                // shipment, signing or inspection.
                showAddressEditArrow(true, data)
            }

            else -> {
                showAddressEditArrow(false, data)
            }
        }
        //待寄出/待签收且有退回地址时显示修改图标，否则不显示
        if ((data.status == "1" || data.status == "0") && !data.returnInfos.isNullOrEmpty()) {
            // The edit icon appears only for status "0" or "1" with at least one return info. It
            // opens the send screen for request code 300, with null address fields passed as empty
            // strings.
            (binding.ivWuliuXinXiugai.parent as View).visibility = View.VISIBLE

            binding.ivWuliuXinXiugai.setOnClickListener {
                val intent = Intent(this, SendGoodForVaultActivity::class.java)  // 跳转寄出物流界面
                intent.putExtra("oderId", data._id)
                    .putExtra("Address", data.vaultConsigneeAddress?.Address ?: "")
                    .putExtra("City", data.vaultConsigneeAddress?.city ?: "")
                    .putExtra("Province", data.vaultConsigneeAddress?.province ?: "")
                    .putExtra("Mobile", data.vaultConsigneeAddress?.Phone ?: "")
                    .putExtra("Consignee", data.vaultConsigneeAddress?.contacts ?: "")
                startActivityForResult(intent, 300)
                //Activity 跳转动画
                Util.ActivitySkip(this)
            }
        } else {
            (binding.ivWuliuXinXiugai.parent as View).visibility = View.GONE
            // Clearing the listener means a refetch into another status leaves no old click
            // handler attached.
            binding.ivWuliuXinXiugai.setOnClickListener(null)
        }

        //退回区域内容全部隐藏时，隐藏整个退回区域并显示分隔线
        if (binding.tvTui.visibility == View.GONE) {
            // The whole return area collapses, and the divider shows, only when tvTui, the bottom
            // address block and the bottom tag are all GONE. updateReturnAddress hides all three
            // when no return info exists at the index.
            if (binding.constraintAddressBottom.visibility == View.GONE) {
                if (binding.lyBottomTag.visibility == View.GONE) {
                    binding.lyAlltui.visibility = View.GONE
                    binding.line.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 显示或隐藏地址编辑箭头
     */
    private fun showAddressEditArrow(show: Boolean, data: VaultGoodsBean) {
        // Besides the arrow, this owns the click behaviour of constraintAddressBottom. Showing
        // attaches a picker launch for request 200 carrying the order _id. Hiding removes the end
        // drawable, marks the view unclickable and drops the listener.
        if (show) {
            // 显示箭头图标
            binding.tvAddressBottom.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.mipmap.icon_backs,
                0
            )
            binding.constraintAddressBottom.isClickable = true
            binding.constraintAddressBottom.setOnClickListener {
                val intent = Intent(this, ManagerReceiveAddressActivity::class.java)
                intent.putExtra("isConfirmBuy", true)
                intent.putExtra("orderId", data._id)
                intent.putExtra("from", "vault")
                startActivityForResult(intent, 200)
                Util.ActivitySkip(this)
            }
        } else {
            // 隐藏箭头图标
            binding.tvAddressBottom.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.constraintAddressBottom.isClickable = false
            binding.constraintAddressBottom.setOnClickListener(null)
        }
    }

    /**
     * 动态创建Tab - 统一样式
     * @param returnInfos 退回地址列表
     * @param data 当前vault数据
     */
    private fun createDynamicTabs(
        returnInfos: List<AcceptForVaultAddress>,
        data: VaultGoodsBean
    ) {
        // 清空原有tab
        binding.lyTabAll.removeAllViews()
        // Clearing tabViews together with the views keeps tab indices starting at 0 and in step
        // with returnInfos after a refetch.
        tabViews.clear()

        binding.lyTabAll.visibility = View.VISIBLE

        if (returnInfos.isNotEmpty()) {
            // 为每个returnInfo创建Tab
            returnInfos.forEachIndexed { index, returnInfo ->
                val tabView = createTabView(index, returnInfo)
                binding.lyTabAll.addView(tabView)

                // 添加间距（除了最后一个）
                if (index < returnInfos.size - 1) {
                    // Adds a spacer of width dp_size_15 between tabs but not after the last. Three
                    // return infos give five children: tab, spacer, tab, spacer, tab.
                    val spaceView = View(this)
                    val params = LinearLayout.LayoutParams(
                        resources.getDimensionPixelSize(R.dimen.dp_size_15),
                        0
                    )
                    spaceView.layoutParams = params
                    binding.lyTabAll.addView(spaceView)
                }
            }

            // 默认选中第一个Tab
            if (returnInfos.isNotEmpty()) {
                // Selecting the first tab loads its address and tracking straight away.
                selectTab(0, data)
            }
        }
    }

    /**
     * 创建单个Tab视图
     */
    private fun createTabView(index: Int, returnInfo: AcceptForVaultAddress): LinearLayout {
        // 创建Tab容器
        val tabContainer = LinearLayout(this).apply {
            // The tab's listener reads currentVaultGoodsBean at click time. If no bean has been
            // cached, the click does nothing.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            tag = index
            setOnClickListener {
                // 点击Tab时切换选中状态并加载对应物流信息
                currentVaultGoodsBean?.let { bean ->
                    selectTab(index, bean)
                }
            }
        }

        // 获取联系人首字
        val initial = returnInfo.Contacts?.take(1) ?: ""

        // 创建Tab文本
        val tabText = TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The label is the prefix, the first character of the contact and an asterisk.
            // Contacts "Li" gives "寄L*", and a null contact gives "寄*".
            text = "寄${initial}*"
            textSize = 15f
            // 默认黑色
            setTextColor(resources.getColor(R.color.black_333333))
            // 字体加粗
            paint.isFakeBoldText = true
        }

        // 创建下划线
        val tabLine = View(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.dp_size_4)
            ).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.dp_size_4)
            }
            // 使用黑色作为下划线
            setBackgroundColor(resources.getColor(R.color.black_333333))
            // INVISIBLE keeps the underline's space, so switching selection does not change the
            // tab's height.
            visibility = View.INVISIBLE  // 默认不显示下划线
        }

        tabContainer.addView(tabText)
        tabContainer.addView(tabLine)

        // 存储引用以便后续管理
        tabViews.add(Triple(tabContainer, tabText, tabLine))

        return tabContainer
    }

    /**
     * 选中指定Tab
     */
    private fun selectTab(index: Int, data: VaultGoodsBean) {
        // Records the index for the returned-cards button, restyles every tab and then loads that
        // return info's logistics.
        selectedTabIndex = index

        // 更新所有Tab的选中状态
        tabViews.forEachIndexed { i, (_, text, line) ->
            if (i == index) {
                // 选中状态
                line.visibility = View.VISIBLE
                // The selected tab is dark and bold with its underline visible; every other tab is
                // grey, not bold and without an underline.
                text.setTextColor(resources.getColor(R.color.black_333333))
                text.paint.isFakeBoldText = true  // 保持加粗
            } else {
                // 未选中状态
                line.visibility = View.INVISIBLE
                text.setTextColor(resources.getColor(R.color.gray_999999))
                text.paint.isFakeBoldText = false  // 取消加粗
            }
        }

        // 切换时加载对应returnInfo的物流信息
        loadReturnLogistics(data, index)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result is ignored. Only request 200 is handled, by reading the Parcelable
        // "acceptAddress" extra from the picker.
        if (resultCode == RESULT_CANCELED) return

        when (requestCode) {
            200 -> {
                // 地址选择结果
                val acceptAddress: AcceptAddress? =
                    data?.getParcelableExtra("acceptAddress")
                acceptAddress?.let {
                    // 将地址信息更新到服务器
                    updateReturnAddressToServer(it)
                }
            }
        }
    }

    /**
     * Receives String events from the default EventBus while this activity is registered. Only the
     * refresh-list flag triggers a refetch; any other string is ignored.
     */
    @Subscriber
    private fun update(flag: String) {
        if (flag == "刷新入库列表") {
            getVaultInfo() //刷新信息的时候，再获取数据
        }
    }

    //更新退回地址显示并提交到服务器
    private fun updateReturnAddressToServer(acceptAddress: AcceptAddress) {
        // 构建新地址文本 - 统一格式
        val provice = acceptAddress.provice ?: ""
        // Shows the chosen address immediately, before the server answers, and then posts it with
        // the order id and addressId. A failure only shows a toast and leaves the new text on
        // screen. The displayed text joins province, district and street; city is sent only in the
        // request.
        val district = acceptAddress.District ?: ""
        val address = acceptAddress.address ?: ""

        // 构建完整地址
        val fullAddress = with(StringBuilder()) {
            if (provice.isNotEmpty()) append(provice)
            if (district.isNotEmpty()) append(district)
            if (address.isNotEmpty()) append(address)
            toString()
        }

        // 更新UI
        binding.tvAddressBottom.text = fullAddress.ifEmpty { "" }
        binding.tvNameBottom.text = acceptAddress.consignee ?: ""
        binding.tvPhoneBottom.text = acceptAddress.mobile ?: ""

        // This is the text that ends up displayed: any literal "null" substring is removed, so
        // "AnullRoad" becomes "ARoad".
        binding.tvAddressBottom.text = fullAddress.replace("null", "")

        // TreeMap keeps the keys sorted: Address, City, Contacts, Id, Phone, Province,
        // ReturnInfoId. The same map is both signed and serialized as the request body.
        val param = TreeMap<String, Any?>().apply {
            put("Address", acceptAddress.address ?: "")
            put("City", acceptAddress.city ?: "")
            put("Contacts", acceptAddress.consignee ?: "")
            put("Id", id ?: "")
            put("Phone", acceptAddress.mobile ?: "")
            put("Province", acceptAddress.provice ?: "")
            put("ReturnInfoId", addressId)
        }
        val json = Gson().toJson(param)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        BaseLoadMode.get().loadData(
            RetrofitFac.iData.EditReturnInfo(Util.signMapToJsonObj(param), body),
            object : BaseLoadListener<String> {
                override fun subDis(d: Disposable?) {
                }

                override fun success(data: String?) {
                    dismissDialogLoad()
                    ToastUtils.show("退回地址更新成功")
                }

                override fun fail(msg: String?) {
                    dismissDialogLoad()
                    ToastUtils.show(msg ?: "更新退回地址失败")
                }
            })
    }

    // 根据索引加载对应returnInfo的物流信息
    private fun loadReturnLogistics(data: VaultGoodsBean, index: Int) {
        // 更新物流公司和单号
        val returnInfos = data.returnInfos
        // Ignores an index outside returnInfos and just clears the text and copy values. Otherwise
        // the field shows company and number separated by a space with "null" removed, so an empty
        // company and number "123" give " 123". Tracking is then queried with the return info's
        // own id as OrderId.
        if (!returnInfos.isNullOrEmpty() && index < returnInfos.size) {
            val returnInfo = returnInfos[index]
            val company = returnInfo.logisticsCompany ?: ""
            val trackingNumber = returnInfo.trackingNumber ?: ""
            binding.tvCompanyPhone.text = "$company $trackingNumber".replace("null", "")

            // Stored in fields so the copy listener reads the values of the most recently loaded
            // tab.
            currentLogisticsCompany = company
            currentTrackingNumber = trackingNumber

            // 设置复制物流信息点击事件
            binding.tvOderFZ.setOnClickListener {
                val textToCopy = "$currentLogisticsCompany$currentTrackingNumber"
                if (textToCopy.isNotBlank()) {
                    copyToClipboard(textToCopy)
                    ToastUtils.show(R.string.copied_to_clipboard)
                }
            }

            // 更新回寄地址
            updateReturnAddress(data.returnInfos, index)

            // 查询当前选中returnInfo的物流信息
            getExInfo(
                returnInfo.id,
                returnInfo.logisticsCompanyCode,
                returnInfo.trackingNumber
            )
        } else {
            binding.tvCompanyPhone.text = ""
            currentLogisticsCompany = ""
            currentTrackingNumber = ""
        }
    }

    /**
     * 生成Tab名称的统一方法
     * @param prefix 前缀文字（寄/回）
     * @param contacts 联系人姓名
     * @return 格式化后的Tab名称
     */
    private fun generateTabName(prefix: String, contacts: String?): String {
        // ("回", "Wang") gives "回W*", and a null contact gives "回*".
        val initial = contacts?.take(1) ?: ""
        return "${prefix}${initial}*"
    }

    /**
     * 更新Tab名称
     * @param returnInfos 退回地址列表
     */
    private fun updateTabNames(returnInfos: List<AcceptForVaultAddress>?) {
        // Fills the two fixed tabs. The first is labelled from entry 0 with "寄", and the second
        // from entry 1 with "回", or just "回*" when there is only one entry. A null or empty list
        // leaves both labels unchanged.
        if (!returnInfos.isNullOrEmpty()) {
            // 更新第一个Tab名称
            var tvName1 = generateTabName("寄", returnInfos[0].Contacts)
            binding.tvTabOne.text = tvName1

            // 更新第二个Tab名称（如果存在）
            if (returnInfos.size >= 2) {
                val tvName2 = generateTabName("回", returnInfos[1].Contacts)
                binding.tvTabTwo.text = tvName2
            } else if (returnInfos.size == 1) {
                // 如果只有一个退回地址，第二个Tab显示默认文本
                binding.tvTabTwo.text = "回*"
            }
        }
    }

    /**
     * 更新回寄地址显示，无对应地址时隐藏退回区域
     */
    private fun updateReturnAddress(returnInfos: List<AcceptForVaultAddress>?, index: Int) {
        // Inside the list bounds, this shows tvTui and the bottom address block and fills its
        // address, contact and phone, with placeholders for nulls. Otherwise it shows dashes and
        // hides tvTui, lyBottomTag and constraintAddressBottom, which lets the final check in
        // initView collapse the whole return area.
        if (!returnInfos.isNullOrEmpty() && index < returnInfos.size) {
            val returnInfo = returnInfos[index]
            binding.tvTui.visibility = View.VISIBLE
            binding.constraintAddressBottom.visibility = View.VISIBLE

            // 格式：省份+区县+地址
            val provice = returnInfo.Province ?: ""
            val district = returnInfo.District ?: ""
            val address = returnInfo.address ?: ""

            val fullAddress = with(StringBuilder()) {
                if (provice.isNotEmpty()) append(provice)
                if (district.isNotEmpty()) append(district)
                if (address.isNotEmpty()) append(address)
                toString()
            }
            // Joins province, district and street, drops "null" substrings and falls back to the
            // placeholder when the result is empty.
            binding.tvAddressBottom.text = fullAddress.replace("null", "").ifEmpty { "暂无退回地址" }
            // 设置联系人字段
            binding.tvNameBottom.text = returnInfo.Contacts ?: "暂无联系人"
            // 设置电话字段
            binding.tvPhoneBottom.text = returnInfo.phone ?: "暂无电话"
            return
        }

        binding.tvAddressBottom.text = "暂无退回地址"
        binding.tvNameBottom.text = "--"
        binding.tvPhoneBottom.text = "--"
        binding.tvTui.visibility = View.GONE
        binding.lyBottomTag.visibility = View.GONE
        binding.constraintAddressBottom.visibility = View.GONE
    }

    /**
     * 更新物流Tab的选中样式
     */
    private fun updateLogisticsTabUI() {
        // Styles the two fixed tabs from isKaZhuLogisticsSelected. True underlines and darkens the
        // first tab; false does the same for the second.
        val selectedColor = resources.getColor(R.color.black_333333, null)
        val unselectedColor = resources.getColor(R.color.gray_999999, null)

        if (isKaZhuLogisticsSelected) {
            // 卡主物流选中状态
            binding.tvLine1.visibility = View.VISIBLE
            binding.tvLine2.visibility = View.INVISIBLE
            // 设置字体颜色
            binding.tvTabOne.setTextColor(selectedColor)
            binding.tvTabTwo.setTextColor(unselectedColor)
        } else {
            // 回寄物流选中状态
            binding.tvLine1.visibility = View.INVISIBLE
            binding.tvLine2.visibility = View.VISIBLE
            // 设置字体颜色
            binding.tvTabOne.setTextColor(unselectedColor)
            binding.tvTabTwo.setTextColor(selectedColor)
        }
    }

    fun copyToClipboard(text: String) {
        // Every copy uses the same clip label and replaces whatever clip was previously on the
        // clipboard.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("address", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * 调用物流API
     */
    private fun getExInfo(id: String, ShipperCode: String?, LogisticCode: String?) {
        // Sends the id, carrier code and tracking number under the keys OrderId, ShipperCode and
        // LogisticCode.
        val param = MapHelper()
            .param("OrderId", id)
            .param("ShipperCode", ShipperCode)
            .param("LogisticCode", LogisticCode)
            .build()
        //调用接口 获取物流信息
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetExpressSubscribeInfo(param),
            object :
                BaseLoadListener<List<RateOrderGetLogisticsListBean>> {
                override fun subDis(d: Disposable?) {
                }

                override fun success(data: List<RateOrderGetLogisticsListBean>?) {
                    // Hidden first and shown again only when more than three tracking entries
                    // arrive.
                    binding.tvLookAll.visibility = View.GONE

                    // Only the first element's tracklist is used. An empty response or a null
                    // tracklist hides exAAline, a trackList shows it again, and a null inner
                    // trackList leaves the history area as it was.
                    if (!data.isNullOrEmpty()) {
                        if (data[0].tracklist != null) {
                            val tracklist: Tracklist? = data[0].tracklist
                            if (tracklist != null) {
                                val trackList: List<TracklistData>? = tracklist.trackList
                                if (trackList != null) {
                                    // Reverses the server order. Entries [a, b, c, d, e] become
                                    // [e, d, c, b, a], and the collapsed view shows e, d and c.
                                    val messageBeanList = trackList.reversed()
                                    // 限制显示前3条记录
                                    if (messageBeanList.size > 3) {
                                        binding.tvLookAll.visibility = View.VISIBLE
                                        apt = LogisticsTrackAdapterA(messageBeanList.take(3)) // 只取前3条

                                        // Each response gets its own toggle state. False means
                                        // collapsed, so the first click expands to the full list
                                        // and the next click collapses it again.
                                        var flag = false
                                        binding.tvLookAll.setOnClickListener {
                                            if (!flag) {
                                                // 展开
                                                apt.datas = messageBeanList
                                                apt.notifyDataSetChanged()
                                                binding.tvLookAll.text = "收起"
                                                binding.tvLookAll.setCompoundDrawablesWithIntrinsicBounds(
                                                    0,
                                                    0,
                                                    R.mipmap.icon_down_xia,
                                                    0
                                                )
                                            } else {
                                                // 收起
                                                apt.datas = messageBeanList.take(3)
                                                apt.notifyDataSetChanged()
                                                binding.tvLookAll.text = "查看全部"
                                                binding.tvLookAll.setCompoundDrawablesWithIntrinsicBounds(
                                                    0,
                                                    0,
                                                    R.mipmap.icon_for_look_all,
                                                    0
                                                )
                                            }
                                            flag = !flag
                                        }
                                    } else {
                                        apt = LogisticsTrackAdapterA(messageBeanList)
                                    }
                                    // A new adapter is set on every successful response, so
                                    // switching tabs replaces the previous tracking history.
                                    binding.imHistory.adapter = apt
                                    binding.exAAline.visibility = View.VISIBLE
                                }
                            } else {
                                // tracklist为空
                                binding.exAAline.visibility = View.GONE
                            }
                        } else {
                            // data[0].tracklist为空
                            binding.exAAline.visibility = View.GONE
                        }
                    } else {
                        // data为空
                        binding.exAAline.visibility = View.GONE
                    }
                }

                // A failed query hides both the "view all" button and the tracking history area.
                override fun fail(msg: String?) {
                    // 隐藏查看全部按钮和物流历史区域
                    binding.tvLookAll.visibility = View.GONE
                    binding.exAAline.visibility = View.GONE
                }
            })
    }

    private fun addDisposable(disposable: Disposable) {
        // 空实现
    }
}
