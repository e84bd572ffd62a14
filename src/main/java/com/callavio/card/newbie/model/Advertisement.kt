package com.callavio.card.newbie.model

import com.callavio.card.kt.bean.BaseBean

data class Advertisement(
    val Title: String?=null,
    val ImgUrl: String?=null,
    var ClickType: Int?=-1,
    var ClickUrl: String?=null,
    val ID: String?=null

): BaseBean()
