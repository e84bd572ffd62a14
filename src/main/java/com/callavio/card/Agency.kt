package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * All fields are read-only, non-null Strings, so every value must be present when the object is
 * created; equality compares all fifteen fields.
 */
data class Agency (

    val AgencyAddress:String,	//网点地址
    val AgencyName:String,	//网点名称
    @SerializedName("AreaId") val areaId:String,	//城市Id
    val City:String,	//城市
    val CreateDate:String,	//创建日期
    val CreateUser:String,	//创建人
    val LastUpdateDate:String,	//更新日期
    val LastUpdateUser:String,	//更新人
    val Nation:String,	//国家
    val Provice:String,//省
    val TelName:String,	//联系人（手机）
    val Telephone:String,	//联系人（电话）
    val ZipCode:String,//邮编
    val _id:String,
    @SerializedName("Id") val id:String//用户id



) : BaseBean()
