/*
 * Holds one shopping-cart entry parsed from JSON, plus mutable fields such as num, isCheck and
 * myCouponBean that callers change after parsing.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Default values for IsShow, isCheck, couponList and myCouponBean take effect when Kotlin code
 * calls this constructor.
 */
data class ShoppingCartBean
    (
    val AddressVersionCode: String,
    @SerializedName("CommodityId") val commodityId: Int,
    val CreateDate: String,
    val IsWorld: Int,
    @SerializedName("LowestPrice") val lowestPrice: String, // 商品最低价
    @SerializedName("Num") var num: Int, // 数量
    val LimitNumber : Int, // 限购数量
    @SerializedName("Status") val status: Int, // 上架状态
    val ReleaseType: Int, // 发布类型
    @SerializedName("TitImg") val titImg: String, // 商品图
    @SerializedName("Title") val title: String, // 商品标题
    var IsShow: Boolean = false,
    val WorldPrice: String, // 国际运费
    var isCheck: Boolean = false, // 是否选中
    var LastOnTime: String, // 最后上架时间
    var couponList: MutableList<MyCouponBean>? = null, // 优惠券
    var myCouponBean: MyCouponBean? = null, // 选中的优惠券

) :BaseBean()
