/*
 * Binds a list of chat messages to RecyclerView rows that show either a right-hand (own) or a
 * left-hand (other sender) bubble. The choice is made by comparing each message's sender ID with
 * the stored user ID. Each bubble gets its name, a reformatted timestamp, an avatar loaded through
 * Glide and an optional nested grid of images or a video built by initChildAdapter. Long-pressing
 * the text opens one shared ChatSafeguardPopMenu. The constructor registers actionListener with
 * the shared ChatSafeguardPopActionFactory so that copy and translate choices reach
 * popMenuClickListener. The list is changed only through refresh, add, addData, addFirstData and
 * delete, and each of these calls notifyDataSetChanged.
 */
package com.callavio.card.kt.ui.adapter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.im.commonlib.widget.CustomTextView
import com.callavio.card.ChatMsg
import com.callavio.card.ExoplayerVideoActivity
import com.callavio.card.MyImageViewActivity
import com.callavio.card.R
import com.callavio.card.adapter.FullyGridLayoutManager
import com.callavio.card.adapter.MyGridImageAdapter
import com.callavio.card.util.Util
import com.callavio.card.view.CircleImageView
import com.luck.picture.lib.entity.LocalMedia
import com.netease.yunxin.kit.chatkit.ui.factory.ChatSafeguardPopActionFactory
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.ChatSafeguardPopMenu
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenuClickListener

import java.io.Serializable

/**
 * The Activity is kept so Glide requests, the soft-keyboard helper and the image and video viewer
 * intents all run against it.
 */
class ChatAdapter(mContext: Activity) : RecyclerView.Adapter<ChatAdapter.BaseViewHolder>() {
    /**
     * Backing list for every position; onBindViewHolder indexes it directly and getItemCount
     * returns its size.
     */
    protected var msglist: MutableList<ChatMsg> = ArrayList()
    /**
     * Receives copy and translate requests forwarded from the pop menu; while it is null those
     * requests are silently dropped.
     */
    var popMenuClickListener: ChatMenuClickListener? = null
    /**
     * Created lazily on the first long press and then reused for every row.
     */
    var popMenu: ChatSafeguardPopMenu? = null
    val context: Activity

    fun popMenuClickListener(listener: ChatMenuClickListener?) {
        popMenuClickListener = listener
    }


    /**
     * Both callbacks return true whether or not popMenuClickListener is set, so the menu treats
     * the action as handled either way.
     */
    var actionListener: IChatPopMenuClickListener = object : IChatPopMenuClickListener {
        override fun onCopyTwo(content: String): Boolean {
            if (popMenuClickListener != null) {
                popMenuClickListener!!.onCopy(content)
            }
            return true
        }

        override fun onTranslateTwo(content: String, position: Int): Boolean {
            if (popMenuClickListener != null) {
                popMenuClickListener!!.onTranslate(content, position)
            }
            return true
        }
    }


    fun <T> ternaryExpression(condition: Boolean, value1: T, value2: T): T {
        return if (condition) value1 else value2
    }

    /**
     * Implemented by the host screen; position is the adapter index passed to popMenu.show, so the
     * host can locate the message in dataList.
     */
    interface ChatMenuClickListener {
        fun onCopy(content: String?)
        fun onTranslate(content: String?, position: Int)

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BaseViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.im_re_item_layout, viewGroup, false)
        return BaseViewHolder(itemView)
    }

    /**
     * Recycled rows may have been bound for the other side before, so each branch sets the
     * visibility of both llLeft and llRight.
     */
    override fun onBindViewHolder(baseViewHolder: BaseViewHolder, i: Int) {
        val chatMsg = msglist[i]
        val llLeft = baseViewHolder.getView<View>(R.id.llLeft)
        val llRight = baseViewHolder.getView<View>(R.id.llRight)
        // Messages whose sender ID equals the logged-in user's stored ID go on the right; all
        // others go on the left.
        if (chatMsg.sRUserID == Util.getUserIdFromSharedPreferce(context)) {
            if (llLeft != null) {
                llLeft.visibility = View.GONE
            }
            if (llRight != null) {
                llRight.visibility = View.VISIBLE
            }
            val tvRightName = baseViewHolder.getView<TextView>(R.id.tvRightName)!!
            val tv_right = baseViewHolder.getView<TextView>(R.id.im_tv_right)!!
            val im_picture_right =
                baseViewHolder.getView<RecyclerView>(R.id.im_picture_right)!!
            val tvRightTime = baseViewHolder.getView<TextView>(R.id.tvRightTime)!!
            val imageView = baseViewHolder.getView<CircleImageView>(R.id.im_right_head)!!
            val llRightMsg = baseViewHolder.getView<RelativeLayout>(R.id.llRightMsg)!!
            // A value containing "T" has each T replaced by two spaces, and the last four
            // characters are then cut. For example, 11 characters become 12 after the replace and
            // 8 after the cut. Values without a T are shown unchanged.
            if (chatMsg.createDate.contains("T")) {
                var time = chatMsg.createDate.replace("T", "  ")
                time = time.substring(0, time.length - 4)
                tvRightTime.text = time
            } else {
                tvRightTime.text = chatMsg.createDate
            }

            tv_right.text = chatMsg.title
            tvRightName.text = chatMsg.sRUserName
            // A missing video is passed on as an empty string, because initChildAdapter uses a
            // length of zero to mean that no video is attached.
            val image = chatMsg.images
            var video = chatMsg.video
            if (video == null) video = ""
            initChildAdapter(im_picture_right, image, video, llRightMsg)

            //加载头像
            Glide.with(context).load(chatMsg.sRUserImage)
                .error(R.drawable.home_left)
                .into(imageView)
            // The listener is replaced on every bind, so it always captures this row's message and
            // position i.
            tv_right.setOnLongClickListener(View.OnLongClickListener { v: View? ->
                if (popMenu == null) {
                    popMenu = ChatSafeguardPopMenu()
                }
                val location = IntArray(2)
                popMenu!!.show(
                    llRightMsg,
                    location[1],
                    chatMsg.title, i, false, false
                )
                true
            })
        } else {
            if (llLeft != null) {
                llLeft.visibility = View.VISIBLE
            }
            if (llRight != null) {
                llRight.visibility = View.GONE
            }
            val tvLeftName = baseViewHolder.getView<TextView>(R.id.tvLeftName)!!
            val tv_left = baseViewHolder.getView<TextView>(R.id.im_tv_left)!!
            val im_picture =
                baseViewHolder.getView<RecyclerView>(R.id.im_picture_left)!!
            val tvLeftTime = baseViewHolder.getView<TextView>(R.id.tvLeftTime)!!
            val imageView = baseViewHolder.getView<CircleImageView>(R.id.im_head)!!
            val llMsg = baseViewHolder.getView<RelativeLayout>(R.id.llMsg)!!
            val translate_text = baseViewHolder.getView<LinearLayout>(R.id.ll_translate_left)!!
            val translation = baseViewHolder.getView<CustomTextView>(R.id.messageText_left)!!
            if (chatMsg.createDate.contains("T")) {
                var time = chatMsg.createDate.replace("T", "  ")
                time = time.substring(0, time.length - 4)
                tvLeftTime.text = time
            } else {
                tvLeftTime.text = chatMsg.createDate
            }

            tv_left.text = chatMsg.title
            tvLeftName.text = chatMsg.sRUserName
            translation.setText(chatMsg.translateContent)
            translation.setTextColor(R.color.color_safeguard_ff535353)
            translation.setTextSize(13)
            translation.setLineSpacingExtra(4)
            // The translation strip is shown only once the message is flagged as translated; its
            // text is set above in either case.
            if (chatMsg.isTranslate) {
                translate_text.visibility = View.VISIBLE
            } else {
                translate_text.visibility = View.GONE
            }
            //加载头像
            Glide.with(context).load(chatMsg.sRUserImage)
                .error(R.drawable.home_left)
                .into(imageView)

            val image = chatMsg.images
            var video = chatMsg.video
            if (video == null) video = ""
            initChildAdapter(im_picture, image, video, llMsg)

            //翻译功能
            tv_left.setOnLongClickListener(View.OnLongClickListener { v: View? ->
                if (popMenu == null) {
                    popMenu = ChatSafeguardPopMenu()
                }
                val location = IntArray(2)

                // canTranslate is false when the message is already translated or has no member
                // source. Otherwise it is true only when the source differs from the current
                // user's member source.
                val sRUserMemberSource = chatMsg.sRUserMemberSource
                val userInfo = Util.getUserInfo(context)

                // translation is offered only for untranslated messages from a different member source
                val canTranslate: Boolean? =
                    if (chatMsg.isTranslate) false else if (TextUtils.isEmpty(sRUserMemberSource)) false else ternaryExpression(
                        sRUserMemberSource != userInfo.getMemberSource(),
                        true,
                        false
                    )

                popMenu!!.show(
                    llMsg,
                    location[1],
                    chatMsg.title,
                    i,
                    false,
                    canTranslate!!
                )
                true
            })
        }
    }

    /**
     * The view cache lives per holder, so the findViewById lookups for a row's many IDs happen
     * roughly once per inflated item view.
     */
    inner class BaseViewHolder(//多布局适配缓存
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        private val mViewMap: MutableMap<Int, View?> = HashMap()

        /**
         * An ID that is not found is stored as null, and because null fails the cache check, the
         * next call for that ID searches the view tree again.
         */
        fun <T : View?> getView(viewId: Int): T? {
            var view = mViewMap[viewId]
            if (view == null) {
                view = itemView.findViewById(viewId)
                mViewMap[viewId] = view
            }
            return view as T?
        }
    }

    //九宫格
    fun initChildAdapter(
        im_picture: RecyclerView,
        images: List<String?>?,
        videoPath: String,
        view: ViewGroup
    ) {
        // With no images the grid is hidden and the bubble shrinks to wrap its text. The width is
        // reset here because a recycled bubble may still carry the 600 or match-parent width from
        // an earlier bind.
        if (images == null || images.size == 0) {
            im_picture.setVisibility(View.GONE)
            val params = view.layoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams = params
            return
        }
        im_picture.setVisibility(View.VISIBLE)
        val adapter = MyGridImageAdapter(context, videoPath, null, null)
        // One image gets a fixed 600-pixel bubble width; two or more stretch the bubble to the
        // parent's width.
        if (images.size == 1) {
            val params = view.layoutParams
            params.width = 600
            view.layoutParams = params
        } else {
            val params = view.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = params
        }
        var spanCount = 4
        // The column count follows the image count up to four. For example, 3 images give 3
        // columns, and 7 images give 4 columns, which is two rows.
        when (images.size) {
            1 -> spanCount = 1
            2 -> spanCount = 2
            3 -> spanCount = 3
            else -> spanCount = 4
        }
        im_picture.setLayoutManager(FullyGridLayoutManager(context, spanCount, 1, false))
        adapter.isShowAdd(false)
        adapter.isShowDelete(false)
        adapter.setSelectMax(12)
        im_picture.setAdapter(adapter)
        // Each string in images becomes a LocalMedia holding only its path; the grid adapter gets
        // a new list on every bind.
        var images_data: MutableList<LocalMedia?>? = ArrayList()
        if (images != null) {
            for (image in images) {
                val localMedia = LocalMedia()
                localMedia.setPath(image)
                images_data!!.add(localMedia)
            }
        }
        adapter.setList(images_data)

        adapter.setOnItemClickListener(object : MyGridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                Util.closeSoftKey(context)
                // When a video is attached, grid item 0 is treated as the video and opens the
                // video player; every other tap opens the image viewer.
                if (videoPath.length > 0 && position == 0) {
                    val intent = Intent(context, ExoplayerVideoActivity::class.java)
                    intent.putExtra("videoPath", videoPath)
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, MyImageViewActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // the first grid item is the video when one is attached
                    if (videoPath.length > 0) {
                        // With a video, the image index shifts down by one to skip the video
                        // entry. For example, tapping grid position 2 sends pos 1 together with a
                        // list that leaves out the first entry.
                        intent.putExtra("pos", position - 1)
                    } else {
                        intent.putExtra("pos", position)
                    }
                    val listexo: MutableList<String?> = ArrayList()
                    if (videoPath.length > 0) {
                        for (media in adapter.data.drop(1)) {
                            listexo.add(media!!.path)
                        }
                    } else {
                        for (media in adapter.data) {
                            listexo.add(media!!.path)
                        }
                    }
                    intent.putExtra("list", listexo as Serializable)
                    context.startActivity(intent)
                }
            }
        })
        view.requestLayout()
    }

    /**
     * Replaces all messages; a null list throws from the !! before anything is notified.
     */
    fun refresh(datas: MutableList<ChatMsg>?) {
        msglist.clear()
        msglist.addAll(datas!!)
        this.notifyDataSetChanged() //更新数据
    }

    /**
     * Appends one message at the end and notifies that last index after the full-set notification.
     */
    fun add(chatMsg: ChatMsg) {
        msglist.add(chatMsg)
        this.notifyDataSetChanged()
        notifyItemChanged(msglist.size - 1)
    }

    /**
     * Appends a page of messages at the end; a null list throws.
     */
    fun addData(datas: MutableList<ChatMsg>?) {
        msglist.addAll(datas!!)
        this.notifyDataSetChanged()
    }

    /**
     * Inserts earlier messages ahead of the existing ones in their given order, so the indexes of
     * all existing rows shift by datas.size.
     */
    fun addFirstData(datas: MutableList<ChatMsg>?) {
        msglist.addAll(0, datas!!)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, not a copy; changing it directly skips notification until
     * one of the mutating methods runs.
     */
    val dataList: MutableList<ChatMsg>
        get() {
            return msglist
        }

    fun delete() {
        msglist.clear()
        this.notifyDataSetChanged()
    }

    // 返回数据条数
    override fun getItemCount(): Int {
        return msglist.size
    }

    init {
        context = mContext

        // This registration is what routes pop-menu copy and translate actions back through
        // actionListener to this adapter.
        ChatSafeguardPopActionFactory.getInstance().setActionListener(actionListener)
    }
}
