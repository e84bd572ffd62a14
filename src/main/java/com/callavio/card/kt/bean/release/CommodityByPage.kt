package com.callavio.card.kt.bean.release

import com.callavio.card.kt.bean.BaseBean
import java.io.Serializable

/**
 * Every property has a default, so the class can be built with no arguments, as deserializers that
 * need an empty constructor require. Serializable lets it travel in an Intent or Bundle, but
 * CommunityPostage, ImagePushBean and BaseBean must also be serializable, or writing it fails at
 * runtime. Property names match the payload keys exactly, including _id and Id.
 */
data class CommodityByPage(
    var AddressVersionCode: String? = null,
    var Bargain: Int? = 0,
    var ByWay: Int? = 0,
    var CommodityId: String? = null,
    var CommunityPostages: MutableList<CommunityPostage>? = null,
    var CreateDate: String? = null,
    var CreateUser: String? = null,
    var CreditNum: String? = null,
    var DepositNum: String? = null,
    var Description: String? = null,
    var DraftId: String? = null,
    var EffectiveDay: String? = null,
    var FirstCategoryId: String? = null,
    var FirstCategoryName: String? = null,
    var HPrice: String? = null,
    var IsDeposit: Int? = 0,
    var IsLimit: String? = null,
    var LPrice: String? = null,
    var LastOnTime: String? = null,
    var LastUpdateDate: String? = null,
    var LastUpdateUser: String? = null,
    var LimitNumber: String? = null,
    var MemberId: String? = null,
    var NewCommunityImages: MutableList<ImagePushBean>? = null,
    var Price: String? = null,
    var PropertyJson: String? = null,
    var QuantitySold: String? = null,
    var ReleaseType: Int? = 0,
    var SecondCategoryId: String? = null,
    var SecondCategoryName: String? = null,
    var SolrTitle: String? = "",
    var ThirdCategoryId: String? = null,
    var ThirdCategoryName: String? = null,
    var Title: String? = "",
    var _id: String? = null,
    var Id: String? = null,
) : BaseBean(), Serializable {}
