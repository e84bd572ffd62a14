/*
 * Carries one player's image URL, team image, enName and chName, read by Gson from the annotated
 * JSON keys.
 */
package com.callavio.card.newbie.model

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class Players(
 @SerializedName("ImageUrl") val imageUrl:String ,
 @SerializedName("EnName") val enName : String,
 @SerializedName("ChName") val chName : String,
 @SerializedName("TeamImage") val teamImage : String,

):BaseBean(){
}
