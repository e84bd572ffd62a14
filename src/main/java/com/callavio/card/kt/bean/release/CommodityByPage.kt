/*
 * Holds one commodity record, likely a page item, that Gson fills from JSON and that can also go
 * through Java serialization. Annotated properties map PascalCase keys such as "HPrice" onto
 * camelCase names. Unannotated properties use their own names as keys. Java serialization of the
 * two lists only succeeds if their element objects are serializable too.
 */
package com.callavio.card.kt.bean.release

import com.callavio.card.kt.bean.BaseBean
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can build
 * through it, and keys missing from the JSON then keep 0 or the empty string rather than null.
 * Renaming unannotated properties such as CommodityId or _id changes the JSON key they read.
 */
data class CommodityByPage(
    @SerializedName("AddressVersionCode") var addressVersionCode: String? = null,
    @SerializedName("Bargain") var bargain: Int? = 0,
    @SerializedName("ByWay") var byWay: Int? = 0,
    var CommodityId: String? = null,
    @SerializedName("CommunityPostages") var communityPostages: MutableList<CommunityPostage>? = null,
    var CreateDate: String? = null,
    var CreateUser: String? = null,
    @SerializedName("CreditNum") var creditNum: String? = null,
    @SerializedName("DepositNum") var depositNum: String? = null,
    @SerializedName("Description") var description: String? = null,
    var DraftId: String? = null,
    @SerializedName("EffectiveDay") var effectiveDay: String? = null,
    @SerializedName("FirstCategoryId") var firstCategoryId: String? = null,
    @SerializedName("FirstCategoryName") var firstCategoryName: String? = null,
    @SerializedName("HPrice") var hPrice: String? = null,
    @SerializedName("IsDeposit") var isDeposit: Int? = 0,
    var IsLimit: String? = null,
    @SerializedName("LPrice") var lPrice: String? = null,
    @SerializedName("LastOnTime") var lastOnTime: String? = null,
    var LastUpdateDate: String? = null,
    var LastUpdateUser: String? = null,
    var LimitNumber: String? = null,
    var MemberId: String? = null,
    @SerializedName("NewCommunityImages") var newCommunityImages: MutableList<ImagePushBean>? = null,
    @SerializedName("Price") var price: String? = null,
    @SerializedName("PropertyJson") var propertyJson: String? = null,
    var QuantitySold: String? = null,
    @SerializedName("ReleaseType") var releaseType: Int? = 0,
    @SerializedName("SecondCategoryId") var secondCategoryId: String? = null,
    @SerializedName("SecondCategoryName") var secondCategoryName: String? = null,
    @SerializedName("SolrTitle") var solrTitle: String? = "",
    @SerializedName("ThirdCategoryId") var thirdCategoryId: String? = null,
    @SerializedName("ThirdCategoryName") var thirdCategoryName: String? = null,
    @SerializedName("Title") var title: String? = "",
    var _id: String? = null,
    @SerializedName("Id") var id: String? = null,
) : BaseBean(), Serializable {}
