package com.callavio.card.kt.ui.create.myinterface

/**
 * Returning true drops the field from the parsed results. False keeps it.
 */
interface OnNullListener {
    /**
     * 配置对应文本的异常反馈
     * @param text 用于配置异常提示
     * @return true：当存在异常时 进行其他处理 false:不处理（加载对应控件）
     * */
    fun setOnNull(text: String): Boolean
}
