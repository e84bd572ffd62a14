/*
 * Runs a checkout screen for goods that ship either to the buyer's own address or to a vault, then
 * starts payment. A new checkout (empty oderId) takes its goods from the intent and creates the
 * order at pay time; a resumed one loads an existing order through settlementManager and only
 * updates its address. getPayList fetches channels and fans out to getAuStatus, getWalletInfo and
 * getServiceHow; wallet data leads to getWarehouseFee, then feeCalculation, setWarehouseFeeUI, a
 * service-fee request and setFee, which sets the pay button. PayList, payType, SendVaultId,
 * NewPostageMoney and getServicePayType are shared by all these callbacks.
 */
package com.callavio.card.user.vault

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.coorchice.library.SuperTextView
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.callavio.card.address.ManagerReceiveAddressActivity
import com.callavio.card.AddressTranBean
import com.callavio.card.FreightBean
import com.callavio.card.IntegrationBean
import com.callavio.card.OverseasAddressTranBean
import com.callavio.card.PayList
import com.callavio.card.R
import com.callavio.card.ServiceFee
import com.callavio.card.singleClick
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.bean.AcceptAddress
import com.callavio.card.bean.UserInfo
import com.callavio.card.goods.GoodsEvent
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.manager.SettlementManager
import com.callavio.card.main.MainActivity
import com.callavio.card.order.adapter.PayListAdapter
import com.callavio.card.order.detail.NewOrderDetailActivity
import com.callavio.card.order.pay.AuEvents
import com.callavio.card.order.pay.PayPalPayActivity
import com.callavio.card.order.pay.PayUtils
import com.callavio.card.order.pay.WalletPasswordEvents
import com.callavio.card.order.pay.WalletPayActivity
import com.callavio.card.user.authentication.AliAuthenticationActivity
import com.callavio.card.user.authentication.FastPayAuthenticationActivity
import com.callavio.card.user.bank.FastPayBankListActivity
import com.callavio.card.util.AddressCacheManager
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.HttpGetDetail
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.LeftCustomDialog
import com.callavio.card.util.LogUtil
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import com.callavio.card.wallet.ChangePasswordActivity
import com.callavio.card.wallet.WalletDialog
import com.callavio.card.wallet.WalletHomeListBean
import com.callavio.card.wallet.WalletInfoBean
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Overrides the BaseActivity hooks initIntent, init, initEvent and getLayoutId, and uses its
 * helpers showDialogLoad, dismissDialogLoad, addDisposables, showShortToast and singleClick. Every
 * network result arrives in a BaseLoadListener callback, so the screen is rebuilt piece by piece
 * as responses land.
 */
class VaultSettlementActivity : BaseActivity() {

    /**
     * Goods adapter, assigned only in initAdapter and only when settlementManager.shopInfoList is
     * non-null. getAllData calls notifyDataSetChanged on it, so initAdapter has to run first, as
     * init does; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var apt: BaseRecyclerAdapter<IntegrationBean>
    /**
     * Business type from the "form" extra, 1 when absent. It is passed to address lookup,
     * feeCalculation, createOder, upDataAddress and the payment helpers, and getPayList stamps it
     * on every channel item as businessType.
     */
    var form = 0
    /**
     * Holds the goods list, selected address, order detail and computed prices that the rest of
     * the screen reads. Created in initIntent. Most calls use ?., so a missing manager skips work
     * without error, while getPayList and setFee use !! and would throw.
     */
    var settlementManager: SettlementManager? = null
    /**
     * Forwarded to the PayUtils aliPay and WeXinPay calls in pay, as an empty string when the
     * extra is missing.
     */
    var sellUserID: String? = null//卖家用户ID
    var CanSendVault = 0//是否可发送到Vault仓库
    /**
     * Read from the intent and handed unchanged to the freight helper in getFreight.
     */
    var AddressVersionCode: String? = null

    /**
     * Last non-null freight result from getFreight. For domestic goods its postageMoney, formatted
     * to two decimals, becomes NewPostageMoney.
     */
    var freightBean: FreightBean? = null

    /**
     * Goods id from the "id" extra, also exposed through the id property. It keys the service-fee
     * and tax requests for a new checkout and is sent to createOder and to the fast-pay bank
     * screen.
     */
    private var commodityId: String? = null

    /**
     * Recreated on every getFreight call, so each freight request gets its own callback and the
     * previous instance is dropped.
     */
    private lateinit var httpGetDetail: HttpGetDetail

    /**
     * 商品金额加服务费后的金额
     */
    private var serviceablePrice = ""

    /**
     * 是否是境外商品
     */
    var isOverseas: Boolean? = false

    /**
     * Caller tag from the "formWhere" extra. A missing extra becomes the text "null" through
     * toString(), so the field is never null. setServiceInfo compares it with the card-detail tag
     * to choose the fee rule.
     */
    var formWhere: String = ""
    /**
     * Existing order id; empty means the order has not been created yet. Nearly every branch
     * splits on this: empty builds the order from the intent goods at pay time, non-empty reloads
     * the order and pushes address changes to it with upDataAddress.
     */
    var oderId: String = ""
    /**
     * Product and order-detail ids feed HttpGetDetail.getDetailForOrderId in getFreight; productId
     * also goes to the address picker.
     */
    var productId: String? = ""
    var orderDetailId: String? = ""

    /**
     * Seller region from the intent. Compared with the user's own MemberSource to decide
     * cross-border fees and the large-amount tip, and "CN" selects the domestic freight path in
     * getFreight.
     */
    var memberSource: String? = ""
    /**
     * 上个地址
     */
    internal var lastUserAddress: AddressTranBean? = null

    /**
     * First vault from getVaultId. Its fields build the AddressTranBean used when a new checkout
     * ships to the vault. Null until that request succeeds.
     */
    private var vault: VaultGoodsBean? = null
    /**
     * Wallet details from getWalletInfo; its areaCode and mobile go to the password-setup screen
     * opened from the pay list.
     */
    private var walletInfoBean: WalletInfoBean? = null
    /**
     * Wallet balance parsed in getAcctBalance, 0.0 when the text is not a number. setFee and
     * getTaxFee compare it with the total to disable the pay button for the wallet channel
     * (service type 13).
     */
    private var accountBalance: Double = 0.0

    /**
     * Property view of commodityId: reading or writing it reads or writes that field.
     */
    var id: String?
        get() = commodityId
        set(value) {
            commodityId = value
        }

    /**
     * EventBus registration comes first so the verification and wallet events reach update and
     * updateWallet. getVaultId is asynchronous, so vault and vaultId may still be unset when the
     * vault option is tapped. initAdapter must run before getAllData because getAllData notifies
     * apt.
     */
    override fun init() {
        EventBus.getDefault().register(this)
        getVaultId()
        changeHeader()
        initAdapter()
        getAllData()
    }

    /**
     * Reads every launch extra. settlementManager is constructed here, and getAllData and
     * initAdapter both work on it.
     */
    override fun initIntent() {
        super.initIntent()
        settlementManager = SettlementManager(this)
        // form defaults to 1 and CanSendVault to 0 when their extras are missing; oderId falls
        // back to an empty string, so the empty checks elsewhere treat a missing id as a new
        // checkout.
        form = intent.getIntExtra("form", 1)
        CanSendVault = intent.getIntExtra("CanSendVault", 0)
        formWhere = intent.getStringExtra("formWhere").toString()
        oderId = intent.getStringExtra("oderId") ?: ""
        AddressVersionCode = intent.getStringExtra("AddressVersionCode")
        sellUserID = intent.getStringExtra("sellUserID")

        productId = intent.getStringExtra("productId")
        orderDetailId = intent.getStringExtra("orderDetailId")
        commodityId = intent.getStringExtra("id")
        memberSource = intent.getStringExtra("memberSource")

        // Forwarded as it is to the address picker opened from constraintAddress.
        IsValut = intent.getStringExtra("IsValut")

    }

    /**
     * Loads the goods, address and channels for either a new or a resumed checkout, then wires the
     * click handlers for pay channels, the own-address and vault options, and the address panel.
     * It starts in own-address mode: vault panel hidden and SendVaultId empty.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun getAllData() {
        findViewById<LinearLayout>(R.id.lyVault).visibility = View.GONE
        // Empty oderId means nothing has been ordered yet, so the goods come from the "shopInfo"
        // extra and the address comes from the user's list.
        if (oderId.isEmpty()) {
            //未执行下单
            findViewById<ConstraintLayout>(R.id.constraintAddress).visibility = View.VISIBLE
            // Marks the own-address option as selected: white fill, dark 1dp stroke, and the vault
            // icon in its unselected image. The spKaTao handler and getPayList apply the same
            // styling.
            findViewById<SuperTextView>(R.id.spKaTao).setSolid(resources.getColor(R.color.white))
            findViewById<SuperTextView>(R.id.spKaTao).setStrokeColor(
                resources.getColor(
                    R.color.c_333333
                )
            )
            findViewById<SuperTextView>(R.id.spKaTao).setStrokeWidth(resources.getDimension(R.dimen.dp_size_1))
            findViewById<ImageView>(R.id.spUserA).setImageResource(R.mipmap.icon_dsfsdf)
            // An empty SendVaultId means shipping to the user's address; createOder, the freight
            // helper and upDataAddress all receive this value.
            SendVaultId = ""
            getPayList()
            settlementManager?.shopInfoList?.clear()
            // The "shopInfo" extra must be present and must be a list of IntegrationBean; a null
            // value fails the cast to the non-null list type. The manager's list is cleared and
            // refilled before apt is notified.
            settlementManager?.shopInfoList?.addAll(intent.extras?.getSerializable("shopInfo") as MutableList<IntegrationBean>)
            apt.notifyDataSetChanged()
            // A null list from getAddress is ignored and leaves settlementManager.address unset;
            // otherwise initAddress picks the remembered or default entry.
            settlementManager?.getAddress(form, memberSource ?: "") {
                if (it != null) {
                    initAddress(it)
                }
            }
        } else {
            //已执行下单
            settlementManager?.getOderDetail(oderId) {
                // For a resumed order, once the detail arrives, an order without a vault id keeps
                // its own address as lastUserAddress and shows it without a freight request. An
                // order with a vault id clears lastUserAddress; getPayList later re-taps the vault
                // option to restore that mode.
                apt.notifyDataSetChanged()
                if (settlementManager?.sendVaultId.isNullOrEmpty()) {
                    lastUserAddress = settlementManager?.address
                    refreshAddressUI()
                } else {
                    lastUserAddress = null
                }
                getPayList()
            }
        }
        // Channel selection. Offline, the pay button is greyed and disabled and the selection is
        // left unchanged. Online, a new overseas checkout with no overseas address is stopped with
        // a prompt; otherwise the tapped channel's own rules apply before it becomes payType.
        payListAdapter.setOnItemClickListener { _, _, position ->

            val isNetworkConnected = Util.isNetworkConnected(this)
            if (!isNetworkConnected) {
                //当前无网络，提示用户切换网络
                findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(false)
                findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(
                    resources.getColor(
                        R.color
                            .c_F0F0F0
                    )
                )
                ToastUtils.show("服务费获取失败，请重新切换支付方式")
                return@setOnItemClickListener

            } else {
                //当前有网络
                if (PayList == null) {
                    return@setOnItemClickListener
                }
                //判断是是境外默认地址还是境内海外新添加的地址
                if (oderId.isEmpty() && overList.size <= 0 && isOverseas == true) {
                    ToastUtils.show("请先填写地址")
                } else {
                    //切换支付类型
                    when {
                        // Wallet channel: a closed wallet shows WalletDialog with the item's
                        // errorMsg. A wallet whose HasPassWord is "0" opens the password screen
                        // with the wallet's area code and mobile. Only a wallet that has a
                        // password can be selected.
                        PayList[position].channelName == "Adapay_cardhobby" -> {
                            if (PayList[position]?.isOpenWallet == false) {
                                val homeAdvertisingDialog = WalletDialog()
                                val homeAdvertisingDialogs = homeAdvertisingDialog.getInstance(
                                    payListAdapter.getItem(
                                        position
                                    )!!.errorMsg.toString()
                                )
                                homeAdvertisingDialogs?.show(
                                    supportFragmentManager,
                                    "homeAdvertisingDialog"
                                )
                            } else {
                                if ("0" == HasPassWord) {
                                    startActivity(
                                        Intent(
                                            this,
                                            ChangePasswordActivity::class.java
                                        )
                                            .putExtra("from", "NoPassword")
                                            .putExtra(
                                                "areaCode",
                                                walletInfoBean?.areaCode
                                            )
                                            .putExtra("from", "NoPassword")
                                            .putExtra("mobile", walletInfoBean?.mobile)
                                    )
                                } else {
                                    // IsFristCheck makes setFee judge the chosen channel instead
                                    // of the first one, and every item gets the chosen index as
                                    // payType so the adapter can mark it. getWarehouseFee then
                                    // recomputes prices and requests the fee for the new channel;
                                    // if that request fails, payType goes back to
                                    // PreviousPosition.
                                    IsFristCheck = true
                                    payType = position
                                    for (payList in PayList) {
                                        payList.payType = position
                                    }
                                    payListAdapter.setNewData(PayList)
                                    payListAdapter.notifyDataSetChanged()
                                    getWarehouseFee()
                                }
                            }
                        }

                        // Fast pay without identity verification opens the verification screen and
                        // leaves the current selection as it was.
                        PayList[position].channelName == "Adapay_fastpay" && isOpenFastPay == false -> {
                            startActivity(
                                Intent(
                                    this,
                                    FastPayAuthenticationActivity::class.java
                                )
                            )
                        }

                        else -> {
                            IsFristCheck = true
                            payType = position
                            for (payList in PayList) {
                                payList.payType = position
                            }
                            payListAdapter.setNewData(PayList)
                            payListAdapter.notifyDataSetChanged()
                            getWarehouseFee()
                        }
                    }
                }
            }
        }
        // Switches to the own-address option. A tap within 800 ms of the last accepted delivery
        // tap is dropped, and a tap while already in own-address mode (SendVaultId empty and
        // address panel shown) does nothing.
        findViewById<SuperTextView>(R.id.spKaTao).setOnClickListener {
            if (isFastDeliveryModeClick()) return@setOnClickListener
            if (SendVaultId.isNullOrEmpty() && findViewById<ConstraintLayout>(R.id.constraintAddress).visibility == View.VISIBLE) {
                return@setOnClickListener
            } else {
                findViewById<LinearLayout>(R.id.lyVault).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.constraintAddress).visibility = View.VISIBLE
                findViewById<SuperTextView>(R.id.spKaTao).setSolid(resources.getColor(R.color.white))
                findViewById<SuperTextView>(R.id.spKaTao).setStrokeColor(
                    resources.getColor(
                        R.color.c_333333
                    )
                )
                findViewById<SuperTextView>(R.id.spKaTao).setStrokeWidth(resources.getDimension(R.dimen.dp_size_1))
                findViewById<ImageView>(R.id.spUserA).setImageResource(R.mipmap.icon_dsfsdf)
                SendVaultId = ""
                //恢复地址内容
                if (oderId.isEmpty()) {
                    // For a new checkout, the address saved when the vault was chosen is restored
                    // if it has a contact address; otherwise the first address returned is used,
                    // or none when the list is empty. Prices, display and freight are then redone.
                    settlementManager?.getAddress(form, memberSource ?: "") {
                        if (!lastUserAddress?.address.isNullOrEmpty()) {
                            settlementManager?.address = lastUserAddress
                        } else {
                            settlementManager?.address = it?.firstOrNull()
                        }
                        getWarehouseFee()
                        setUiAddress()
                    }
                } else {
                    // For a resumed order, lastUserAddress is cleared before the request. In the
                    // callback, unless lastUserAddress has been set again in the meantime, the
                    // entry flagged isDefault is taken; if several are flagged the last one wins,
                    // and if none is, the address stays as it was.
                    lastUserAddress = null
                    settlementManager?.getAddress(form, memberSource ?: "") {
                        if (lastUserAddress != null) {
                            settlementManager?.address = lastUserAddress
                        } else {
                            for (addressTranBean in it!!) {
                                if (addressTranBean.isDefault) {
                                    settlementManager?.address = addressTranBean
                                }
                            }
                        }
                        settlementManager?.upDataAddress(
                            oderId,
                            SendVaultId.toString(),
                            form,
                            getServicePayType,
                            isOverseas == true
                        ) {
                            setWarehouseFeeUI()
                        }
                    }
                }
            }
        }
        findViewById<ImageView>(R.id.spUserA).setOnClickListener {
            if (isFastDeliveryModeClick()) return@setOnClickListener
            if (SendVaultId == vaultId && findViewById<LinearLayout>(R.id.lyVault).visibility == View.VISIBLE) {
                return@setOnClickListener
            }
            try {
                if (SendVaultId != vaultId) {
                    lastUserAddress = settlementManager?.address
                }
                SendVaultId = vaultId ?: ""
                findViewById<ImageView>(R.id.spUserA).setImageResource(R.mipmap.icon_jisong_katao)
                findViewById<SuperTextView>(R.id.spKaTao).setStrokeColor(
                    resources.getColor(
                        R.color.white
                    )
                )
                findViewById<SuperTextView>(R.id.spKaTao).setStrokeWidth(resources.getDimension(R.dimen.public_space_value_0))
                findViewById<SuperTextView>(R.id.spKaTao).setSolid(
                    resources.getColor(
                        R.color.c_F7F7F7
                    )
                )
                findViewById<LinearLayout>(R.id.lyVault).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.constraintAddress).visibility = View.GONE
                if (oderId.isEmpty()) {
                    //还未下单执行的
                    settlementManager?.address = AddressTranBean(
                        (vault?.province ?: "") + (vault?.city ?: "") + (vault?.district ?: "") + (vault?.valutAddress ?: ""),
                        vault?.city ?: "",
                        0,
                        vault?.contacts ?: "示例Vault",
                        0,
                        false,//是否默认地址
                        vault?.phone ?: "",//电话
                        vault?.areaCode ?: "CN",//国别代码
                        0,
                        vault?.province ?: "",//省
                        0,
                        "",
                        vault?.valutAddress ?: "",
                        vault?.phone ?: "", vault?.province ?: "", vault?._id ?: ""
                    )
                    getFreight()
                } else {
                    //已经下单执行
                    settlementManager?.upDataAddress(
                        oderId,
                        SendVaultId.toString(),
                        form,
                        getServicePayType,
                        isOverseas == true
                    ) {
                        setWarehouseFeeUI()

                    }
                }
            } catch (e: Exception) {
                Util.showLog(MainActivity::class.java, "showBackCustomDialog", e)
            }

        }
        // Switches to the vault option. The same 800 ms guard applies, and a tap while the vault
        // panel already shows the current vault does nothing. getPayList also triggers this
        // handler through performClick to restore a resumed order's vault mode.
        findViewById<ImageView>(R.id.spUserA).setOnClickListener {
            if (isFastDeliveryModeClick()) return@setOnClickListener
            if (SendVaultId == vaultId && findViewById<LinearLayout>(R.id.lyVault).visibility == View.VISIBLE) {
                return@setOnClickListener
            } else {
                try {
                    // The own address is saved only when coming from a non-vault state, so
                    // repeated vault taps do not overwrite it with the vault address.
                    if (SendVaultId != vaultId) {
                        lastUserAddress = settlementManager?.address
                    }
                    findViewById<ImageView>(R.id.spUserA).setImageResource(R.mipmap.icon_jisong_katao)
                    findViewById<SuperTextView>(R.id.spKaTao).setStrokeColor(
                        resources.getColor(
                            R.color.white
                        )
                    )
                    findViewById<SuperTextView>(R.id.spKaTao).setStrokeWidth(resources.getDimension(R.dimen.public_space_value_0))
                    findViewById<SuperTextView>(R.id.spKaTao).setSolid(
                        resources.getColor(
                            R.color.c_F7F7F7
                        )
                    )
                    findViewById<LinearLayout>(R.id.lyVault).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.constraintAddress).visibility = View.GONE
                    // vaultId is filled by getVaultId. Until that returns, vaultId keeps its
                    // initial value and vault is null, so every field built below falls back to
                    // its ?: default.
                    SendVaultId = vaultId
                    // For a new checkout the vault becomes the address locally. The full address
                    // joins province, city, district and valutAddress with no separator: "P" + "C"
                    // + "D" + "Rd 1" gives "PCDRd 1". The contact defaults to a fixed name and
                    // areaCode to "CN". getFreight then recomputes postage for this address.
                    if (oderId.isEmpty()) {
                        //还未下单执行的
                        settlementManager?.address = AddressTranBean(
                            (vault?.province ?: "") + (vault?.city ?: "") + (vault?.district ?: "") + (vault?.valutAddress ?: ""),
                            vault?.city ?: "",
                            0,
                            vault?.contacts ?: "示例Vault",
                            0,
                            false,//是否默认地址
                            vault?.phone ?: "",//电话
                            vault?.areaCode ?: "CN",//国别代码
                            0,
                            vault?.province ?: "",//省
                            0,
                            "",
                            vault?.valutAddress ?: "",
                            vault?.phone ?: "", vault?.province ?: "", vault?._id ?: ""
                        )
                        getFreight()
                    } else {
                        //已经下单执行
                        settlementManager?.upDataAddress(
                            oderId,
                            SendVaultId.toString(),
                            form,
                            getServicePayType,
                            isOverseas == true
                        ) {
                            // For a resumed order, the server order is updated with the vault id,
                            // the current form and the current service pay type, and the fee UI
                            // refreshes once that call completes.
                            setWarehouseFeeUI()

                        }
                    }
                } catch (e: Exception) {
                    // Any exception in this switch is only logged, and the styling already applied
                    // stays in place.
                    Util.showLog(MainActivity::class.java, "showBackCustomDialog", e)
                }
                // The vault info dialog is attached here, so the info icon responds only after the
                // vault option has been tapped once.
                findViewById<TextView>(R.id.vaultQQ).setOnClickListener {

                    LeftCustomDialog.Builder(this).apply {
                        setTitle("提示")
                        setMessage("1、寄送到Vault仓的评级卡片，将享受7/24的专业仓储服务，全程保障卡片的安全存放，避免损坏、丢失等问题；\n\n2、在Vault仓的商品，可以委托优质代卖商户快捷上架（可自定义价格），依托优质代卖商户的渠道优势，实现商品极速流转，缩短代卖周期，提升成交效率；\n\n3、Vault仓支持多单合并发货，降低物流成本；也可选择送至示例任一线下门店自提，方便用户按需取货。")
                        // Acknowledging calls both cancel and dismiss on the same dialog.
                        setPositiveButton("我知道了") { dialog, _ ->
                            dialog?.cancel()
                            dialog?.dismiss()
                        }
                    }.create().show()

                }

            }
        }
        // Opens the address list (the vault module's SelectSendVaultAddressActivity is not in this
        // tree). The boolean isOverseas travels under the
        // "areaCode" key and form under "businessType", along with the product, order and
        // member-source values.
        findViewById<ConstraintLayout>(R.id.constraintAddress)?.singleClick {
            startActivity(
                Intent(
                    this@VaultSettlementActivity,
                    ManagerReceiveAddressActivity::class.java
                )
                    .putExtra("productId", productId)
                    .putExtra("areaCode", isOverseas)
                    .putExtra("IsValut",IsValut)
                    .putExtra("orderId",oderId)
                    .putExtra("businessType", form)
                    .putExtra("memberSource", memberSource)
            )
        }
    }


    /**
     * Identity-verification event: re-runs init so channels, wallet and fees reload with the new
     * status.
     */
    @Subscriber
    private fun update(au: AuEvents) {
        init()
    }

    /**
     * Wallet-password event: re-runs init so HasPassWord and the pay button reflect the new
     * password.
     */
    @Subscriber
    private fun updateWallet(au: WalletPasswordEvents) {
        init()
    }

    /**
     * Unregisters from EventBus so no event reaches a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Payment helper, built on first use in pay.
     */
    val pay: PayUtils by lazy {
        PayUtils(this)
    }

    /**
     * Fetches the first page of up to 99 vaults for region "CN" and keeps the first one for the
     * vault option. An empty or null list, or a failed request, leaves vault and vaultId
     * unchanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getVaultId() {
        val json =   MapHelper().param("pageSize", "99")
            .param("pageIndex", 1).build()
        val gson = Gson()
        val jsonString = gson.toJson(json)
        val requestBody = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetAllValutByPage("99","1","CN"),
            object : BaseLoadListener<List<VaultGoodsBean>> {
                override fun subDis(d: Disposable?) {
                }

                override fun success(data: List<VaultGoodsBean>?) {
                    data?.takeIf { it.isNotEmpty() }?.let {
                         vault =  it[0]
                        vaultId = it[0]._id
                        vaultIdProvince = it[0].province
                    }
                }
                override fun fail(message: String?) {
                }

            })
    }

    /**
     * Wallet password flag from getWalletInfo; "0" blocks selecting or paying with the wallet
     * channel. It starts at "0", so the wallet counts as having no password until wallet info
     * arrives.
     */
    private var HasPassWord = "0"

    /**
     * Payment route chosen in startPay: 0 for Adapay_alipay and for any unknown channel, 1 for
     * Adapay_wechatpay, 2 for paypal, 3 for Adapay_fastpay, 4 for Adapay_cardhobby. pay switches
     * on it.
     */
    private var finallPayType: Int = 0
    private var overList: MutableList<OverseasAddressTranBean> = ArrayList()
    /**
     * Channel list shown by payListAdapter. It is declared before the adapter because the
     * adapter's initializer receives it. The list is refilled in place, and its items carry the
     * per-user flags (wallet, fast pay, fee, selected index) that the adapter draws.
     */
    private var PayList: MutableList<PayList> = ArrayList()
    var payListAdapter: PayListAdapter = PayListAdapter(R.layout.item_pay_info, PayList)
    /**
     * Index of the selected channel in PayList; -1 before channels load or after a failed load.
     * The fee requests and startPay use it directly as an index.
     */
    var payType: Int = -1
    /**
     * Index that last got a successful fee response; a failed or empty fee response restores
     * payType to it.
     */
    var PreviousPosition: Int = -1
    /**
     * Mapping used by the fee requests: paypal gives 3, Adapay_alipay 7, Adapay_wechatpay 8,
     * Adapay_cardhobby 13, and any other channel 11. It is 7 when nothing is selected or no
     * channels exist.
     */
    var getServicePayType = 7//结算接口使用的支付方式。默认7支付宝

    /**
     * 获取支付方式
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getPayList() {
        // Loads the channels for the user's MemberSource, filters them, selects one, restores a
        // resumed order's delivery mode, then starts the verification, wallet and service-fee
        // requests. The adapter is attached to rvPayList here, on success.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetPayChannelsByArea(Util.getUserInfo(this).MemberSource),
            object : BaseLoadListener<MutableList<PayList>?> {
                override fun subDis(d: Disposable?) {
                }

                override fun success(data: MutableList<PayList>?) {
                    val user: UserInfo = Util.getUserInfo(this@VaultSettlementActivity)
                    findViewById<RecyclerView>(R.id.rvPayList).adapter = payListAdapter
                    data?.let {
                        PayList.clear()
                        // The pay button is enabled as soon as at least one channel arrives;
                        // setFee may disable it again.
                        if (it.size > 0) {
                            findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(true)
                            findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.color_2059A1))
                        }
                        // Users with area code "86" first lose "paypal" and then any channel
                        // outside the five-name whitelist; other users keep the whole whitelist
                        // including "paypal". Example: [paypal, Adapay_alipay, X] becomes
                        // [Adapay_alipay] for "86" and [paypal, Adapay_alipay] for everyone else.
                        if (user.AreaCode == "86") {
                            val iterator = it.iterator()
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                if (item.channelName == "paypal") {
                                    iterator.remove()
                                }
                            }
                            val iterator_china = it.iterator()
                            while (iterator_china.hasNext()) {
                                val item = iterator_china.next()
                                if (item.channelName != "Adapay_alipay" && item.channelName != "paypal" && item.channelName != "Adapay_wechatpay" && item.channelName != "Adapay_fastpay" && item.channelName != "Adapay_cardhobby")
                                    iterator_china.remove()
                            }
                            // Each kept channel is tagged with this screen's form as its
                            // businessType.
                            it.forEach { items ->
                                if (items != null) {
                                    items.businessType = form
                                }
                            }
                            PayList.addAll(it)
                        } else {
                            val iterator = it.iterator()
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                if (item.channelName != "Adapay_alipay" && item.channelName != "paypal" && item.channelName != "Adapay_wechatpay" && item.channelName != "Adapay_fastpay" && item.channelName != "Adapay_cardhobby")
                                    iterator.remove()
                            }

                            it.forEach { items ->
                                if (items != null) {
                                    items.businessType = form
                                }
                            }
                            PayList.addAll(it)
                        }
                        // A new checkout selects the first channel. A resumed order selects the
                        // channel matching its isGuarantee code: 8 Adapay_wechatpay, 3 paypal, 7
                        // Adapay_alipay, 11 Adapay_fastpay, 13 Adapay_cardhobby; any other code
                        // sets payType to 0. When a known code has no matching channel, payType
                        // keeps its previous value.
                        if (oderId == "") {
                            payType = 0
                        } else {
                            PayList.forEachIndexed { index, payList ->
                                if (settlementManager!!.isGuarantee == 8) {
                                    if (payList.channelName == "Adapay_wechatpay") {
                                        payType = index
                                    }
                                } else if (settlementManager!!.isGuarantee == 3) {
                                    if (payList.channelName == "paypal") {
                                        payType = index
                                    }
                                } else if (settlementManager!!.isGuarantee == 7) {
                                    if (payList.channelName == "Adapay_alipay") {
                                        payType = index
                                    }
                                } else if (settlementManager!!.isGuarantee == 11) {
                                    if (payList.channelName == "Adapay_fastpay") {
                                        payType = index
                                    }
                                } else if (settlementManager!!.isGuarantee == 13) {
                                    if (payList.channelName == "Adapay_cardhobby") {
                                        payType = index
                                    }
                                } else {
                                    payType = 0
                                }
                            }
                        }

                        // For a resumed order without a vault id, the own-address styling is
                        // applied; with a vault id, performClick runs the vault handler, which
                        // pushes the vault address to the order and refreshes the fees.
                        if (oderId.isNotEmpty()) {
                            val sendVaultId = settlementManager?.sendVaultId ?: ""
                            if (sendVaultId.isEmpty()) {
                                findViewById<LinearLayout>(R.id.lyVault).visibility = View.GONE
                                findViewById<ConstraintLayout>(R.id.constraintAddress).visibility =
                                    View.VISIBLE
                                findViewById<SuperTextView>(R.id.spKaTao).setSolid(
                                    resources.getColor(
                                        R.color.white
                                    )
                                )
                                findViewById<SuperTextView>(R.id.spKaTao)
                                    .setStrokeColor(resources.getColor(R.color.c_333333))
                                findViewById<SuperTextView>(R.id.spKaTao).setStrokeWidth(
                                    resources.getDimension(
                                        R.dimen.dp_size_1
                                    )
                                )
                                findViewById<ImageView>(R.id.spUserA).setImageResource(R.mipmap.icon_dsfsdf)
                                SendVaultId = ""
                            } else {
                                if (vaultId.isNullOrEmpty()) vaultId = sendVaultId
                                findViewById<ImageView>(R.id.spUserA).performClick()
                            }
                        }
                        // These three requests run independently and may finish in any order; each
                        // rewrites the same PayList items and refreshes the adapter.
                        getAuStatus()
                        getWalletInfo()
                        getServiceHow()
                    }
                }

                // On failure the list is hidden, the selection is cleared and paying is disabled;
                // a PreviousPosition of -1 means there is no selection to fall back to.
                override fun fail(message: String?) {
                    PreviousPosition = -1
                    payType = -1
                    findViewById<RecyclerView>(R.id.rvPayList).visibility = View.GONE
                    findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(false)
                }
            })
    }

    /**
     * 获取用户钱包基本信息
     */
    fun getWalletInfo() {
        // Signed request for the user's wallet profile. Every channel item gets the password flag,
        // area code and mobile. An opened wallet ("1") goes on to getAcctBalance, which then calls
        // getWarehouseFee; any other value marks the wallet closed with the server's errorMsg and
        // calls getWarehouseFee directly. A null body does nothing more.
        val walletParam = MapHelper()
            .param("MemberId", Util.getUserIdFromSharedPreferce(this).toString())
            .param("IsMobile", 1)
            .build()
        val walletParams = Gson().toJson(walletParam)
        val walletRequestBody = walletParams.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getWalletInfo(
                Util.signMapToJsonObj(walletParam),
                walletRequestBody
            ), object : BaseLoadListener<WalletInfoBean> {
                override fun subDis(d: Disposable?) {
                }

                override fun success(data: WalletInfoBean?) {

                    data?.let {
                        walletInfoBean = data
                        PayList.forEach { four ->
                            four.isOpenWallet = false
                            four.hasPassWord=data.hasPassWord
                            four.areaCode=data.areaCode
                            four.mobile=data.mobile
                        }
                        this@VaultSettlementActivity.openWallet = data.openWallet//是否开通余额支付

                        this@VaultSettlementActivity.HasPassWord =  data.hasPassWord//是否设置支付密码

                        if (data.openWallet == "1") {
                            getAcctBalance()
                        } else {
                            PayList.forEach { four ->
                                four.errorMsg=data.errorMsg
                                four.isOpenWallet = false
                                four.hasPassWord=data.hasPassWord
                            }
                            payListAdapter.setNewData(PayList)
                            payListAdapter.notifyDataSetChanged()

                            getWarehouseFee()
                        }
                    }

                }

                // Failure resets the wallet fields on all items and redraws the list, but does not
                // recompute fees.
                override fun fail(message: String?) {
                    PayList.forEach { four ->
                        four.isOpenWallet = false
                        four.hasPassWord = "0"
                        four.areaCode = ""
                        four.mobile = ""
                    }
                    payListAdapter.setNewData(PayList)
                    payListAdapter.notifyDataSetChanged()
                }

            })


    }

    /**
     * Fetches the wallet balance as text. Success opens the wallet on every item with that
     * balance, and failure marks it closed. Either way getWarehouseFee runs, so prices follow the
     * wallet state. A null body skips all of this.
     */
    fun getAcctBalance(){
        val walletParam = MapHelper()
            .param("MemberId", Util.getUserIdFromSharedPreferce(this).toString())
            .build()
        val walletParams = Gson().toJson(walletParam)
        val walletRequestBody = walletParams.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getAcctBalance(
                Util.signMapToJsonObj(walletParam),
                walletRequestBody
            ), object : BaseLoadListener<String?> {
                override fun subDis(d: Disposable?) {
                }

                override fun success(data: String?) {
                    data?.let {
                        PayList.forEach { four ->
                            four.hasPassWord=HasPassWord
                            four.isOpenWallet=true
                            four.balance=it

                        }
                        payListAdapter.setNewData(PayList)
                        payListAdapter.notifyDataSetChanged()
                        // Balance text such as "12.50" becomes 12.5; text that is not a number
                        // becomes 0.0, which disables wallet payment for any positive total.
                        accountBalance = it.toDoubleOrNull() ?: 0.0
                        getWarehouseFee()
                    }

                }

                override fun fail(message: String?) {
                    PayList.forEach { four ->
                        four.isOpenWallet=false
                        four.hasPassWord=HasPassWord
                    }
                    payListAdapter.setNewData(PayList)
                    payListAdapter.notifyDataSetChanged()
                    getWarehouseFee()
                }
            })
    }

    /**
     * Wallet-enabled flag, where "1" means open. setFee reads it when the first channel is the
     * wallet.
     */
    var openWallet: String? = "0"
    /**
     * Identity-verification result from getAuStatus. It gates fast-pay selection and the case in
     * setFee where fast pay is the first channel.
     */
    var isOpenFastPay: Boolean? = false
    var isRealMember: Boolean? = false
    /**
     * Signed query of the user's verification status. Success copies the result to each item's
     * openFastPay, and data must be non-null because of the !!. Both outcomes stamp the current
     * payType on every item and make the channel list visible.
     */
    private fun getAuStatus() {
        //判断是否开通认证
        val mapJson: MutableMap<String, Any> = HashMap()
        mapJson["Id"] = Util.getUserIdFromSharedPreferce(this)
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.QueryRealMember(
                Util.signMapToString(mapJson)
                , "" + Util.getUserIdFromSharedPreferce(this)
            ),
            object : BaseLoadListener<WalletInfoBean?> {
                override fun subDis(d: Disposable?) {

                }

                override fun success(data: WalletInfoBean?) {
                    LogUtil.e("QueryRealMember :success")
                    isOpenFastPay = data!!.isRealMember

                    PayList.forEach { four ->
                        four.isOpenFastPay = isOpenFastPay
                        four.payType = payType
                    }
                    findViewById<RecyclerView>(R.id.rvPayList).visibility = View.VISIBLE
                    payListAdapter.setNewData(PayList)
                    payListAdapter.notifyDataSetChanged()
                }

                override fun fail(message: String?) {
                    LogUtil.e("QueryRealMember :${message}")
                    PayList.forEach {four ->
                        four.isOpenFastPay = false
                        four.payType = payType
                    }
                    findViewById<RecyclerView>(R.id.rvPayList).visibility = View.VISIBLE
                    payListAdapter.setNewData(PayList)
                    payListAdapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * 获取服务费列表
     */
    private fun getServiceHow() {
        // Loads the fee rules for the user's MemberSource and hands them to setServiceInfo; a
        // failure leaves the items' fees as they were.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetServiceList(Util.getUserInfo(this).MemberSource),
            object : BaseLoadListener<List<ServiceFee>?> {
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }

                override fun success(data: List<ServiceFee>?) {
                    setServiceInfo(data)
                }

                override fun fail(message: String?) {

                }
            })
    }

    /**
     * Chooses cross-border or same-region rules. From the card-detail screen, a memberSource that
     * is non-empty and differs from the user's MemberSource is cross-border. Elsewhere, a resumed
     * order with businessType 2 is cross-border, and every other case uses same-region rules.
     */
    private fun setServiceInfo(data: List<ServiceFee>?) {
        if ("卡片详情" == formWhere) {
            if (memberSource?.isNotEmpty() == true && !Util.getUserInfo(this).MemberSource.equals(memberSource)) {
                setServiceNumber(data,true)
            } else {
                setServiceNumber(data,false)
            }
        } else {
            if (oderId.isNotEmpty()){
                if (settlementManager?.businessType == 2) {
                    setServiceNumber(data, true)
                } else {
                    setServiceNumber(data, false)
                }
            } else {
                setServiceNumber(data, false)
            }
        }
    }

    /**
     * Applies fee rules to channel items. Cross-border mode uses rules whose seller and buyer
     * sources differ and whose sellerSource equals memberSource. Same-region mode uses rules with
     * equal sources, and only its fast-pay and Paypal rules also check memberSource. Each rule
     * reaches a channel through its payType text, and when several rules match one channel the
     * last one wins.
     */
    private fun setServiceNumber(data: List<ServiceFee>?, isCross: Boolean) {
        if (isCross) {
            //跨境：买卖双方地区不同
            data?.forEach {
                if (it.sellerSource != it.buyerSource) {
                    if (it.payType == "汇付快捷支付" && memberSource.equals(
                            it.sellerSource,
                            ignoreCase = false
                        )
                    ) {
                        // Rates are scaled by 100 for display: a fee of 0.006 stores "0.6" and a
                        // discount of 0.01 stores 1.0. A fee of 0 or less stores "0.0". fee and
                        // discount must be non-null because both use !!.
                        if (it.fee!! > 0) {
                            PayList.forEach { list ->
                                if (list.channelName == "Adapay_fastpay") {
                                    list.fee = (it.fee!! * 100).toString()
                                    list.discount = it.discount!! * 100
                                }
                            }
                        } else {
                            PayList.forEach { list ->
                                if (list.channelName == "Adapay_fastpay") {
                                    list.discount = it.discount!! * 100
                                    list.fee = "0.0"
                                }
                            }
                        }
                    }
                }
                if (it.sellerSource != it.buyerSource && it.payType == "Paypal" && memberSource.equals(
                        it.sellerSource,
                        ignoreCase = false
                    )
                ) {
                    if (it.fee!! > 0) {
                        PayList.forEach { list ->
                            if (list.channelName == "paypal") {
                                list.discount = it.discount!!*100
                                list.fee = (it.fee!! * 100).toString()
                            }
                        }
                    } else {
                        PayList.forEach { list ->
                            if (list.channelName == "paypal") {
                                list.discount = it.discount!!*100
                                list.fee = "0.0"
                            }
                        }
                    }
                }
                if (it.sellerSource != it.buyerSource && it.payType == "汇付微信" && memberSource.equals(
                        it.sellerSource,
                        ignoreCase = false
                    )
                ) {
                    if (it.fee!! > 0) {
                        PayList.forEach { list ->
                            if (list.channelName == "Adapay_wechatpay") {
                                list.discount = it.discount!!*100
                                list.fee = (it.fee!! * 100).toString()
                            }
                        }
                    } else {
                        PayList.forEach { list ->
                            if (list.channelName == "Adapay_wechatpay") {
                                list.discount = it.discount!!*100
                                list.fee = "0.0"
                            }
                        }
                    }
                }
                if (it.sellerSource != it.buyerSource && it.payType == "汇付支付宝" && memberSource.equals(
                        it.sellerSource,
                        ignoreCase = false
                    )
                ) {
                    if (it.fee!! > 0) {
                        PayList.forEach { list ->
                            if (list.channelName == "Adapay_alipay") {
                                list.discount = it.discount!!*100
                                list.fee = (it.fee!! * 100).toString()
                            }
                        }
                    } else {
                        PayList.forEach { list ->
                            if (list.channelName == "Adapay_alipay") {
                                list.discount = it.discount!!*100
                                list.fee = "0.0"
                            }
                        }
                    }
                }

                if (it.sellerSource != it.buyerSource && it.payType == "汇付余额支付" && memberSource.equals(
                        it.sellerSource,
                        ignoreCase = false
                    )
                ) {
                    if (it.fee!! > 0) {
                        PayList.forEach { list ->
                            if (list.channelName == "Adapay_cardhobby") {
                                list.discount = it.discount!!*100
                                list.fee = (it.fee!! * 100).toString()
                            }
                        }
                    } else {
                        PayList.forEach { list ->
                            if (list.channelName == "Adapay_cardhobby") {
                                list.discount = it.discount!!*100
                                list.fee = "0.0"
                            }
                        }
                    }
                }
            }


        } else {

            // Same-region branch. Its channel blocks mirror the cross-border ones, including the
            // scaling by 100 and the "0.0" fee for non-positive rates.
            data?.forEach {
                if (it.sellerSource == it.buyerSource) {
                    if (it.payType == "汇付快捷支付" &&  memberSource.equals(
                            it.sellerSource,
                            ignoreCase = false
                        )
                        ) {
                        if (it.fee!! > 0) {
                            PayList.forEach { list ->
                                if (list.channelName == "Adapay_fastpay") {
                                    list.discount = it.discount!!*100
                                    list.fee = (it.fee!! * 100).toString()
                                }
                            }
                        } else {
                            PayList.forEach { list ->
                                if (list.channelName == "Adapay_fastpay") {
                                    list.discount = it.discount!!*100
                                    list.fee = "0.0"
                                }
                            }
                        }
                    }
                }
                if (it.sellerSource == it.buyerSource && it.payType == "Paypal" && memberSource.equals(
                        it.sellerSource,
                        ignoreCase = false
                    )
                ) {
                    if (it.fee!! > 0) {
                        PayList.forEach { list ->
                            if (list.channelName == "paypal") {
                                list.discount = it.discount!!*100
                                list.fee = (it.fee!! * 100).toString()
                            }
                        }
                    } else {
                        PayList.forEach { list ->
                            if (list.channelName == "paypal") {
                                list.discount = it.discount!!*100
                                list.fee = "0.0"
                            }
                        }
                    }
                }
                if (it.sellerSource == it.buyerSource && it.payType == "汇付微信") {
                    if (it.fee!! > 0) {
                        PayList.forEach { list ->
                            if (list.channelName == "Adapay_wechatpay") {
                                list.discount = it.discount!!*100
                                list.fee = (it.fee!! * 100).toString()
                            }
                        }
                    } else {
                        PayList.forEach { list ->
                            if (list.channelName == "Adapay_wechatpay") {
                                list.discount = it.discount!!*100
                                list.fee = "0.0"
                            }
                        }
                    }
                }
                if (it.sellerSource == it.buyerSource && it.payType == "汇付支付宝") {
                    if (it.fee!! > 0) {
                        PayList.forEach { list ->
                            if (list.channelName == "Adapay_alipay") {
                                list.discount = it.discount!!*100
                                list.fee = (it.fee!! * 100).toString()
                            }
                        }
                    } else {
                        PayList.forEach { list ->
                            if (list.channelName == "Adapay_alipay") {
                                list.discount = it.discount!!*100
                                list.fee = "0.0"
                            }
                        }
                    }
                }

                if (it.sellerSource == it.buyerSource && it.payType == "汇付余额支付") {
                    if (it.fee!! > 0) {
                        PayList.forEach { list ->
                            if (list.channelName == "Adapay_cardhobby") {
                                list.discount = it.discount!!*100
                                list.fee = (it.fee!! * 100).toString()
                            }
                        }
                    } else {
                        PayList.forEach { list ->
                            if (list.channelName == "Adapay_cardhobby") {
                                list.discount = it.discount!!*100
                                list.fee = "0.0"
                            }
                        }
                    }
                }
            }
        }
        // Pushes the updated fees to the list once all rules have been applied.
        payListAdapter.setNewData(PayList)
        payListAdapter.notifyDataSetChanged()
    }

    /**
     * Wires the pay button to startPay through singleClick.
     */
    override fun initEvent() {
        super.initEvent()
        findViewById<SuperTextView>(R.id.tvGoToPays)?.singleClick {
            startPay()
        }
    }

    /**
     * Turns the shared header into a back button with the settlement title; back finishes the
     * screen and plays the exit transition.
     */
    private fun changeHeader() {
        val header = findViewById<View>(R.id.header_item)
        header.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
        header.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
        val back = header.findViewById<View>(R.id.image_back) as ImageButton
        back.visibility = View.VISIBLE
        (header.findViewById<View>(R.id.tv_title_on_market) as TextView).text=getString(R.string.string_settlement)
        back.setOnClickListener {
            //返回
            finish()
            Util.ActivityExit(this as Activity)
        }
    }

    /**
     * 初始化地址
     */
    internal fun initAddress(data: List<AddressTranBean>) {
        // Picks the address for a new checkout after refreshing the fee rules. A remembered
        // address wins when the list holds an entry with the same non-zero ID or the same
        // non-empty addressId; otherwise the first entry flagged isDefault is used. With neither,
        // settlementManager.address keeps its previous value. setUiAddress then shows it and
        // requests freight.
        getServiceHow()
        var tranBean: AddressTranBean? = null
        val lastAddress = lastUserAddress
        if (lastAddress != null) {
            tranBean = data.firstOrNull {
                (it.ID != 0 && it.ID == lastAddress.ID) ||
                    (it.addressId?.isNotEmpty() == true && it.addressId == lastAddress.addressId)
            }
        }
        if (tranBean == null) {
            //没有上次的地址则使用默认地址
            for (i in data.indices) {
                if (data[i].isDefault) {
                    settlementManager?.address = data[i]
                    break
                }
            }
        } else {
            settlementManager?.address = tranBean
        }

        setUiAddress()
    }

    /**
     * Handles a picker result with request code 200 and RESULT_OK. The chosen AcceptAddress goes
     * through setAddress and is remembered as lastUserAddress. A new checkout redraws and reprices
     * locally; a resumed order sends the address to the server with the current SendVaultId and
     * service pay type, then refreshes the fees.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                200 -> {
                    //返回地址
                    val address = data?.getParcelableExtra<AcceptAddress>("acceptAddress")
                    settlementManager?.setAddress(address)
                    if (oderId.isEmpty()) {
                        setUiAddress()
                        lastUserAddress = settlementManager?.address
                    } else {
                        lastUserAddress = settlementManager?.address
                        //设置地址
                        settlementManager?.upDataAddress(
                            oderId,
                            SendVaultId.toString(),
                            form,
                            getServicePayType,
                            isOverseas == true
                        ) {
                            setWarehouseFeeUI()

                        }
                    }
                }
            }
        }
    }

    /**
     * 刷新地址相关UI（在选择完地址后会掉）
     */
    fun setUiAddress() {
        // Draws the address card and then requests freight, so every call here costs a freight
        // request. Overseas goods show only the address line. MO, TW and HK omit the nation, and
        // other regions start with it. A null city drops that segment: nation "CN", provice "P",
        // city null and address "X" show "CN-P" above "X". Exceptions are swallowed so the name
        // and phone still update.
        try {
            if (isOverseas == true) {
                findViewById<TextView>(R.id.tvAddress).text =
                    settlementManager?.address?.address ?: ""
            } else {
                //港澳台地址不显示国家
                if (settlementManager?.address?.nation == "MO" || settlementManager?.address?.nation == "TW" || settlementManager?.address?.nation == "HK") {
                    if (settlementManager?.address?.city == null) {
                        findViewById<TextView>(R.id.tvAddress).text =
                            "${settlementManager?.address?.provice ?: ""}\n${settlementManager?.address?.address ?: ""}"
                    } else {
                        findViewById<TextView>(R.id.tvAddress).text =
                            "${settlementManager?.address?.provice ?: ""}-${settlementManager?.address?.city ?: ""}\n${settlementManager?.address?.address ?: ""}"
                    }
                } else {
                    if (settlementManager?.address?.city == null) {
                        findViewById<TextView>(R.id.tvAddress).text =
                            "${settlementManager?.address?.nation ?: ""}-${settlementManager?.address?.provice ?: ""}\n${settlementManager?.address?.address ?: ""}"
                    } else {
                        findViewById<TextView>(R.id.tvAddress).text =
                            "${settlementManager?.address?.nation ?: ""}-${settlementManager?.address?.provice ?: ""}-${settlementManager?.address?.city ?: ""}\n${settlementManager?.address?.address ?: ""}"
                    }
                }
            }
        } catch (e: Exception) {

        }

        findViewById<TextView>(R.id.tvName).text =
            settlementManager?.address?.consignee ?: ""
        findViewById<TextView>(R.id.tvPhone).text =
            settlementManager?.address?.mobile ?: ""
        getFreight()
    }

    /**
     * Same address drawing as setUiAddress but without the freight request; used when a resumed
     * order's detail arrives.
     */
    private fun refreshAddressUI() {
        try {
            if (isOverseas == true) {
                findViewById<TextView>(R.id.tvAddress).text =
                    settlementManager?.address?.address ?: ""
            } else {
                //港澳台地址不显示国家
                if (settlementManager?.address?.nation == "MO" || settlementManager?.address?.nation == "TW" || settlementManager?.address?.nation == "HK") {
                    if (settlementManager?.address?.city == null) {
                        findViewById<TextView>(R.id.tvAddress).text =
                            "${settlementManager?.address?.provice ?: ""}\n${settlementManager?.address?.address ?: ""}"
                    } else {
                        findViewById<TextView>(R.id.tvAddress).text =
                            "${settlementManager?.address?.provice ?: ""}-${settlementManager?.address?.city ?: ""}\n${settlementManager?.address?.address ?: ""}"
                    }
                } else {
                    if (settlementManager?.address?.city == null) {
                        findViewById<TextView>(R.id.tvAddress).text =
                            "${settlementManager?.address?.nation ?: ""}-${settlementManager?.address?.provice ?: ""}\n${settlementManager?.address?.address ?: ""}"
                    } else {
                        findViewById<TextView>(R.id.tvAddress).text =
                            "${settlementManager?.address?.nation ?: ""}-${settlementManager?.address?.provice ?: ""}-${settlementManager?.address?.city ?: ""}\n${settlementManager?.address?.address ?: ""}"
                    }
                }
            }
        } catch (e: Exception) {

        }

        findViewById<TextView>(R.id.tvName).text =
            settlementManager?.address?.consignee ?: ""
        findViewById<TextView>(R.id.tvPhone).text =
            settlementManager?.address?.mobile ?: ""
    }

    /**
     * Recomputes order prices from the goods list and form, using an empty list when there is
     * none, then redraws the totals and requests the service fee for the selected channel.
     */
    fun getWarehouseFee() {
        settlementManager?.let {
            val setting: MutableList<IntegrationBean> = it.shopInfoList ?: arrayListOf()
            //计算订单费用
            settlementManager!!.feeCalculation(setting, form)
        }
        setWarehouseFeeUI()
    }

    /**
     * 刷新仓库费用UI界面
     */
    @SuppressLint("SetTextI18n")
    fun setWarehouseFeeUI() {
        // Redraws the totals from allPrice, which leaves out the service fee until setFee adds it,
        // and rewrites the address as province and address on one line. It ends by requesting the
        // service fee, which leads to setFee.
        if (settlementManager == null) return
        findViewById<TextView>(R.id.tvTotal).text =
            "¥" + AmountCalculation.decimal(settlementManager?.allPrice)
        findViewById<TextView>(R.id.tvPayPrices).text =
            "¥" + AmountCalculation.decimal(settlementManager?.allPrice)
        findViewById<TextView>(R.id.tvName).text = settlementManager?.address?.consignee
        findViewById<TextView>(R.id.tvPhone).text = settlementManager?.address?.mobile
        findViewById<TextView>(R.id.tvAddress).text =
            "${settlementManager?.address?.provice ?: ""} ${settlementManager?.address?.address ?: ""}"
        // Postage text that contains a CJK ideograph, or a space followed by a Latin letter, is
        // shown as it is; anything else is treated as a number and shown with a currency sign and
        // two decimals. Example: "12.5" is formatted as an amount, while "12 USD" stays as
        // written.
        val p = Pattern.compile("[\u4E00-\u9FA5]")
        // 进行英文字符逻辑判断并进行相关设置
        val p1 = Pattern.compile(" [a-zA-Z]")
        // The freight line changes only when settlementManager has a freight result with postage
        // text.
        if (settlementManager?.addressFreightBean != null) {
            if (settlementManager?.addressFreightBean?.postageMoneyStr != null) {
                val priceMoney: String =
                    settlementManager?.addressFreightBean?.postageMoneyStr ?: ""
                val m: Matcher = p.matcher(priceMoney)
                val mm: Matcher = p1.matcher(priceMoney)
                if (m.find() || mm.find()) {
                    //含有中文或者英文
                    findViewById<TextView>(R.id.tvFreight).text = priceMoney
                } else {
                    //不含有中文或者英文
                    findViewById<TextView>(R.id.tvFreight).text =
                        "￥" + AmountCalculation.decimal(priceMoney)
                }
            }
            // The raw postage text, not the formatted one, becomes NewPostageMoney and is sent
            // with the service-fee request.
            NewPostageMoney = settlementManager?.addressFreightBean?.postageMoneyStr ?: ""
        }

        // The large-amount tip shows when allPrice is at least 2000: for a resumed order unless
        // businessType is 2, and for a new one only when memberSource equals the user's own
        // MemberSource. 1999.99 hides it and 2000 shows it; a price that cannot be parsed counts
        // as 0.
        if (oderId.isNotEmpty()) {
            val countCheap: Double = settlementManager?.allPrice?.toDoubleOrNull() ?: 0.0
            if (settlementManager?.businessType != 2 && countCheap >= 2000) {
                findViewById<TextView>(R.id.tvTip).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvTip).text =
                    getString(R.string.string_Used_goods_shop)
            } else {
                findViewById<TextView>(R.id.tvTip).visibility = View.GONE
            }
        } else {
            if (memberSource?.isNotEmpty() == true && Util.getUserInfo(this).MemberSource.equals(memberSource)) {
                val countCheap: Double = settlementManager?.allPrice?.toDoubleOrNull() ?: 0.0
                if (countCheap >= 2000) {
                    findViewById<TextView>(R.id.tvTip).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvTip).text =
                        getString(R.string.string_Used_goods_shop)
                } else {
                    findViewById<TextView>(R.id.tvTip).visibility = View.GONE
                }
            } else {
                findViewById<TextView>(R.id.tvTip).visibility = View.GONE
            }
        }
        if (oderId.isNotEmpty()) {
            //获取订单的服务费
            getOrderServiceFee()
        } else {
            //获取卡片详情的服务费
            getCardDetailServiceFee()
        }
    }


    /**
     * 总订单
     * 刷新服务费请求
     */
    private fun getOrderServiceFee() {
        // Maps the selection to a service pay type (see getServicePayType) and asks for the
        // order's fee with the current postage. A non-null fee confirms the selection as
        // PreviousPosition and goes to setFee. A null body or a failure puts payType and every
        // item back to PreviousPosition: tapping index 2 while 0 is confirmed, then failing,
        // selects 0 again.
        when {
            PayList.size > 0 -> when {
                payType == -1 -> {
                    getServicePayType = 7
                }

                PayList[payType].channelName == "paypal" -> {
                    getServicePayType = 3
                }

                payType == -1 -> {
                    getServicePayType = 11
                }

                PayList[payType].channelName == "Adapay_alipay" -> {
                    getServicePayType = 7
                }

                PayList[payType].channelName == "Adapay_wechatpay" -> {
                    getServicePayType = 8
                }

                PayList[payType].channelName == "Adapay_cardhobby" -> //余额支付
                    getServicePayType = 13

                else -> {
                    getServicePayType = 11
                }
            }

            else -> {
                getServicePayType = 7
            }
        }
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetServiceFeeByOrderID(
                oderId,
                NewPostageMoney,
                getServicePayType
            ),
            object : BaseLoadListener<ServiceFee?> {
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }

                override fun success(data: ServiceFee?) {
                    data?.let {
                        PreviousPosition = payType
                        setFee(it)

                    } ?: let {
                        IsFristCheck = true
                        //获取失败则默认
                        payType = PreviousPosition
                        PayList.forEach {four ->
                            four.payType = PreviousPosition
                        }
                        payListAdapter.setNewData(PayList)
                        payListAdapter.notifyDataSetChanged()


                    }
                }

                override fun fail(message: String?) {
                    IsFristCheck = true
                    //获取失败则默认
                    payType = PreviousPosition

                    PayList.forEach {four ->
                        four.payType = PreviousPosition
                    }
                    payListAdapter.setNewData(PayList)
                    payListAdapter.notifyDataSetChanged()

                }
            })
    }

    //是否是第一次请求刷新选择支付方式
    var IsFristCheck: Boolean? = false

    //是否自定义了地址
    var IsCustomAdressNull: Boolean? = false

    /**
     * 刷新服务费请求
     */
    private fun getCardDetailServiceFee() {
        // Same mapping and fallback as getOrderServiceFee, but for a checkout with no order yet,
        // so the fee is looked up by user id, commodityId and postage.
        when {
            PayList.size > 0 -> {
                if (payType == -1) {
                    getServicePayType = 7
                } else if (PayList[payType].channelName == "paypal") {
                    getServicePayType = 3
                } else if (payType == -1) {
                    getServicePayType = 11
                } else if (PayList[payType].channelName == "Adapay_alipay") {
                    getServicePayType = 7
                } else if (PayList[payType].channelName == "Adapay_wechatpay") {
                    getServicePayType = 8
                } else if (PayList[payType].channelName == "Adapay_cardhobby") {
                    getServicePayType = 13
                } else {
                    getServicePayType = 11
                }
            }

            else -> {
                getServicePayType = 7
            }
        }
        BaseLoadMode.get().loadData(RetrofitFac.iData.GetServiceFeeByCommodityID(
            Util.getUserIdFromSharedPreferce(this).toString(),
            commodityId.toString(), NewPostageMoney, getServicePayType
        ), object : BaseLoadListener<ServiceFee?> {
            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }

            override fun success(data: ServiceFee?) {

                data?.let {
                    PreviousPosition = payType
                    setFee(it)

                } ?: let {
                    IsFristCheck = true
                    //获取失败则默认
                    payType = PreviousPosition
                    PayList.forEach {list ->
                        list.payType = PreviousPosition
                    }
                    payListAdapter.setNewData(PayList)
                    payListAdapter.notifyDataSetChanged()
                }
            }

            override fun fail(message: String?) {
                IsFristCheck = true
                //获取失败则默认
                payType = PreviousPosition
                PayList.forEach {list ->
                    list.payType = PreviousPosition
                }
                payListAdapter.setNewData(PayList)
                payListAdapter.notifyDataSetChanged()

            }
        })
    }

    /**
     * Applies a service fee. A fee of 0 or less hides the fee row; otherwise the row shows the
     * fee, plus a struck-through discount figure when the formatted discount compares greater than
     * the formatted fee. The total becomes allPrice plus the fee, so "100" and 0.6 give "100.60",
     * stored as serviceablePrice and orderTotalPrice.
     */
    fun setFee(data: ServiceFee) {
        val serviceFee: Double = data.serviceFee ?: 0.00
        val discount: Double = data.discount ?: 0.00
        when {
            serviceFee <= 0 -> {
                findViewById<RelativeLayout>(R.id.rlService).visibility = View.GONE
            }
            else -> {
                findViewById<RelativeLayout>(R.id.rlService).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvServiceFee).text = "¥ " + AmountCalculation.decimal(
                    serviceFee
                )
                val cheapCount = AmountCalculation.decimal(discount)
                val afterCount =
                    AmountCalculation.decimal(serviceFee)
                if (cheapCount != afterCount) {
                    if ((cheapCount.toDoubleOrNull() ?: 0.0) > (afterCount.toDoubleOrNull() ?: 0.0)) {
                        findViewById<TextView>(R.id.tvRaw).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvRaw).text =
                            "¥ " + AmountCalculation.decimal(discount)
                        findViewById<TextView>(R.id.tvRaw).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        findViewById<TextView>(R.id.tvRaw).visibility = View.GONE
                    }
                } else {
                    findViewById<TextView>(R.id.tvRaw).visibility = View.GONE
                }
            }
        }


        // settlementManager must exist on this path because of the !!.
        val serFee = settlementManager!!.allPrice
        serviceablePrice = AmountCalculation.decimal(
            AmountCalculation.addTo(
                serFee,
                serviceFee.toString()
            )
        )
        findViewById<TextView>(R.id.tvTotal).text = "¥ $serviceablePrice"
        findViewById<TextView>(R.id.tvPayPrices).text = "¥ $serviceablePrice"

        // Pay-button rules. For the wallet channel (13), no password disables the button, and a
        // balance below the total disables it and shows the insufficient-balance label; other
        // channels enable it. A new checkout where the user has not picked yet judges PayList[0]
        // instead. Exceptions here, such as an empty PayList, are swallowed.
        try {
            orderTotalPrice = serviceablePrice
            if (oderId.isNotEmpty()) {
                if (getServicePayType == 13 && "0" == HasPassWord){
                    findViewById<SuperTextView>(R.id.tvGoToPays).text ="支付"
                    findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(false)
                    findViewById<SuperTextView>(R.id.tvGoToPays)
                        .setSolid(resources.getColor(R.color.c_F0F0F0))
                }else if (getServicePayType == 13){
                    if (accountBalance < serviceablePrice.toDouble()){
                        findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(false)
                        findViewById<SuperTextView>(R.id.tvGoToPays)
                            .setSolid(resources.getColor(R.color.c_F0F0F0))
                        findViewById<SuperTextView>(R.id.tvGoToPays).text = "余额不足"
                    }else{
                        findViewById<SuperTextView>(R.id.tvGoToPays).text ="支付"
                        findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(true)
                        findViewById<SuperTextView>(R.id.tvGoToPays)
                            .setSolid(resources.getColor(R.color.color_2059A1))
                    }
                }else{
                    findViewById<SuperTextView>(R.id.tvGoToPays).text ="支付"
                    findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(true)
                    findViewById<SuperTextView>(R.id.tvGoToPays)
                        .setSolid(resources.getColor(R.color.color_2059A1))
                }
            } else {
                if (IsFristCheck == true) {
                    if (getServicePayType == 13 && "0" == HasPassWord){
                        findViewById<SuperTextView>(R.id.tvGoToPays).text ="支付"
                        findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(false)
                        findViewById<SuperTextView>(R.id.tvGoToPays)
                            .setSolid(resources.getColor(R.color.c_F0F0F0))
                    }else if (getServicePayType == 13){
                        if (accountBalance < serviceablePrice.toDouble()){
                            findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(false)
                            findViewById<SuperTextView>(R.id.tvGoToPays)
                                .setSolid(resources.getColor(R.color.c_F0F0F0))
                            findViewById<SuperTextView>(R.id.tvGoToPays).text = "余额不足"
                        }else{
                            findViewById<SuperTextView>(R.id.tvGoToPays).text ="支付"
                            findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(true)
                            findViewById<SuperTextView>(R.id.tvGoToPays)
                                .setSolid(resources.getColor(R.color.color_2059A1))
                        }
                    }else{
                        findViewById<SuperTextView>(R.id.tvGoToPays).text ="支付"
                        findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(true)
                        findViewById<SuperTextView>(R.id.tvGoToPays)
                            .setSolid(resources.getColor(R.color.color_2059A1))
                    }
                } else {
                    // On a new checkout getPayList selects index 0, so before any pick PayList[0]
                    // is the channel in effect. If it is unverified fast pay, the totals show "/"
                    // and the button is disabled.
                    if (PayList[0].channelName == "Adapay_fastpay") {
                        if (isOpenFastPay == true) {
                            findViewById<SuperTextView>(R.id.tvGoToPays).text ="支付"
                            findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(true)
                            findViewById<SuperTextView>(R.id.tvGoToPays)
                                .setSolid(resources.getColor(R.color.color_2059A1))
                        } else {
                            findViewById<TextView>(R.id.tvTotal).text = "/ "
                            findViewById<TextView>(R.id.tvPayPrices).text = "/"
                            findViewById<SuperTextView>(R.id.tvGoToPays).text ="支付"
                            findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(false)
                            findViewById<SuperTextView>(R.id.tvGoToPays)
                                .setSolid(resources.getColor(R.color.c_F0F0F0))
                        }
                    } else {
                        if (PayList[0].channelName == "Adapay_cardhobby"){
                            // With the wallet first, it must be open ("1") and have a password;
                            // the balance check then applies only when the mapped service type is
                            // 13. A closed wallet disables the button.
                            if (openWallet == "1"){

                                if ("0" == HasPassWord){
                                    findViewById<SuperTextView>(R.id.tvGoToPays).text ="支付"
                                    findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(false)
                                    findViewById<SuperTextView>(R.id.tvGoToPays)
                                        .setSolid(resources.getColor(R.color.c_F0F0F0))
                                }else if (getServicePayType == 13){
                                    if (accountBalance < serviceablePrice.toDouble()){
                                        findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(false)
                                        findViewById<SuperTextView>(R.id.tvGoToPays)
                                            .setSolid(resources.getColor(R.color.c_F0F0F0))
                                        findViewById<SuperTextView>(R.id.tvGoToPays).text = "余额不足"
                                    }else{
                                        findViewById<SuperTextView>(R.id.tvGoToPays).text ="支付"
                                        findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(true)
                                        findViewById<SuperTextView>(R.id.tvGoToPays)
                                            .setSolid(resources.getColor(R.color.color_2059A1))
                                    }
                                }else{
                                    findViewById<SuperTextView>(R.id.tvGoToPays).text ="支付"
                                    findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(true)
                                    findViewById<SuperTextView>(R.id.tvGoToPays)
                                        .setSolid(resources.getColor(R.color.color_2059A1))
                                }

                            }else{
                                findViewById<SuperTextView>(R.id.tvGoToPays).text ="支付"
                                findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(false)
                                findViewById<SuperTextView>(R.id.tvGoToPays)
                                    .setSolid(resources.getColor(R.color.c_F0F0F0))
                            }
                        }else{
                            if (getServicePayType == 13 && "0" == HasPassWord){
                                findViewById<SuperTextView>(R.id.tvGoToPays).text ="支付"
                                findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(false)
                                findViewById<SuperTextView>(R.id.tvGoToPays)
                                    .setSolid(resources.getColor(R.color.c_F0F0F0))
                            }else if (getServicePayType == 13){
                                if (accountBalance < serviceablePrice.toDouble()){
                                    findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(false)
                                    findViewById<SuperTextView>(R.id.tvGoToPays)
                                        .setSolid(resources.getColor(R.color.c_F0F0F0))
                                    findViewById<SuperTextView>(R.id.tvGoToPays).text = "余额不足"
                                }else{
                                    findViewById<SuperTextView>(R.id.tvGoToPays).text ="支付"
                                    findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(true)
                                    findViewById<SuperTextView>(R.id.tvGoToPays)
                                        .setSolid(resources.getColor(R.color.color_2059A1))
                                }
                            }else{
                                findViewById<SuperTextView>(R.id.tvGoToPays).text ="支付"
                                findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(true)
                                findViewById<SuperTextView>(R.id.tvGoToPays)
                                    .setSolid(resources.getColor(R.color.color_2059A1))
                            }

                        }
                    }
                }
            }
        } catch (e: Throwable) {
        }

        // Tax is fetched only for overseas goods with a non-empty state; otherwise the tax row
        // stays hidden.
        if (isOverseas == true) {
            //拿税率
            if (state != "") {
                getTaxFee()
            } else {
                findViewById<RelativeLayout>(R.id.rlTax).visibility = View.GONE
            }
        } else {
            findViewById<RelativeLayout>(R.id.rlTax).visibility = View.GONE
        }
    }

    /**
     * Requests card detail for productId and orderDetailId, then computes postage from the user's
     * addresses. memberSource "CN" uses cached addresses and the util-package
     * SettlementManager.setFreight, which also receives SendVaultId; any other source fetches
     * overseas addresses and uses setOverseasFreight. Both paths store the result in freightBean
     * and NewPostageMoney and end by refreshing the fee rules.
     */
    private fun getFreight() {
        //请求运费接口
        httpGetDetail = HttpGetDetail(this)
        httpGetDetail.getDetailForOrderId(productId, orderDetailId)
        // Inside this block the callback's isOverseas parameter shadows the field of the same
        // name, so the branches below follow the card's own flag.
        httpGetDetail.setCallBack { isOverseas, cardInfoBean ->
            if (memberSource == "CN") {
                AddressCacheManager.getAddressList(
                    this as Context,
                    object :
                        AddressCacheManager.AddressListCallback {
                        override fun onSuccess(addressTranBeans: ArrayList<AddressTranBean>) {
                            com.callavio.card.util.SettlementManager.setFreight(
                                addressTranBeans,
                                cardInfoBean,
                                { fee ->
                                    if (fee != null) {
                                        freightBean = fee
                                        // Overseas postage keeps text that contains words and
                                        // otherwise gets a currency sign and two decimals, without
                                        // writing tvFreight. Domestic postage is the numeric
                                        // postageMoney, formatted and shown in tvFreight.
                                        if (isOverseas) {
                                            try {
                                                var priceMoney: String =
                                                    fee.postageMoneyStr ?: ""
                                                val p =
                                                    Pattern.compile("[\u4E00-\u9FA5]")
                                                val p1 =
                                                    Pattern.compile(" [a-zA-Z]+")
                                                // 进行英文字符逻辑判断并进行相关设置
                                                val m: Matcher = p.matcher(priceMoney)
                                                val mm: Matcher = p1.matcher(priceMoney)
                                                if (!m.find() && !mm.find()) {
                                                    priceMoney =
                                                        "￥" + AmountCalculation.decimal(
                                                            priceMoney
                                                        )
                                                }
                                                NewPostageMoney = priceMoney
                                            } catch (e: Exception) {
                                            }
                                        } else {
                                            NewPostageMoney =
                                                AmountCalculation.decimal(freightBean?.postageMoney)
                                            findViewById<TextView>(R.id.tvFreight).text =
                                                NewPostageMoney
                                        }
                                    }
                                    // getServiceHow runs even when no fee came back, so the fee
                                    // rules are refreshed after every freight attempt on this
                                    // path.
                                    getServiceHow()
                                    IsCustomAdressNull = true
                                },
                                cardInfoBean,
                                isOverseas,
                                AddressVersionCode,
                                SendVaultId
                            )
                        }

                        override fun onFail(msg: String?) {
                        }
                    })

            } else {
                // 「境外商品」
                BaseLoadMode.get().loadData(
                    RetrofitFac.iData.getAddressOverseas("" + memberSource),
                    object : BaseLoadListener<List<OverseasAddressTranBean>?> {
                        override fun subDis(d: Disposable?) {
                            addDisposables(d)
                        }

                        override fun success(data: List<OverseasAddressTranBean>?) {
                            com.callavio.card.util.SettlementManager.setOverseasFreight(
                                data,
                                cardInfoBean,
                                this@VaultSettlementActivity,
                                { fee ->
                                    if (fee != null) {
                                        freightBean = fee
                                        if (isOverseas == true) {
                                            var priceMoney: String =
                                                fee.postageMoneyStr ?: ""
                                            val p =
                                                Pattern.compile("[\u4E00-\u9FA5]")
                                            val p1 =
                                                Pattern.compile(" [a-zA-Z]+")
                                            // 进行英文字符逻辑判断并进行相关设置
                                            val m: Matcher = p.matcher(priceMoney)
                                            val mm: Matcher = p1.matcher(priceMoney)
                                            priceMoney = if (m.find() || mm.find()) {
                                                priceMoney
                                            } else {
                                                "￥" + AmountCalculation.decimal(
                                                    priceMoney
                                                )
                                            }
                                            NewPostageMoney = priceMoney
                                        } else {
                                            NewPostageMoney =
                                                AmountCalculation.decimal(
                                                    freightBean!!.postageMoney
                                                )
                                            findViewById<TextView>(R.id.tvFreight).text =
                                                NewPostageMoney
                                        }
                                        IsCustomAdressNull = true
                                    }
                                    getServiceHow()

                                })
                        }

                        // A failed overseas address request ends with no change: postage and fee
                        // rules stay as they were.
                        override fun fail(message: String?) {

                        }
                    })
            }
        }
    }

    /**
     * Starts payment. The selected channel becomes finallPayType. A new checkout with fast pay
     * goes to the bank-card screen without creating an order here. Other new checkouts call
     * createOder and pay the returned id, and a resumed order pays oderId directly. The loading
     * dialog stays up until a route dismisses it.
     */
    internal fun startPay() {
        if (payType !in PayList.indices) return
        showDialogLoad()
        if (PayList != null) {
            finallPayType =
            if (PayList[payType].channelName == "Adapay_alipay") {
                0
            } else if (PayList[payType].channelName == "Adapay_fastpay") {
                3
            } else if (PayList[payType].channelName == "Adapay_wechatpay") {
                1
            } else if (PayList[payType].channelName == "paypal") {
                2
            } else if (PayList[payType].channelName == "Adapay_cardhobby") {
                4
            } else {
                0
            }
        }
        if (oderId.isEmpty()) {
            if (finallPayType == 3) {
                dismissDialogLoad()
                // The bank-card screen gets type 2, form, isOverseas, the goods id, both address
                // identifiers and SendVaultId.
                val intent = Intent(this, FastPayBankListActivity::class.java)
                intent.putExtra("form", form)
                intent.putExtra("isOverseas", isOverseas)
                intent.putExtra("type", 2)
                intent.putExtra("id", commodityId)
                intent.putExtra("addressID", settlementManager?.address?.ID)
                intent.putExtra("AddressId", settlementManager?.address?.addressId)
                intent.putExtra("SendVaultId",SendVaultId)
                startActivity(intent)
                Util.ActivitySkip(this)
            } else {
                settlementManager?.createOder(form, getServicePayType.toString(), isOverseas!!, commodityId ?: "", SendVaultId.toString(), {
                    pay(it)
                }, {
                    dismissDialogLoad()
                    // Error text containing "-100" leads to identity verification and "-101" to
                    // the guarantee flow; any other error only closes the loading dialog.
                    if (it.contains("-100")) {
                        detailToAu()
                    }
                    if (it.contains("-101")){
                        detailToGuarantee()
                    }
                })
            }
        } else {
            pay(oderId)
        }

    }

    /**
     * Loads the user's margin account, saves it, then reads up to 999 permission configs and acts
     * on the first one that applies. A null account body, or a failed request, stops the flow with
     * no message.
     */
    private fun detailToGuarantee() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetMarginAccountById(
                ""+Util.getUserIdFromSharedPreferce(this)
            ),
            object : BaseLoadListener<WalletInfoBean?> {
                override fun subDis(d: Disposable?) {

                }

                override fun success(dataaa: WalletInfoBean?) {
                    Util.setSaveMarginAccountData(dataaa)
                    BaseLoadMode.get().loadData(
                        RetrofitFac.iData.GetMarginPermissionConfigByPage(1,999),
                        object : BaseLoadListener<List<WalletHomeListBean>> {
                            override fun subDis(d: Disposable?) {
                            }

                            override fun success(data: List<WalletHomeListBean>?) {
                                // The first config where totalStalls plus totalPrice reaches its
                                // frequency, and that frequency exceeds the account's frequene,
                                // opens the add-guarantee dialog: 300 + 200 = 500 against
                                // frequency 400 with frequene 100 qualifies. Otherwise status "1"
                                // shows a toast and status "2" opens the dialog in mode "2". The
                                // return inside the inline forEach leaves success, so only the
                                // first hit acts. The account fields must be non-null because of
                                // !!.
                                data?.forEach { permissionConfig ->

                                    if (dataaa?.totalStalls!! + dataaa?.totalPrice!! >= permissionConfig.frequency && permissionConfig.frequency > dataaa?.frequene!!) {
                                        AddGuaranteePriceDialog.Builder(
                                            this@VaultSettlementActivity, dataaa
                                        ).create().show()
                                        return
                                    } else {
                                        if (permissionConfig.status == "1") {
                                            showShortToast("您已经处于最高优先级")
                                            return
                                        }
                                        if (permissionConfig.status == "2") {
                                            AddGuaranteePriceDialog.Builder(
                                                this@VaultSettlementActivity, dataaa,"2"
                                            ).create().show()
                                            return
                                        }
                                    }
                                }
                            }
                            override fun fail(message: String?) {
                            }
                        })
                }
                override fun fail(message: String?) {
                }
            })
    }

    /**
     * Asks the user to verify identity; confirming opens the verification screen with "from" set
     * to "NoNeedPay", and cancelling only closes the dialog.
     */
    private fun detailToAu() {
        val builder = CustomDialog.Builder(this)
        builder.setMessage("为保障交易安全，请进行身份核验")
        builder.setPositiveButton("去核验") { dialog, _ ->
            dialog.dismiss()
            val intent = Intent(this, AliAuthenticationActivity::class.java)
            intent.putExtra("from", "NoNeedPay")
            startActivity(intent)
        }
        builder.setNegativeButton("取消") { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * Posts GoodsEvent, then routes by finallPayType. Alipay and WeChat go through PayUtils and
     * open the order detail when done. Paypal, fast pay and wallet open their own screens, and
     * paypal and wallet also close this one.
     */
    fun pay(oderId: String?) {

        //发送广播
        EventBus.getDefault().post(GoodsEvent())
        // The zero check uses allPrice, the amount before service fee and tax; when it formats as
        // "0.00", payment is skipped and the order detail opens.
        if (AmountCalculation.decimal(settlementManager?.allPrice) == "0.00") {
            startOder(oderId)
            return
        }
        when (finallPayType) {
            0 -> pay.aliPay(
                form, oderId ?: "", sellUserID ?: "", intent
            ) {
                dismissDialogLoad()
                startOder(oderId)
            }
            1 -> pay.WeXinPay(
                form, oderId ?: "", sellUserID ?: "", intent
            ) {
                dismissDialogLoad()
                startOder(oderId)
            }
            2 -> {
                dismissDialogLoad()
                val intent = Intent(this, PayPalPayActivity::class.java)
                val bundle = Bundle()
                intent.putExtras(bundle)
                // The web page address is HttpUrl.HTTP_New_Pay_Pal plus the order pay path with
                // the order id appended.
                intent.putExtra(
                    "webUrl",
                    HttpUrl.HTTP_New_Pay_Pal + "api/Order/Pay?Source=1&DeviceType=2&id=" + oderId
                )
                intent.putExtra("oderId", oderId)

                startActivity(intent)
                finish()
            }
            3 -> {
                dismissDialogLoad()
                //adapay 的快捷支付
                val intent = Intent(this, FastPayBankListActivity::class.java)
                intent.putExtra("orderId", oderId)
                intent.putExtra("type", 2)
                startActivity(intent)
                Util.ActivitySkip(this)
            }
            4 -> {
                dismissDialogLoad()
                val intent = Intent(this, WalletPayActivity::class.java)
                intent.putExtra("orderId", oderId)
                // The wallet screen receives orderTotalPrice, the total that includes the service
                // fee and tax when those were added.
                intent.putExtra("orderTotalPrice", orderTotalPrice)
                startActivity(intent)
                finish()
                Util.ActivitySkip(this)
            }
        }
    }

    /**
     * 开启订单详情
     */
    private fun startOder(orderId: String?) {
        // Opens the order detail with a slide-in transition and finishes the checkout, so back
        // does not return here.
        val detailIntent = Intent(this, NewOrderDetailActivity::class.java)
        detailIntent.putExtras(Bundle())
        detailIntent.putExtra("orderId", orderId)
        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
        startActivity(detailIntent)
        Util.ActivitySkip(this)
        finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_vautl_settlement
    /**
     * Latest payable total from setFee or getTaxFee; handed to the wallet payment screen.
     */
    private var orderTotalPrice = "0.00"
    /**
     * Postage text sent to both service-fee requests. Depending on which freight path set it, it
     * may be a plain number, an amount with a currency sign, or descriptive text.
     */
    var NewPostageMoney: String = "0.00"
    /**
     * Region for the tax lookup; when empty, setFee skips the tax request.
     */
    var state: String? = ""

    /**
     * 存储VaultId
     */
    internal var vaultId: String? = ""
    private var vaultIdProvince: String? = ""

    /**
     * Passed to createOder, upDataAddress, the freight helper and the fast-pay screen, and
     * compared with vaultId to tell which delivery option is active.
     */
    private var SendVaultId: String? = ""//是否发送到vault仓。发送到vault仓则传入vaultId，不发送则为空
    var IsValut: String? = ""//卡片是否可以发送到vault仓

    /**
     * Time of the last accepted own-address or vault tap.
     */
    private var lastDeliveryModeClickTime: Long = 0

    /**
     * Debounce shared by both delivery options: a tap within 800 ms of the last accepted one
     * returns true and leaves the timestamp unchanged. With taps at 1000, 1500 and 1900 ms, the
     * 1500 one is dropped and the 1900 one is accepted.
     */
    private fun isFastDeliveryModeClick(): Boolean {
        val currentTime: Long = System.currentTimeMillis()
        if (currentTime - lastDeliveryModeClickTime < 800) {
            return true
        }
        lastDeliveryModeClickTime = currentTime
        return false
    }

    /**
     * Looks up tax by order, commodity and state. Null data or a tax of 0 or less hides the row.
     * Otherwise the total becomes serviceablePrice plus tax, so "100.60" and 5.0 give "105.60",
     * and the pay button is judged again with the wallet rules against that total. A failure keeps
     * the previous total.
     */
    private fun getTaxFee() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetTaxPrice(oderId, commodityId.toString(), state.toString()),
            object : BaseLoadListener<ServiceFee?> {
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }

                override fun success(data: ServiceFee?) {
                    val taxPriceDouble: Double =
                        data?.taxPrice?.toDoubleOrNull() ?: 0.0
                    if (data == null || taxPriceDouble <= 0) {
                        findViewById<RelativeLayout>(R.id.rlTax).visibility = View.GONE
                    } else {
                        findViewById<RelativeLayout>(R.id.rlTax).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvTaxFee).text =
                            "¥ " + AmountCalculation.decimal(
                                taxPriceDouble
                            )
                        val price = AmountCalculation.decimal(
                            AmountCalculation.addTo(
                                serviceablePrice,
                                taxPriceDouble.toString()
                            )
                        )
                        findViewById<TextView>(R.id.tvTotal).text =
                            "¥ $price"
                        findViewById<TextView>(R.id.tvPayPrices).text =
                            "¥ $price"

                        try {
                            orderTotalPrice = price
                            if (getServicePayType == 13 && "0" == HasPassWord){
                                findViewById<SuperTextView>(R.id.tvGoToPays).text ="支付"
                                findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(false)
                                findViewById<SuperTextView>(R.id.tvGoToPays)
                                    .setSolid(resources.getColor(R.color.c_F0F0F0))
                            }else if (getServicePayType == 13){
                                if (accountBalance < (price.toDoubleOrNull()?:0.0) ){
                                    findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(false)
                                    findViewById<SuperTextView>(R.id.tvGoToPays)
                                        .setSolid(resources.getColor(R.color.c_F0F0F0))
                                    findViewById<SuperTextView>(R.id.tvGoToPays).text = "余额不足"
                                }else{
                                    findViewById<SuperTextView>(R.id.tvGoToPays).text ="支付"
                                    findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(true)
                                    findViewById<SuperTextView>(R.id.tvGoToPays)
                                        .setSolid(resources.getColor(R.color.color_2059A1))
                                }
                            }else{
                                findViewById<SuperTextView>(R.id.tvGoToPays).text ="支付"
                                findViewById<SuperTextView>(R.id.tvGoToPays).setClickable(true)
                                findViewById<SuperTextView>(R.id.tvGoToPays)
                                    .setSolid(resources.getColor(R.color.color_2059A1))
                            }
                        } catch (e: Throwable) {

                        }

                    }


                }

                override fun fail(message: String?) {

                }
            })
    }



    /**
     * Builds the goods adapter only when settlementManager.shopInfoList exists; without it apt
     * stays unassigned. Each row shows the title, the image with a default on load error, the
     * price to two decimals, the count, the coupon title when a coupon is attached, and the vault
     * tag only when isValut is "1".
     */
    fun initAdapter(){
        findViewById<RecyclerView>(R.id.recyclerList).layoutManager =
            LinearLayoutManager(this)
        if (settlementManager?.shopInfoList != null){
            apt = object :
                BaseRecyclerAdapter<IntegrationBean>(settlementManager?.shopInfoList) {
                override fun bindData(
                    holder: BaseViewHolder?,
                    position: Int
                ) {
                    // The title view id comes from the com.customer R class, while the other ids
                    // come from this app's R.
                    val set_data: IntegrationBean = datas[position]

                    (holder!!.getView(com.customer.R.id.tvTitle) as TextView).text = set_data.title
                    Glide.with(this@VaultSettlementActivity)
                        .load(set_data.image).error(R.drawable.image_default)
                        .into((holder.getView(R.id.imgvShopImg) as ImageView))
                    (holder.getView(R.id.tvPrice) as TextView).text =
                        "￥" + AmountCalculation.decimal(set_data.price)
                    (holder.getView(R.id.tvCount) as TextView).text =
                        "X" + set_data.number
                    if (set_data.myCouponBean != null) {
                        holder.getView<View>(R.id.textView2)!!.visibility = View.VISIBLE
                        (holder.getView(R.id.textView2) as TextView).text =
                            set_data.myCouponBean?.title
                    } else {
                        holder.getView<View>(R.id.textView2)!!.visibility = View.GONE
                    }
                    if (set_data.isValut != null ){
                        if (set_data.isValut == "1"){
                            (holder.getView(R.id.spVaultTag) as SuperTextView).visibility = View.VISIBLE
                        }else{
                            (holder.getView(R.id.spVaultTag) as SuperTextView).visibility = View.GONE
                        }
                    }else{
                        (holder.getView(R.id.spVaultTag) as SuperTextView).visibility = View.GONE
                    }
                }

                override fun getLayoutId(): Int {
                    return R.layout.item_rc_settiement_layout
                }
            }
            findViewById<RecyclerView>(R.id.recyclerList).adapter = apt
        }

    }

    @get:JvmName("isValutAlias") val isValut get() = IsValut
}
