/*
 * Shows a swipeable pager of photo paths passed in through intent extras, and closes when the back
 * row is tapped. init reads a path list, or falls back to a single path. It then builds the
 * PreviewPhotoAdapter with this activity as its tap listener and opens the pager on the requested
 * page. Photo taps are only logged.
 */
package com.callavio.card.image

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import com.foamtrace.photopicker.widget.ViewPagerFixed
import com.callavio.card.R
import com.callavio.card.adapter.PreviewPhotoAdapter
import com.callavio.card.kt.base.BaseActivity

import java.util.ArrayList

class PreviewPhotosActivity : BaseActivity(), PreviewPhotoAdapter.PhotoViewClickListener {

    private var currentItem = 0
    private var mPagerAdapter: PreviewPhotoAdapter? = null
    var paths: MutableList<String> = mutableListOf()

    override fun init() {
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener { finish() }

        paths = ArrayList()
        // The list extra wins. The single-path extra is read only when no list was sent, and a
        // null or empty single path leaves paths empty.
        val photos = intent.getStringArrayListExtra("extra_photos")
        if (photos != null) {
            paths.addAll(photos)
        } else {
            val onePhoto = intent.getStringExtra("extra_photos_one")
            if(!TextUtils.isEmpty(onePhoto)){
                paths.clear()
                onePhoto?.let { paths.add(it) }
            }
        }
        // Falls back to page 0 when extra_current_item is absent.
        currentItem = intent.getIntExtra("extra_current_item", 0)
        mPagerAdapter = PreviewPhotoAdapter(this, paths, this)
        mPagerAdapter?.setPhotoViewClickListener(this)
        findViewById<ViewPagerFixed>(R.id.vp_photos).adapter = mPagerAdapter
        findViewById<ViewPagerFixed>(R.id.vp_photos).currentItem = currentItem
        findViewById<ViewPagerFixed>(R.id.vp_photos).offscreenPageLimit = 10
    }

    override fun OnPhotoTapListener(view: View?, v: Float, v1: Float) {
        Log.e("PhotoTapListener====", "$v=====$v1")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_preview_photos
    }
}
