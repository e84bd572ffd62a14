/*
 * Routes a tapped advertisement to a screen: jumpAdvertisement checks the ad's clickUrl, then
 * picks an Activity by clickType and gives it clickUrl as the id, URL or search text that screen
 * expects. Type 0 carries a full link, which either opens a seller page with an id parsed from the
 * link or opens a web view with app and device parameters appended. The other types put clickUrl
 * into intent extras nearly as is. The object keeps no state of its own and reads everything from
 * the ad, HttpUrl and Util at call time.
 */
package com.callavio.card.kt.ui.manager

import android.content.Context
import android.content.Intent
import com.callavio.card.ADWebViewActivity
import com.callavio.card.R
import com.callavio.card.goods.NormalGoodsDetailActivity
import com.callavio.card.kt.ui.activity.GroupDetailsActivity
import com.callavio.card.kt.ui.activity.TeamActivity
import com.callavio.card.newbie.model.Advertisement
import com.callavio.card.newbie.zone.NewbieZoneActivity
import com.callavio.card.office.MallBrandActivity
import com.callavio.card.office.OfficeGoodsDetailActivity
import com.callavio.card.search.SearchHomeActivity
import com.callavio.card.user.seller.NewSellDetailInfoActivity
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util

object HomeJumpManager {
    /**
     * 广告跳转 clickType	0：连接;2：商品详情;3：卡组详情;4：球队;5：搜索;6：商城品牌;7：卖家;8：新手专区;11:新版商城品牌,12:商城商品
     * */
    fun jumpAdvertisement(adBean: Advertisement?, context: Context) {
        // Nothing opens for a null ad, a null or empty clickUrl, or the placeholder "#".
        if (adBean == null || adBean.clickUrl == null || adBean.clickUrl.isNullOrEmpty() || adBean.clickUrl == "#") {
            return
        }
        // The literal text "null" is also treated as no link.
        if (adBean.clickUrl == "null") {
            return
        }

        // The when has no else branch, so any clickType not listed here (for example 1, 9 or 10)
        // does nothing.
        when (adBean.clickType) {
            0 -> {
                if (adBean.clickUrl!!.contains("sellerdetail")) { //卖家
                    val intent = Intent(context, NewSellDetailInfoActivity::class.java)
                    // Worked example: for a clickUrl ending in sellerdetail?id=42&x=1, substring
                    // from "id" gives "id=42&x=1", the part after "=" is "42&x=1", and the text
                    // before "&" is "42". If "id" is missing (-1) or found at index 0, no activity
                    // starts.
                    val i = adBean.clickUrl!!.indexOf("id")
                    if (i > 0) {
                        val id = adBean.clickUrl!!.substring(i).let {
                            it.substring(it.indexOf("=") + 1).substringBefore("&")
                        }
                        intent.putExtra("memberId", id)
                        context.startActivity(intent)
                    }
                } else {
                    val intent = Intent(context, ADWebViewActivity::class.java)
                    val toakenStr =
                        "?Token=${HttpUrl.TOAKEN}&Device=AND&appName=Card&Version=${Util.getVersionCode(context)}&lag=${
                            Util.getSelectLagInfo(
                                context
                            )
                        }&operator_id=${HttpUrl.USERID}&mbname=${Util.getPhoneModel()}"
                    var params = toakenStr
                    // Token and operator_id are left out when there is no token or the link's host
                    // differs from HttpUrl.URL, so only device, version, language and model are
                    // sent.
                    if (HttpUrl.TOAKEN.isNullOrEmpty() || !Util.isSameHost(adBean.clickUrl, HttpUrl.URL)) {//其他站点的链接不带登录信息
                        params =
                            "?Device=AND&appName=Card&Version=${Util.getVersionCode(context)}&lag=${
                                Util.getSelectLagInfo(
                                    context
                                )
                            }&mbname=${Util.getPhoneModel()}"
                    }
                    // When the link already has a query, the leading "?" of params is dropped and
                    // it is joined with "&". For example, "a?b=1" becomes "a?b=1&Device=AND...".
                    // Otherwise params is appended as is, starting a new query.
                    intent.putExtra(
                        "clickUrl",
                        if (adBean.clickUrl!!.contains("?")) "${adBean.clickUrl}&${params.substring(1)}" else "${adBean.clickUrl}$params"
                    )
                    intent.putExtra("title", adBean.title)
                    intent.putExtra("memberId", adBean.ID)
                    // The right-in/left-out animation pair goes to AnimCommon before
                    // startActivity. Only the web-view branch and type 2 do this.
                    AnimCommon.set(
                        R.anim.activity_in_from_right,
                        R.anim.activity_out_to_left
                    )
                    context.startActivity(intent)
                }
            }
            //商品详情
            2 -> {
                val intent = Intent(context, NormalGoodsDetailActivity::class.java)
                intent.putExtra("productId", adBean.clickUrl)
                AnimCommon.set(
                    R.anim.activity_in_from_right,
                    R.anim.activity_out_to_left
                )
                context.startActivity(intent)
            }
            //卡组详情
            3 -> {
                val intent = Intent(context, GroupDetailsActivity::class.java)
                // clickUrl serves twice here: it is appended to GROUP_WEB_URL and passed through
                // getNewestDetailUrlWithLag for the page, and it is also sent raw as productId.
                val name: String = context.getString(R.string.strings_card_group)
                intent.putExtra(
                    "clickUrl",
                    Util.getNewestDetailUrlWithLag(
                        context, HttpUrl.GROUP_WEB_URL + adBean.clickUrl
                    )
                )
                intent.putExtra("title", name)

                intent.putExtra("productId", adBean.clickUrl)
                // SellUserID is the current user's WyAccId from Util.getUserInfo, not a value from
                // the ad.
                intent.putExtra("SellUserID", Util.getUserInfo(context).WyAccId)
                context.startActivity(intent)
            }
            //球队
            4 -> {
                val intent = Intent(context, TeamActivity::class.java)
                intent.putExtra("title", adBean.title)
                intent.putExtra("id", adBean.clickUrl)
                context.startActivity(intent)
            }
            //搜索
            5 -> {
                val intent = Intent(context, SearchHomeActivity::class.java)
                // The search screen gets from = 2 together with the raw clickUrl.
                intent.putExtra("from", 2)
                intent.putExtra("homeAdvertisement", adBean.clickUrl)
                context.startActivity(intent)
            }
            //商城品牌
            6 -> {
                (when (adBean.clickUrl) {
                    "Daka" -> {
                        0
                    }
                    "Panini" -> {
                        1
                    }
                    "Fanatics" -> {
                        2
                    }
                    "Topps" -> {
                        3
                    }
                    "Pokemon" -> {
                        4
                    }
                    "ARTWORK" -> {
                        5
                    }
                    else -> 0
                }).also {
                    // `it` is the brand index chosen by the when above: six fixed clickUrl strings
                    // map to 0 through 5 in the order listed, and any other value falls back to 0,
                    // the same as the first.
                    val intent = Intent(context, MallBrandActivity::class.java)
                    intent.putExtra("type", it)
                    context.startActivity(intent)
                }
            }
            //卖家
            7 -> {
                val intent = Intent(context, NewSellDetailInfoActivity::class.java)
                intent.putExtra("memberId", adBean.clickUrl)
                context.startActivity(intent)
            }
            //8 -> 新手专区
            8 -> {
                val intent = Intent(context, NewbieZoneActivity::class.java)
                intent.putExtra("title", adBean.title)
                intent.putExtra("id", adBean.clickUrl)
                context.startActivity(intent)
            }
            //新版商城品牌
            11 -> {
                // Unlike type 6, clickUrl goes straight to MallBrandActivity.start, followed by
                // two zero arguments.
                MallBrandActivity.start(context, adBean.clickUrl, 0, 0)
            }
            //商城商品
            12 -> {
                val intent = Intent(context, OfficeGoodsDetailActivity::class.java)
                intent.putExtra("productId", adBean.clickUrl)
                context.startActivity(intent)
            }
        }
    }
}
