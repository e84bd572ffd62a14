/*
 * Reads and writes small pieces of user and order state in Android SharedPreferences files opened
 * in private mode. getUserInfo rebuilds a KaTaoCommonUserInfo from the "userinfo" file. Each of
 * the other methods reads or writes a single key: the current user's RegStatus in "userinfo",
 * another user's RegStatus in "otherUserInfo", or a sale or buy order status in "tcgOrderInfo".
 * Setters commit synchronously, and each getter returns a fixed default when its key was never
 * written.
 */
package com.im.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 类说明：此类为数据保存工具类
 */
public class KaTaoSpDataUtils {


    /**
     * 该方法用于获取Preferences保存的用户的信息
     * @param activity
     * @return i
     */
    public static KaTaoCommonUserInfo getUserInfo(Context activity) {
        // A fresh object is built on each call, so later edits to it are not written back to
        // preferences.
        KaTaoCommonUserInfo i = new KaTaoCommonUserInfo();
        SharedPreferences pre = activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        if (pre != null) {
            // Missing keys fall back to sentinels rather than the class defaults: -1 for id,
            // roleId and the counters, -3 for verifyStatus, 0 for isSell, IsLimit and PayMoney,
            // false for the flags and "" for strings.
            i.id = pre.getInt("id", -1);

            // With no saved value this yields "", replacing the "0.00" that the field starts with,
            // so callers see an empty string rather than "0.00".
            i.pointCount = pre.getString("pointCount", "");
            i.totalIntegration = pre.getString("totalIntegration", "");
            i.totalAttentionMember = pre.getString("totalAttentionMember", "");
            i.totalAttentionCard = pre.getString("totalAttentionCard", "");

            i.WyToken = pre.getString("WyToken", "");
            i.WyAccId = pre.getString("WyAccId", "");
            i.realName = pre.getString("realName", "");
            // Preference keys do not always match field names: idCardName is read from
            // "IDCardName", and aplipay below is read from "alipay".
            i.idCardName = pre.getString("IDCardName", "");
            i.AreaCode = pre.getString("AreaCode", "");
            i.Status = pre.getString("Status", "");
            i.headPortrait = pre.getString("headPortrait", "");
            i.buynegativeCount = pre.getInt("buynegativeCount", -1);
            i.sellNegativeCount = pre.getInt("sellNegativeCount", -1);
            i.isSell = pre.getInt("isSell", 0);
            i.IsLimit = pre.getInt("IsLimit", 0);
            i.PayMoney = pre.getInt("PayMoney", 0);
            i.buyFavorableCount = pre.getInt("buyFavorableCount", -1);
            i.sellFavorableCount = pre.getInt("sellFavorableCount", -1);
            // -3 marks an unset verifyStatus and keeps it apart from the -1 used for the counters.
            i.verifyStatus = pre.getInt("verifyStatus", -3);
            i.RegStatus = pre.getString("RegStatus", "");
            i.approveImage = pre.getString("approveImage", "");
            i.address = pre.getString("address", "");
            i.buyCommodity = pre.getInt("buyCommodity", -1);
            i.sellCommodity = pre.getInt("sellCommodity", -1);
            // Only the String attentionCount is loaded. The ints AttentionCount and IsDelete, and
            // GBC, ApproveTime, SellerAcctType, IsTeamActivity and IsInBlacklist, are not read and
            // keep their field defaults.
            i.attentionCount = pre.getString("attentionCount", "");
            i.roleId = pre.getInt("roleId", -1);
            i.mobile = pre.getString("mobile", "");

            i.email = pre.getString("email", "");
            i.aplipay = pre.getString("alipay", "");
            i.paypal = pre.getString("paypal", "");
            i.mobileIsVerify = pre.getBoolean("mobileIsVerify", false);
            i.emailIsVerify = pre.getBoolean("emailIsVerify", false);
            i.aplipayIsVerify = pre.getBoolean("aplipayIsVerify", false);
            i.paypalIsVerify = pre.getBoolean("paypalIsVerify", false);
            i.buyPaymentCount = pre.getInt("buyPaymentCount", -1);
            i.buyReceiptCount = pre.getInt("buyReceiptCount", -1);
            i.buyEvaluateCount = pre.getInt("buyEvaluateCount", -1);
            i.buyTotalCount = pre.getInt("buyTotalCount", -1);
            i.buySendCount = pre.getInt("buySendCount", -1);
            i.sellPaymentCount = pre.getInt("sellPaymentCount", -1);
            i.sellReceiptCount = pre.getInt("sellReceiptCount", -1);
            i.sellEvaluateCount = pre.getInt("sellEvaluateCount", -1);
            i.sellSendCount = pre.getInt("sellSendCount", -1);
            i.sellTotalCount = pre.getInt("sellTotalCount", -1);
            i.Token = pre.getString("Token", "");
            i.MemberSource = pre.getString("MemberSource", "");
        }
        return i;
    }



    /**
     * 此方法为获取保存的 入驻状态
     * */
    public static String kaTaoGetRegStatusPreferences(Context activity){
        SharedPreferences sharedPreferences =activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // Reads the same key that getUserInfo reads, but here a missing value yields null instead
        // of "".
        return sharedPreferences.getString("RegStatus",null);
    }


    /**
     * 此方法为设置保存 对方入驻状态
     * */
    public static void setKaTaoOtherImInfo(Context activity,String RegStatus){
        // Uses its own "otherUserInfo" file, so another user's status never overwrites the current
        // user's RegStatus in "userinfo"; each call replaces the previous value.
        SharedPreferences sharedPreferences =activity.getSharedPreferences("otherUserInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putString("RegStatus", RegStatus);
        // commit writes synchronously on the calling thread, and its boolean success result is
        // ignored here.
        editor.commit();
    }


    /**
     * TCG 设置保存 出售订单状态
     * */
    public static void setKaTaoTcgSaleOrderInfo(Context activity,int orderStatus){
        SharedPreferences sharedPreferences =activity.getSharedPreferences("tcgOrderInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        // Sale and buy statuses share the "tcgOrderInfo" file under separate keys, so setting one
        // leaves the other intact.
        editor.putInt("tcgOrderSaleStatus", orderStatus);
        editor.commit();
    }

    /**
     * TCG 设置保存 购买订单状态
     * */
    public static void setKaTaoTcgBuyOrderInfo(Context activity,int orderStatus){
        SharedPreferences sharedPreferences =activity.getSharedPreferences("tcgOrderInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putInt("tcgOrderBuyStatus", orderStatus);
        editor.commit();
    }


    /**
     * 此方法为获取保存的 对方入驻状态
     * */
    public static String kaTaoGetOtherRegStatusPreferences(Context activity){
        SharedPreferences sharedPreferences =activity.getSharedPreferences("otherUserInfo", Context.MODE_PRIVATE);
        return sharedPreferences.getString("RegStatus",null);
    }


    /**
     * TCG 获取保存的 出售订单状态
     * */
    public static int kaTaoGetTcgSaleOrderStatusPreferences(Context activity){
        SharedPreferences sharedPreferences =activity.getSharedPreferences("tcgOrderInfo", Context.MODE_PRIVATE);
        // Returns 0 both when nothing was saved and when 0 was saved; the two cases cannot be told
        // apart.
        return sharedPreferences.getInt("tcgOrderSaleStatus",0);
    }


    /**
     * TCG 获取保存的 购买订单状态
     * */
    public static int kaTaoGetTcgBuyOrderStatusPreferences(Context activity){
        SharedPreferences sharedPreferences =activity.getSharedPreferences("tcgOrderInfo", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("tcgOrderBuyStatus",0);
    }




}
