/*
 * Binds each VaultGoodsBean to a row of R.layout.item_vault_ware and picks the status colour, the
 * action buttons and their targets from the string status field. The adapter creates TeamHolder
 * rows. After the base bind, it wires the swipe menu's delete button to the OnDeleteItem listener
 * registered through setDeleteItem and passes it the bound position. Rows with status "0" can be
 * swiped and deleted, and they offer a ship-to-vault button and an edit button. Every other status
 * gets a details button instead. Because rows are reused, each bind resets visibility, text and
 * listeners before the status branch sets them again.
 */
package com.callavio.card.user.vault.warehousing

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.user.vault.VaultGoodsBean
import com.callavio.card.user.vault.ruku.EditRuKuMainActivity
import com.callavio.card.user.vault.ruku.RuKuOrderInfoActivity
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.SwipeMenuLayout
import com.makeramen.roundedimageview.RoundedImageView
import java.io.Serializable

class WarehousingOrderAdapter : BaseRecAdapter<VaultGoodsBean>() {
    /**
     * Stays null until setDeleteItem is called, and then tapping delete only closes the swipe
     * menu.
     */
    private var deleteItem: OnDeleteItem? = null
    @SuppressLint("SetTextI18n")
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<VaultGoodsBean> {
        return TeamHolder(createViewId(R.layout.item_vault_ware, viewGroup))
    }

    override fun onBindViewHolder(holder: BaseRecHolder<VaultGoodsBean>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener is replaced on every bind, so it reports the position from this holder's
        // latest bind.
        holder.containerView.findViewById<TextView>(R.id.delete_btn).setOnClickListener {
            //点击删除item的时候，先把item关闭
            holder.containerView.findViewById<SwipeMenuLayout>(R.id.swipeLayout).quickClose()
            deleteItem?.delete(position)
        }
    }

    class TeamHolder(containerView: View) : BaseRecHolder<VaultGoodsBean>(containerView) {
        @SuppressLint("SetTextI18n")
        override fun setData(data: VaultGoodsBean, position: Int) {
        val swipeMenuLayout = containerView.findViewById<SwipeMenuLayout>(R.id.swipeLayout)
            //只有状态为0的可以删除
            val isPending = data.status=="0"
            // Swipe and the delete button are switched together on every bind, so a recycled row
            // that last showed a status "0" item loses them.
            swipeMenuLayout.setSwipeEnable(isPending)
            containerView.findViewById<TextView>(R.id.delete_btn).visibility = if (isPending) View.VISIBLE else View.GONE

            // A null statusMsg clears the text so a reused row does not keep the previous item's
            // status.
            if(data.statusMsg !=null) {
                containerView.findViewById<TextView>(R.id.tvStatus).text = data.statusMsg
            }else{
                containerView.findViewById<TextView>(R.id.tvStatus).text = ""

            }
            // Both views start hidden here. spPay is shown again only for status "0", and ivDuo
            // only when there is more than one image.
            containerView.findViewById<SuperTextView>(R.id.spPay).visibility = View.GONE
            containerView.findViewById<ImageView>(R.id.ivDuo).visibility = View.GONE
            if (data.status == "0") {
                containerView.findViewById<TextView>(R.id.tvStatus).setTextColor(mContext.resources.getColor(R.color.ffa12020))
                containerView.findViewById<SuperTextView>(R.id.spPay).visibility = View.VISIBLE
                containerView.findViewById<SuperTextView>(R.id.spPay).setOnClickListener {
                    //发货入库
                    val intent = Intent(containerView.context, SendGoodForVaultActivity::class.java)
                    // Passes the order id and the five consignee fields of vaultConsigneeAddress
                    // under the exact keys written here.
                    intent.putExtra("oderId", data._id).putExtra("Address", data.vaultConsigneeAddress.Address).putExtra("City", data.vaultConsigneeAddress.city).putExtra("Province", data.vaultConsigneeAddress.province).putExtra("Mobile", data.vaultConsigneeAddress.Phone).putExtra("Consignee", data.vaultConsigneeAddress.contacts)
                    containerView.context.startActivity(intent)
                }
                // For status "0", spLookDetail becomes the edit button. Every other branch
                // relabels it and sets its listener through setGoDetail, so the listener is
                // replaced on every bind.
                containerView.findViewById<SuperTextView>(R.id.spLookDetail).setText("编辑")
                containerView.findViewById<SuperTextView>(R.id.spLookDetail).setOnClickListener {
                    // Without a vault id, a toast is shown and the edit screen is not opened.
                    if (data.valutId.isNullOrEmpty()){
                        ToastUtils.show("仓ID为空")
                        return@setOnClickListener
                    }
                    val intent = Intent(containerView.context, EditRuKuMainActivity::class.java)
                    intent.putExtra("ValutId", data.valutId)
                    intent.putExtra("from","编辑")
                    // The cast throws if VaultGoodsBean does not implement Serializable.
                    intent.putExtra("vaultData", data as Serializable)
                    containerView.context.startActivity(intent)
                }

            } else if (data.status == "1") {
                // Statuses "1" and "2" share the FF007CFF colour, and "3" differs only in colour.
                // Any other value falls back to color_333333. All of them open the details screen.
                containerView.findViewById<SuperTextView>(R.id.spLookDetail).setText("详情")
                containerView.findViewById<TextView>(R.id.tvStatus).setTextColor(mContext.resources.getColor(R.color.FF007CFF))
                setGoDetail(data)
            } else if (data.status == "2") {
                containerView.findViewById<SuperTextView>(R.id.spLookDetail).setText("详情")
                containerView.findViewById<TextView>(R.id.tvStatus).setTextColor(mContext.resources.getColor(R.color.FF007CFF))
                setGoDetail(data)
            } else if (data.status == "3") {
                containerView.findViewById<SuperTextView>(R.id.spLookDetail).setText("详情")
                containerView.findViewById<TextView>(R.id.tvStatus).setTextColor(mContext.resources.getColor(R.color.FF_05823F))
                setGoDetail(data)
            } else {
                containerView.findViewById<TextView>(R.id.tvStatus).setTextColor(mContext.resources.getColor(R.color.color_333333))
                containerView.findViewById<SuperTextView>(R.id.spLookDetail).setText("详情")
                setGoDetail(data)
            }
            //封面图
            if (!data.imgs.isNullOrEmpty() && data.imgs!![0] != null) {
                // Only the first image becomes the cover, and ivDuo marks that more images exist.
                GlideUtils.loadImage2(mContext, data.imgs!![0]!!, containerView.findViewById<RoundedImageView>(R.id.ivProduct))
                if (data.imgs!!.size > 1) {
                    containerView.findViewById<ImageView>(R.id.ivDuo).visibility = View.VISIBLE
                } else {
                    containerView.findViewById<ImageView>(R.id.ivDuo).visibility = View.GONE
                }
            } else {
                containerView.findViewById<RoundedImageView>(R.id.ivProduct).setImageDrawable(null)
                containerView.findViewById<ImageView>(R.id.ivDuo).visibility = View.GONE
            }
            if(data.details!=null) {
                // Shows the number of detail entries, so three entries give "3件商品".
                containerView.findViewById<TextView>(R.id.tvProductNumber).text = data.details!!.size.toString() + "件商品"
            }else{
                containerView.findViewById<TextView>(R.id.tvProductNumber).text = ""
            }

            if(data.code !=null) {
                containerView.findViewById<TextView>(R.id.tvTitle).text = data.code
            }else{
                containerView.findViewById<TextView>(R.id.tvTitle).text = ""
            }
            //入库单详情
            containerView.findViewById<LinearLayout>(R.id.relative_own_info).setOnClickListener {
                //进入详情
                val intent = Intent(containerView.context, RuKuOrderInfoActivity::class.java)
                // A tap on the whole row opens the order details with the order's _id, whatever
                // the status.
                intent.putExtra("Id", data._id)
                mContext.startActivity(intent)

            }
        }

        /**
         * Uses the same "Id" extra as the row tap, so both paths open the same order.
         */
        private fun setGoDetail(data: VaultGoodsBean) {
            containerView.findViewById<SuperTextView>(R.id.spLookDetail).setOnClickListener {
                //进入详情
                val intent = Intent(containerView.context, RuKuOrderInfoActivity::class.java)
                intent.putExtra("Id", data._id)
                mContext.startActivity(intent)
            }
        }
    }
    /**
     * Implemented by the caller. delete receives the position captured when the row was last
     * bound.
     */
    interface OnDeleteItem
    {
        fun delete(position: Int)
    }
    fun setDeleteItem(onDeleteItem: OnDeleteItem)
    {
        this.deleteItem = onDeleteItem
    }

}
