/*
 * Binds OrderDetail items to rows of item_transshipment_order_layout, each showing a cover image,
 * a title and a price, and opens the goods detail screen when a row is tapped. TeamHolder serves
 * every row, whatever the view type.
 */
package com.callavio.card.transferbin

import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.callavio.card.OrderDetail
import com.callavio.card.R
import com.callavio.card.goods.NormalGoodsDetailActivity
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.GlideRoundTransform
import com.callavio.card.util.Util
import kotlinx.android.synthetic.main.item_transshipment_order_layout.view.*

class TransshipmentOrderAdapter : BaseRecAdapter<OrderDetail>() {
    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecHolder<OrderDetail> {
        return TeamHolder(
            createViewId(R.layout.item_transshipment_order_layout, parent)
        )
    }
    class TeamHolder(containerView: View) :
        BaseRecHolder<OrderDetail>(containerView) {
        override fun setData(data: OrderDetail, position: Int) {
            var url = data.titImg
            // URLs that Util.getUrl matches against aliyuncs go through transUrl; every other URL
            // goes through tencentUrl before loading.
            if (Util.getUrl(url, "aliyuncs")) {
                url = Util.transUrl(url)
            } else {
                url = Util.tencentUrl(url)
            }

            // Cropping runs before rounding, so the 3 passed to GlideRoundTransform applies to the
            // already cropped image; image_default replaces a failed load.
            Glide.with(mContext)
                .load(url)
                .error(R.drawable.image_default) //加载失败图片
                .transform(
                    CenterCrop(),
                    GlideRoundTransform(mContext, 3)
                ) //对图像的中心部分进行裁剪，填充满整个ImageView
                .into(containerView.imageTitle)
            containerView.tvTitle.text = data.title
            containerView.tvPrice.text = "￥" + data.lowestPrice//售价
            // Both ids travel as string templates, so a null id arrives as the text "null".
            containerView.lyALL.setOnClickListener() {
                val intent = Intent(mContext, NormalGoodsDetailActivity::class.java)
                intent.putExtra(
                    "productId",
                    "${data.commodityId}"
                )
                intent.putExtra("orderDetailId", "${data.detailId}")
                AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
                mContext.startActivity(intent)
            }
        }

   }

    override fun onBindViewHolder(
        holder: BaseRecHolder<OrderDetail>,
        position: Int
    ) {
        // getLists is called again after each row is bound.
        super.onBindViewHolder(holder, position)

        getLists()

    }
}
