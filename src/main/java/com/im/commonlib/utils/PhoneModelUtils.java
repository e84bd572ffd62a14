/*
 * Detects the phone maker from Build.MANUFACTURER for per-brand handling, through one shared
 * instance. getInstance returns the instance held by the nested holder class, which the JVM
 * initialises once on first access, giving lazy, thread-safe creation without locking. Each brand
 * check gets the lowercased manufacturer from getPhoneBrand and tests it for substrings.
 */
package com.im.commonlib.utils;

import android.os.Build;

/**
 * ClassName: PhoneModelUtils
 * Description: 多个机型适配
 */
public class PhoneModelUtils {

    public static PhoneModelUtils getInstance() {
        return SingleHolder.DATA_BUS_DATA;
    }

    private static class SingleHolder {
        private static final PhoneModelUtils DATA_BUS_DATA = new PhoneModelUtils();
    }


    //获取手机品牌（小写）
    private String getPhoneBrand(){
        // A null or empty manufacturer yields "unknown", which none of the brand checks match.
        String str = Build.MANUFACTURER;
        if (null !=str && str.length()>0){
            return str.toLowerCase();
        }else{
            return "unknown";
        }
    }

    /**
     * 判断是不是华为手机机型
     * HUAWEI ,OCE ,huawei ,honor
     */
    public boolean isHuaWei() {
        String model = getPhoneBrand();
        // Substring test, so "huawei" or "honor" matches anywhere in the manufacturer name,
        // including inside a longer name.
        return model.contains("HUAWEI")||model.contains("OCE")||model.contains("huawei")||model.contains("honor");
    }

    /**
     * 判断是不是小米手机机型
     */
    public boolean isXiaoMi() {
        String model = getPhoneBrand();
        return model.contains("xiaomi")||model.contains("XIAOMI");
    }

    /**
     * 判断是不是VIVO手机机型
     */
    public boolean isVivo() {
        String model = getPhoneBrand();
        return model.contains("vivo")||model.contains("VIVO");
    }


    /**
     * 判断是不是OPPO手机机型
     */
    public boolean isOppo() {
        String model = getPhoneBrand();
        return model.contains("oppo")||model.contains("OPPO");
    }
}
