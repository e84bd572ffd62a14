package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Apart from the Int status fields and SellerAcct, every field is nullable, so readers must handle
 * missing store details. Index and _id carry no comment; _id is a nullable String alongside the
 * numeric SellerAcct.
 */
data class KaTapBean(
    val SellerAcct: Int,//商家编号
    val LicenseImg: String?,//营业执照图片
    val StoreName: String?,//商家名称
    val StoreLogo: String?,//商家LOGO
    val StoreLogoSelect: String?,//商家LOGO
    val StoreImage: String?,
    val AboutStore: String?,//商家简介
    val StoreEmail: String?,//邮箱
    val StorePhone: String?,//电话
    val StoreAddress: String?,//门牌号码
    val ProvinceId: String?,//省份编号
    val ProvinceName: String?,//省份名称
    val CityId: String?,//城市编号
    val CityName: String?,//城市名称
    val CityAreaId: String?,//区域编号
    val CityAreaName: String?,//区域名称
    val StoreStatus: Int,//商家审核状态
    val StoreMsgStatus: Int,//商家消息提示
    val PostageMsgStatus: Int,//短信邮件提示
    val Index: Int,

    val _id:String?
) : BaseBean()
