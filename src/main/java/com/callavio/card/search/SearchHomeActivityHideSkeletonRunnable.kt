/*
 * Runnable that hides the activity's allSkeleton placeholder by setting it to GONE.
 */
package com.callavio.card.search

import android.view.View
import android.widget.LinearLayout
import com.callavio.card.R

class SearchHomeActivityHideSkeletonRunnable(private val activity: SearchHomeActivity) : Runnable {
    override fun run() {
        activity.findViewById<LinearLayout>(R.id.allSkeleton).visibility = View.GONE
    }
}
