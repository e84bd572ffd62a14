/*
 * Keeps one exchange rate in private SharedPreferences, stored as a double's bits together with
 * its save time, and converts price strings with it. getRate answers from that cache unless it is
 * missing or stale by the 17:00 rule, while refreshRate always goes to the server. Concurrent
 * requests are merged: callbacks are queued under REQUEST_LOCK, only the first caller sends the
 * HTTP request, and the outcome is fanned out to the whole queue. On failure, a positive cached
 * rate is still delivered.
 */
package com.callavio.card.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeRateHelper {

    private static final String PREF_NAME = "exchange_rate_pref";
    private static final String KEY_RATE = "exchange_rate";
    private static final String KEY_RATE_TIME = "exchange_rate_time";

    /**
     * REQUEST_LOCK guards pendingCallbacks and isRequestingRate; the flag is set only in
     * requestRateFromServer and cleared only in drainCallbacks, together with emptying the queue,
     * so whenever it is false the queue is empty.
     */
    private static final Object REQUEST_LOCK = new Object();
    private static final List<RateCallback> pendingCallbacks = new ArrayList<>();
    private static boolean isRequestingRate = false;

    public interface RateCallback {
        /**
         * @param rate 汇率
         * @param fromCache 是否来自本地缓存
         */
        void onRateReady(double rate, boolean fromCache);

        /** 请求失败且无可用缓存时回调 */
        void onError(String msg);
    }

    /**
     * 获取汇率：优先读本地，本地无数据或跨过下午 17:00 才请求接口
     */
    public static void getRate(final Context context,final String commName, RateCallback callback) {
        if (context == null) {
            if (callback != null) callback.onError("context is null");
            return;
        }
        if (isLocalRateValid(context)) {
            double rate = getLocalRate(context);
            if (callback != null) callback.onRateReady(rate, true);
            return;
        }
        requestRateFromServer(context, commName, callback);
    }

    /** 强制刷新：必须请求接口，失败才允许读缓存 */
    public static void refreshRate(final Context context,final String commName, RateCallback callback) {
        if (context == null) {
            if (callback != null) callback.onError("context is null");
            return;
        }
        requestRateFromServer(context, commName,callback);
    }

    /** app 回到前台时调用：若过了下午 17:00 则刷新 */
    public static void refreshRateIfNeededOnForeground(final Context context) {
        if (context == null) return;
        if (!hasLocalRate(context) || shouldRefreshAfterFive(context)) {
            // Passes no callback, so the fetched rate is saved but nobody is notified, and
            // shouldCloseDialog comes out false.
            requestRateFromServer(context,"", null);
        }
    }

    public static double getLocalRate(Context context) {
        if (context == null) return 0.0d;
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // A missing key decodes as 0.0, which hasLocalRate treats as having no cached rate.
        long bits = sp.getLong(KEY_RATE, Double.doubleToLongBits(0.0d));
        return Double.longBitsToDouble(bits);
    }

    public static boolean isLocalRateValid(Context context) {
        return hasLocalRate(context) && !shouldRefreshAfterFive(context);
    }

    public static String calculateUsdPrice(Context context, String priceRmb) {
        return calculateUsdPrice(priceRmb, getLocalRate(context));
    }

    public static String calculateUsdPrice(String priceRmb, double rate) {
        Double rmb = parsePrice(priceRmb);
        // Example: "¥1,234.5" parses to 1234.5; with rate 0.1385 the product 170.97825 rounds to
        // 170.98 and "170.98" is returned. Zero, negative or unparsable prices, or a rate not
        // above zero, give null.
        if (rmb == null || rmb <= 0 || rate <= 0) return null;
        try {
            return String.valueOf(formatDouble(rmb * rate));
        } catch (Exception e) {
            return null;
        }
    }

    public static Double parsePrice(String price) {
        if (price == null) return null;
        // Everything except digits, dots and minus signs is stripped, so currency symbols and
        // spaces vanish; a malformed leftover such as "1.2.3" reaches Double.valueOf and ends as
        // null through the catch.
        String cleaned = price.trim().replace(",", "").replaceAll("[^0-9.\\-]", "");
        if (cleaned.length() == 0 || ".".equals(cleaned) || "-".equals(cleaned) || "-.".equals(cleaned)) return null;
        try {
            double value = Double.valueOf(cleaned);
            if (Double.isNaN(value) || Double.isInfinite(value)) return null;
            return value;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static boolean isSameAmount(String leftPrice, String rightPrice) {
        Double left = parsePrice(leftPrice);
        Double right = parsePrice(rightPrice);
        return left != null && right != null && Math.abs(left - right) < 0.000001d;
    }

    private static void requestRateFromServer(final Context context,final String commName, RateCallback callback) {
        boolean shouldCloseDialog;
        synchronized (REQUEST_LOCK) {
            if (callback != null) pendingCallbacks.add(callback);
            if (isRequestingRate) return;
            isRequestingRate = true;
            // Because the queue is empty whenever no request is in flight, this is true exactly
            // when the starting caller supplied a callback, so Util.closeDialog runs at the end of
            // the request only for such callers.
            shouldCloseDialog = !pendingCallbacks.isEmpty();
        }

        String config_price_url = HttpUrl.appendUrl(context, HttpUrl.HTTP_EGT_COMMODITY_RATE);
        LogUtils.e("http", config_price_url);

        String reqUrl = config_price_url+"&appname=card";

        XUtil.get(context).xhttpGet(reqUrl,new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                if (result == null || "".equals(result)) {
                    if (shouldCloseDialog) Util.closeDialog();
                    handleError(context, "empty result");
                    return;
                }
                try {
                    JSONObject json = new JSONObject(result);
                    // Success needs result == 1 and a data field that parses as a double; any
                    // other result code goes to handleError with the server's msg. A zero or
                    // negative rate is still saved and delivered, but later reads treat it as no
                    // cache.
                    if (1 == json.getInt("result")) {
                        double rate = Double.valueOf(json.getString("data"));
                        saveRate(context, rate);
                        notifyRateReady(rate, false);
                    } else {
                        handleError(context, json.optString("msg", "query failed"));
                    }
                } catch (JSONException e) {
                    handleError(context, "JSON parse error");
                } catch (NumberFormatException e) {
                    handleError(context, "rate parse error");
                } finally {
                    // Runs after the callbacks on both the success and parse-failure paths; the
                    // empty-result path returns before the try, so it closes the dialog itself.
                    if (shouldCloseDialog) Util.closeDialog();
                }
            }

            @Override
            public void onError(String err) {
                if (shouldCloseDialog) Util.closeDialog();
                handleError(context, err);
            }
        });
    }

    /** 请求成功：逐一回调，并清空队列 */
    private static void notifyRateReady(double rate, boolean fromCache) {
        // The queue is drained and the flag cleared before any callback runs, so a callback that
        // calls getRate again starts a new request instead of waiting behind the finished one.
        List<RateCallback> callbacks = drainCallbacks();
        for (RateCallback cb : callbacks) {
            cb.onRateReady(rate, fromCache);
        }
    }

    /** 请求失败：本地有缓存则用缓存回调，否则回调错误 */
    private static void handleError(Context context, String msg) {
        double cached = getLocalRate(context);
        List<RateCallback> callbacks = drainCallbacks();
        // This fallback ignores staleness: any positive cached rate is reported with fromCache
        // true.
        if (cached > 0) {
            for (RateCallback cb : callbacks) {
                cb.onRateReady(cached, true);
            }
        } else {
            for (RateCallback cb : callbacks) {
                cb.onError(msg);
            }
        }
    }

    private static List<RateCallback> drainCallbacks() {
        synchronized (REQUEST_LOCK) {
            List<RateCallback> callbacks = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
            isRequestingRate = false;
            return callbacks;
        }
    }

    private static long getLocalRateTime(Context context) {
        if (context == null) return 0L;
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sp.getLong(KEY_RATE_TIME, 0L);
    }

    private static boolean hasLocalRate(Context context) {
        return getLocalRate(context) > 0.0d;
    }

    private static boolean shouldRefreshAfterFive(Context context) {
        long lastUpdateTime = getLocalRateTime(context);
        // Example: a rate saved today at 16:30 with now at 17:05 gives true; with now at 16:50 it
        // gives false if the rate was saved after yesterday's 17:00, but true if it was saved
        // yesterday morning. Calendar uses the device time zone, so the cutoff is 17:00 local time.
        if (lastUpdateTime == 0L) return true;

        long afterFiveTime = getTodayFivePmTimestamp();
        long now = System.currentTimeMillis();
        if (now < afterFiveTime) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(afterFiveTime);
            c.add(Calendar.DAY_OF_MONTH, -1);
            afterFiveTime = c.getTimeInMillis();
        }
        return lastUpdateTime < afterFiveTime;
    }

    private static long getTodayFivePmTimestamp() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 17);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static void saveRate(Context context, double rate) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Stored as long bits because SharedPreferences has no double type; getLocalRate decodes
        // them with longBitsToDouble, and apply writes asynchronously.
        sp.edit()
                .putLong(KEY_RATE, Double.doubleToRawLongBits(rate))
                .putLong(KEY_RATE_TIME, System.currentTimeMillis())
                .apply();
    }

    private static double formatDouble(double value) {
        // Rounds to two decimals with Math.round, halves going up: 1.125 becomes 112.5, then 113,
        // then 1.13.
        return Math.round(value * 100d) / 100d;
    }
}
