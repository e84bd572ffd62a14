package com.callavio.card.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.customer.DemoCache;
import com.google.gson.Gson;
import com.callavio.card.base.NiApplication;
import com.callavio.card.bean.AuctionCheckBean;
import com.callavio.card.bean.NegotiateBean;
import com.callavio.card.goods.util.CameraConstant;
import com.callavio.card.order.bean.CardInfoBean;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class Util {
    static Context context;

    public static String touzi_ed_values22 = "";




    /**
     * 解析卡牌的详情
     */

    public static List<CardInfoBean.Details> getCardInfoDetail(String cardInfo) {
        // Entries parsed before an exception stay in the list and the rest are dropped. Invalid or
        // null input gives an empty list.
        List<CardInfoBean.Details> result = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(cardInfo);

            for (int i = 0; i < jsonArray.length(); i++) {
                CardInfoBean.Details cardInfoBean = new CardInfoBean.Details();
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // Each has() check leaves the bean's default when a key is absent. The opt
                // defaults apply only when a value exists but cannot be converted.
                if (jsonObject.has("ID")) {
                    cardInfoBean.setID(jsonObject.optInt("ID", 0));
                }
                if (jsonObject.has("OrderID")) {
                    cardInfoBean.setOrderID(jsonObject.optInt("OrderID", 0));
                }
                if (jsonObject.has("OrderType")) {
                    cardInfoBean.setOrderType(jsonObject.optInt("OrderType", 0));
                }
                if (jsonObject.has("Title")) {
                    cardInfoBean.setTitle(jsonObject.optString("Title", ""));
                }
                if (jsonObject.has("Column")) {
                    cardInfoBean.setColumn(jsonObject.optInt("Column", 0));
                }
                if (jsonObject.has("ByWay")) {
                    cardInfoBean.setByWay(jsonObject.optInt("ByWay", 0));
                }
                if (jsonObject.has("TitImg")) {
                    cardInfoBean.setTitImg(jsonObject.optString("TitImg", ""));
                }
                if (jsonObject.has("Price")) {
                    cardInfoBean.setPrice(jsonObject.optDouble("Price", 0));
                }
                if (jsonObject.has("Bargain")) {
                    cardInfoBean.setBargain(jsonObject.optInt("Bargain", 0));
                }
                if (jsonObject.has("EffectiveTime")) {
                    cardInfoBean.setEffectiveTime(jsonObject.optString("EffectiveTime", ""));
                }
                if (jsonObject.has("Status")) {
                    cardInfoBean.setStatus(jsonObject.optInt("Status", 0));
                }
                if (jsonObject.has("AuctionCount")) {
                    cardInfoBean.setAuctionCount(jsonObject.optInt("AuctionCount", 0));
                }
                if (jsonObject.has("QuantitySold")) {
                    cardInfoBean.setQuantitySold(jsonObject.optInt("QuantitySold", 0));
                }
                if (jsonObject.has("Code")) {
                    cardInfoBean.setCode(jsonObject.optString("Code", ""));
                }
                if (jsonObject.has("RealLowestPrice")) {
                    cardInfoBean.setRealLowestPrice(jsonObject.optString("RealLowestPrice", ""));
                }
                result.add(cardInfoBean);
            }
        } catch (Exception e) {
            LogUtil.e(Util.class, "getCardInfoDetail", e);
        }
        return result;
    }


    /**
     * 检测是否安装微信
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 跳转时获取手机型号
     */
    public static String getPhoneModel() throws UnsupportedEncodingException {
        String BRAND = Build.BRAND;//获取手机的品牌
        String MODEL = Build.MODEL;//获取手机的型号
        String DEVICE = Build.DEVICE;
        //处理中文
        String model = BRAND + "_" + URLEncoder.encode(MODEL, "Utf-8");
        return model;
    }


    /**
     * 钱包余额
     */
    public static AuctionCheckBean pullJsonAuctionCheckData(JSONObject jsonObject) {
        AuctionCheckBean bean = new AuctionCheckBean();
        try {

            // getString throws when a key is missing. If SumMoney is absent, DepositNum is never
            // read and the bean is returned partly filled.
            bean.SumMoney = jsonObject.getString("SumMoney");
            bean.DepositNum = jsonObject.getString("DepositNum");

        } catch (Exception e) {
            showLog(Util.class, "pullJsonAuctionCheckData", e);
        }
        return bean;
    }

    private static Context activityContext;

    /**
     * Get请求
     */
    public static String httpGet(String url, Context context) {
        activityContext = context;
        // The static context used by the search history and SignalR card token helpers is assigned
        // here.
        Util.context = context;
        //第一步，创建HttpClient对象
        String result = "";
        HttpClient httpCient = new DefaultHttpClient();
        //第二步，创建代表请求的对象,参数是访问的服务器地址
        HttpGet httpGet = new HttpGet(url);
        try {
            httpGet.setHeader("token", HttpUrl.TOAKEN);
            // Both timeouts are in milliseconds, 15 seconds each.
            httpGet.getParams().setParameter("http.connection.timeout", 15000);       //设置连接超时
            httpGet.getParams().setParameter("http.socket.timeout", 15000);          //设置请求超时
            //第三步，执行请求，获取服务器发还的相应对象
            HttpResponse httpResponse = httpCient.execute(httpGet);
            LogUtil.i("url--" + url);
            LogUtil.e("post  ===HttpUtil.httpGet" + httpResponse.getStatusLine().getStatusCode() + "____" + url);
            //第四步，检查相应的状态是否正常，检查状态码的状态码为200就是正常
            if (httpResponse.getStatusLine().getStatusCode() == 200) {
                //第五步，从响应的对象中取出数据，转换为字符串
                result = EntityUtils.toString(httpResponse.getEntity());
            } else {
                handler.sendEmptyMessage(500);
            }
        } catch (ClientProtocolException e) {
            handler.sendEmptyMessage(101);
            e.printStackTrace();
        } catch (ConnectTimeoutException e) {
            handler.sendEmptyMessage(1);
        } catch (UnknownHostException e) {
            handler.sendEmptyMessage(100);
        } catch (IOException e) {
            handler.sendEmptyMessage(102);
        }
        return result;
    }

    /**
     * 设置权限
     */
    public static void setPermission(String permissionFile) {
        String command = "chmod777 " + permissionFile;
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(command);
        } catch (Exception e) {
            LogUtil.e(Util.class, "setPermission", e);
        }
    }

    /**
     * 设置版本更新弹窗
     */
    public static boolean getUpdateSharper(Context context) {
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences preferences = context.getSharedPreferences("update", 0);
        return preferences.getBoolean("flag1", false);
    }

    public static void setUpdateSharper(Context context, boolean flag) {
        SharedPreferences preferences = context.getSharedPreferences("update", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("flag1", flag);
        editor.apply();
    }

    /**
     * 获取时间戳
     */
    public static String dateToStamp() {
        // The pattern has no zone, so format and parse both use the default time zone and the
        // round trip keeps the instant.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = simpleDateFormat.format(new Date());
        //date.getTime()得到时间戳
        Date date1 = null;
        try {
            // Formatting to whole seconds and parsing back drops the milliseconds. 12:00:00.789
            // yields a stamp ending in 000.
            date1 = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return String.valueOf(date1.getTime());
    }

    /**
     * Signarl 链接状态
     */

    public static void setWebSokctValue(Context context, boolean status) {

        // commit writes synchronously, unlike the apply used for the token values.
        SharedPreferences preferences = context.getSharedPreferences("WebSokctValue", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("status", status);
        editor.commit();
    }

    public static boolean getWebSokctValue(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("WebSokctValue", Context.MODE_MULTI_PROCESS);
        return preferences.getBoolean("status", false);
    }

    public static void setBecameForeground(Context context, boolean status) {
        SharedPreferences preferences = context.getSharedPreferences("BecameForeground", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("status", status);
        editor.commit();
    }

    public static void setUserPhone(Context context, String userName, String number) {
        // Each user name gets its own preference file, holding only "phone".
        SharedPreferences preferences = context.getSharedPreferences(userName, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("phone", number);
        editor.commit();
    }

    public static String getUserPhone(Context context, String userName) {
        SharedPreferences preferences = context.getSharedPreferences(userName, Context.MODE_MULTI_PROCESS);
        return preferences.getString("phone", "");
    }

    public static boolean getBecameForeground(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("BecameForeground", Context.MODE_MULTI_PROCESS);
        return preferences.getBoolean("status", false);
    }

    /**
     * 设置新的token
     */
    public static void setNewToken(String newToken) {
        SharedPreferences preferences = NiApplication.context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("newtoken", newToken);
        editor.apply();
    }

    //设置官方的token
    public static void setOfficialToken(String officialToken) {
        SharedPreferences preferences = NiApplication.context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("officialToken", officialToken);
        editor.apply();
    }

    public static String getNewToken() {
        SharedPreferences preferences = NiApplication.context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String newToken = preferences.getString("newtoken", "");
        return newToken;
    }

    public static String getOfficialToken() {
        SharedPreferences preferences = NiApplication.context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String officialToken = preferences.getString("officialToken", "");
        return officialToken;
    }

    /**
     * 保存官方token的时间
     */
    public static void setOfficialTokenTime(String creatTime) {
        SharedPreferences preferences = NiApplication.context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("OfficialTokenTime", creatTime);
        editor.apply();
    }

    public static void setNewTokenTime(String creatTime) {
        SharedPreferences preferences = NiApplication.context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("newtime", creatTime);
        editor.apply();
    }

    public static String getNewTokenTime() {
        SharedPreferences preferences = NiApplication.context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        return preferences.getString("newtime", "");

    }

    public static String getOfficialTokenTime() {
        SharedPreferences preferences = NiApplication.context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        return preferences.getString("OfficialTokenTime", "");
    }

    /**
     * 签名规则2(post)
     */
    public static String signMapToJsonObj(Map<String, Object> map) {
        List<String> listF = new ArrayList<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            listF.add(entry.getKey());
        }
        // Keys are sorted ignoring case and every pair keeps its trailing '&'. For {b=2, A=1} the
        // digest input is "A=1&b=2&", unencoded and in its original case.
        Collections.sort(listF, String.CASE_INSENSITIVE_ORDER);
        StringBuilder builder = new StringBuilder();
        for (String s : listF) {
            builder.append(s + "=" + map.get(s) + "&");
        }
        return MD5Util.getMD5(builder.toString());

    }

    /**
     * 签名规则(post)
     */
    public static String signMapToJsonObjRateLower(Map<String, Object> map) {
        List<String> listF = new ArrayList<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            listF.add(entry.getKey());
        }
        // The sort is stable, so keys equal apart from case keep their map iteration order. A null
        // value is appended as the text "null".
        Collections.sort(listF, String.CASE_INSENSITIVE_ORDER);
        StringBuilder builder = new StringBuilder();
        Gson gson = new Gson();
        for (String s : listF) {
            Log.e("排序a======", s + "=====" + map.get(s));
            Log.e("排序转JSon======", s + "=====" + gson.toJson(map.get(s)));
            builder.append(s + "=" + map.get(s) + "&");
        }
        try {
            String lowStr = "";
            String m = "";
            String str = "";
            // An empty map has nothing to trim or encode, so the digest is of the empty string
            // with no trailing '&'.
            if (builder.length() == 0) {
                m = MD5Util.getMD5("");
            } else {
                // Signature base for this rule, e.g. {b=2, A=1}: keys sort case-insensitively to
                // "A=1&b=2" with the trailing '&' dropped, URL-encoding gives "A%3D1%26b%3D2",
                // lowercasing gives "a%3d1%26b%3d2", and MD5 is taken of that plus a trailing "&".
                str = builder.substring(0, builder.length() - 1);
                lowStr = URLEncoder.encode(str, StandardCharsets.UTF_8.toString());
                // Lowercasing comes after encoding, so it also folds the hex digits of percent
                // escapes and the original letter case of keys and values.
                lowStr = lowStr.toLowerCase();
                m = MD5Util.getMD5(lowStr + "&");
            }
            Log.e("rateOrderLogistics==前=", "====小写===" + lowStr + "====md5==" + m + "===转的==" + URLEncoder.encode(str, StandardCharsets.UTF_8.toString()) + "===过滤的数据===" + str + "===参数长度==" + builder.length());
            Log.e("rateOrderLogistics===", str);
            return m;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 签名规则(post)
     */
    public static String signMapToJsonObjPostRateLower(Map<String, Object> map) {
        List<String> listF = new ArrayList<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            listF.add(entry.getKey());
        }
        Collections.sort(listF, String.CASE_INSENSITIVE_ORDER);
        StringBuilder builder = new StringBuilder();
        Gson gson = new Gson();
        for (String s : listF) {
            Log.e("排序a======", s + "=====" + map.get(s));
            Log.e("排序转JSon======", s + "=====" + gson.toJson(map.get(s)));
            builder.append(s + "=" + map.get(s) + "&");
        }
        try {
            String lowStr = "";
            String m = "";
            String str = "";
            if (builder.length() == 0) {
                m = MD5Util.getMD5("");
            } else {
                // Same signature base as signMapToJsonObjRateLower: trim the last '&', URL-encode
                // as UTF-8, lowercase, then MD5 of that plus "&".
                str = builder.substring(0, builder.length() - 1);
                lowStr = URLEncoder.encode(str, StandardCharsets.UTF_8.toString());
                lowStr = lowStr.toLowerCase();
                m = MD5Util.getMD5(lowStr + "&");
            }
            Log.e("rateOrderLogistics==前=", "====小写===" + lowStr + "====md5==" + m + "===转的==" + URLEncoder.encode(str, StandardCharsets.UTF_8.toString()) + "===过滤的数据===" + str + "===参数长度==" + builder.length());
            Log.e("rateOrderLogistics===", str);
            return m;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 签名规则
     */
    public static String signMapToString(Map<String, Object> map) {
        // TreeMap orders keys by natural, case-sensitive order, so uppercase keys sort before
        // lowercase ones. The '&' after the last pair is kept in the digest input.
        TreeMap<String, Object> treeMap = new TreeMap<>(map);
        Set<Map.Entry<String, Object>> entries = treeMap.entrySet();
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : entries) {
            builder.append(entry.getKey());
            builder.append("=");
            builder.append(entry.getValue() + "&");
        }

        String result = MD5Util.getMD5(builder.toString());
        treeMap.clear();
        return result;
    }

    public static String addComma(String str, EditText eText) {
        // This stores the EditText's current text with commas removed in the static field,
        // independent of the str argument.
        touzi_ed_values22 = eText.getText().toString().trim().replaceAll(",", "");
        boolean negative = false;
        // The sign and the fraction are split off first so that only the integer digits get
        // grouped.
        if (str.startsWith("-")) {
            negative = true;
            str = str.substring(1);
        }
        String small_str = null;
        if (str.indexOf('.') != -1) {
            small_str = str.substring(str.indexOf('.'));
            str = str.substring(0, str.indexOf('.'));
        }
        // 翻转字符     123456  654321
        StringBuilder newCotent = new StringBuilder(str);
        newCotent = newCotent.reverse();
        // The step is 4, not 3, because each inserted comma shifts the later digits one place. For
        // "1234567.89": reversed "7654321" becomes "765,4321", then "765,432,1"; reversed back it
        // gives "1,234,567", and ".89" is appended.
        for (int i = 3; i < newCotent.length(); i = i + 4) {
            newCotent.insert(i, ',');
        }
        //再翻转回来
        newCotent = newCotent.reverse();
        if (negative) {
            newCotent = newCotent.insert(0, '-');
        }
        if (small_str != null) {
            newCotent.append(small_str);
        }
        return newCotent.toString();
    }

    /**
     * 保存搜索记录
     */

    public static void setSearchGoods(List<String> list) {
        Gson gson = new Gson();
        String history = gson.toJson(list);
        // This reads the static context, which must have been set before the call.
        SharedPreferences preferences = context.getSharedPreferences("searchGoods", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("searchGoodsData", history);
        editor.commit();
    }


    //signalr 卡的链接
    public static void setSignalrCardToken(NegotiateBean negotiateBean) {
        Gson gson = new Gson();
        String history = gson.toJson(negotiateBean);
        SharedPreferences preferences = context.getSharedPreferences("negotiateBean", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("negotiateBean", history);
        editor.commit();
    }

    public static NegotiateBean getSignalrCardToken() {
        Gson gson = new Gson();
        SharedPreferences preferences = context.getSharedPreferences("negotiateBean", Context.MODE_MULTI_PROCESS);
        String string = preferences.getString("negotiateBean", "");
        // A missing entry reads as "", which Gson turns into null, so callers must handle a null
        // bean.
        NegotiateBean res = gson.fromJson(string, NegotiateBean.class);
        return res;
    }


    public static List getSearchGoods() {
        SharedPreferences preferences = context.getSharedPreferences("searchGoods", Context.MODE_MULTI_PROCESS);
        String string = preferences.getString("searchGoodsData", "");
        List res = new ArrayList();
        // With no stored history an empty list is returned instead of parsing "".
        if (!TextUtils.isEmpty(string)) {
            res = JSON.parseArray(string, String.class);
            return res;
        } else {
            return res;
        }
    }

    public static String getAppCacheDir(Context context) {
        String storageRootPaths = null;
        try {
            if (context.getExternalCacheDir() != null) {
                storageRootPaths = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 没有外部缓存目录时退回到外部存储根目录下的包名目录
        if (TextUtils.isEmpty(storageRootPaths)) {
            storageRootPaths = Environment.getExternalStorageDirectory() + "/" + DemoCache.getContext().getPackageName();
        }
        return storageRootPaths;
    }

    /**
     * 判断是否是荣耀新的设备系统
     */
    public static boolean isHonorNewDevice() {
        // A Honor device counts as new only when its emui version property does not mention
        // MagicUI or MagicOS.
        return isHonorDevice() && !isHonorOldDevice();
    }

    /**
     * 判断 当前设备制是否荣耀
     *
     * @return true 荣耀设备 false 非荣耀设备
     */
    private static boolean isHonorDevice() {
        //设备制造商
        String manufacturer = Build.MANUFACTURER;
        return manufacturer.equalsIgnoreCase("HONOR");
    }

    /**
     * 判断荣耀手机系统类型是否是magicUI(老系统)
     */
    public static boolean isHonorOldDevice() {
        String buildVersion = getBuildVersion("ro.build.version.emui");
        // An unreadable or empty property means the device is not treated as old.
        if (TextUtils.isEmpty(buildVersion)) {
            return false;
        }

        return buildVersion.contains("MagicUI") || buildVersion.contains("MagicOS");
    }

    public static String getBuildVersion(String propName) {
        String propValue = "";
        try {
            // SystemProperties is reached by reflection. Any failure is logged and "" is returned.
            Class cls = Class.forName("android.os.SystemProperties");
            //参数类型
            Class[] typeArgs = new Class[1];
            typeArgs[0] = String.class;
            //参数
            Object[] valueArgs = new Object[1];
            valueArgs[0] = propName;
            Method get = cls.getDeclaredMethod("get", typeArgs);
            // get is a static method, so the receiver argument is not used.
            propValue = (String) get.invoke(cls, valueArgs);
        } catch (ClassNotFoundException e) {
            Log.e("HONOR", "getBuildVersion ClassNotFoundException" + e.getMessage());

        } catch (NoSuchMethodException e) {
            Log.e("HONOR", "getBuildVersion NoSuchMethodException" + e.getMessage());

        } catch (IllegalAccessException e) {
            Log.e("HONOR", "getBuildVersion IllegalAccessException" + e.getMessage());

        } catch (InvocationTargetException e) {
            Log.e("HONOR", "getBuildVersion InvocationTargetException" + e.getMessage());

        } catch (Exception e) {
            Log.e("HONOR", "getBuildVersion Exception" + e.getMessage());

        }
        Log.i("HONOR", "getBuildVersion: " + propValue);
        return propValue;
    }

    /**
     * 屏幕宽高比更接近4:3时返回0，否则返回1
     */
    public static int aspectRatio(Context context) {
        int width = getScreenwidth2(context);
        int height = getScreenHeight2(context);

        // Using max over min makes the ratio independent of orientation.
        double ratio = 1.0 * Math.max(width, height) / Math.min(width, height);
        // When the ratio is equally close to 4:3 and 16:9, the result is 0.
        if (Math.abs(ratio - CameraConstant.RATIO_4_3_VALUE) <= Math.abs(ratio - CameraConstant.RATIO_16_9_VALUE)) {
            return 0;
        } else {
            return 1;
        }
    }

    public static int getScreenwidth2(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight2(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();

    }

    public static boolean IsOrderGuarantee(int type) {
        // Only types 1 and 3 count.
        return type == 1 || type == 3;
    }

}
