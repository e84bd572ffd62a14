/*
 * Applies a left-column category choice. It records the row for the active top tab and resets that
 * tab's right choice to row 0. It copies the chosen ids into the manager's intentSelectBean,
 * refills the right list with the clicked category's entries and redraws both columns.
 */
package com.callavio.card.search

import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.bean.release.SecondCategory
import com.callavio.card.setLastClickTime

class SearchHomeActivityLeftCategoryClickListener(
    private val clickView: View,
    private val time: Long,
    private val activity: SearchHomeActivity,
    private val position: Int,
    private val secondCategory: SecondCategory
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore clicks repeated within [time] ms; checkable views always pass
        if (currentTimeMillis - getLastClickTime(this.clickView) > this.time || this.clickView is Checkable) {
            setLastClickTime(this.clickView, currentTimeMillis)
            // topPosition 0 uses the One pair and any other value uses the Two pair; for example,
            // topPosition 1 and position 3 give leftCheckPositionTwo 3 and rightCheckPositionTwo
            // 0.
            if (this.activity.topPosition == 0) {
                this.activity.leftCheckPositionOne = this.position
                this.activity.rightCheckPositionOne = 0
            } else {
                this.activity.leftCheckPositionTwo = this.position
                this.activity.rightCheckPositionTwo = 0
            }
            // If the row has no third-level entries, the exception is swallowed after
            // secondCategoryId is set, so thirdCategoryId keeps its previous value.
            try {
                this.activity.secondCategoryId = this.activity.leftList[this.position].category._id
                this.activity.thirdCategoryId =
                    this.activity.leftList[this.position].thirdCategories[0].category._id
            } catch (ignored: Throwable) {
            }
            this.activity.manager.intentSelectBean.id = this.activity.secondCategoryId
            this.activity.manager.intentSelectBean.childId = this.activity.thirdCategoryId
            this.activity.rightList.clear()
            this.activity.rightList.addAll(this.secondCategory.thirdCategories)
            this.activity.rightApt.notifyDataSetChanged()
            this.activity.leftApt.notifyDataSetChanged()
        }
    }
}
