/*
 * Renders the goods of one cart group, held in parentCartDataBean.commditys, as rows that show an
 * image, the price with an optional struck-through original price, the quantity and a sale-state
 * look chosen from status and quantitySold. Each tap is passed to the matching constructor
 * callback along with that row's bean. The checkbox flips isCheck on the bean itself before
 * calling onCheckClick, so the selection lives in the shared list rather than in the views.
 * removeData changes that same list and redraws every row, and isEdit only decides whether the
 * checkbox shows for goods that cannot be bought.
 */
package com.callavio.card.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.callavio.card.OfficialShoppingCartCategoryBean
import com.callavio.card.OfficialShoppingCartDataBean
import com.callavio.card.R
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.singleClick
import com.callavio.card.util.DateNewUtil
import com.callavio.card.util.Util

import java.math.BigDecimal

class OfficialShopCardChildAdapter(
    val context: Context,
    val isEdit: Boolean,
    val parentCartDataBean: OfficialShoppingCartDataBean,
    private val onShopNumberClick: (cartDataBean: OfficialShoppingCartCategoryBean) -> Unit,
    private val onReduceClick: (cartDataBean: OfficialShoppingCartCategoryBean) -> Unit,
    private val onAddClick: (cartDataBean: OfficialShoppingCartCategoryBean) -> Unit,
    private val onCheckClick: (cartDataBean: OfficialShoppingCartCategoryBean) -> Unit,
    private val onDetailClick: (cartDataBean: OfficialShoppingCartCategoryBean) -> Unit
) : RecyclerView.Adapter<OfficialShopCardChildAdapter.DataHolder>() {

    /**
     * Casts commditys to MutableList and removes the item in place. Every row after the removed
     * one moves up by one position, so all rows are redrawn and no stale indexes are left.
     */
    fun removeData(position: Int){
        (parentCartDataBean.commditys as MutableList).removeAt(position)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataHolder {
        return DataHolder(LayoutInflater.from(context).inflate(R.layout.item_rc_shoping_cart, parent, false))
    }

    override fun getItemCount(): Int {
        return parentCartDataBean.commditys.size
    }

    override fun onBindViewHolder(holder: DataHolder, position: Int) {
        // Every element of commditys must be an OfficialShoppingCartCategoryBean, or this cast
        // throws.
        val child = parentCartDataBean.commditys[position] as OfficialShoppingCartCategoryBean
        // Only the first image is shown. A null or empty imgs list gives an empty string, and
        // Glide then falls back to its error drawable.
        val imageUrl = if (!child.imgs.isNullOrEmpty()) child.imgs[0] else ""
        // The image host decides the conversion: when Util.getUrl matches "aliyuncs" the URL goes
        // through transUrl, and otherwise through tencentUrl.
        val url = if (Util.getUrl(imageUrl, "aliyuncs")) Util.transUrl(imageUrl) else Util.tencentUrl(imageUrl)
        if(child.showPrice){
            holder.tvPrice.text = "¥${child.newPrice?.let { MyInputFilter.decimal(it) }}"
            //判断中间划线原价
            if(child.price.isNullOrEmpty()){
                holder.tvOldPrice.visibility = View.GONE
            }else{
                // The old price shows only when it parses to a nonzero value and its text differs
                // from newPrice. For example, price "0" is hidden, price "99" with newPrice "99"
                // is hidden, and price "129" with newPrice "99" is visible. The check compares
                // strings, so "99.0" and "99" count as different.
                if(BigDecimal.valueOf(child.price.toDouble()).compareTo(
                        BigDecimal.ZERO) != 0){
                    if(child.newPrice == child.price){
                        holder.tvOldPrice.visibility = View.GONE
                    }else{
                        holder.tvOldPrice.visibility = View.VISIBLE
                    }
                    holder.tvOldPrice.text = "¥${child.price?.let { MyInputFilter.decimal(it) }}"
                }else{
                    holder.tvOldPrice.visibility = View.GONE
                }

                //中划线
                holder.tvOldPrice.paintFlags = holder.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }else{
            // When showPrice is false, the amount is masked and the original price is hidden.
            holder.tvPrice.text = "¥ --"
            holder.tvOldPrice.visibility = View.GONE
        }
        Glide.with(context)
            .load(url)
            .error(R.drawable.image_default)
            .into(holder.imageTitle)
        holder.tvShopNumber.text = child.num.toString()
        // At a quantity of 1 the minus sign is shown in a faint colour. The click is still wired
        // below and still reaches onReduceClick.
        if (child.num == 1) {
            holder.tvSubtract.setTextColor(context.resources.getColor(R.color.c_f0f0f0))
        } else {
            holder.tvSubtract.setTextColor(context.resources.getColor(R.color.c_333333))
        }

        holder.tvTitle.text = child.title
        holder.textView2.singleClick {
        }
        // Status 2 means not yet on sale, status 1 means on sale, and any other value is treated
        // as off the shelf. Every branch sets tvSellOut, linearLayout, rbBuyers and the text
        // colours, because a recycled holder would otherwise keep the previous row's state.
        if(child.status == 2){//上架中
            if(!isEdit){
                holder.rbBuyers.visibility =  View.VISIBLE
            }else{
                holder.rbBuyers.visibility =  View.INVISIBLE
            }
            holder.tvSellOut.visibility = View.VISIBLE
            holder.tvSellOut.text = context.getString(R.string.strings_detail_online_soon)
            // INVISIBLE rather than GONE hides the quantity box but keeps its space, so the row
            // layout does not shift.
            holder.linearLayout.visibility = View.INVISIBLE
            holder.tvTitle.setTextColor(context.resources.getColor(R.color.c_A0A0A0))
            holder.tvPrice.setTextColor(context.resources.getColor(R.color.c_A0A0A0))
            holder.textView_onSale.visibility = View.VISIBLE
            // The sale start time comes from lastOnTime through DateNewUtil and is shown in the
            // not-yet-on-sale label.
            val dateTime = DateNewUtil.getDateTime(child.lastOnTime)
            holder.textView_onSale.text = "开售时间：$dateTime"
        }else if(child.status ==1){//上架
            // Goods that are on sale but have a quantitySold of zero or less get the sold-out look
            // and lose the quantity box.
            if (child.quantitySold <= 0) {
                holder.tvSellOut.visibility = View.VISIBLE
                holder.tvSellOut.text = context.getString(R.string.team_on_sealed)
                holder.linearLayout.visibility = View.INVISIBLE
                if(!isEdit){
                    holder.rbBuyers.visibility =  View.VISIBLE
                }else{
                    holder.rbBuyers.visibility =  View.INVISIBLE
                }
                holder.tvTitle.setTextColor(context.resources.getColor(R.color.c_A0A0A0))
                holder.tvPrice.setTextColor(context.resources.getColor(R.color.c_A0A0A0))
            } else {
                holder.tvSellOut.visibility = View.GONE
                holder.linearLayout.visibility = View.VISIBLE
                // Goods that are on sale and in stock show the checkbox in both normal and edit
                // mode.
                holder.rbBuyers.visibility = View.VISIBLE
                holder.tvTitle.setTextColor(context.resources.getColor(R.color.black_33))
                holder.tvPrice.setTextColor(context.resources.getColor(R.color.black_33))
            }
            holder.textView_onSale.visibility = View.GONE
        }else{//下架
            holder.tvTitle.setTextColor(context.resources.getColor(R.color.c_A0A0A0))
            holder.tvPrice.setTextColor(context.resources.getColor(R.color.c_A0A0A0))
            if(!isEdit){
                holder.rbBuyers.visibility =  View.VISIBLE
            }else{
                holder.rbBuyers.visibility =  View.INVISIBLE
            }
            holder.tvSellOut.visibility = View.VISIBLE
            holder.tvSellOut.text = context.getString(R.string.strings_detail_offline_soon)
            holder.linearLayout.visibility = View.INVISIBLE
            holder.textView_onSale.visibility = View.GONE
        }
        // Listeners are set again on every bind so that each one captures the bean now at this
        // position, not one from an earlier use of the holder.
        holder.tvShopNumber.singleClick { onShopNumberClick.invoke(child) }
        holder.cslayout.singleClick { onDetailClick.invoke(child) }
        holder.tvSubtract.singleClick { onReduceClick.invoke(child) }
        holder.tvAddTo.singleClick { onAddClick.invoke(child) }
        // The checked state is restored from the bean before the listener is attached. On a click
        // the bean is flipped first, so onCheckClick already sees the new value.
        holder.rbBuyers.isChecked = child.isCheck
        holder.rbBuyers.singleClick {
            child.isCheck=!child.isCheck
            onCheckClick.invoke(child)
        }
    }

    /**
     * Looks up each row's views once, when the holder is created, so binding does no view
     * searches. tvTitle is found through com.customer.R and not through this module's R.
     */
    inner class DataHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llLayout: LinearLayout
        var rbBuyers: CheckBox
        var cslayout: ConstraintLayout
        var imageTitle: ImageView
        var tvTitle: TextView   //商品标题
        var tvPrice: TextView
        var tvOldPrice: TextView  //原先价格 中划线
        var tvSellOut: TextView   //已下架
        var tvShopNumber: TextView
        var tvAddTo: TextView
        var textView_onSale:TextView //当前商品还未开售
        var tvSubtract:TextView
        var linearLayout :LinearLayout  //商品数量框
        var textView2:TextView
        var view6: View
        init {
            llLayout = itemView.findViewById(R.id.llLayout)
            rbBuyers = itemView.findViewById(R.id.rbBuyers)
            cslayout = itemView.findViewById(R.id.cslayout)
            imageTitle = itemView.findViewById(R.id.imageTitle)
            tvTitle = itemView.findViewById(com.customer.R.id.tvTitle)
            tvPrice = itemView.findViewById(R.id.tvPrice)
            tvOldPrice = itemView.findViewById(R.id.tvOldPrice)
            tvSellOut = itemView.findViewById(R.id.tvSellOut)
            linearLayout = itemView.findViewById(R.id.linearLayout)
            tvShopNumber = itemView.findViewById(R.id.tvShopNumber)
            textView2 = itemView.findViewById(R.id.textView2)
            tvAddTo = itemView.findViewById(R.id.tvAddTo)
            tvSubtract = itemView.findViewById(R.id.tvSubtract)
            textView_onSale = itemView.findViewById(R.id.textView_onSale)
            view6 = itemView.findViewById(R.id.view6)
        }
    }

}
