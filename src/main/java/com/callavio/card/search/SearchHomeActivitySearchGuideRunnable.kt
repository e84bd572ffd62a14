/*
 * Runnable that opens the activity's search guide only when Util.getSearchGuide returns false.
 */
package com.callavio.card.search

import com.callavio.card.util.Util

class SearchHomeActivitySearchGuideRunnable(private val activity: SearchHomeActivity) : Runnable {
    override fun run() {
        if (!Util.getSearchGuide(activity)) {
            activity.searchGuidePage()
        }
    }
}
