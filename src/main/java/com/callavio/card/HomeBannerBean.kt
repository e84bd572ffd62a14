/*
 * Holds one home banner; every field is nullable, with ClickType defaulting to -1.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class HomeBannerBean(
    val Title: String? = null,//标题
    val ImgUrl: String? = null,//轮播图

    val ClickType: Int? = -1,//类型
    val ClickUrl: String? =null
) : BaseBean()
