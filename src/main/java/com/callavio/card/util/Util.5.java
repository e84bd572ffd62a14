package com.callavio.card.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import com.callavio.card.EvaluateCardActivity;
import com.callavio.card.bean.UserChatDetailInfo;
import com.callavio.card.bean.UserChatInfo;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.kt.bean.team.AddTeamBean;
import com.callavio.card.kt.bean.team.TeamStateBean;
import com.callavio.card.main.LoginActivity;
import java.math.BigDecimal;
import org.json.JSONArray;
import org.json.JSONObject;

public class Util {

    private static Toast toast;

    /**
     * Builds a UserInfo from the response "data" object. A missing "data" or any parse failure is
     * logged and a partly filled UserInfo is returned instead of throwing, so callers must not
     * treat a non-null result as a full login.
     */
    public static UserInfo getLoginInfoNew(JSONObject object , final Context context) {
        UserInfo userInfo = new UserInfo();
        try {
            JSONObject data = object.getJSONObject("data");
            // -1 is the logged-out id that clearUserInfo writes and that isUserBuyer checks, so a
            // missing ID reads as not logged in.
            userInfo.id = data.optInt("ID", -1);
            userInfo.IsDelete = data.optInt("IsDelete", -1);
            userInfo.pointCount = data.optString("SumMoney", "0.00");
            userInfo.totalIntegration = data.optString("TotalIntegration", "0.00");   //总积分
            userInfo.totalAttentionMember = data.optString("TotalAttentionMember", "0.00");  //用户关注数
            userInfo.totalAttentionCard = data.optString("TotalAttentionCard", "0.00");  //卡片关注数
            userInfo.WyToken = data.optString("WyToken","");
            userInfo.Status= data.optString("Status","");
            userInfo.WyAccId = data.optString("WyAccId","");
            userInfo.idCardName = data.optString("IDCardName", "");
            userInfo.AreaCode = data.optString("AreaCode", "");
            userInfo.realName = data.optString("RealName", "");
            userInfo.headPortrait = data.optString("HeadPortrait", "");
            userInfo.buynegativeCount = data.optInt("BuyNegativeCount", 0);
            userInfo.sellNegativeCount = data.optInt("SellNegativeCount", 0);
            userInfo.buyFavorableCount = data.optInt("BuyFavorableCount", 0);
            userInfo.sellFavorableCount = data.optInt("SellFavorableCount", 0);
            userInfo.verifyStatus = data.optInt("VerifyStatus", -1);
            userInfo.RegStatus = data.optString("RegStatus", "");
            userInfo.approveImage = data.optString("StatusImage", "");
            userInfo.address = data.optString("Address", "");
            userInfo.buyCommodity = data.optInt("BuyCommodity", 0);
            userInfo.sellCommodity = data.optInt("SellCommodity", 0);
            // The key "AttentionCount" is read twice, once as a string into attentionCount and
            // once as an int into AttentionCount; only the string form is persisted.
            userInfo.attentionCount = data.optString("AttentionCount", "");
            userInfo.roleId = data.optInt("RoleID", -1);
            userInfo.isSell = data.optInt("IsSell", 0);
            userInfo.IsLimit = data.optInt("IsLimit", 0);
            userInfo.AttentionCount = data.optInt("AttentionCount", 0);
            userInfo.PayMoney = data.optInt("PayMoney", 0);
            userInfo.IsAttention = data.optBoolean("IsAttention");
            userInfo.Token = data.optString("Token", "");
            userInfo.AliPay = data.optString("AliPay", "");
            userInfo.GBC = data.optString("GBC", "");
            userInfo.IsTeamActivity = data.optBoolean("IsTeamActivity");
            userInfo.IsInBlacklist = data.optBoolean("IsInBlacklist");
            userInfo.SellerAcctType = data.optString("SellerAcctType");
            userInfo.MemberSource = data.optString("MemberSource","");
            userInfo.ApproveTime = data.optString("ApproveTime","");
            userInfo.IsSurrounding = data.optInt("IsSurrounding",0);//是否能用
            userInfo.IsPublish = data.optInt("IsPublish",0);//上新是否能用
            userInfo.IsBox = data.optInt("IsBox",0);//动漫盒子是否能用
            //绑定信息
            if (!TextUtils.isEmpty(data.optString("LoginInfo", ""))) {
                JSONArray loginInfo = data.getJSONArray("LoginInfo");
                for (int i = 0, size = loginInfo.length(); i < size; ++i) {
                    JSONObject bindObject = loginInfo.getJSONObject(i);
                    // Entries with an unknown or missing LoginType are ignored; if two entries
                    // share a type, the later one wins.
                    int loginType = bindObject.optInt("LoginType", -1);
                    if (loginType == 0) {//手机
                        userInfo.mobile = bindObject.optString("LoginName", "");
                        userInfo.mobileIsVerify = bindObject.optBoolean("IsVerify", false);
                    } else if (loginType == 1) {//邮箱
                        userInfo.email = bindObject.optString("LoginName", "");
                        userInfo.emailIsVerify = bindObject.optBoolean("IsVerify", false);
                    } else if (loginType == 2) {//支付宝
                        userInfo.aplipay = bindObject.optString("LoginName", "");
                        userInfo.aplipayIsVerify = bindObject.optBoolean("IsVerify", false);
                    } else if (loginType == 3) {//paypal
                        userInfo.paypal = bindObject.optString("LoginName", "");
                        userInfo.paypalIsVerify = bindObject.optBoolean("IsVerify", false);
                    }
                }
            }


            //买家卡片状态
            String buyCard = data.optString("BuyCard", "");
            if (!TextUtils.isEmpty(buyCard)) {
                JSONObject buyObject = new JSONObject(buyCard);
                userInfo.buyPaymentCount = buyObject.optInt("PaymentCount", 0);
                userInfo.buyReceiptCount = buyObject.optInt("ReceiptCount", 0);
                userInfo.buyEvaluateCount = buyObject.optInt("EvaluateCount", 0);
                userInfo.buySendCount = buyObject.optInt("SendCount", 0);
                userInfo.buyTotalCount = buyObject.optInt("TotalCount", 0);
            }

            //卖家卡片状态
            String sellCard = data.optString("SellCard", "");
            if (!TextUtils.isEmpty(sellCard)) {
                JSONObject sellObject = new JSONObject(sellCard);
                userInfo.sellPaymentCount = sellObject.optInt("PaymentCount", 0);
                userInfo.sellReceiptCount = sellObject.optInt("ReceiptCount", 0);
                userInfo.sellEvaluateCount = sellObject.optInt("EvaluateCount", 0);
                userInfo.sellSendCount = sellObject.optInt("SendCount", 0);
                userInfo.sellTotalCount = sellObject.optInt("TotalCount", 0);
            }
        } catch (Exception e) {
            showLog(Util.class, "getLoginInfoNew", e);
        }
        return userInfo;
    }

    /**
     * result, msg and lag are read from the top level, and the user fields from "data"; if "data"
     * is missing, the method logs and returns with result, msg, lag and the data left unset.
     */
    public static UserChatInfo analysisJsonData(JSONObject jsonObject) {
        UserChatInfo userChatInfo = new UserChatInfo();
        try {
            JSONObject dataObj = jsonObject.getJSONObject("data");
            userChatInfo.setResult(jsonObject.optInt("result"));
            userChatInfo.setMsg(jsonObject.optString("msg"));
            userChatInfo.setLag(jsonObject.optString("lag"));

            UserChatDetailInfo userChatDetailInfo = new UserChatDetailInfo();
            userChatDetailInfo.setBuyRegStatu(dataObj.optInt("BuyRegStatu"));
            userChatDetailInfo.setBuyMemberStatus(dataObj.optInt("BuyMemberStatus"));
            userChatDetailInfo.setBuyIsTCGSell(dataObj.optInt("BuyIsTCGSell"));
            userChatDetailInfo.setBuyRealName(dataObj.optString("BuyRealName"));
            userChatDetailInfo.setBuyMembersource(dataObj.optString("BuyMembersource"));

            userChatDetailInfo.setSellRegStatu(dataObj.optInt("SellRegStatu"));
            userChatDetailInfo.setSellMemberStatus(dataObj.optInt("SellMemberStatus"));
            userChatDetailInfo.setSellIsTCGSell(dataObj.optInt("SellIsTCGSell"));
            userChatDetailInfo.setSellRealName(dataObj.optString("SellRealName"));
            userChatDetailInfo.setIsInBlack(dataObj.optInt("IsInBlack"));
            userChatDetailInfo.setSellMembersource(dataObj.optString("SellMembersource"));

            userChatInfo.setData(userChatDetailInfo);
        } catch (Exception e) {
            showLog(Util.class, "analysisJsonData", e);
        }
        return userChatInfo;
    }

    /**
     * Only keys that are present are set; the others stay at the bean's defaults. An exception
     * from a value that cannot be read as a string stops the remaining keys from being read.
     */
    public static AddTeamBean getAddTeam(JSONObject object) {
        AddTeamBean addTeamBean = new AddTeamBean();
        try {
            if (object.has("TeamID")){
                addTeamBean.setTeamID(object.getString("TeamID"));
            }
            if (object.has("RecordID")){
                addTeamBean.setRecordID(object.getString("RecordID"));
            }
            if (object.has("Amount")){
                addTeamBean.setAmount(object.getString("Amount"));
            }
            if (object.has("Quantity")){
                addTeamBean.setQuantity(object.getString("Quantity"));
            }
            if (object.has("PreSellOutNo")){
                addTeamBean.setPreSellOutNo(object.getString("PreSellOutNo"));
            }
            if (object.has("GBC")){
                addTeamBean.setGBC(object.getString("GBC"));
            }
        } catch (Exception e) {
            showLog(Util.class, "getLoginInfoNew", e);
        }

        return addTeamBean;
    }

    /**
     * getBoolean accepts true or false, and also the strings "true" or "false"; any other Status
     * value throws, which is logged, and PaymentTime is then not read.
     */
    public static TeamStateBean getTeamState(JSONObject object) {
        TeamStateBean stateBean = new TeamStateBean();
        try {
            if (object.has("Status")){
                stateBean.setStatus(object.getBoolean("Status"));
            }
            if (object.has("PaymentTime")){
                stateBean.setPaymentTime(object.getString("PaymentTime"));
            }
        } catch (Exception e) {
            showLog(Util.class, "getLoginInfoNew", e);
        }

        return stateBean;
    }

    /**
     * 保持用户信息保存到本地
     *
     * @param userInfo
     * @param mContext
     */
    public static void keepUserInfoToSharedPreference(UserInfo userInfo, Context mContext) {
        // Every user key lives in the "userinfo" file; clearUserInfo and the setSingleUserInfo
        // overloads must use the same name and mode.
        SharedPreferences preferences = mContext.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("id", userInfo.id);
        editor.putString("pointCount", userInfo.pointCount);
        editor.putString("totalIntegration", userInfo.totalIntegration);
        editor.putString("totalAttentionMember", userInfo.totalAttentionMember);
        editor.putString("totalAttentionCard", userInfo.totalAttentionCard);
        editor.putString("WyToken", userInfo.WyToken);
        editor.putString("WyAccId", userInfo.WyAccId);
        editor.putString("Status", userInfo.Status);
        editor.putString("realName", userInfo.realName);
        editor.putString("IDCardName", userInfo.idCardName);
        editor.putString("AreaCode", userInfo.AreaCode);
        editor.putString("headPortrait", userInfo.headPortrait);
        editor.putInt("buynegativeCount", userInfo.buynegativeCount);
        editor.putInt("sellNegativeCount", userInfo.sellNegativeCount);
        editor.putInt("buyFavorableCount", userInfo.buyFavorableCount);
        editor.putInt("sellFavorableCount", userInfo.sellFavorableCount);
        editor.putInt("verifyStatus", userInfo.verifyStatus);
        editor.putString("RegStatus", userInfo.RegStatus);
        editor.putString("approveImage", userInfo.approveImage);
        editor.putString("address", userInfo.address);
        editor.putInt("buyCommodity", userInfo.buyCommodity);
        editor.putInt("sellCommodity", userInfo.sellCommodity);
        editor.putString("attentionCount", userInfo.attentionCount);
        editor.putInt("roleId", userInfo.roleId);
        editor.putString("mobile", userInfo.mobile);
        // The same mobile number is stored under both "mobile" and "Mobile" so readers using
        // either key see it.
        editor.putString("Mobile", userInfo.mobile);//同一手机号再以Mobile为键存一份
        editor.putString("email", userInfo.email);
        editor.putString("alipay", userInfo.aplipay);
        editor.putString("AliPay", userInfo.AliPay);
        editor.putString("paypal", userInfo.paypal);
        editor.putBoolean("mobileIsVerify", userInfo.mobileIsVerify);
        editor.putBoolean("emailIsVerify", userInfo.emailIsVerify);
        editor.putBoolean("aplipayIsVerify", userInfo.aplipayIsVerify);
        editor.putBoolean("paypalIsVerify", userInfo.paypalIsVerify);
        editor.putInt("buyPaymentCount", userInfo.buyPaymentCount);
        editor.putInt("buyReceiptCount", userInfo.buyReceiptCount);
        editor.putInt("buyEvaluateCount", userInfo.buyEvaluateCount);
        editor.putInt("buySendCount", userInfo.buySendCount);
        editor.putInt("buyTotalCount", userInfo.buyTotalCount);
        editor.putInt("sellPaymentCount", userInfo.sellPaymentCount);
        editor.putInt("sellReceiptCount", userInfo.sellReceiptCount);
        editor.putInt("sellEvaluateCount", userInfo.sellEvaluateCount);
        editor.putInt("sellSendCount", userInfo.sellSendCount);
        editor.putInt("sellTotalCount", userInfo.sellTotalCount);
        editor.putInt("isSell", userInfo.isSell);
        editor.putInt("IsLimit", userInfo.IsLimit);
        editor.putInt("PayMoney", userInfo.PayMoney);
        editor.putString("Token", userInfo.Token);
        editor.putString("GBC", userInfo.GBC);
        editor.putBoolean("IsTeamActivity", userInfo.IsTeamActivity);
        editor.putString("MemberSource", userInfo.MemberSource);
        editor.putString("ApproveTime", userInfo.ApproveTime);
        editor.putString("SellerAcctType", userInfo.SellerAcctType);
        // commit writes synchronously and returns only after the file is written, so a read right
        // after this sees the new values.
        editor.commit();
    }

    /**
     * Must be set before setSingleUserInfo, pushUserInfo, getPushUserId or getPushId is called;
     * they use it without a null check and would throw NullPointerException.
     */
    static Context context;

    /**
     * 设置单个信息的用户信息
     *
     * @param key
     * @param value
     */
    public static void setSingleUserInfo(String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void setOtherImInfo(Context mContext, String key) {
        SharedPreferences preferences = mContext.getSharedPreferences("otherUserInfo", Context.MODE_MULTI_PROCESS);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = preferences.edit();
        editor.putString("RegStatus", key);
        editor.commit();
    }

    /**
     * 设置单个信息的用户信息
     *
     * @param key
     * @param value
     */
    public static void setSingleUserInfo(String key, int value) {
        SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * 设置单个信息的用户信息
     *
     * @param key
     * @param value
     */
    public static void setSingleUserInfo(String key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 清除SharedPreferece中用户相关信息
     *
     * @param context
     */
    public static void clearUserInfo(final Context context) {
        // Only the listed keys are reset, to -1, empty or false; keys written by
        // keepUserInfoToSharedPreference but not listed here, such as WyToken, GBC or Mobile, keep
        // their old values after logout.
        SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("id", -1);
        editor.putString("pointCount", "");
        editor.putString("totalIntegration", "");
        editor.putString("totalAttentionMember", "");
        editor.putString("totalAttentionCard", "");
        editor.putString("realName", "");
        editor.putString("IDCardName", "");
        editor.putString("headPortrait", "");
        editor.putInt("buynegativeCount", -1);
        editor.putInt("isSell", 0);
        editor.putInt("sellNegativeCount", -1);
        editor.putInt("buyFavorableCount", -1);
        editor.putInt("sellFavorableCount", -1);
        editor.putInt("verifyStatus", -1);
        editor.putString("approveImage", "");
        editor.putString("address", "");
        editor.putInt("buyCommodity", -1);
        editor.putInt("sellCommodity", -1);
        editor.putString("attentionCount", "");
        editor.putInt("roleId", -1);
        editor.putString("mobile", "");
        editor.putString("email", "");
        editor.putString("alipay", "");
        editor.putString("paypal", "");
        editor.putBoolean("mobileIsVerify", false);
        editor.putBoolean("emailIsVerify", false);
        editor.putBoolean("aplipayIsVerify", false);
        editor.putBoolean("paypalIsVerify", false);
        editor.putInt("buyPaymentCount", -1);
        editor.putInt("buyReceiptCount", -1);
        editor.putInt("buyEvaluateCount", -1);
        editor.putInt("buySendCount", -1);
        editor.putInt("buyTotalCount", -1);
        editor.putInt("sellPaymentCount", -1);
        editor.putInt("sellReceiptCount", -1);
        editor.putInt("sellEvaluateCount", -1);
        editor.putInt("sellSendCount", -1);
        editor.putInt("sellTotalCount", -1);
        editor.putString("Token", "");
        editor.commit();
    }

    /**
     * 评价卡片
     *
     * @param mContext
     * @param orderId
     * @param appraisalType
     */
    public static void evaluateCardSkip(final Context mContext, final String orderId, final String appraisalType) {
        try {
            Intent intent = new Intent(mContext, EvaluateCardActivity.class);
            // The order id is sent under both "productId" and "orderId".
            intent.putExtra("productId", orderId);
            intent.putExtra("appraisalType", appraisalType);
            intent.putExtra("orderId", orderId);
            ((Activity) mContext).startActivityForResult(intent, 200);
            ActivitySkip((Activity) mContext);
        } catch (Exception e) {
            showLog(Util.class, "btn_evaluate", e);
        }
    }

    public static void pushUserInfo(String userId, String pushId) {
        SharedPreferences preferences = context.getSharedPreferences("pushInfo", Context.MODE_MULTI_PROCESS);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = preferences.edit();
        editor.putString("userId", userId);
        editor.putString("pushId", pushId);
        editor.commit();
    }

    public static String getPushUserId() {
        SharedPreferences preferences = context.getSharedPreferences("pushInfo", Context.MODE_MULTI_PROCESS);
        return preferences.getString("userId", "");
    }

    public static String getPushId() {
        SharedPreferences preferences = context.getSharedPreferences("pushInfo", Context.MODE_MULTI_PROCESS);
        return preferences.getString("pushId", "");
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so 2.675 is really 2.67499999... and
     * rounds to 2.67 with HALF_UP at 2 places. mode is a BigDecimal.ROUND_* constant.
     */
    public static double round(double value, int places, int mode) {
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(places, mode);
        return bigDecimal.doubleValue();
    }


    /**
     * 通过Activity跳转LoginActivity
     *
     * @param context
     */
    public static void activitySkipLoginActivity(Activity context) {
        try {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            ActivitySkip(context);
        } catch (Exception e) {
            showLog(Util.class, "activitySkipLoginActivity", e);
        }
    }

    public static void activitySkipLoginActivity(Activity context, int requestCode) {
        try {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivityForResult(intent, requestCode);
            ActivitySkip(context);
        } catch (Exception e) {
            showLog(Util.class, "activitySkipLoginActivity", e);
        }
    }

    /**
     * dp —>px
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int Dp2Px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10dp at
        // density 2.75 is 27.5 + 0.5 = 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px —>dp，按屏幕密度换算
     *
     * @param context
     * @param pxValue
     * @return
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in the other direction: 28px at density 2.75 is 10.18 + 0.5, truncated to
        // 10dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 动态改变按钮的颜色
     *
     * @param view
     * @param colorStr
     */
    public static void updateShapeColor(View view, int colorStr) {
        try {
            // Works only when the background is a GradientDrawable, such as a shape drawable; any
            // other background throws ClassCastException, which is caught and logged, and the
            // color stays unchanged.
            GradientDrawable shapeBtn = (GradientDrawable) view.getBackground();
            shapeBtn.setColor(colorStr);
        } catch (Exception e) {
            showLog(Util.class, "updateShapeColor()", e);
        }
    }

    /**
     * 检查Wifi是否可用
     *
     * @param mContext
     * @return
     */
    public static boolean isWifiConnected(Context mContext) {
        if (mContext != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getNetworkInfo returns null when the device has no such network type; isAvailable
            // reports that the network can be used, not that it is connected.
            NetworkInfo connInfoWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (connInfoWifi != null) {
                return connInfoWifi.isAvailable();
            }
        }
        return false;
    }

    /**
     * 检查移动网络是否可用
     *
     * @param mContext
     * @return
     */
    public static boolean isMobileConnected(Context mContext) {
        if (mContext != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo connInfoMobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (connInfoMobile != null)
                return connInfoMobile.isAvailable();
        }
        return false;
    }

    public static void toastDialog(Context context, int message) {
        try {
            // The toast is kept in a static field, so the last shown toast holds a reference to
            // the context it was made with.
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            if (toast != null) {
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } catch (Exception e) {
            showLog(Util.class, "toastDialog(Context context, int message)", e);
        }
    }

    /**
     * Both branches do the same thing: each call makes and shows a new toast and does not cancel
     * the previous one.
     */
    public static void toastDialog(Context context, String message) {
        try {
            if (toast != null) {
                toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } catch (Exception e) {
            Log.d("error", "Util--toastDialog(Context context,String message)" + e.toString());
        }
    }

    /**
     * 获取程序版本名称
     *
     * @param mContext
     * @return 版本名字
     */
    public static String getVersionName(Context mContext) {
        String versionName = "";
        try {
            versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (Exception e) {
            showLog(Util.class, "getVersionName", e);
        }
        // The "V" prefix is always added, so a failed lookup returns "V" rather than an empty
        // string.
        return "V" + versionName;
    }

    /**
     * 判断是否买家， true,不是本人 false 是本人
     *
     * @param context
     * @param buyId
     * @return
     */
    public static boolean isUserBuyer(Context context, int buyId) {
        try {
            int id = getUserIdFromSharedPreferce(context);
            if (id != -1) {//已登录
                if (buyId == id) {//说明是本人
                    return false;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            LogUtil.e(Util.class, "isUserBuyer", e);
        }
        return true;
    }

    /**
     * 判断当前用户是否不是指定账号（3、13680）， true,不是 false 是
     *
     * @param context
     * @return
     */
    public static boolean isUserBuyer3(Context context) {
        try {
            int id = getUserIdFromSharedPreferce(context);
            if (id != -1) {//已登录
                if (id == 3 || id == 13680) {//指定账号
                    return false;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            LogUtil.e(Util.class, "isUserBuyer", e);
        }
        return true;
    }

    /**
     * 判断是否买家， true,不是本人 false 是本人
     *
     * @param context
     * @param buyId
     * @return
     */
    public static boolean isUserBuyer2(Context context, long buyId) {
        try {
            int id = getUserIdFromSharedPreferce(context);
            if (id != -1) {//已登录
                if (buyId == id) {//说明是本人
                    return false;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            LogUtil.e(Util.class, "isUserBuyer", e);
        }
        return true;
    }


    /**
     * start and e are character offsets with e exclusive and must lie inside the current text, or
     * setSpan throws IndexOutOfBoundsException. textSize is in pixels because AbsoluteSizeSpan is
     * built without the dip flag.
     */
    public static void setTextViewSpan(TextView tv, int textSize, int start, int e, int color) {
        SpannableString sp = new SpannableString(tv.getText());
        sp.setSpan(new AbsoluteSizeSpan(textSize), start, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置该区间字体大小。
        sp.setSpan(new ForegroundColorSpan(color), start, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置该区间字体颜色。
        tv.setText(sp);
    }

}
