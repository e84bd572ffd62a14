package com.callavio.card.newbie.model

import com.callavio.card.kt.bean.BaseBean

/**
 * Every field is a required non-null String.
 */
data class Players(
 val ImageUrl:String ,
 val EnName : String,
 val ChName : String,
 val TeamImage : String,

):BaseBean(){
}
