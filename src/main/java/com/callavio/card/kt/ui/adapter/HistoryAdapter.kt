/*
 * Binds Histories records into rows with a formatted creation time, the reason, an optional
 * description, a status icon and a grid of images. Each row that has images gets a new
 * GridImageAdapter and FullyGridLayoutManager for its nested RecyclerView. Tapping an image opens
 * MyImageViewActivity with every image path of that row and the tapped index. Because holders are
 * reused, each branch sets visibility or adapter in both directions.
 */
package com.callavio.card.kt.ui.adapter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.callavio.card.Histories
import com.callavio.card.MyImageViewActivity
import com.callavio.card.R
import com.callavio.card.adapter.FullyGridLayoutManager
import com.callavio.card.adapter.GridImageAdapter
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import java.util.ArrayList

class HistoryAdapter : BaseRecAdapter<Histories>() {
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<Histories> =
        TeamHolder(createViewId(R.layout.item_rc_history_tool_layout, viewGroup))

    override fun onBindViewHolder(holder: BaseRecHolder<Histories>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    class TeamHolder(containerView: View) : BaseRecHolder<Histories>(containerView) {
        override fun setData(data: Histories, position: Int) {
            // replace turns every "T" into a space, not just the one between date and time.
            var validityTime = data.createDate.replace("T", " ")
            // The text after the first "." is dropped, so "2023-01-02T03:04:05.123" becomes
            // "2023-01-02 03:04:05". If the string has no ".", it is shown whole.
            val output = validityTime.substringBefore(".")
            containerView.findViewById<TextView>(R.id.tvHistoryTime).text = output
            containerView.findViewById<TextView>(R.id.tvHistoryContent).text = data.reason
            containerView.findViewById<TextView>(R.id.tvRejectContent).text = data.description
            // StringUtils.isEmpty is true for null or zero length, so the block is hidden in both
            // cases; both branches set visibility so a reused holder never keeps the previous
            // state.
            if (StringUtils.isEmpty(data.description)){
                containerView.findViewById<LinearLayout>(R.id.llRejectContent).visibility= View.GONE
            }else{
                containerView.findViewById<LinearLayout>(R.id.llRejectContent).visibility= View.VISIBLE
            }
            // Only "0", "-1" and "-2" show an icon, each with its own image; any other value hides
            // it.
            when(data.status){
               "0"-> {
                   //审核中
                   containerView.findViewById<ImageView>(R.id.imageStatus).visibility=View.VISIBLE
                   containerView.findViewById<ImageView>(R.id.imageStatus).setImageResource(R.mipmap.ic_shenhe_ing)
               }
               "-1"->{
                   containerView.findViewById<ImageView>(R.id.imageStatus).visibility=View.VISIBLE
                   containerView.findViewById<ImageView>(R.id.imageStatus).setImageResource(R.mipmap.icon_jj)
               }
               "-2"->{
                   containerView.findViewById<ImageView>(R.id.imageStatus).visibility=View.VISIBLE
                   containerView.findViewById<ImageView>(R.id.imageStatus).setImageResource(R.mipmap.icon_bh)
               }
                else->{
                    containerView.findViewById<ImageView>(R.id.imageStatus).visibility=View.GONE
                }
           }

            //处理图片
            if (data.images != null && data.images!!.isNotEmpty()) {
                // A new adapter is made on each bind, with the add and delete controls turned off,
                // so the grid is read-only.
                val mGridImageAdapter = GridImageAdapter(mContext, null, null)
                mGridImageAdapter.isShowAdd(false)
                mGridImageAdapter.isShowDelete(false)
                // The grid has 4 columns, which matches the 4 passed to the spacing decoration,
                // where 8dp is converted to pixels and edges get no spacing.
                val manager = FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false)
                // The decoration is added only once per view, so spacing stays the same each time
                // the same holder is bound again.
                containerView.findViewById<RecyclerView>(R.id.recyclerHistory)?.takeIf { it.itemDecorationCount == 0 }?.addItemDecoration(
                    GridSpacingItemDecoration(4, ScreenUtils.dip2px(mContext, 8f), false)
                )
                // The layout manager is replaced on each bind, while the decoration above is kept.
                containerView.findViewById<RecyclerView>(R.id.recyclerHistory).layoutManager = manager
                containerView.findViewById<RecyclerView>(R.id.recyclerHistory).adapter = mGridImageAdapter

                // Each URL string becomes a LocalMedia with only its path set, keeping the order
                // of data.images.
                val commentImgList = ArrayList<LocalMedia>()
                for(strO in data.images!!){
                    val i = LocalMedia()
                    i.path = strO
                    commentImgList.add(i)
                }
                mGridImageAdapter.setList(commentImgList)
                // position is the grid index and the list is rebuilt from the adapter's data in
                // the same order; tapping the third of five images sends pos 2 with all five
                // paths.
                mGridImageAdapter.setOnItemClickListener { view, position ->
                    val intent = Intent(mContext, MyImageViewActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("pos", position)
                    val imgList = ArrayList<String>()
                    for (bean in mGridImageAdapter.data) {
                        imgList.add(bean.path)
                    }
                    intent.putExtra("list", imgList)
                    // The viewer is started from mContext, which is why the NEW_TASK flag is set.
                    mContext.startActivity(intent)
                }
            } else {
                // Clearing the adapter stops a reused holder from showing the previous record's
                // images; its layout manager and decoration stay.
                containerView.findViewById<RecyclerView>(R.id.recyclerHistory)?.adapter = null
            }
        }
    }
}
