/*
 * Holds one product record read from JSON with Gson: category ids and names at three levels,
 * images, pricing and bargaining fields, limits, deposit and credit values, postage entries and
 * draft identifiers. Properties marked with SerializedName read the quoted JSON key but keep a
 * lowercase Kotlin name. Every other property is matched by its own name, so renaming one changes
 * which JSON key it reads.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * The two lists, ByWay and QuantitySold have no default, so Kotlin code building one directly must
 * supply them; every other field may stay null.
 */
data class EnterProductRateDataAsp(
    val Id: String? = null,
    @SerializedName("FirstCategoryId") val firstCategoryId: String? = null,
    val FirstCategoryName: String? = null,
    @SerializedName("SecondCategoryId") val secondCategoryId: String? = null,
    val SecondCategoryName: String? = null,
    @SerializedName("ThirdCategoryId") val thirdCategoryId: String? = null,
    val ThirdCategoryName: String? = null,
    val NewCommunityImages: List<EnterProductRateImagesAsp>,
    @SerializedName("PropertyJson") val propertyJson: String? = null,
    @SerializedName("SolrTitle") val solrTitle: String? = null,
    @SerializedName("Title") val title: String? = null,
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
    val _id: String? = null,
    // Set only from an AI recognition answer (EnterProductAiRecognizeActivity): its request id, labels,
    // the raw ApiRepJson and the whole response body.
    val RequestId: String? = null,
    val CardLabels: MutableList<String>? = null,
    val ApiRepJson: String? = null,
    val RecognizeBody: String? = null
) : BaseBean()
