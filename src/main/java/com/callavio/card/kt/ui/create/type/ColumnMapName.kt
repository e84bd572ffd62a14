package com.callavio.card.kt.ui.create.type

/**
 * 用于检测对应Item绘画配置
 */
object ColumnMapName {
    /**
     * 自定义输入框
     */
    const val TYPE_EDIT_TEXT = "text"

    /**
     * 选择框
     */
    const val TYPE_TEXT = "combox-single"

    /**
     * 自定义选择框
     */
    const val TYPE_TEXT_CUSTOMIZE = "combox-single-customize"

    /**
     * MySwitchView
     */
    const val TYPE_SWITCH_TEXT = "switch"
}
