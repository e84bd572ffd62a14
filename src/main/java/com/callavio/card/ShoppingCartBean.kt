package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Num, isCheck, IsShow and the coupon fields are mutable. The last four default to false or null,
 * so a new item starts unchecked with no coupon selected.
 */
data class ShoppingCartBean
    (
    val AddressVersionCode: String,
    val CommodityId: Int,
    val CreateDate: String,
    val IsWorld: Int,
    val LowestPrice: String, // 商品最低价
    var Num: Int, // 数量
    val LimitNumber : Int, // 限购数量
    val Status: Int, // 上架状态
    val ReleaseType: Int, // 发布类型
    val TitImg: String, // 商品图
    val Title: String, // 商品标题
    var IsShow: Boolean = false,
    val WorldPrice: String, // 国际运费
    var isCheck: Boolean = false, // 是否选中
    var LastOnTime: String, // 最后上架时间
    var couponList: MutableList<MyCouponBean>? = null, // 优惠券
    var myCouponBean: MyCouponBean? = null, // 选中的优惠券

) :BaseBean()
