/*
 * Binds ItemConfirmBean items into rows that show a rounded cover image and a description, and
 * reports taps on a row through an OnDeleteItem callback. The adapter passes the Activity given to
 * its constructor into every TeamHolder, which uses it to open MyImageViewActivity when the cover
 * is tapped. Until setDeleteItem is called, deleteItem is null and row taps do nothing.
 */
package com.callavio.card.kt.ui.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.callavio.card.ItemConfirmBean
import com.callavio.card.MyImageViewActivity
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.singleClick
import com.callavio.card.util.GlideRoundTransform
import com.callavio.card.util.Util
import java.util.ArrayList

class ConfirmAdapter(mActivity: Activity) : BaseRecAdapter<ItemConfirmBean>() {
    private val activity: Activity = mActivity

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<ItemConfirmBean> =
        TeamHolder(createViewId(R.layout.item_confirm_warehousing_layout, viewGroup), activity)

    override fun onBindViewHolder(holder: BaseRecHolder<ItemConfirmBean>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The lambda captures the position this row was bound at, so the callback gets that index
        // until the row is bound again.
        holder.containerView.rootView?.singleClick {
            deleteItem?.delete(position)
        }
    }

    class TeamHolder(containerView: View, mActivity: Activity) : BaseRecHolder<ItemConfirmBean>(containerView) {
        val activity: Activity = mActivity

        override fun setData(data: ItemConfirmBean, position: Int) {
            // The URL for display comes from one of two Util helpers, picked by Util.getUrl with
            // the "aliyuncs" literal; the cover is center-cropped, then rounded with a radius
            // argument of 3, and home_left is shown if the load fails.
            val imgStr = if (Util.getUrl(data.imgUrl, "aliyuncs")) Util.transUrl(data.imgUrl) else Util.tencentUrl(
                data.imgUrl
            )
            //加载封面
            Glide.with(mContext).load(imgStr).error(R.drawable.home_left)
                .transform(CenterCrop(), GlideRoundTransform(mContext, 3))
                .into(containerView.findViewById<ImageView>(R.id.imageTitle))

            containerView.findViewById<TextView>(R.id.tvTitle).text = data.describe

            containerView.findViewById<ImageView>(R.id.imageTitle)?.singleClick {
                // FLAG_ACTIVITY_NEW_TASK lets the viewer start from a non-Activity mContext. The
                // list holds only this item's URL, so "pos" points at its first entry.
                val intent = Intent(mContext, MyImageViewActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("pos", 0)
                val imgList = ArrayList<String>()
                // The viewer gets the unconverted data.imgUrl, not imgStr.
                imgList.add(data.imgUrl)
                intent.putExtra("list", imgList)
                activity.startActivity(intent)
                Util.ActivitySkip(activity)
            }

        }
    }

    /**
     * Set through setDeleteItem; the adapter never removes items itself, so the listener must
     * change the data.
     */
    private var deleteItem: OnDeleteItem? = null

    fun setDeleteItem(onDeleteItem: OnDeleteItem) {
        deleteItem = onDeleteItem
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    interface OnDeleteItem {
        fun delete(position: Int)
    }
}
