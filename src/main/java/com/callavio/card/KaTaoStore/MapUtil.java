/*
 * Static helpers that check whether one of three map apps is installed, convert a coordinate pair
 * in either direction with a polar-form correction, and open each app's route screen through a
 * VIEW intent carrying an app-specific URI. The three launchers are independent of each other.
 * Only openGaoDeNavi runs its destination through bdToGaoDe; the other two pass coordinates
 * straight into the URI. Each launcher pins its intent to one app's package, so callers are
 * expected to check the matching install method first.
 */
package com.callavio.card.KaTaoStore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.callavio.card.base.NiApplication;

public class MapUtil {
    /**
     * 高德地图包名
     */
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    /**
     * 百度地图包名
     */
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    /**
     * 腾讯地图包名
     */
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    /**
     * 判断是否安装了高德地图
     *
     * @return true 已安装
     */
    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    /**
     * 判断是否安装了百度地图
     *
     * @return true 已安装
     */
    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    /**
     * 判断是否安装了腾讯地图
     *
     * @return true 已安装
     */
    public static boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    private static boolean isInstallPackage(String packageName) {
        try {
            // The lookup goes through the application-wide NiApplication.context, so that field
            // must already be set. A missing package surfaces as NameNotFoundException, which is
            // the only exception turned into false; anything else propagates to the caller.
            NiApplication.context.getPackageManager().getPackageInfo(packageName, 1);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 转换高德坐标系
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {

        // The point is shifted by fixed offsets and turned into polar form (radius z, angle
        // theta). Each part is nudged by a small sine or cosine term, then the point is turned
        // back into Cartesian form. Index 0 holds the x (longitude) result and index 1 the y
        // (latitude) result, which is the order openGaoDeNavi reads them in.
        double[] gd_lat_lon = new double[2];
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        // 52.35987755982988 = π * 3000 / 180
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);

        gd_lat_lon[0] = z * Math.cos(theta);
        gd_lat_lon[1] = z * Math.sin(theta);
        return gd_lat_lon;

    }

    /***
     * 高德转百度
     */
    private static double[] gaoDeToBaidu(double gg_lon, double gg_lat) {
        // Mirrors bdToGaoDe. Its parameters arrive longitude first, the two correction terms are
        // added instead of subtracted, and the offsets 0.0065 and 0.006 are added back after
        // returning to Cartesian form. Index 0 is again the x value and index 1 the y value.
        double[] baidu_lat_lon = new double[2];
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        baidu_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        baidu_lat_lon[1] = z * Math.sin(theta) + 0.006;
        return baidu_lat_lon;
    }

    /**
     * 打开高德地图导航功能
     */
    public static void openGaoDeNavi(Context context, double slat, double slong, String sname, double latitude, double longitude, String name) {
        StringBuilder stringBuilder = new StringBuilder();
        // Only the destination is converted. The optional start point is written exactly as given.
        double[] d = bdToGaoDe(latitude, longitude);
        longitude = d[0];
        latitude = d[1];
        stringBuilder.append("amapuri://route/plan?sourceApplication=卡淘");
        // A start latitude of exactly 0 leaves out sname, slat and slon. When a start point is
        // written, sname goes in without percent-encoding.
        if (slat != 0) {
            stringBuilder.append("&sname=" + sname + "&slat=" + slat + "&slon=" + slong);
        }
        stringBuilder.append("&dlat=");
        stringBuilder.append(latitude)
                .append("&dlon=")
                .append(longitude)
                .append("&dname=")
                .append("&dev=0&t=0");

        // setPackage limits resolution to that one app, so startActivity throws
        // ActivityNotFoundException when the app is not installed.
        Intent intent = new Intent("android.intent.action.VIEW",
                android.net.Uri.parse(stringBuilder.toString()));
        intent.setPackage(PN_GAODE_MAP);
        context.startActivity(intent);
    }

    /**
     * 腾讯地图
     */
    public static void openTencentMap(Context context, double slat, double slong, String sname, double latitude, double longitude, String name) {
        StringBuilder stringBuilder = new StringBuilder();
        // Coordinates pass through without conversion, and the pairs are written as lat,lng. Name
        // strings are percent-encoded so characters such as & or # in them stay inside their
        // parameter.
        stringBuilder.append("qqmap://map/routeplan?type=drive&policy=0&referer=zhongshuo");
        // As in openGaoDeNavi, a start latitude of exactly 0 drops the whole from/fromcoord pair.
        if (slat != 0) {
            stringBuilder.append("&from=" + Uri.encode(sname) + "&fromcoord=" + slat + "," + slong);
        }
        stringBuilder.append("&to=")
                .append(Uri.encode(name))
                .append("&tocoord=")
                .append(latitude)
                .append(",")
                .append(longitude);
        Intent intent = new Intent("android.intent.action.VIEW",
                android.net.Uri.parse(stringBuilder.toString()));
        intent.setPackage(PN_TENCENT_MAP);
        context.startActivity(intent);
    }

    /**
     * 打开百度地图
     */
    public static void openBaiDuNavi(Context context, double slat, double slong, String sname, double latitude, double longitude, String name) {
        StringBuilder stringBuilder = new StringBuilder();
        // The destination goes in unconverted as a latlng pair. Its name is percent-encoded, so a
        // | or & in it cannot split the parameter.
        stringBuilder.append("baidumap://map/direction?&destination=latlng:")
                .append(latitude)
                .append(",")
                .append(longitude)
                .append("|name:")
                .append(Uri.encode(name));
        Intent intent = new Intent("android.intent.action.VIEW",
                android.net.Uri.parse(stringBuilder.toString()));
        intent.setPackage(PN_BAIDU_MAP);
        context.startActivity(intent);
    }
}
