/*
 * Holds one official store's profile as a record extending BaseBean: seller account, branding
 * images, contact details, province, city and area ids and names, and integer status flags.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Only storeName, storeLogo and storeLogoSelect are given capitalized JSON keys through
 * SerializedName, so under Gson's default naming the other properties read keys spelled exactly as
 * they are.
 */
data class OfficialStoreAsp(
    val SellerAcct: Int,
    val LicenseImg: String?,
    @SerializedName("StoreName") val storeName: String?,
    @SerializedName("StoreLogo") val storeLogo: String?,
    @SerializedName("StoreLogoSelect") val storeLogoSelect: String?,
    val StoreImage: String?,
    val AboutStore: String?,
    val StoreEmail: String?,
    val StorePhone: String?,
    val StoreAddress: String?,
    val ProvinceId: String?,
    val ProvinceName: String?,
    val CityId: String?,
    val CityName: String?,
    val CityAreaId: String?,
    val CityAreaName: String?,
    val StoreStatus: Int,
    val StoreMsgStatus: Int,
    val PostageMsgStatus: Int,
    val Index: Int,
    val _id: String?
) : BaseBean()
