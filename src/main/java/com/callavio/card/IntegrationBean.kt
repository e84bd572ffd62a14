/*
 * Holds one shop item's listing data for Gson mapping. The coupon field stays mutable, so a coupon
 * can be attached after construction.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class IntegrationBean @JvmOverloads constructor(
    val shopId: Int,
    val number: Int,
    val image: String? = "",     //商品图片
    val title: String? = "",     //单品名称
    @SerializedName("ConditionName") val conditionName: String,  //品相
    val price: String? = "",      //价格
    var myCouponBean: MyCouponBean? = null     //优惠券
) : BaseBean() {
    /**
     * Declared in the body, so the data-class equals, hashCode and copy ignore it.
     */
    @SerializedName("IsValut") var isValut: String? = null     //"1": kept in the vault
}
