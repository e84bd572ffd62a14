/*
 * Applies a right-column category choice and confirms it at once. It stores the row as the active
 * tab's right selection and takes the second-level id from leftList at that tab's left selection.
 * It takes the third-level id from rightList at the clicked row, copies both ids into the
 * manager's intentSelectBean, redraws the right list and calls sure().
 */
package com.callavio.card.search

import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime

class SearchHomeActivityRightCategoryClickListener(
    private val clickView: View,
    private val time: Long,
    private val activity: SearchHomeActivity,
    private val position: Int,
    private val adapter: SearchHomeActivityRightCategoryAdapter
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore clicks repeated within [time] ms; checkable views always pass
        if (currentTimeMillis - getLastClickTime(this.clickView) > this.time || this.clickView is Checkable) {
            setLastClickTime(this.clickView, currentTimeMillis)
            // For example, topPosition 0 with leftCheckPositionOne 2 takes the id from
            // leftList[2]; the stored left positions must be valid indexes into leftList, or the
            // lookup throws.
            if (this.activity.topPosition == 0) {
                this.activity.rightCheckPositionOne = this.position
                this.activity.secondCategoryId =
                    this.activity.leftList[this.activity.leftCheckPositionOne].category._id
            } else {
                this.activity.rightCheckPositionTwo = this.position
                this.activity.secondCategoryId =
                    this.activity.leftList[this.activity.leftCheckPositionTwo].category._id
            }
            this.activity.thirdCategoryId = this.activity.rightList[this.position].category._id
            this.activity.manager.intentSelectBean.id = this.activity.secondCategoryId
            this.activity.manager
                .intentSelectBean.childId = this.activity.thirdCategoryId
            this.adapter.notifyDataSetChanged()
            this.activity.sure()
        }
    }
}
