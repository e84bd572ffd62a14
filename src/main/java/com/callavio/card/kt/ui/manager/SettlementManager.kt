/*
 * Holds the state of one checkout or order screen (address, product lines, coupons, freight,
 * prices, user and card info) and drives the network calls that fill and use it. A typical path is
 * getAddress, then setAddress or setOverAddress, then getFreight, then feeCalculation (which reads
 * the fetched freight), then createOder, which sends the stored address, lines and GBC amount. For
 * an existing order, getOderDetail refills the same fields from the server, and upDataAddress
 * posts an address change and then reloads the detail. Each request goes through BaseLoadMode with
 * a listener. Failures show a toast, and callers get a callback only on success, or through the
 * fail lambda for order creation.
 */
package com.callavio.card.kt.ui.manager

import android.content.Context
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.callavio.card.AddressTranBean
import com.callavio.card.FreightBean
import com.callavio.card.IntegrationBean
import com.callavio.card.MyCouponBean
import com.callavio.card.NewOderData
import com.callavio.card.OverseasAddress
import com.callavio.card.OverseasAddressTranBean
import com.callavio.card.SuccessOderData
import com.callavio.card.base.NiApplication
import com.callavio.card.bean.AcceptAddress
import com.callavio.card.bean.UserInfo
import com.callavio.card.kt.bean.team.AddTeamBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.order.bean.CardInfoBean
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 结算业务管理类
 */
class SettlementManager(context: Context) {

    /**
     * Used to read the stored user id for every request that needs a member id.
     */
    val mContext: Context = context

    /**
     * Rebuilt from scratch by feeCalculation and getOderDetail, so it only reflects the coupons on
     * the most recent list processed.
     */
    var addCouponList = mutableListOf<MyCouponBean>()           //使用的优惠卷列表

    /**
     * Filled by getOderDetail and read by createOfficialOder. feeCalculation takes its own list
     * argument and neither reads nor changes this field.
     */
    var shopInfoList = mutableListOf<IntegrationBean>()         //商品信息列表
    /**
     * Set by getOfficialFreight, getNoviceFreight and getOderDetail. feeCalculation adds its
     * postageMoney to the total, or "0" while it is null.
     */
    var addressFreightBean: FreightBean? = null                 //运费信息
    /**
     * Assigned only by getAddressOverseas and getOderDetail. setAddress and setOverAddress only
     * edit an existing object, so they do nothing while this is null.
     */
    var address: AddressTranBean? = null                        //地址
    var oderData: NewOderData? = null                           //详情
    val sendVaultId: String? get() = oderData?.sendVaultId     //仓 id of the order, when it ships to the vault
    var userInfo: UserInfo? = null                              //人信息
    var cardInfoBean: CardInfoBean? = null                      //卡信息
    /**
     * Amounts are kept as decimal strings and combined through AmountCalculation rather than as
     * numbers.
     */
    var allPrice = "0.00"                                       //总价
    var gbcPrice = "0.00"                                       //GBC抵扣金额
    var aisCount = "0.00"                                       //优惠卷抵扣的金额
    /**
     * Read only by feeCalculation. When false, gbcPrice is forced to "0.00" on the next
     * calculation.
     */
    var isGBC = true                                            //是否使用GBC抵扣
    /**
     * Both this field and IsGuarantee below are overwritten from the server by getOderDetail.
     */
    var BusinessType = 1                                        //业务类型，订单详情专用
    var IsGuarantee = 7                                         //服务保障类型，订单详情专用

    /**
     * A from value of 4 loads the single overseas address, and every other value loads the
     * member's address list. Only the overseas path also stores the result in address.
     */
    fun getAddress(from: Int, memberSource: String, addressList: (List<AddressTranBean>) -> Unit) {
        when (from) {
            //海外
            4 -> getAddressOverseas(addressList, memberSource)
            else -> getAddressFreight(addressList)
        }

    }

    /**
     * 获取运费地址
     */
    fun getAddressFreight(addressList: (List<AddressTranBean>) -> Unit) {
        // The list is handed to the caller unchanged and address is not set here, so the caller
        // has to choose an entry and pass it to setAddress before freight or order calls use it.
        BaseLoadMode.get().loadData(RetrofitFac.iData.getMyAddress("" + Util.getUserIdFromSharedPreferce(mContext), 1, 99), object : BaseLoadListener<List<AddressTranBean>> {
            override fun success(data: List<AddressTranBean>) {
                addressList.invoke(data)
            }

            override fun fail(message: String?) {
                ToastUtils.show(message)
            }

            override fun subDis(d: Disposable?) {
            }

        })
    }

    /**
     * 获取海外地址
     */
    fun getAddressOverseas(addressList: (List<AddressTranBean>) -> Unit, memberSource: String) {
        BaseLoadMode.get().loadData(RetrofitFac.iData.getAddressOverseas(memberSource), object : BaseLoadListener<OverseasAddress> {
            override fun success(data: OverseasAddress?) {
                val list = mutableListOf<AddressTranBean>()
                // Turns the overseas response into the one entry of the list, with "" for null
                // text fields and 0 for a null id. telephone and provice each fill two slots. The
                // last argument is id.toString(), which gives "null" when the response or its id
                // is null.
                val bean = AddressTranBean(
                    data?.agencyAddress ?: "",
                    data?.city ?: "",
                    0,
                    data?.telName ?: "",
                    data?.id ?: 0,
                    true,
                    data?.telephone ?: "",
                    data?.nation ?: "",
                    0,
                    data?.provice ?: "",
                    0,
                    data?.zipCode ?: "",
                    data?.addressDetail ?: "",
                    data?.telephone ?: "",
                    data?.provice ?: "",
                    data?.id.toString()
                )
                // Storing the entry here makes it the current address for setOverAddress and the
                // create and update calls, without any further step.
                address = bean
                list.add(bean)
                addressList.invoke(list)
            }

            override fun fail(message: String?) {
                ToastUtils.show(message)
            }

            override fun subDis(d: Disposable?) {
            }
        })
    }

    /**
     * 设置保存当前地址
     */
    fun setAddress(acceptAddress: AcceptAddress?) {
        // Every assignment goes through address?., so a null address leaves the whole method
        // without effect. A null acceptAddress blanks each field to "" or 0.
        address?.address = acceptAddress?.address ?: ""
        address?.city = (acceptAddress?.city ?: "")
        address?.provice = acceptAddress?.provice ?: ""
        address?.nation = (acceptAddress?.Nation ?: "")
        address?.mobile = (acceptAddress?.mobile ?: "")
        address?.consignee = (acceptAddress?.consignee ?: "")
        address?.iD = (acceptAddress?.id ?: 0)
        address?.zipCode = (acceptAddress?.zipCode ?: "")
        // addressDetail gets the same text as address, not a separate detail field.
        address?.addressDetail = (acceptAddress?.address ?: "")
        // When provice holds at least two "-", city is taken as the text between the first and last "-" of
        // provice, which overwrites the city assigned above. For example, "A-B-C" gives "B". If
        // provice is set but holds fewer than two "-", the city assigned above is kept.
        address?.city = if (address?.provice != null && address!!.provice.indexOf("-") < address!!.provice.lastIndexOf("-")) {
            address?.provice?.subSequence(
                address!!.provice.indexOf("-") + 1,
                address!!.provice.lastIndexOf("-")
            ).toString()
        } else if (address?.provice != null && address?.provice != "") {
            address?.city.toString()
        } else {
            // Reached when provice is empty (and holds fewer than two "-"), so city is replaced by
            // nation. For example, provice "" and nation "X" give city "X".
            address?.nation.toString()
        }
    }

    /**
     * Copies an overseas address into the current address object, again only if one exists. Here
     * the id goes into addressId instead of iD, and it is the field that the overseas update and
     * order calls read.
     */
    fun setOverAddress(acceptAddress: OverseasAddressTranBean?) {
        // The two street lines are joined without a separator. A null line is rendered as the text
        // "null" by the string template, except a null second line, which adds nothing.
        address?.address = "${acceptAddress?.streetAddress}${acceptAddress?.streetAddress2 ?: ""}"
        address?.city = (acceptAddress?.city ?: "")
        address?.provice =  acceptAddress?.state ?: ""
        address?.nation = (acceptAddress?.nation ?: "")
        address?.mobile = (acceptAddress?.phone ?: "")
        address?.consignee = (acceptAddress?.userName ?: "")
        // The template turns a null _id, or a null acceptAddress, into the text "null" instead of
        // leaving the field empty.
        address?.addressId = ("${acceptAddress?._id}")
        address?.zipCode = (acceptAddress?.zipCode ?: "")
        address?.addressDetail = ("${acceptAddress?.streetAddress}${acceptAddress?.streetAddress2 ?: ""}")
        address?.city =address?.city.toString()
    }


    /**
     * 费用计算
     */
    fun feeCalculation(shopInfoList: List<IntegrationBean>, from: Int) {
        // Coupons and both totals start again from zero on each call, so repeated calls do not
        // accumulate. gbcPrice is not reset here, but every branch below assigns it.
        addCouponList.clear()

        allPrice = "0.00"
        aisCount = "0.00"
        for (bean in shopInfoList) {
            if (bean.myCouponBean != null) addCouponList.add(bean.myCouponBean!!)
            // The line total is price times quantity, with the quantity passed as a string. For
            // example, price "2.50" and number 4 give 10.
            val total = AmountCalculation.multiply(bean.price, "${bean.number}")
            // A coupon line whose discounted amount is still positive adds that amount to allPrice
            // and the coupon's freeMoney to aisCount. If the coupon covers the whole line, the
            // line adds nothing to allPrice and its full total goes to aisCount, so the recorded
            // discount never exceeds the line total.
            if (bean.myCouponBean != null) {
                val safeTotal = AmountCalculation.reduce(total.toString(), bean.myCouponBean!!.freeMoney)
                if (safeTotal > 0) {
                    allPrice = AmountCalculation.addTo(allPrice, safeTotal.toString()).toString()
                    aisCount = AmountCalculation.addTo(aisCount, bean.myCouponBean!!.freeMoney).toString()
                } else {
                    aisCount = AmountCalculation.addTo(aisCount, total.toString()).toString()
                }
            } else {
                allPrice = AmountCalculation.addTo(allPrice, total.toString()).toString()
            }
        }
        // Freight is added before the GBC step, so GBC can also cover postage. If freight has not
        // been fetched yet, nothing is added, which means feeCalculation should run again after
        // the getFreight callback.
        allPrice = AmountCalculation.addTo(allPrice, addressFreightBean?.postageMoney ?: "0").toString()

        if (isGBC) {
            //只有正规订单进行GBC抵扣
            if (from == 1) {
                // A null or empty GBC balance counts as "0", so the deduction below then leaves
                // allPrice unchanged.
                val gbc = if (userInfo?.GBC.isNullOrEmpty()) "0" else userInfo?.GBC ?: "0"
                // If the balance is smaller than the total, all of it is used. Otherwise gbcPrice
                // takes the whole total and allPrice becomes "0.00". For example, total "30.00"
                // with balance "50" gives gbcPrice "30.00" and allPrice "0.00".
                if (AmountCalculation.reduce(allPrice, gbc) > 0) {
                    gbcPrice = gbc
                    allPrice = AmountCalculation.reduce(allPrice, gbc).toString()
                } else {
                    gbcPrice = allPrice
                    allPrice = "0.00"
                }
            } else {
                gbcPrice = "0.00"
            }
        } else {
            gbcPrice = "0.00"
        }
    }

    /**
     * 拉取物流成本
     */
    fun getFreight(from: Int, memberSource: String? = "", success: () -> Unit) {
        // Any from value outside 0 to 4 sends no request and never calls success.
        when (from) {
            0 -> getOrdinaryFreight(memberSource, success)  //普通
            1 -> getOfficialFreight(success)                //正规
            2 -> getOrdinaryFreight(memberSource, success)  //组队
            3 -> getNoviceFreight(success)                  //新手
            4 -> getOrdinaryFreight(memberSource, success)    //海外
        }
    }

    /**
     * 正规物流成本
     */
    fun getOfficialFreight(success: () -> Unit) {
        // Sends the address iD as text ("null" when no address is set) together with whatever
        // allPrice holds at call time. The reply only replaces addressFreightBean, so the total
        // changes after feeCalculation runs again in or after success.
        BaseLoadMode.get().loadData(RetrofitFac.iData.getFreight("" + Util.getUserIdFromSharedPreferce(mContext), address?.iD.toString(), allPrice), object : BaseLoadListener<FreightBean> {
            override fun success(data: FreightBean?) {
                addressFreightBean = data
                success.invoke()
            }

            override fun fail(message: String?) {
                ToastUtils.show(message)
            }

            override fun subDis(d: Disposable?) {
            }

        })
    }

    /**
     * 新手物流成本
     */
    fun getNoviceFreight(success: () -> Unit) {
        // The novice freight lookup is keyed only by the province text of the current address,
        // which is the string "null" when no address is set.
        BaseLoadMode.get().loadData(RetrofitFac.iData.getNewUserOrdersFreight(address?.provice.toString()), object : BaseLoadListener<FreightBean> {
            override fun success(data: FreightBean?) {
                // Copies postageMoney into postageMoneyStr when the response leaves it null or
                // empty, so either field can be shown.
                if (data != null) if (data.postageMoneyStr.isNullOrEmpty()) data.postageMoneyStr = data.postageMoney
                addressFreightBean = data
                success.invoke()
            }

            override fun fail(message: String?) {
                ToastUtils.show(message)
            }

            override fun subDis(d: Disposable?) {
            }

        })
    }

    /**
     * 拉取订单详情
     */
    fun getOderDetail(oderId: String, success: () -> Unit) {
        // Replaces the lines, coupons, prices, freight and address with the server's copy of the
        // order. Any values computed locally by feeCalculation are lost.
        BaseLoadMode.get().loadData(RetrofitFac.iData.getOrdersDetail("" + Util.getUserIdFromSharedPreferce(mContext), oderId), object : BaseLoadListener<NewOderData?> {
            override fun success(data: NewOderData?) {
                addCouponList.clear()
                this@SettlementManager.oderData = data
                shopInfoList.clear()
                // Each detail line becomes an IntegrationBean built from its quantity, image,
                // title and price, with 0 and "" in the other slots. Lines that carry a coupon
                // also add it to addCouponList.
                data?.details?.forEach {
                    shopInfoList.add(IntegrationBean(0, it.quantitySold, it.titImg, it.title, "", it.price))
                    if (it.coupon != null) addCouponList.add(it.coupon!!)
                }
                gbcPrice = data?.gbc ?: "0.00"
                allPrice = data?.totalPrice ?: "0.00"
                aisCount = data?.discountsPrice ?: "0.00"
                // Missing values fall back to 0 for BusinessType and to 7 for IsGuarantee.
                BusinessType = data?.businessType ?: 0
                IsGuarantee = data?.isGuarantee ?: 7
                // The three postage amounts of the order are wrapped into a FreightBean, so
                // screens read freight the same way as after a freight request.
                addressFreightBean = FreightBean(data!!.postageMoney, data.newPostageMoney, data.realPostageMoney)
                // The order's shipping fields become a new current address, which the next
                // upDataAddress or create call will read.
                address = AddressTranBean(
                    data.address ?: "",
                    data.city ?: "",
                    0,
                    data.consignee ?: "",
                    data.iD,
                    false,
                    data.mobile,
                    data.nation ?: "",
                    0,
                    data.provice ?: "",
                    0,
                    data.zipCode ?: "",
                    data.addressDetail ?: "",
                    data.mobile ?: "",
                    data.provice ?: "",
                    data.iD.toString()
                )
                // success runs only after all fields above are set, so the callback can read them
                // directly.
                success.invoke()
            }

            override fun fail(message: String?) {
                ToastUtils.show(message)
            }

            override fun subDis(d: Disposable?) {
            }
        })
    }

    /**
     * 更新订单地址 for a vault order; the vault id is not part of the update.
     */
    fun upDataAddress(oderId: String, valutId: String, form: Int, getServicePayType: Int, isOverseas: Boolean, success: () -> Unit) =
        upDataAddress(oderId, form, getServicePayType, isOverseas, success)

    /**
     * 更新订单地址
     */
    fun upDataAddress(oderId: String, form: Int, getServicePayType: Int, isOverseas: Boolean, success: () -> Unit) {
        //正规订单
        if (form == 1) {
            // The main-order update sends the common app parameters plus the order id, the numeric
            // address iD and the chosen service type. The second "version" write replaces the
            // first with the same value.
            val map = LinkedHashMap<String, Any?>()
            map["token"] = HttpUrl.TOAKEN
            map["appname"] = "Card"
            map["operator_id"] = HttpUrl.USERID.toString()
            map["device"] = "AND"
            map["version"] = "217"
            map["mbname"] = Util.getPhoneModel()
            map["memberId"] = "" + Util.getUserIdFromSharedPreferce(mContext)
            map["version"] = "217"
            map["lag"] = if (Util.getSelectLagInfo(NiApplication.context) == "zh") "zh" else "en"
            map["OrderId"] = oderId
            map["AddressID"] = address?.iD
            map["IsGuarantee"] = getServicePayType
            // On success, the order detail is reloaded before the caller's success runs, so the
            // caller always sees the server state after the change.
            BaseLoadMode.get().loadData(RetrofitFac.iData.Update(map), object : BaseLoadListener<Any> {
                override fun success(data: Any) {
                    getOderDetail(oderId, success)
                }

                override fun fail(message: String?) {
                    ToastUtils.show(message)
                }

                override fun subDis(d: Disposable?) {
                }

            })

        } else if (form == 4) {
            // The overseas update sends the string addressId (set by setOverAddress or
            // getAddressOverseas), not iD, and isOverseas as IsCustomAdress.
            val map = LinkedHashMap<String, Any?>()
            map["OrderID"] = oderId
            map["addressId"] = address?.addressId
            map["IsCustomAdress"] = isOverseas
            map["MemberID"] = "" + Util.getUserIdFromSharedPreferce(mContext)
            map["token"] = HttpUrl.TOAKEN
            map["appname"] = "Card"
            map["operator_id"] = HttpUrl.USERID.toString()
            map["device"] = "AND"
            map["version"] = "217"
            map["mbname"] = Util.getPhoneModel()
            map["memberId"] = "" + Util.getUserIdFromSharedPreferce(mContext)
            map["version"] = "217"
            map["lag"] = if (Util.getSelectLagInfo(NiApplication.context) == "zh") "zh" else "en"
            BaseLoadMode.get().loadData(RetrofitFac.iData.UpdateTransportAddress(map), object : BaseLoadListener<Any> {
                override fun success(data: Any) {
                    getOderDetail(oderId, success)
                }

                override fun fail(message: String?) {
                    ToastUtils.show(message)
                }

                override fun subDis(d: Disposable?) {
                }

            })
        } else {
            // All other forms send the full address fields from the current address, with the
            // numeric flags and region ids fixed at 0. Null fields are put into the map as null.
            val map = LinkedHashMap<String, Any?>()
            map["OrderID"] = oderId
            map["ID"] = address?.iD
            map["MemberID"] = "" + Util.getUserIdFromSharedPreferce(mContext)
            map["Consignee"] = address?.consignee
            map["Mobile"] = address?.mobile
            map["ZipCode"] = address?.zipCode
            map["Provice"] = address?.provice
            map["Address"] = address?.address
            map["IsDefault"] = 0
            map["ProviceID"] = 0
            map["CityID"] = 0
            map["Nation"] = address?.nation
            map["NationID"] = 0
            // Like the other branches, success chains into getOderDetail, and a failure only shows
            // a toast without calling the caller back.
            BaseLoadMode.get().loadData(RetrofitFac.iData.UpdateAddress(map), object : BaseLoadListener<Any> {
                override fun success(data: Any?) {
                    getOderDetail(oderId, success)
                }

                override fun fail(message: String?) {
                    ToastUtils.show(message)
                }

                override fun subDis(d: Disposable?) {
                }

            })
        }

    }


    /**
     * 创建订单 for a vault checkout: with a vault chosen (valutId) the order goes into it, its id sent as the custom
     * address id, as the fast-pay checkout sends it; without, as createOder.
     */
    fun createOder(form: Int, isGarment: String, isOverseas: Boolean, productId: String, valutId: String, oderId: (String) -> Unit, fail: (String) -> Unit) =
        if (valutId.isEmpty()) createOder(form, isGarment, isOverseas, productId, oderId, fail)
        else createOverseasOrdinaryOder(productId, isGarment, isOverseas, oderId, fail, valutId)

    /**
     * 创建订单
     */
    fun createOder(form: Int, isGarment: String = "", isOverseas: Boolean, productId: String = "", oderId: (String) -> Unit, fail: (String) -> Unit) {
        // Forms 0 and 3 share the ordinary path, and form 2 uses productId as the team id. Any
        // other form sends nothing and calls neither oderId nor fail.
        when (form) {
            1 -> createOfficialOder(oderId, fail)
            2 -> createTeamOder(productId, oderId, fail)
            3 -> createOrdinaryOder(productId, isGarment, oderId, fail)
            0 -> createOrdinaryOder(productId, isGarment, oderId, fail)
            4 -> createOverseasOrdinaryOder(productId, isGarment, isOverseas, oderId, fail)
        }
    }

    /**
     * 创建正规订单
     */
    fun createOfficialOder(oderId: (String) -> Unit, fail: (String) -> Unit) {
        // The three lists are filled in the same loop, so index i in each one describes the same
        // product line. Lines without a coupon send "0" in cpIds.
        val commodityIds = ArrayList<Int>()
        val num = ArrayList<Int>()
        val cpIds = ArrayList<String>()
        shopInfoList.forEach {
            commodityIds.add(it.shopId)
            num.add(it.number)
            if (it.myCouponBean == null) {
                cpIds.add("0")
            } else {
                cpIds.add(it.myCouponBean!!.iD)
            }
        }
        // The request sends the gbcPrice produced by the last feeCalculation, so that calculation
        // must run before an order is created. When no address is set, AddressID is sent as "".
        val param = LinkedHashMap<String, Any>()
        param["MemberId"] = "" + Util.getUserIdFromSharedPreferce(mContext)
        param["CommodityIds"] = commodityIds
        param["AddressID"] = address?.iD ?: ""
        param["QuantitySold"] = num
        param["couponMemberID"] = cpIds
        param["GBC"] = gbcPrice
        param["token"] = HttpUrl.TOAKEN
        param["appname"] = "Card"
        param["operator_id"] = HttpUrl.USERID.toString()
        param["device"] = "AND"
        param["version"] = "217"
        param["mbname"] = Util.getPhoneModel()
        param["memberId"] = "" + Util.getUserIdFromSharedPreferce(mContext)
        param["version"] = "217"
        param["ptime"] = System.currentTimeMillis().toString()
        param["lag"] = if (Util.getSelectLagInfo(NiApplication.context) == "zh") "zh" else "en"
        // This call sends the parameters as a JSON body built with Gson, while the update calls
        // pass a map.
        val json = Gson().toJson(param)
        val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        BaseLoadMode.get().loadData(RetrofitFac.iData.startPay(body), object : BaseLoadListener<List<SuccessOderData>> {
            override fun success(data: List<SuccessOderData>?) {
                // Only the first returned entry's iD is reported. A null response reports "".
                oderId.invoke(data?.get(0)?.iD ?: "")
            }

            override fun fail(message: String?) {
                ToastUtils.show(message)
                fail.invoke(message.toString())
            }

            override fun subDis(d: Disposable?) {
            }

        })
    }

    /**
     * 创建组队订单
     */
    fun createTeamOder(teamId: String, oderId: (String) -> Unit, fail: (String) -> Unit) {
        // The address fields are sent one by one, with "" for each missing value, together with
        // the member id and the team id.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.addTeam(
                "" + Util.getUserIdFromSharedPreferce(mContext),
                teamId, "1",
                address?.nation ?: "",
                address?.provice ?: "",
                address?.city ?: "",
                address?.address ?: "",
                address?.mobile ?: "",
                address?.zipCode ?: "",
                address?.consignee ?: ""), object : BaseLoadListener<AddTeamBean> {
                override fun success(data: AddTeamBean?) {
                    println(data)
                    // Reports recordID from the response as the order id, or "" when the response
                    // is null.
                    oderId.invoke(data?.recordID ?: "")
                }

                override fun fail(message: String?) {
                    println(message)
                    ToastUtils.show(message)
                    fail.invoke(message.toString())
                }

                override fun subDis(d: Disposable?) {
                }
            }
        )
    }

    /**
     * 创建普通订单
     */
    fun createOrdinaryOder(id: String, isGuareent: String, oderId: (String) -> Unit, fail: (String) -> Unit) {
        // The address iD is sent as text, which is "null" when no address is set.
        BaseLoadMode.get().loadData(RetrofitFac.iData.addOrdinaryOder("" + Util.getUserIdFromSharedPreferce(mContext),
            address?.iD.toString(), id, "1", isGuareent, false),
            object : BaseLoadListener<SuccessOderData> {
                override fun success(data: SuccessOderData?) {
                    oderId.invoke(data?.iD ?: "")
                }

                override fun fail(message: String?) {
                    // Codes "-100" and "-101" reach the caller without a toast, so the caller
                    // decides how to present them. A null message is passed on as the text "null".
                    if (message == "-101" || message == "-100") {
                        fail.invoke(message.toString())
                    } else {
                        ToastUtils.show(message)
                        fail.invoke(message.toString())
                    }
                }

                override fun subDis(d: Disposable?) {
                }

            })
    }

    /**
     * 创建海外普通订单
     */
    fun createOverseasOrdinaryOder(productId: String, isGuareent: String, isOverseas: Boolean, oderId: (String) -> Unit, fail: (String) -> Unit,
                                   customAddressId: String = address?.addressId.toString()) {
        // The custom address id defaults to the current addressId as text. The vault overload of
        // createOder passes the vault id in its place.
        BaseLoadMode.get().loadData(RetrofitFac.iData.addOverseasOder("" + Util.getUserIdFromSharedPreferce(mContext),
            address?.iD.toString(), productId, "1", isGuareent, customAddressId,isOverseas),
            object : BaseLoadListener<SuccessOderData> {
                // On success, only the returned iD is passed on, or "" when the response is null.
                // Codes "-100" and "-101" reach fail without a toast, the same as in
                // createOrdinaryOder.
                override fun success(data: SuccessOderData?) {
                    oderId.invoke(data?.iD ?: "")
                }

                override fun fail(message: String?) {
                    if (message == "-101" || message == "-100") {
                        fail.invoke(message.toString())
                    } else {
                        ToastUtils.show(message)
                        fail.invoke(message.toString())
                    }
                }

                override fun subDis(d: Disposable?) {
                }


            })
    }

    fun getOrdinaryFreight(memberSource: String? = "", success: () -> Unit) {
    }

    /**
     * These aliases expose the same values under lowercase or getter-style names. The JvmName
     * annotations give them distinct JVM method names, since the default names (getBusinessType,
     * getIsGuarantee, getShopInfoList, getAddress, getAllPrice) would clash with the generated
     * property getters.
     */
    @get:JvmName("businessTypeAlias") val businessType get() = BusinessType
    @get:JvmName("isGuaranteeAlias") val isGuarantee get() = IsGuarantee
    /**
     * Returns the live list and address objects, not copies, so changes made by a caller also
     * change this manager's state.
     */
    @JvmName("shopInfoListValue") fun getShopInfoList() = shopInfoList
    @JvmName("addressValue") fun getAddress() = address
    @JvmName("allPriceValue") fun getAllPrice() = allPrice
}
