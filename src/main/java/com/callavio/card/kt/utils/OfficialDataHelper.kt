/*
 * Picks goods conditions by sales and price, and builds a free-shipping shortfall message for a
 * delivery province. The companion functions keep no state, and getConditionsLowestPrice reuses
 * getConditions so that conditions with sales are ranked first.
 */
package com.callavio.card.kt.utils

import com.callavio.card.OfficialChildGoodsConditionBean
import com.callavio.card.OfficialFreightDetailAsp
import java.util.Locale

/**
 * 官方卡牌数据的业务逻辑助手
 */
class OfficialDataHelper {

    companion object {

        /**
         * 获取该商品有销量的条件
         */
        fun getConditions(data: List<OfficialChildGoodsConditionBean>?): List<OfficialChildGoodsConditionBean>? {
            // A null list gives null, and a list with no sold conditions gives an empty list.
            return data?.filter { it.quantitySold > 0 }
        }

        /**
         * 获取该商品价格最低的商品条件，优先从有销量的条件中选取
         */
        fun getConditionsLowestPrice(data: List<OfficialChildGoodsConditionBean>?):
                OfficialChildGoodsConditionBean? {

            getConditions(data)?.let {
                // An empty filtered list falls through to the search over all conditions below.
                if (it.isNotEmpty()) {
                    return it.minByOrNull { bean -> bean.price }
                }
            }
            // 如果都没有销量，直接取所有数据中价格最低的
            return data?.minByOrNull { bean -> bean.price }
        }

        /**
         * 快递运费计算
         */
        fun getShopOrderFreight(
            details: List<OfficialFreightDetailAsp>,
            totalPrice: Double,
            provinceName: String
        ): String {
            // Dropping the administrative suffixes lets "广东省" become "广东", so it contains an entry
            // named "广东".
            val stripProvince = provinceName.replace("省", "").replace("市", "")
                .replace("自治区", "").replace("特别行政区", "")

            // The first matching entry in list order is used, and no match returns an empty
            // string.
            val deliveryArea = details.firstOrNull { changeArea ->
                val stripChangeArea = changeArea.provinceName.replace("省", "").replace("市", "")
                    .replace("自治区", "").replace("特别行政区", "")
                stripProvince.contains(stripChangeArea)
            } ?: return ""

            var content = ""
            // A costType of 1 always leaves the message empty.
            if (deliveryArea.costType != 1) {
                if (deliveryArea.freeDelivery && (totalPrice >= deliveryArea.detailMinimumAmount)) {
                    // 不显示
                } else if (deliveryArea.freeDelivery && ((deliveryArea.detailMinimumAmount - totalPrice) > 0)) {
                    // E.g. minimum 99.0 and total 80.0 gives "还差¥19.00免运费"; the Double is printed
                    // with two decimals.
                    content = "还差¥${"%.2f".format(Locale.ROOT, deliveryArea.detailMinimumAmount - totalPrice)}免运费"
                }
            }
            // The result is empty once the total reaches the minimum, or when free delivery is
            // off.
            return content
        }
    }
}
