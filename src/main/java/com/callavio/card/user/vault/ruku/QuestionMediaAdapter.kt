/*
 * RecyclerView adapter that shows media URLs, picking an image row or a video row for each URL
 * from its file extension. getItemViewType classifies the URL, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder hands the URL to that holder's bind. Tapping an image
 * opens MyImageViewActivity with the image URLs, and tapping a video opens VideoPlayActivity with
 * that one URL. mediaList is held by reference, and addData and clearData change it and then
 * redraw every row.
 */
package com.callavio.card.user.vault.ruku

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.callavio.card.MyImageViewActivity
import com.callavio.card.R
import com.callavio.card.util.GlideUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class QuestionMediaAdapter(
    private val context: Context,
    private val mediaList: MutableList<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
        
        // 视频文件扩展名列表
        val VIDEO_EXTENSIONS = listOf(".mp4", ".avi", ".mov", ".wmv", ".flv", ".mkv", ".3gp", ".m3u8")
    }

    /**
     * 判断URL是否为视频
     */
    private fun getMediaType(url: String): Int {
        // Lowercased so that "clip.MP4" still matches ".mp4".
        val lowerUrl = url.lowercase()
        // Any URL not ending in a listed extension, including one with no extension at all, is
        // treated as an image.
        return if (VIDEO_EXTENSIONS.any { lowerUrl.endsWith(it) }) {
            TYPE_VIDEO
        } else {
            TYPE_IMAGE
        }
    }

    /**
     * Recomputed from the URL on every call, so the type follows whatever is currently in
     * mediaList.
     */
    override fun getItemViewType(position: Int): Int {
        return getMediaType(mediaList[position])
    }

    /**
     * Every view type other than TYPE_VIDEO gets the image layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_VIDEO) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_question_video, parent, false)
            VideoViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_question_image, parent, false)
            ImageViewHolder(view)
        }
    }

    /**
     * The holder class already matches the URL's type, because onCreateViewHolder chose it from
     * the same getItemViewType result.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val url = mediaList[position]
        when (holder) {
            is ImageViewHolder -> holder.bind(url, position)
            is VideoViewHolder -> holder.bind(url, position)
        }
    }

    override fun getItemCount(): Int = mediaList.size

    /**
     * 图片ViewHolder
     */
    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivImage: ImageView = itemView.findViewById(R.id.ivImage)
        private val ivPlayIcon: ImageView = itemView.findViewById(R.id.ivPlayIcon)

        init {
            // The image layout shares the play icon view, which is hidden because image rows never
            // play.
            ivPlayIcon.visibility = View.GONE
            
            // 图片点击事件
            itemView.setOnClickListener {
                // Read at click time instead of captured at bind, so it stays current after
                // inserts or clears; NO_POSITION means the row is detached or waiting for layout.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val intent = Intent(context, MyImageViewActivity::class.java)
                    // NEW_TASK lets startActivity succeed even when context is not an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("pos", mediaList.take(position).count { getMediaType(it) == TYPE_IMAGE })
                    // pos counts only the image URLs before this one, matching list, which holds
                    // only image URLs; for [v.mp4, a.jpg, b.jpg], tapping b.jpg sends pos 1 with a list of two.
                    val imageList = mediaList.filter { getMediaType(it) == TYPE_IMAGE }
                    intent.putStringArrayListExtra("list", ArrayList(imageList))
                    context.startActivity(intent)
                }
            }
        }

        /**
         * Only loads the picture; the click handler set in init works out its own position.
         */
        fun bind(url: String, position: Int) {
            GlideUtils.loadImage(context, url, ivImage)
        }
    }

    /**
     * 视频ViewHolder
     */
    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val videoPlayer: StandardGSYVideoPlayer = itemView.findViewById(R.id.videoPlayer)
        private val ivCover: ImageView = itemView.findViewById(R.id.ivCover)
        private val ivPlayIcon: ImageView = itemView.findViewById(R.id.ivPlayIcon)

        /**
         * Tap on the whole row; the cover and the play icon get their own listeners in bind.
         */
        init {
            // 点击播放视频
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    startVideoPlay(position)
                }
            }
        }

        /**
         * Glide loads the video URL itself as the cover, and the gradient drawable shows while it
         * loads and on failure.
         */
        fun bind(url: String, position: Int) {
            // 加载封面图（使用占位图）
            Glide.with(context)
                .load(url)
                .placeholder(R.drawable.nim_shape_gradient_black)
                .error(R.drawable.nim_shape_gradient_black)
                .centerCrop()
                .into(ivCover)

            // 配置 GSYVideoPlayer
            videoPlayer.setUp(url, true, "")
            videoPlayer.setLooping(true)
            
            // 点击封面或播放按钮时播放
            ivCover.setOnClickListener {
                // Uses the position captured at bind, unlike the row listener, which reads it when
                // clicked.
                startVideoPlay(position)
            }
            ivPlayIcon.setOnClickListener {
                startVideoPlay(position)
            }
        }

        /**
         * Playback happens in VideoPlayActivity rather than in the row's player, with the URL
         * looked up again from mediaList at that index.
         */
        private fun startVideoPlay(position: Int) {
            val videoUrl = mediaList[position]
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra("videoUrl", videoUrl)
            intent.putExtra("videoTitle", "问题件视频")
            context.startActivity(intent)
        }

        /**
         * Frees the in-row player that bind set up.
         */
        fun release() {
            videoPlayer.release()
        }
    }

    /**
     * 添加数据
     */
    fun addData(list: List<String>) {
        // Appends to the shared list and redraws every row, since the inserted range is not
        // reported.
        mediaList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * 清空数据
     */
    fun clearData() {
        // Empties the same list that the holders' click handlers read, then redraws.
        mediaList.clear()
        notifyDataSetChanged()
    }
}
