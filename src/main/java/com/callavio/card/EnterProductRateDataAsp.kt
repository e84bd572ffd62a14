package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Every field but NewCommunityImages, ByWay, QuantitySold and CommunityPostages defaults to null,
 * so those four must be passed on construction. Numeric-looking values such as Price, HPrice,
 * LPrice, LimitNumber and DepositNum are held as nullable strings, so callers must parse them and
 * handle null or non-numeric text themselves.
 */
data class EnterProductRateDataAsp(
    val Id: String? = null,
    val FirstCategoryId: String? = null,
    val FirstCategoryName: String? = null,
    val SecondCategoryId: String? = null,
    val SecondCategoryName: String? = null,
    val ThirdCategoryId: String? = null,
    val ThirdCategoryName: String? = null,
    val NewCommunityImages: List<EnterProductRateImagesAsp>,
    val PropertyJson: String? = null,
    val SolrTitle: String? = null,
    val Title: String? = null,
    val Description: String? = null,
    val ReleaseType: String? = null,
    val ByWay: Int,
    val Price: String? = null,
    val LastOnTime: String? = null,
    val QuantitySold: Int,
    val Bargain: String? = null,
    val HPrice: String? = null,
    val LPrice: String? = null,
    val IsLimit: String? = null,
    val LimitNumber: String? = null,
    val EffectiveDay: String? = null,
    val IsDeposit: String? = null,
    val DepositNum: String? = null,
    val CreditNum: String? = null,
    val AddressVersionCode: String? = null,
    val CommunityPostages: List<EnterProductRatePostageAsp>,
    val MemberId: String? = null,
    val DraftId: String? = null,
    val _id: String? = null
) : BaseBean()
