/*
 * Resolves a category selection against a three-level category tree (first, second, third level),
 * fills display names into an IntentSelectBean, and returns the third-level category properties
 * whose controlName matches an entry of a SearchViewBean list. findCreateMapNameList picks the
 * first level by index and writes names into this instance's intentSelectBean.
 * findCreateMapNameList2 picks it by titleId and only reads the bean it is given. Both methods use
 * the same matching step at the end.
 */
package com.callavio.card.kt.ui.manager

import android.content.Context
import com.callavio.card.SearchViewBean
import com.callavio.card.kt.bean.release.CategoriseBean
import com.callavio.card.kt.bean.release.CategoryProperty
import com.callavio.card.kt.bean.release.IntentSelectBean

class SearchManager(context: Context) {

    var intentSelectBean = IntentSelectBean()
    var data: List<SearchViewBean>? = null

    /**
     * id and childId on intentSelectBean must be set before the call, because the lower levels are
     * matched by them.
     */
    fun findCreateMapNameList(
        list: List<SearchViewBean>?,
        dataBean: List<CategoriseBean>,
        topPosition: Int
    ): List<CategoryProperty>? {
        val list1 = ArrayList<CategoryProperty>()

        // topPosition must be a valid index into dataBean, otherwise the list access throws.
        val bean: CategoriseBean? = dataBean[topPosition]

        val secondCategories = bean?.firstCategory?.secondCategories
        intentSelectBean.titleName = bean?.firstCategory?.category?.chName ?: ""
        intentSelectBean.enTitleName = bean?.firstCategory?.category?.enName ?: ""

        // Returns null only when the second-level list exists and is empty. A null list falls
        // through and yields an empty result.
        if (secondCategories != null && secondCategories.isEmpty()) return null

        val secondCategory = secondCategories?.firstOrNull {
            it.category._id == intentSelectBean.id
        }

        val thirdCategories = secondCategory?.thirdCategories

        // names are only updated when a matching category was found
        if (secondCategory != null) {
            intentSelectBean.name = secondCategory.category.chName
            intentSelectBean.enName = secondCategory.category.enName
        }

        if (thirdCategories != null && thirdCategories.isEmpty()) return null

        val thirdCategory = thirdCategories?.firstOrNull {
            it.category._id == intentSelectBean.childId
        }

        val list2 = thirdCategory?.categoryProperties

        if (thirdCategory != null) {
            intentSelectBean.childName = thirdCategory.category.chName
            intentSelectBean.enChildName = thirdCategory.category.enName
        }

        // A property is added once for each SearchViewBean with the same controlName, in
        // categoryProperties order. For example, properties [A, B] against controlNames [B, B]
        // give [B, B].
        list2?.forEach { propertyBean ->
            list?.forEach { bean3 ->
                if (propertyBean.property.controlName == bean3.property.controlName) {
                    list1.add(propertyBean)
                }
            }
        }

        return list1
    }

    fun findCreateMapNameList2(
        list: List<SearchViewBean>?,
        dataBean: List<CategoriseBean>,
        intentSelectBean: IntentSelectBean
    ): List<CategoryProperty> {
        val list1 = java.util.ArrayList<CategoryProperty>()

        var list2: List<CategoryProperty>? = null
        // Every level is scanned in full, so if several third-level entries match, the last one
        // wins because list2 is overwritten.
        dataBean.forEach {
            if (it.firstCategory.category._id == intentSelectBean.titleId) {

                val secondCategories = it.firstCategory.secondCategories
                if (!secondCategories.isNullOrEmpty())

                    // This forEach is the body of the braceless if above and runs only for
                    // non-empty second-level lists.
                    secondCategories.forEach {
                        if (it.category._id == intentSelectBean.id) {
                            val thirdCategories = it.thirdCategories
                            if (!thirdCategories.isNullOrEmpty()) {
                                thirdCategories.forEach {
                                    if (it.category._id == intentSelectBean.childId) {
                                        list2 = it.categoryProperties
                                    }
                                }
                            }
                        }
                    }
            }
        }

        list2?.forEach { propertyBean ->
            list?.forEach { bean3 ->
                if (propertyBean.property.controlName == bean3.property.controlName) {
                    list1.add(propertyBean)
                }
            }
        }

        // Never null: with no matching category path, the result is an empty list.
        return list1
    }
}
