/*
 * Binds message-type rows, each showing the type's note and its notification's title, body, time
 * and read state, with the card tinted by message type. The adapter only inflates
 * item_msg_type_layout into a TeamHolder. TeamHolder.setData does all the binding and hides the
 * row when the item has no notification.
 */
package com.callavio.card.kt.ui.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.callavio.card.MessageTypeItem
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder

class MessageAdapter : BaseRecAdapter<MessageTypeItem>() {
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<MessageTypeItem> {
        return TeamHolder(
            createViewId(R.layout.item_msg_type_layout, viewGroup)
        )
    }

    override fun onBindViewHolder(holder: BaseRecHolder<MessageTypeItem>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    class TeamHolder(containerView: View) : BaseRecHolder<MessageTypeItem>(containerView) {
        override fun setData(data: MessageTypeItem, position: Int) {
            // A null notification hides the row without touching its text, so a recycled view
            // keeps its old values only while it is hidden.
            if (data.notification == null) {
                containerView.findViewById<ConstraintLayout>(R.id.llMessageItem).visibility = View.GONE
            } else {
                // Visibility is set back explicitly because a recycled holder may have been hidden
                // by an earlier item.
                containerView.findViewById<ConstraintLayout>(R.id.llMessageItem).visibility = View.VISIBLE
                // The row title comes from the message type's own note, while the status line
                // shows the notification's title.
                containerView.findViewById<TextView>(R.id.tvMsgTitle).text = data.messageTypeNote
                containerView.findViewById<TextView>(R.id.tvMsgStatus).text = data.notification.title
                containerView.findViewById<TextView>(R.id.text_news_title).text = data.notification.body
                containerView.findViewById<TextView>(R.id.tv_msg_time).text = data.notification.createDate

                // The image_word marker is shown only for unread notifications.
                if (data.notification.isRead) {
                    containerView.findViewById<ImageView>(R.id.image_word).visibility = View.GONE
                } else {
                    containerView.findViewById<ImageView>(R.id.image_word).visibility = View.VISIBLE
                }
                // Types 1 and 3 share the same grey. Any type outside 1 to 7 leaves the card's
                // background as it was, which on a recycled view is the previous item's colour.
                when (data.messageType) {
                    //交易
                    1 -> containerView.findViewById<CardView>(R.id.msgCardView).setCardBackgroundColor(Color.parseColor("#C1C1C1"))
                    //公告
                    2 -> containerView.findViewById<CardView>(R.id.msgCardView).setCardBackgroundColor(Color.parseColor("#CAEFA3"))
                    //通知
                    3 -> containerView.findViewById<CardView>(R.id.msgCardView).setCardBackgroundColor(Color.parseColor("#C1C1C1"))
                    //奖品
                    4 -> containerView.findViewById<CardView>(R.id.msgCardView).setCardBackgroundColor(Color.parseColor("#FCE4A3"))
                    //点赞
                    5 -> containerView.findViewById<CardView>(R.id.msgCardView).setCardBackgroundColor(Color.parseColor("#F4AFC3"))
                    //评论
                    6 -> containerView.findViewById<CardView>(R.id.msgCardView).setCardBackgroundColor(Color.parseColor("#FDC7A3"))
                    //分享
                    7 -> containerView.findViewById<CardView>(R.id.msgCardView).setCardBackgroundColor(Color.parseColor("#B3AFF4"))
                }
            }
        }
    }
}
