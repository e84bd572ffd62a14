package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Field names keep their capitalised and underscored spelling, which suggests they are matched by
 * name against incoming data. Renaming one would silently leave it at its default. RatingMethod,
 * UserDeliveryNum, ReturnShippingFee, PayAmount, StatusCode and both address objects have no
 * default, so every construction must supply them. InspectionFee and ReturnShippingFee are Float
 * while PayAmount is Double, so sums mixing them widen to Double. CloseTimeLong defaults to 0 when
 * absent.
 */
data class RateOrderListBean(
    var  MemberId:         String? = null,
    var  MemberRealName:   String? = null,
    var  Code:             String? = null,
    var  BizOrderId:       String? = null,
    var  AgentCode:        String? = null,
    var  ServiceTelephone: String? = null,
    var  WeChat:           String? = null,
    var  RatingMethod:     Int,//评级方式
    var  UserName:         String? = null,
    var  UserMobile:       String? = null,
    var  UserDeliveryNum:  Int,
    var  InspectionFee:    Float?,//检卡费
    var  ReturnShippingFee:    Float,//返回邮费
    var  PayAmount:         Double,
    var  PayNumber:                String? = null,
    var  PayTime:                  String? = null,
    var  PaymentNo:                String? = null,
    var  PayChannel:               String? = null,
    var  UserRemark:    String? = null,
    var  UserAddress:     RateOrderListAddressBean ,
    var  GradeCompanyAddress: RateOrderListGradeAddressBean ,
    var  Goods_list:              List< RatePacgOrderPriceBean>?,
    var  ImgList:      List<RateOrderImgListBean>?,
    var  StatusCode:             Int,
    var  Status:       String? = null,
    var  SendTime:             String? = null,
    var  SendLogisticsCode:    String? = null,//快递单号
    var  SendLogisticsCompanyCode:String? = null,//快递编码
    var  SendLogisticsCompanyName:String? = null,//快递名称
    var  BackTime:    String? = null,//返回时间
    var  BackLogisticsCode:    String? = null,
    var  BackLogisticsCompanyCode:String? = null,
    var  BackLogisticsCompanyName:String? = null,
    var  Reason:               String? = null,
    var  RefundInfo:   List<RateOderDetailRefundInfo>?,
    var  Id:          String? = null,
    var  CloseTimeLong:     Long = 0,
    var  CreateUser:  String? = null,
    var  CreateDate:           String? = null,
    var  AcceptTime:           String? = null,
    var  LastUpdateUser:  String? = null,
    var  LastUpdateDate:  String? = null,
): BaseBean()
