/*
 * Holds one store's record for Gson to fill from JSON and extends BaseBean. Most keys match the
 * property names exactly as written, while the two logo fields are mapped from StoreLogo and
 * StoreLogoSelect through SerializedName.
 */
package com.callavio.card

import android.graphics.Bitmap
import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equality, hashCode and copy take in every constructor property, including
 * the localImage bitmap, which sits alongside the JSON-named fields.
 */
data class OfficialAllStoreBean(
    val _id: String,
    val SellerAcct: Int,
    val StoreType: Int,
    val LicenseImg:String,
    val StoreName: String?,//店铺名称
    @SerializedName("StoreLogo") val storeLogo: String?,//店铺Logo
    @SerializedName("StoreLogoSelect") val storeLogoSelect: String?,//店铺Logo
    val StoreImage: String,//店铺图片
    val AboutStore: String,//关于店铺
    val StoreEmail: String,//店铺联系邮箱
    val StorePhone: String,//店铺联系电话
    val StoreAddress: String,//店铺地址
    val WyToken: String?,
    val WyAccId: String?,
    val ProvinceId: String,//省
    val ProvinceName: String,
    val CityId: String,//市
    val CityName: String,
    val CityAreaId: String,
    val CityAreaName: String,
    val AddressDetail:String?,
    val StoreStatus: String,//店铺状态
    val StoreMsgStatus: String,//店铺信息发布状态
    val PostageMsgStatus: String, //邮费信息发布状态
    val localImage: Bitmap?,
) : BaseBean()
