/*
 * Shows a list of image URLs as square tiles in a four-column grid, loading each through
 * GlideUtils and reporting taps by position to the callback given in the constructor.
 */
package com.callavio.card.user.vault.ruku

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.R
import com.callavio.card.util.GlideUtils

/**
 * 图片网格适配器
 */
class PhotoGridAdapter(
    private val photoList: List<String>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder>() {

    class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.ivPhoto)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_photo_grid, parent, false)
        return PhotoViewHolder(view)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val photoUrl = photoList[position]
        
        // 设置图片大小
        val screenWidth = holder.itemView.context.resources.displayMetrics.widthPixels
        // Each tile is a quarter of the screen width minus 8 pixels; e.g. a 1080-pixel-wide screen
        // gives 262 per side, used for both width and height so tiles stay square.
        val imageSize = (screenWidth / 4) - 8 // 4列
        // The item's existing layout params are edited in place; inflate with the parent supplies
        // them.
        holder.itemView.layoutParams.width = imageSize
        holder.itemView.layoutParams.height = imageSize
        
        // 加载图片
        GlideUtils.loadImage(holder.itemView.context, photoUrl, holder.imageView)
        
        // 设置点击事件
        holder.itemView.setOnClickListener {
            // Reports the position captured at bind time to onItemClick.
            onItemClick(position)
        }
    }

    override fun getItemCount(): Int = photoList.size
}
