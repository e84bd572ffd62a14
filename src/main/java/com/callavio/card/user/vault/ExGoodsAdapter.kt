/*
 * RecyclerView adapter that binds VaultGoodsBean rows to item_vault_ex through TeamHolder. A row
 * whose status is "0" is shown as in progress: it gets a label, its checkbox is hidden, and its
 * selected flag is cleared. For every other row, tapping the checkbox flips the bean's selected
 * flag, redraws that row and notifies onItemCheckListener. Selection is stored on the beans rather
 * than the views, so it survives view recycling and rebinding.
 */
package com.callavio.card.user.vault

import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.utils.MyInputFilter
import kotlinx.android.synthetic.main.item_vault_ex.view.*

class ExGoodsAdapter : BaseRecAdapter<VaultGoodsBean>() {

    // Set by the owner of the adapter. If it is null, checkbox taps still toggle selected but
    // nobody is notified.
    private var onItemCheckListener: OnItemCheckListener? = null

    fun setOnItemCheckListener(listener: OnItemCheckListener?) {
        onItemCheckListener = listener
    }

    interface OnItemCheckListener {
        fun onItemCheck()
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<VaultGoodsBean> {
        return TeamHolder(createViewId(R.layout.item_vault_ex, viewGroup))
    }

    class TeamHolder(containerView: View) : BaseRecHolder<VaultGoodsBean>(containerView) {

        override fun setData(data: VaultGoodsBean, position: Int) {
            // Only the exact string "0" disables a row. A null status or any other value counts as
            // enabled.
            val disabled = data.status == "0"
            if (disabled) {
                containerView.spInfo.visibility = View.VISIBLE
                containerView.spInfo.text = "处理中"
            } else {
                containerView.spInfo.visibility = View.GONE
            }

            if (data.code != null) {
                containerView.tvShiBie.text = data.code
            } else {
                containerView.tvShiBie.text = ""
            }

            if (data.price != null) {
                containerView.tvPrice.visibility = View.VISIBLE
                containerView.tvPrice.text = "≈ ¥ ${MyInputFilter.decimal(data.price)}"
            } else {
                containerView.tvPrice.visibility = View.GONE
            }

            // Reset on every bind so a recycled view does not keep a grade from an earlier row. It
            // is shown again below only when both grader and grade are present.
            containerView.tvPsa.visibility = View.GONE

            if (disabled) {
                // INVISIBLE rather than GONE keeps the checkbox's space, so disabled rows stay
                // aligned with enabled ones. Clearing selected keeps an in-progress item out of
                // any selection.
                containerView.cb_cart_parent.visibility = View.INVISIBLE
                data.selected = false
            } else {
                containerView.cb_cart_parent.visibility = View.VISIBLE
                // The checked state comes from the bean on each bind. setOnClickListener replaces
                // any listener left by a previous binding of this view.
                containerView.cb_cart_parent.isChecked = data.selected
                containerView.cb_cart_parent.setOnClickListener {
                    // After toggling, the row is redrawn using the holder's current
                    // bindingAdapterPosition, then the listener is told so the owner can react to
                    // the new selection.
                    data.selected = !data.selected
                    (this.bindingAdapter as? ExGoodsAdapter)?.notifyItemChanged(bindingAdapterPosition)
                    (this.bindingAdapter as? ExGoodsAdapter)?.onItemCheckListener?.onItemCheck()
                }
            }

            // Disabled rows accept neither clicks nor focus.
            itemView.isClickable = !disabled
            itemView.isFocusable = !disabled

            if (data.title != null) {
                containerView.tvTitle.text = data.title
            } else {
                containerView.tvTitle.text = ""
            }

            if (data.professionalGrader == null || data.grade == null) {
            } else {
                containerView.tvPsa.visibility = View.VISIBLE
                containerView.tvPsa.text = data.professionalGrader + " " + data.grade
            }

            if (data.titImg != null) {
                // RoundedCorners rounds the image by 12 pixels, and the gray placeholder shows
                // until the image loads.
                val options = RequestOptions()
                    .transform(RoundedCorners(12))
                    .placeholder(R.drawable.bg_def_gray)
                Glide.with(mContext)
                    .load(data.titImg)
                    .apply(options)
                    .into(containerView.ivProduct)
            } else {
                Glide.with(mContext).clear(containerView.ivProduct)
            }

        }
    }

}
