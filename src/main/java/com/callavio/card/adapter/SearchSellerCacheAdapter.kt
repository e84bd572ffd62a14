/*
 * RecyclerView adapter that shows seller rows from SellBean data, with name search and
 * highlighting. dataList is the full source and filteredList is what the rows show. filter
 * rebuilds filteredList from dataList and stores the query that onBindViewHolder passes to
 * highlightText. setData and setMore replace or extend the shown list. Row taps and follow taps
 * report positions in filteredList to the listeners, if they are set.
 */
package com.callavio.card.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.R
import com.callavio.card.singleClick
import com.callavio.card.user.model.SellBean
import com.callavio.card.util.CountryUtils
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.Util

class SearchSellerCacheAdapter(
    val mContext: Context,
    val dataList: MutableList<SellBean>
) : RecyclerView.Adapter<SearchSellerCacheAdapter.ViewHolder>() {

    /**
     * Starts as the same list object as dataList, not a copy, so until filter or setData assigns
     * another list, changes through either name show up in both.
     */
    private var filteredList: MutableList<SellBean> = dataList

    private var iClickListener: IClickListener? = null
    private var iClickFollowListener: IClickFollowListener? = null

    /**
     * Set only by filter; while it is empty, names are shown without a highlight.
     */
    private var searchQuery: String = ""

    /**
     * Leaves dataList and searchQuery alone, so a later filter call rebuilds from dataList and
     * drops this list.
     */
    fun setData(listData: MutableList<SellBean>) {
        this.filteredList = listData
        notifyDataSetChanged()
    }

    fun getLists(): List<SellBean> {
        return filteredList
    }

    /**
     * Appends in place to whichever list is shown, which is dataList itself while the two are
     * still the same object.
     */
    fun setMore(listData: List<SellBean>) {
        this.filteredList.addAll(listData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_search_seller_cache, parent, false)
        )
    }

    fun setClickListener(iClickListener: IClickListener) {
        this.iClickListener = iClickListener
    }

    fun setClickFollowListener(iClickListener: IClickFollowListener) {
        this.iClickFollowListener = iClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = filteredList[position]
        var strUrl = bean.StoreLogo ?: ""
        // The matching URL helper converts the address, and the converted strUrl is what gets
        // loaded.
        if (Util.getUrl(strUrl, "aliyuncs")) {
            strUrl = Util.transUrl(strUrl)
        } else {
            strUrl = Util.tencentUrl(strUrl)
        }
        GlideUtils.loadCircleImage(mContext, strUrl, holder.ivSellIcon)
        // A null MemberSource hides the flag; holders are recycled, so the visibility must be set
        // in both branches.
        if (bean.MemberSource != null) {
            holder.ivCountryIcon?.visibility = View.VISIBLE
            CountryUtils.setDataCountry(holder.ivCountryIcon, bean.MemberSource)
        } else {
            holder.ivCountryIcon?.visibility = View.GONE
        }
        // This text is replaced right after by highlightText, which always sets tv_title again.
        if (bean.RealName == null) {
            holder.tv_title?.text = ""
        } else {
            holder.tv_title?.text = bean.RealName
        }
        
        // 高亮显示搜索关键词
        highlightText(holder.tv_title!!, bean.RealName ?: "", searchQuery)

        // Counts equal to -1 are left out of the totals
        var sumCount = if (bean.BuyFavorableCount != -1) bean.BuyFavorableCount + 0f else 0f
        if (bean.SellFavorableCount != -1) {
            sumCount += bean.SellFavorableCount
        }
        // Only negative counts go in here, while sumCount collects all four counts that are not
        // -1.
        var sumNegativeCount = 0f
        if (bean.BuyNegativeCount != -1) {
            sumNegativeCount = bean.BuyNegativeCount + 0f
            sumCount += bean.BuyNegativeCount
        }
        if (bean.SellNegativeCount != -1) {
            sumNegativeCount += bean.SellNegativeCount
            sumCount += bean.SellNegativeCount
        }

        // If every count is -1 or they add to 0, the row shows 0% instead of dividing by zero.
        // Example: buy favorable 8, sell favorable 2, buy negative 1, sell negative -1 gives
        // sumCount 11 and sumNegativeCount 1, so value is 10 / 11 * 100, about 90.9.
        if (sumCount > 0) {
            var value =
                (sumCount - sumNegativeCount) / (sumCount - sumNegativeCount + sumNegativeCount) * 100
            holder.textPositiveRating?.text =
                mContext.getString(R.string.Postive_Feedbacks) + ": " + Util.round(value.toDouble(), 1, 1) + "%"
        } else {
            holder.textPositiveRating?.text = mContext.getString(R.string.Postive_Feedbacks) + ": 0%"
        }
        // An empty AttentionCount clears the text, so a recycled row does not keep an earlier
        // seller's follower count.
        if (bean.AttentionCount.isNotEmpty()) {
            holder.tvSold?.text = mContext.getString(R.string.followers) + ": " + bean.AttentionCount
        } else {
            holder.tvSold?.text = ""
        }
        // Each badge shows only when its flag equals exactly 1; any other value hides it.
        if (bean.IsBox == 1) {
            holder.textBox?.visibility = View.VISIBLE
        } else {
            holder.textBox?.visibility = View.GONE
        }
        if (bean.IsPublish == 1) {
            holder.textPublication?.visibility = View.VISIBLE
        } else {
            holder.textPublication?.visibility = View.GONE
        }
        if (bean.IsSurrounding == 1) {
            holder.textSurroundings?.visibility = View.VISIBLE
        } else {
            holder.textSurroundings?.visibility = View.GONE
        }

        // The lambda keeps the position from bind time, and that index points into filteredList.
        // While a filter is active, receivers should read from getLists() and not from dataList.
        holder.cl_view?.singleClick {
            iClickListener?.onItemClick(position)
        }
        
        holder.tv_menu1?.singleClick {
            iClickFollowListener?.onItemFollow(position)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cl_view: ConstraintLayout? = null
        var ivSellIcon: ImageView? = null
        var ivCountryIcon: ImageView? = null
        var tv_title: TextView? = null
        var tvSold: TextView? = null
        var tvSelling: TextView? = null
        var textPositiveRating: TextView? = null
        var tv_menu1: TextView? = null
        var textBox: TextView? = null
        var textSurroundings: TextView? = null
        var textPublication: TextView? = null

        init {
            initView(itemView)
        }

        private fun initView(itemView: View) {
            // Each cast throws if the id is missing from the layout, so after init every field is
            // non-null even though the fields are declared nullable.
            cl_view = itemView.findViewById<View>(R.id.cl_view) as ConstraintLayout
            ivSellIcon = itemView.findViewById<View>(R.id.ivSellIcon) as ImageView
            ivCountryIcon = itemView.findViewById<View>(R.id.ivCountryIcon) as ImageView
            tv_title = itemView.findViewById<View>(R.id.tv_title) as TextView
            tvSold = itemView.findViewById<View>(R.id.tvSold) as TextView
            tvSelling = itemView.findViewById<View>(R.id.tvSelling) as TextView
            textPositiveRating = itemView.findViewById<View>(R.id.textPositiveRating) as TextView
            tv_menu1 = itemView.findViewById<View>(R.id.tv_menu1) as TextView
            textBox = itemView.findViewById<View>(R.id.textBox) as TextView
            textSurroundings = itemView.findViewById<View>(R.id.textSurroundings) as TextView
            textPublication = itemView.findViewById<View>(R.id.textPublication) as TextView
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    interface IClickListener {
        fun onItemClick(position: Int)
    }

    interface IClickFollowListener {
        fun onItemFollow(position: Int)
    }

    /**
     * Matching ignores case, so the query "an" keeps the RealNames "Dan" and "ANNA". An empty
     * query shows dataList itself again and not a copy.
     */
    fun filter(query: String) {
        searchQuery = query
        filteredList = if (query.isEmpty()) {
            dataList
        } else {
            dataList.filter { it.RealName.contains(query, ignoreCase = true) }.toMutableList()
        }
        notifyDataSetChanged()
    }

    /**
     * Only the first case-insensitive match gets colored. For example, the text "Anna" with the
     * query "an" colors indices 0 to 2. When nothing matches, the plain text is still set through
     * the SpannableString.
     */
    private fun highlightText(textView: TextView, text: String, query: String) {
        if (query.isEmpty()) {
            textView.text = text
            return
        }

        val spannableString = SpannableString(text)
        val startIndex = text.indexOf(query, ignoreCase = true)
        if (startIndex >= 0) {
            val endIndex = startIndex + query.length
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black_33)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spannableString
    }
}
