/*
 * Shows sale items as rows with a stock progress bar, a finish time or countdown, the title,
 * remaining-of-total text, price text and a rounded cover image. The adapter's type is copied into
 * each TeamHolder when the holder is created. setData then uses it to choose between the fixed
 * finishDate (type 2) and a countdown built from surplusTotalSeconds (any other type).
 */
package com.callavio.card.kt.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.bean.team.TeamBean
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.utils.Utils
import com.callavio.card.util.GlideRoundTransform

class TeamAdapter : BaseRecAdapter<TeamBean>() {
    private var realImgClickListener: RealImgClickListener? = null

    interface RealImgClickListener {
        fun realClick(img: String)
    }
    /**
     * This value is read only in getViewHolder, so setTypes has to be called before the list
     * creates its holders. Holders made earlier keep the old value.
     */
    var type: Int = 0

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<TeamBean> {
        return TeamHolder(createViewId(
                R.layout.item_team_view,
                viewGroup
        ),type)
    }

    override fun bindHolder(viewHolder: BaseRecHolder<TeamBean>, i: Int) {
        super.bindHolder(viewHolder, i)
    }

    fun setTypes(mType : Int) {
        type = mType
    }

    fun setRealImgClickListener(realImgClickListener: RealImgClickListener?) {
        this.realImgClickListener = realImgClickListener
    }

    class TeamHolder(containerView: View,var types : Int) : BaseRecHolder<TeamBean>(containerView) {
        override fun setData(data: TeamBean, position: Int) {
            val progressBar = containerView.findViewById<ProgressBar>(R.id.progress_bar_healthy)
            // The bar's max is totalProduct and its progress is totalSellout, so 6 sold out of 10
            // fills six tenths of it.
            progressBar.max = data.totalProduct
            // The bar turns red once more than half is sold. With totalProduct 10, a totalSellout
            // of 6 gives 0.6 and the red drawable, while 5 gives exactly 0.5 and the normal one.
            if ((data.totalSellout/data.totalProduct.toDouble()) > 0.5){
                progressBar.progressDrawable = ContextCompat.getDrawable(mContext, R.drawable.progressbar_bg_red);
            }else {
                progressBar.progressDrawable = ContextCompat.getDrawable(mContext, R.drawable.progressbar_bg);
            }
            progressBar.progress = data.totalSellout.toInt()

            // Other types show Utils.getTimeStrBySecond of the remaining seconds, and a null
            // surplusTotalSeconds is treated as 0.
            if (types ==2){
                containerView.findViewById<TextView>(R.id.tv_finish).text = data.finishDate
            } else {
                //计算倒计时时分时间进行赋值
                containerView.findViewById<TextView>(R.id.tv_finish).text = Utils.getTimeStrBySecond(data.surplusTotalSeconds?:0)
            }
            containerView.findViewById<TextView>(R.id.tv_title).text = data.title
            // The remaining part is totalProduct minus totalSellout. With 10 in total and 6 sold,
            // it shows 4 before the slash and 10 after it.
            containerView.findViewById<TextView>(R.id.tv_total_sellout).text = "余" + (data.totalProduct-data.totalSellout) + " / 共" + data.totalProduct
            containerView.findViewById<TextView>(R.id.tv_total_amount).text = data.priceDescribe

            // The cover is center-cropped and then rounded with GlideRoundTransform(mContext, 3),
            // with home_left shown if loading fails.
            Glide.with(mContext).load(data.titImg).error(R.drawable.home_left)
                    .transform(CenterCrop(), GlideRoundTransform(mContext, 3))
                    .into(containerView.findViewById(R.id.main_attention_iv))
        }
    }
}
