/*
 * Formats order amounts and shipping fees for a chat, choosing the currency label and exchange
 * rate by whether the logged-in user's WyAccId matches the seller's. Each public method first
 * checks login; if the user is logged out it shows a toast and returns an empty string. The seller
 * sees realLowestPriceUnit with buyerExchangeRate, and anyone else sees priceUnit with
 * exchangeRate. Totals are rounded down through MyInputFilter.decimal2, while postage is rounded
 * half-up through MyInputFilter.decimal.
 */
package com.callavio.card.kt.utils

import android.content.Context
import android.util.Log
import com.callavio.card.R
import com.callavio.card.util.ArithUtils
import com.callavio.card.util.Util
import com.netease.yunxin.kit.common.ui.utils.ToastUtils
import java.math.BigDecimal

object ChatOrderPriceUtil {

    /**
     * @param realLowestPriceUnit 真实的币种
     * @param priceUnit 本地币种
     * */
    @JvmStatic
    fun getOrderPrice(
        context: Context,
        realLowestPriceUnit: String?,
        priceUnit: String?,
        realLowestPrice: String?,
        realPostageMoney: String?,
        totalPrice: Double,
        exchangeRate: Double,
        buyerExchangeRate: Double,
        serviceFee: Double?,
        taxPrice: Double?,
        sellerWyAccId: String?
    ): String {
        // The empty string returned here is the same value the seller branch returns when there is
        // no postage, so callers cannot tell the two cases apart.
        if (!Util.judgeIsLogin(context)) {
            ToastUtils.showShortToast(context, context.getString(R.string.nim_status_unlogin))
            return ""
        }

        val userInfo = Util.getUserInfo(context)
        // If user info is missing, this is null, and a null sellerWyAccId then compares equal to
        // it, which selects the seller branch.
        val myWyAccId = userInfo?.WyAccId

        Log.i("selectData买卖", "$realPostageMoney==totalPrice=${totalPrice}===exchangeRate==${exchangeRate}===taxPrice=${taxPrice}==buyerExchangeRate==${buyerExchangeRate}=====${realLowestPriceUnit}")
        // Example for a seller: totalPrice 12.5 and buyerExchangeRate 1.333 give 16.6625, which
        // decimal2 floors to "16.66". The result is "<realLowestPriceUnit> 16.66". A seller with a
        // null or empty realPostageMoney gets "" even when totalPrice is nonzero.
        return if (myWyAccId == sellerWyAccId) { //我是卖家
            //我显示卖家的币种 和汇率
            if (!realPostageMoney.isNullOrEmpty()) {
                "$realLowestPriceUnit ${
                    MyInputFilter.decimal2((totalPrice.times(buyerExchangeRate)).toString())
                }"
            } else {
                ""
            }
        } else {
            //我显示买家的币种 和汇率
            "$priceUnit ${
                MyInputFilter.decimal2((totalPrice.times(exchangeRate)).toString())
            }"
        }
    }

    @JvmStatic
    fun getOrderPostageMoney(
        context: Context,
        realLowestPriceUnit: String?,
        priceUnit: String?,
        realLowestPrice: String?,
        realPostageMoney: String?,
        postageMoney: Double,
        exchangeRate: Double,
        buyerExchangeRate: Double,
        newPostageMoney: String?,
        sellerWyAccId: String?
    ): String {
        if (!Util.judgeIsLogin(context)) {
            ToastUtils.showShortToast(context, context.getString(R.string.nim_status_unlogin))
            return ""
        }

        val userInfo = Util.getUserInfo(context)

        return if (userInfo?.WyAccId == sellerWyAccId) { //我是卖家

            // BigDecimal.compareTo ignores scale, so 0.0 and -0.0 both count as zero here. A zero
            // fee skips conversion and returns newPostageMoney as given, or "" if it is null. Any
            // other value is first passed through ArithUtils.thousandsDouble2, then multiplied by
            // buyerExchangeRate and rounded half-up to two places.
            if (BigDecimal.valueOf(postageMoney).compareTo(BigDecimal.ZERO) != 0) {
                //我显示卖家的币种 和汇率
                "${realLowestPriceUnit} ${
                    MyInputFilter.decimal((ArithUtils.thousandsDouble2(postageMoney.toString()) * buyerExchangeRate).toString())
                }"
            } else {
                newPostageMoney ?: ""
            }

        } else {

            // This mirrors the seller branch but uses priceUnit and exchangeRate. For example,
            // postage 3.0 with exchangeRate 2.5 yields "<priceUnit> 7.50".
            if (BigDecimal.valueOf(postageMoney).compareTo(BigDecimal.ZERO) != 0) {
                //我显示买家的币种 和汇率
                "$priceUnit ${
                    MyInputFilter.decimal((ArithUtils.thousandsDouble2(postageMoney.toString()) * exchangeRate).toString())
                }"
            } else {
                newPostageMoney ?: ""
            }
        }

    }

    /**
     * After the login check this always returns SellWyAccId. BuyerWyAccId is never read.
     */
    @JvmStatic
    fun getOrderWxAccId(context: Context, SellWyAccId: String, BuyerWyAccId: String): String {
        if (!Util.judgeIsLogin(context)) {
            ToastUtils.showShortToast(context, context.getString(R.string.nim_status_unlogin))
            return ""
        }

        return SellWyAccId

    }


}
