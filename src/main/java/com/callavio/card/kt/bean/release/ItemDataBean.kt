/*
 * Holds one item record parsed from JSON with Gson, where annotated properties read capitalized
 * keys and the rest must match their key names exactly; Serializable lets instances pass through
 * Java serialization.
 */
package com.callavio.card.kt.bean.release

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Only chName is var, so it alone can change after creation; customValue and solrTitle take their
 * defaults when Kotlin callers omit them.
 */
data class  ItemDataBean(@SerializedName("ChName") var chName: String,
                         val CreateDate: String,
                         val CreateUser: String,
                         @SerializedName("EnName") val enName: String,
                         val IsEnable: Boolean,
                         val LastUpdateDate: String,
                         val LastUpdateUser: String,
                         @SerializedName("OtherName") val otherName: String,
                         @SerializedName("PropertyId") val propertyId: String,
                         val _id: String,
                         val customValue: Boolean = false,  //用于标识自定义的数据
                         val solrTitle: String = ""//solr搜索标题
) : Serializable {
}
