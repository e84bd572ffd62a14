/*
 * Holds one rating order as read from JSON, covering the member, payment, outbound and return
 * shipping, goods, images, refunds and timestamps. When Gson fills it by reflection, properties
 * tagged with SerializedName take their JSON key from the annotation. Untagged ones such as
 * MemberId or PayNumber must match the JSON key exactly as spelled. Addresses, goods, images and
 * refunds are nested bean types decoded in the same pass.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Several parameters, such as ratingMethod, payAmount, userAddress and statusCode, have no
 * default, so the class has no no-argument constructor and Gson builds instances without calling
 * the constructor. Kotlin defaults like closeTimeLong = 0 and the non-null checks then do not run,
 * and a key absent from the JSON leaves its field at the JVM default, zero or null. Times such as
 * payTime and sendTime stay strings, while closeTimeLong is a Long.
 */
data class RateOrderListBean(
    var  MemberId:         String? = null,
    var  MemberRealName:   String? = null,
    @SerializedName("Code") var  code:             String? = null,
    var  BizOrderId:       String? = null,
    @SerializedName("AgentCode") var  agentCode:        String? = null,
    @SerializedName("ServiceTelephone") var  serviceTelephone: String? = null,
    var  WeChat:           String? = null,
    @SerializedName("RatingMethod") var  ratingMethod:     Int,//评级方式
    var  UserName:         String? = null,
    var  UserMobile:       String? = null,
    @SerializedName("UserDeliveryNum") var  userDeliveryNum:  Int,
    var  InspectionFee:    Float?,//检卡费
    var  ReturnShippingFee:    Float,//返回邮费
    @SerializedName("PayAmount") var  payAmount:         Double,
    var  PayNumber:                String? = null,
    @SerializedName("PayTime") var  payTime:                  String? = null,
    var  PaymentNo:                String? = null,
    var  PayChannel:               String? = null,
    @SerializedName("UserRemark") var  userRemark:    String? = null,
    @SerializedName("UserAddress") var  userAddress:     RateOrderListAddressBean ,
    @SerializedName("GradeCompanyAddress") var  gradeCompanyAddress: RateOrderListGradeAddressBean ,
    @SerializedName("Goods_list") var  goods_list:              List< RatePacgOrderPriceBean>?,
    @SerializedName("ImgList") var  imgList:      List<RateOrderImgListBean>?,
    @SerializedName("StatusCode") var  statusCode:             Int,
    @SerializedName("Status") var  status:       String? = null,
    @SerializedName("SendTime") var  sendTime:             String? = null,
    @SerializedName("SendLogisticsCode") var  sendLogisticsCode:    String? = null,//快递单号
    @SerializedName("SendLogisticsCompanyCode") var  sendLogisticsCompanyCode:String? = null,//快递编码
    @SerializedName("SendLogisticsCompanyName") var  sendLogisticsCompanyName:String? = null,//快递名称
    @SerializedName("BackTime") var  backTime:    String? = null,//返回时间
    @SerializedName("BackLogisticsCode") var  backLogisticsCode:    String? = null,
    @SerializedName("BackLogisticsCompanyCode") var  backLogisticsCompanyCode:String? = null,
    @SerializedName("BackLogisticsCompanyName") var  backLogisticsCompanyName:String? = null,
    @SerializedName("Reason") var  reason:               String? = null,
    @SerializedName("RefundInfo") var  refundInfo:   List<RateOderDetailRefundInfo>?,
    @SerializedName("Id") var  id:          String? = null,
    @SerializedName("CloseTimeLong") var  closeTimeLong:     Long = 0,
    var  CreateUser:  String? = null,
    @SerializedName("CreateDate") var  createDate:           String? = null,
    @SerializedName("AcceptTime") var  acceptTime:           String? = null,
    var  LastUpdateUser:  String? = null,
    var  LastUpdateDate:  String? = null,
): BaseBean()
