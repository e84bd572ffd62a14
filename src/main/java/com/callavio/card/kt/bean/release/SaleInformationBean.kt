package com.callavio.card.kt.bean.release

import java.io.Serializable
import com.google.gson.annotations.SerializedName

//出售信息
class SaleInformationBean: Serializable {
    //出售类型 0:一口价,1:拍卖 2:专区
    @SerializedName("ReleaseType") var releaseType:Int = 0
    //保价价格
    var guaranteePrice: String? = null
    //一口价
    var price: String? = null
    //交货类型
    var type = 2
    //委托期限:时间戳
    var termValidity: String? = ""
    //上架时间
    var shelfTime: String? = ""
    //自动接价
    var autoAccept: String? = null
    //自动拒绝价格
    var autoReject: String? = null
    //是否保价
    var guarantee: Boolean = false
    //是否议价
    var bargaining: Boolean = false
    //保税区的免税价格
    var exempt: String? = null
}
