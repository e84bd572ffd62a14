/*
 * Pages a list of image path strings in a ViewPager, with one zoomable PhotoView on each page.
 * instantiateItem inflates a page, loads its path with Glide using one default drawable for the
 * loading, null and error cases, attaches a tap callback and adds the page to the container. The
 * page view itself is returned as the page key, so isViewFromObject compares by identity and
 * destroyItem removes that view directly.
 */
package com.callavio.card.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.callavio.card.R
import uk.co.senab.photoview.PhotoView

/**
 * 图片预览可以放大缩小的适配器
 */
class PreviewPhotoAdapter(context: Context, var paths: List<String>, activity: Activity) :
    PagerAdapter() {
    var activity: Activity? = activity
    private var mContext: Context = context
    private var mLayoutInflater: LayoutInflater? = LayoutInflater.from(context)
    var listener: PhotoViewClickListener? = null

    fun setPhotoViewClickListener(listener: PhotoViewClickListener?) {
        this.listener = listener
    }

    override fun getCount(): Int {
        return paths.size
    }

    override fun isViewFromObject(view: View, objects: Any): Boolean {
        return view === objects
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView =
            mLayoutInflater!!.inflate(R.layout.item_preview, container, false)
        val imageView = itemView.findViewById<View>(R.id.iv_pager) as PhotoView
        val image = paths[position]
        val options = RequestOptions()
            .placeholder(R.drawable.image_default)
            .fallback(R.drawable.image_default)
            .error(R.drawable.image_default)
        //本地判断
        if (image.contains("/storage/emulated")) {
            Glide.with(mContext)
                .load(image)
                .apply(options)
                .into(imageView)

        } else {
            //网络图片
            Glide.with(mContext)
                .load(image)
                .apply(options)
                .into(imageView)
        }
        // The listener field is read when the tap happens, so a listener set after the page was
        // built still receives taps; while none is set, taps are ignored.
        imageView.setOnPhotoTapListener { view: View?, x: Float, y: Float ->
            if (listener != null) {
                listener!!.OnPhotoTapListener(view, x, y)
            }
        }
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, objects: Any) {
        container.removeView(objects as View)
    }

    override fun getItemPosition(objects: Any): Int {
        // Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so a
        // replaced paths list is shown.
        return POSITION_NONE
    }

    interface PhotoViewClickListener {
        fun OnPhotoTapListener(view: View?, v: Float, v1: Float)
    }
}
