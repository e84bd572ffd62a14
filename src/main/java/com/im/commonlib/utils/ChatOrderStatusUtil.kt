/*
 * Formats order text for chat messages: it maps numeric status codes to localized labels, fills
 * status and amount TextViews, and turns decimal strings into two-place grouped numbers.
 * chatMoneyShow picks which price string to show by comparing messageId with the stored user's
 * WyAccId.
 */
package com.im.commonlib.utils

import android.content.Context
import android.util.Log
import android.widget.TextView
import com.im.commonlib.R
import java.math.BigDecimal
import java.text.DecimalFormat
import kotlin.jvm.JvmStatic

object ChatOrderStatusUtil {

    @JvmStatic
    fun getOrderCodeStatus(context: Context, status: String): String {
        // Any code outside "0" to "6" falls through, so the result is an empty string.
        when (status) {
            "0" -> return context.getString(R.string.fun_chat_order_status_paid_on_delivery)
            "1" -> return context.getString(R.string.katao_chat_order_status_to_paid)

            "2" -> return context.getString(R.string.katao_chat_order_status_order_paid)
            "3" -> return context.getString(R.string.katao_chat_order_status_shipped)
            "4" -> return context.getString(R.string.katao_chat_order_status_processing)
            "5" -> return context.getString(R.string.katao_chat_order_status_finished)
            "6" -> return context.getString(R.string.katao_chat_order_status_closed)

        }
        return ""
    }

    @JvmStatic
    fun chatMoneyShow(context: Context, isOverSeas: Boolean, tvOrderMoney: TextView, tvOrderClose: TextView, status: String?, priceStr: String?,cn_usd_Price:String?,sellerOrderPrice:String?, statusCode: Int, messageId: String) {
        tvOrderClose.text = getOrderCodeStatus(context, statusCode.toString() + "")
        tvOrderClose.text = status

        Log.e("messageId===","$messageId===${KaTaoSpDataUtils.getUserInfo(context).WyAccId}")
        Log.e("messageId===","===${priceStr}")

        // A message from the current user shows priceStr, and any other message shows
        // cn_usd_Price.
        if (messageId == KaTaoSpDataUtils.getUserInfo(context).WyAccId) {
            if (priceStr.isNullOrEmpty() == false) {

                // Currency markers are stripped before one yen sign is added, so "CNY12.50"
                // becomes "¥12.50".
                tvOrderMoney.text = "¥${priceStr.replace("CNY", "").replace("￥", "").replace("¥", "")}"

            } else {
                tvOrderMoney.text = ""
            }
        } else {
            if (cn_usd_Price.isNullOrEmpty() == false) {
                // Only "CNY" is swapped for the yen sign, so "CNY 8" becomes "¥ 8".
                tvOrderMoney.text = cn_usd_Price!!.replace("CNY", "¥");
            } else {
                tvOrderMoney.text = ""
            }
        }
    }


    @JvmStatic
    fun decimal2(value: String): String {
        if (value.isEmpty()) {
            return ""
        }
        var result: String = value
        try {
            // Commas are removed before parsing, so "1,234.565" rounds half-even to 1234.56 and is
            // formatted as "1,234.56".
            val bg = BigDecimal(value.replace(",", "")).setScale(2, BigDecimal.ROUND_HALF_EVEN)
            result = DecimalFormat("#,##0.00").format(bg.toDouble())
        } catch (e: Exception) {
        }
        // Text that fails to parse is returned unchanged.
        return result
    }

}
