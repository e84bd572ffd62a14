/*
 * Shows store logos from OfficialAllStoreBean in a BaseRecAdapter list. getViewHolder inflates
 * item_home_shop_list into a DataListHolder, and setData shows either a local bitmap or a
 * Glide-loaded logo. After the base bind, onBindViewHolder attaches a logo click that forwards the
 * position to mCardClick.
 */
package com.callavio.card.adapter

import android.view.View
import android.view.ViewGroup

import com.callavio.card.OfficialAllStoreBean
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.singleClick
import com.callavio.card.util.GlideUtils
import com.makeramen.roundedimageview.RoundedImageView

class HomeListShopAdapter :
    BaseRecAdapter<OfficialAllStoreBean>() {

    var mCardClick: ICardClick? = null

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<OfficialAllStoreBean> {
        return DataListHolder(createViewId(R.layout.item_home_shop_list, viewGroup))
    }

    class DataListHolder(containerView: View) : BaseRecHolder<OfficialAllStoreBean>(containerView) {
        override fun setData(data: OfficialAllStoreBean, position: Int) {

            // A non-null localImage takes priority, and storeLogoSelect is loaded only when there
            // is no local bitmap.
            if (data.localImage!=null){
                containerView.findViewById<RoundedImageView>(R.id.iv_logo).setImageBitmap(data.localImage)
            }else{
                GlideUtils.loadImage2(containerView.context,data.storeLogoSelect,containerView.findViewById<RoundedImageView>(R.id.iv_logo))
            }

        }
    }

    // 创建一个回调接口
    interface ICardClick {
        fun cardClick(position: Int)
    }

    fun setOnCardClick(onPayItem: ICardClick){
        this.mCardClick = onPayItem
    }

    override fun getItemCount(): Int {
        // Caps the list at nine rows. Twelve stores show 9, five stores show 5, and a null list
        // shows 0.
        return if (this.lists == null) 0 else if (lists!!.size>9) 9 else lists!!.size
    }

    override fun onBindViewHolder(holder: BaseRecHolder<OfficialAllStoreBean>, position: Int) {
        super.onBindViewHolder(holder, position)

        // The click is reattached on every bind so it carries this row's position. The safe call
        // skips rows whose layout has no iv_logo.
        holder.containerView.findViewById<RoundedImageView>(R.id.iv_logo)?.singleClick {
            mCardClick?.cardClick(position)
        }
    }

}
