/*
 * Filters a card's attribute list by its Graded control. An affirmative Graded drops
 * CardCondition, any other value drops the three rating controls, and a list with no Graded
 * control is copied through unchanged.
 */
package com.callavio.card.util

import com.callavio.card.kt.bean.release.ValueDataBean

/**
 * 是否鉴定分级相关字段的显示逻辑。
 *
 * 规则：
 * - Graded 选择“是/Yes”：隐藏 CardCondition。
 * - Graded 选择“否/No”：隐藏 ProfessionalGrader / Grade / CertificationNumber。
 */
object GradedFieldUtils {

    const val GRADED_CONTROL_NAME = "Graded"
    const val CARD_CONDITION_CONTROL_NAME = "CardCondition"

    // Graded=否 时应隐藏的字段
    val ratingControlNames = setOf(
        "ProfessionalGrader", // 专业分级机构
        "Grade",              // 评级
        "CertificationNumber" // 评分证书编码
    )

    /**
     * Matches "Yes" in any letter case, or "是". A null value gives false, because the nullable
     * equals treats null as unequal to a non-null string.
     */
    fun isAffirmative(value: String?): Boolean {
        return value.equals("Yes", ignoreCase = true) || value.equals("是", ignoreCase = true)
    }

    fun isGraded(valueData: Collection<ValueDataBean>?): Boolean {
        if (valueData.isNullOrEmpty()) return false
        val gradedBean = valueData.firstOrNull { it.controlName == GRADED_CONTROL_NAME }
        // Either the English or the Chinese value can make it true. A missing Graded bean gives
        // false.
        return gradedBean?.enValue.equals("Yes", ignoreCase = true) ||
            gradedBean?.chValue.equals("是", ignoreCase = true)
    }

    /** Graded=是：应隐藏未评分卡的 CardCondition */
    fun shouldHideWhenGraded(controlName: String?): Boolean {
        return controlName == CARD_CONDITION_CONTROL_NAME
    }

    /** Graded=否：应隐藏评分相关字段 */
    fun shouldHideWhenNotGraded(controlName: String?): Boolean {
        return controlName in ratingControlNames
    }

    /**
     * 根据 Graded 的当前值，返回“应该展示”的分类属性列表。
     * - 若找不到 Graded 字段，则不做过滤，原样返回。
     */
    fun filterValueDataByGraded(valueData: Collection<ValueDataBean>?): ArrayList<ValueDataBean>? {
        if (valueData == null) return null
        // Checking for Graded first keeps a list without it from losing its rating fields, which
        // the not-graded branch would remove.
        val hasGradedControl = valueData.any { it.controlName == GRADED_CONTROL_NAME }
        if (!hasGradedControl) {
            return ArrayList(valueData)
        }

        val graded = isGraded(valueData)
        val filtered = valueData.filter { bean ->
            if (graded) {
                !shouldHideWhenGraded(bean.controlName)
            } else {
                !shouldHideWhenNotGraded(bean.controlName)
            }
        }
        // Every non-null input yields a new ArrayList, so callers can change it without touching
        // the input.
        return ArrayList(filtered)
    }
}
