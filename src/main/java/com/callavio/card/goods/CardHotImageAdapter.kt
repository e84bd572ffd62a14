/*
 * Binds a list of OfficialStoreCommodityAsp items to rounded image tiles, loading each item's
 * titImg through one of two Util URL transforms, chosen by Util.getUrl(url, "aliyuncs"). Items
 * flagged isMore show the bundled icon_more drawable instead. onBindViewHolder attaches a click
 * listener to each tile's lyALL view, drops repeat clicks, and forwards the bound position to the
 * single IImageClick registered through setOnImageClick.
 */
package com.callavio.card.goods

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.callavio.card.OfficialStoreCommodityAsp
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.Util
import com.makeramen.roundedimageview.RoundedImageView

class CardHotImageAdapter : BaseRecAdapter<OfficialStoreCommodityAsp>() {

    /**
     * Stays null until setOnImageClick is called; clicks before then pass the time check but reach
     * no listener.
     */
    private var mImageClick: IImageClick? = null

    /**
     * lists is force-unwrapped, so it must be non-null before any holder is created or this
     * throws.
     */
    override fun getViewHolder(viewGroup: ViewGroup,viewType: Int): BaseRecHolder<OfficialStoreCommodityAsp> = MyViewHolder(createViewId(
        R.layout.item_office_shop_card_layout, viewGroup),lists!!)

    class MyViewHolder(containerView: View, val datas: List<OfficialStoreCommodityAsp>) :
        BaseRecHolder<OfficialStoreCommodityAsp>(containerView) {
        override fun setData(data: OfficialStoreCommodityAsp, position: Int) {
            val url = data.titImg
            // urlFinal is computed before the isMore check, so it is derived even for the "more"
            // tile, where it goes unused.
            val urlFinal = if (Util.getUrl(url,"aliyuncs")){
                Util.transUrl(url)
            } else {
                Util.tencentUrl(url)
            }
            if (data.isMore){
                //显示更多图片
                val options = RequestOptions()
                    .placeholder(R.drawable.bg_def_gray)
                    .error(R.drawable.bg_def_gray)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                Glide.with(mContext).load(R.mipmap.icon_more).apply(options)
                    .into(containerView.findViewById<RoundedImageView>(R.id.iv_image))
            } else {
                GlideUtils.loadImage2(containerView.context,urlFinal,
                    containerView.findViewById<RoundedImageView>(R.id.iv_image))
            }
        }
    }

    override fun onBindViewHolder(holder: BaseRecHolder<OfficialStoreCommodityAsp>, position: Int) {
        super.onBindViewHolder(holder, position)

        // Looked up as nullable: if the item layout has no lyALL, no listener is attached.
        val view:View?=holder.containerView.findViewById(R.id.lyALL)
        view?.setOnClickListener {
            // ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // The comparison is strict. Clicks at 0 ms and 1500 ms both pass, while a second click
            // at exactly 1000 ms is dropped. Checkable views skip the time check entirely.
            if (currentTimeMillis - (view.getLastClickTime()) > 1000 || view is Checkable) {
                view.setLastClickTime(currentTimeMillis)
                if (mImageClick!=null){
                    // position is the value captured at this bind, not re-read when the click
                    // happens.
                    mImageClick!!.imageClick(position)
                }
            }
        }
    }

    interface IImageClick {

        fun imageClick(position:Int)
    }

    /**
     * Replaces any earlier listener, so only one is held at a time.
     */
    fun setOnImageClick(imageClick:IImageClick){
        mImageClick = imageClick
    }

}
