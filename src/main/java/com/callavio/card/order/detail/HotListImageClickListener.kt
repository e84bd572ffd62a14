/*
 * Opens the official goods detail for a tapped hot-list item and reports the tap to UmengAnalytics
 * with the item's store name and title. Only items with a non-null id react; data must be non-null
 * and position must lie within it.
 */
package com.callavio.card.order.detail

import com.callavio.card.HotBean
import com.callavio.card.office.OfficeCardHotAdapter
import com.callavio.card.order.util.OrderButtonUtils
import com.callavio.card.util.UmengAnalytics

/**
 * 热门列表图片点击监听器
 */
class HotListImageClickListener(
    private val data: List<HotBean>?,
    private val activity: NewOrderDetailActivity
) : OfficeCardHotAdapter.IImageClick {

    override fun imageClick(position: Int) {
        if (data!![position].id != null) {
            // 使用 OrderButtonUtils 中的方法打开官方商品详情
            OrderButtonUtils.startOfficialGoodsDetail(
                activity, data!![position].id
            )
            // 统计分析
            UmengAnalytics.onHotEvent(data!![position].storeInfo?.storeName, data!![position]?.title)
        }
    }
}
