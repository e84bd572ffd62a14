/*
 * Binds message categories into rows of item_msg_type_layout through TeamHolder. Each row with a
 * notification shows the category note and the latest notification's title, body and date, plus an
 * unread dot. The card is tinted according to messageType. Rows whose category has no notification
 * are hidden.
 */
package com.callavio.card.message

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
    /**
     * Every view type gets the same layout and holder class.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<MessageTypeItem> {
        return TeamHolder(createViewId(R.layout.item_msg_type_layout,viewGroup))
    }

    /**
     * Adds nothing to the base binding.
     */
    override fun onBindViewHolder(holder: BaseRecHolder<MessageTypeItem>, position: Int) {
        super.onBindViewHolder(holder, position)
    }


    class TeamHolder(containerView: View) : BaseRecHolder<MessageTypeItem>(containerView) {
        override fun setData(data: MessageTypeItem, position: Int) {
            // A category without a notification is hidden but keeps its adapter position. The
            // views are looked up again on each bind because the holder stores no references to
            // them.
            if(data.notification==null){
                containerView.findViewById<ConstraintLayout>(R.id.llMessageItem).visibility=View.GONE
            }else{
                containerView.findViewById<ConstraintLayout>(R.id.llMessageItem).visibility=View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvMsgTitle).text=data.messageTypeNote
                containerView.findViewById<TextView>(R.id.tvMsgStatus).text=data.notification?.title
                containerView.findViewById<TextView>(R.id.text_news_title).text=data.notification?.body
                containerView.findViewById<TextView>(R.id.tv_msg_time).text=data.notification?.createDate
                // A true isRead hides the unread dot, and false shows it.
                if(data.notification?.isRead!!) {
                    containerView.findViewById<ImageView>(R.id.image_word).visibility=View.GONE
                }else{
                    containerView.findViewById<ImageView>(R.id.image_word).visibility=View.VISIBLE
                }
                // The card color depends on messageType: types 1 and 3 share one color, and 2, 4,
                // 5, 6 and 7 each have their own. Any other value leaves the card's current
                // background unchanged.
                when(data.messageType){
                    1-> {
                        containerView.findViewById<CardView>(R.id.msgCardView).setCardBackgroundColor(Color.parseColor("#C1C1C1"))
                    }

                    2-> {
                        containerView.findViewById<CardView>(R.id.msgCardView).setCardBackgroundColor(Color.parseColor("#CAEFA3"))
                    }

                    3-> {
                        containerView.findViewById<CardView>(R.id.msgCardView).setCardBackgroundColor(Color.parseColor("#C1C1C1"))
                    }

                    4-> {
                        containerView.findViewById<CardView>(R.id.msgCardView).setCardBackgroundColor(Color.parseColor("#FCE4A3"))
                    }

                    5-> {
                        containerView.findViewById<CardView>(R.id.msgCardView).setCardBackgroundColor(Color.parseColor("#F4AFC3"))
                    }
                    6-> {
                        containerView.findViewById<CardView>(R.id.msgCardView).setCardBackgroundColor(Color.parseColor("#FDC7A3"))
                    }
                    7-> {
                        containerView.findViewById<CardView>(R.id.msgCardView).setCardBackgroundColor(Color.parseColor("#B3AFF4"))
                    }
                }
            }
        }

    }
}
