/*
 * RecyclerView adapter for seller search results. Each row shows the seller's logo, country, name,
 * positive-feedback rate, follower and on-sale counts and three optional badges, and tapping it
 * opens NewSellDetailInfoActivity. filter rebuilds the displayed list from the constructor's
 * itemList by case-insensitive name match and stores the query, which each bind then highlights in
 * the name. setData swaps the displayed list without touching itemList or searchQuery, so a later
 * filter call starts again from itemList.
 */
package com.callavio.card.adapter

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.callavio.card.R
import com.callavio.card.singleClick
import com.callavio.card.user.model.SellBean
import com.callavio.card.user.seller.NewSellDetailInfoActivity
import com.callavio.card.util.CountryUtils
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.Util

class SearchSellerAdapter(private val context: Context, private val itemList: List<SellBean>): RecyclerView.Adapter<SearchSellerAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivSell: ImageView = itemView.findViewById(R.id.ivSell)
        val ivHeader: ImageView = itemView.findViewById(R.id.ivHeader)
        val tvTitle: TextView = itemView.findViewById(R.id.tvSellName)
        val tvSellNumber: TextView = itemView.findViewById(R.id.tvSellNumber)
        val tvSold: TextView = itemView.findViewById(R.id.tvSold)
        val tvSelling: TextView = itemView.findViewById(R.id.tvSelling)
        val textPositiveRating: TextView = itemView.findViewById(R.id.textPositiveRating)
        var textBox: TextView = itemView.findViewById(R.id.text_box)
        var textSurroundings: TextView = itemView.findViewById(R.id.text_surroundings)
        var textPublication: TextView = itemView.findViewById(R.id.text_publication)
    }

    /**
     * Starts as the same list as itemList; getItemCount and onBindViewHolder read only this list,
     * never itemList.
     */
    private var filteredList: List<SellBean> = itemList
    /**
     * An empty query means names are shown without highlighting.
     */
    private var searchQuery: String = ""

    /**
     * The current searchQuery stays in effect, so rows in the new list are still highlighted with
     * the last filter's query.
     */
    fun setData(listData: List<SellBean>) {
        filteredList = listData
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_search_sell, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = filteredList[position]

        val imgUrl = data.StoreLogo ?: ""
        // Util.getUrl's check on the url picks which helper builds the load url; a null StoreLogo
        // becomes an empty string first.
        val loadUrl = if ((Util.getUrl(imgUrl, "aliyuncs"))) {
            Util.transUrl(imgUrl)
        } else {
            Util.tencentUrl(imgUrl)
        }

        GlideUtils.loadCircleImage(context, loadUrl, holder.ivSell)
        CountryUtils.setDataCountry(holder.ivHeader, data.MemberSource)

        holder.tvTitle.text = data.RealName ?: ""

        // Counts equal to -1 are left out of the rating
        var negative = 0f
        // total counts both favorable and negative counts, so negative + positive below equals
        // total. Example: buy favorable 8, sell favorable 1, buy negative 1, sell negative -1
        // gives total 10, negative 1, positive 9, rate 0.9, shown as 90 after rounding.
        var total = 0f
        if (data.BuyFavorableCount != -1) {
            total += data.BuyFavorableCount
        }
        if (data.SellFavorableCount != -1) {
            total += data.SellFavorableCount
        }
        if (data.BuyNegativeCount != -1) {
            negative += data.BuyNegativeCount
            total += data.BuyNegativeCount
        }

        if (data.SellNegativeCount != -1) {
            negative += data.SellNegativeCount
            total += data.SellNegativeCount
        }

        // Guards the division: when every count is -1 or zero, the rate is shown as 0%.
        if (total > 0) {
            val positive = total - negative
            val rate = positive / (negative + positive)
            holder.textPositiveRating.text =
                "${context.getString(R.string.Postive_Feedbacks)}: ${ Util.round((rate * 100).toDouble(), 1, 1) }%"
        } else {
            holder.textPositiveRating.text = "${context.getString(R.string.Postive_Feedbacks)}: 0%"
        }

        holder.tvSelling.text = "${context.getString(R.string.followers)}: ${data.FollowerCount}"
        holder.tvSold.text = "在售商品: ${data.CommoditySellCount}"

        // Only a value of exactly 1 shows a badge. Both branches set visibility because rows are
        // recycled and would otherwise keep a previous item's badge.
        if (data.IsBox == 1) {
            holder.textBox.visibility = View.VISIBLE
        } else {
            holder.textBox.visibility = View.GONE
        }

        if (data.IsPublish == 1) {
            holder.textPublication.visibility = View.VISIBLE
        } else {
            holder.textPublication.visibility = View.GONE
        }
        if (data.IsSurrounding == 1) {
            holder.textSurroundings.visibility = View.VISIBLE
        } else {
            holder.textSurroundings.visibility = View.GONE
        }

        // The listener is set again on every bind, so a recycled row opens the seller of the item
        // it currently shows.
        holder.itemView?.singleClick {
            val intent = Intent(context, NewSellDetailInfoActivity::class.java)
            intent.putExtra("memberId", data.Id.toString())
            context.startActivity(intent)
        }

        // Runs after the plain name set above and replaces it with a highlighted version when a
        // query is active.
        highlightText(holder.tvTitle, data.RealName ?: "", searchQuery)
    }

    override fun getItemCount(): Int = filteredList.size

    /**
     * An empty query restores the full itemList; otherwise only sellers whose RealName contains
     * the query, ignoring case, are kept, and null names never match.
     */
    fun filter(query: String) {
        searchQuery = query
        filteredList = if (query.isEmpty()) {
            itemList
        } else {
            itemList.filter { it.RealName?.contains(query, ignoreCase = true) == true }
        }
        notifyDataSetChanged()
    }

    /**
     * Colors only the first case-insensitive match. Example: text "Alice Lee" with query "lee"
     * gives startIndex 6, so characters 6 to 9 are colored blue. When there is no match, the text
     * is set without a span.
     */
    private fun highlightText(textView: TextView, text: String, query: String) {
        if (query.isEmpty()) {
            textView.text = text
        } else {
            val spannableString = SpannableString(text)
            val startIndex = text.indexOf(query, ignoreCase = true)
            if (startIndex >= 0) {
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue)),
                    startIndex,
                    startIndex + query.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            textView.text = spannableString
        }
    }
}
