/*
 * Resets the search filter to its starting state. It rebuilds listScreen with a single entry taken
 * from the launching intent and zeroes the tab and every left and right selection position. It
 * then clears the purchase adapters' checked item and reloads the categories.
 */
package com.callavio.card.search

import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime

class SearchHomeActivityResetFilterClickListener(
    private val clickView: View,
    private val time: Long,
    private val activity: SearchHomeActivity
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore clicks repeated within [time] ms; checkable views always pass
        if (currentTimeMillis - getLastClickTime(this.clickView) > this.time || this.clickView is Checkable) {
            setLastClickTime(this.clickView, currentTimeMillis)
            this.activity.listScreen.clear()
            val linkedHashMap: MutableMap<String, String?> = LinkedHashMap()
            // When the intent's Key extra is non-empty, the map holds PropertyName under Key and
            // PropertyValue under Value. Otherwise an empty map is still added, so listScreen ends
            // with exactly one entry.
            if (!this.activity.intent.getStringExtra("Key").isNullOrEmpty()) {
                linkedHashMap["Key"] = this.activity.intent.getStringExtra("PropertyName")
                linkedHashMap["Value"] = this.activity.intent.getStringExtra("PropertyValue")
            }
            this.activity.listScreen.add(linkedHashMap)
            this.activity.topPosition = 0
            this.activity.leftCheckPositionOne = 0
            this.activity.leftCheckPositionTwo = 0
            this.activity.rightCheckPositionOne = 0
            this.activity.rightCheckPositionTwo = 0
            val purchaseApt = this.activity.purchaseApt
            // purchaseHomeApt is reset only when purchaseApt exists, and only purchaseApt is
            // redrawn here.
            if (purchaseApt != null) {
                purchaseApt.checkItem = 0
                this.activity.purchaseHomeApt.checkItem = 0
                purchaseApt.notifyDataSetChanged()
            }
            this.activity.getCommodityCategories()
        }
    }
}
