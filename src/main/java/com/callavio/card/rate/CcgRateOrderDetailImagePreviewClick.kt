/*
 * Opens PreviewPhotosActivity at the tapped image when an item in a BaseRecAdapter list is
 * clicked; unlike the other listeners here, it applies no click throttle.
 */
package com.callavio.card.rate

import android.content.Intent
import com.callavio.card.image.PreviewPhotosActivity
import com.callavio.card.kt.adapter.BaseRecAdapter
import java.io.Serializable

class CcgRateOrderDetailImagePreviewClick constructor(
    private val activity: CcgRateOrderDetailActivity
) : BaseRecAdapter.OnItemClickListener {
    override fun itemClick(position: Int) {
        val intent = Intent(
            activity,
            PreviewPhotosActivity::class.java
        )
        intent.putExtra("extra_current_item", position)
        // The whole imagesList is passed, with the tapped position as the starting index; the cast
        // needs imagesList to be null or Serializable.
        intent.putExtra(
            "extra_photos",
            activity.imagesList as Serializable?
        )
        activity.startActivity(intent)
    }
}
