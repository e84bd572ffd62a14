package com.callavio.card.kt.bean.release

import java.io.Serializable

/**
 * Serializable so instances can travel in Intent extras or Bundles; every property type must stay
 * serializable. customValue and solrTitle default, so callers may omit them.
 */
data class  ItemDataBean(var ChName: String,
                         val CreateDate: String,
                         val CreateUser: String,
                         val EnName: String,
                         val IsEnable: Boolean,
                         val LastUpdateDate: String,
                         val LastUpdateUser: String,
                         val OtherName: String,
                         val PropertyId: String,
                         val _id: String,
                         val customValue: Boolean = false,  //用于标识自定义的数据
                         val solrTitle: String = ""//solr搜索标题
) : Serializable {
}
