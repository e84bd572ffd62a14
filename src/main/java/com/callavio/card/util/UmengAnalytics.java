package com.callavio.card.util;

import com.callavio.card.base.NiApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Click events sent to Umeng analytics.
 */
public class UmengAnalytics {

    /** A tap on a hot item: its store and title. */
    public static void onHotEvent(String storeName, String title) {
        Map<String, Object> event = new HashMap<>();
        event.put("storeName", storeName == null ? "" : storeName);
        event.put("title", title == null ? "" : title);
        MobclickAgent.onEventObject(NiApplication.context, "hot_click", event);
    }

    /** A tap on a home banner: its image and title. */
    public static void onBannerEvent(String imgUrl, String title) {
        Map<String, Object> event = new HashMap<>();
        event.put("imgUrl", imgUrl == null ? "" : imgUrl);
        event.put("title", title == null ? "" : title);
        MobclickAgent.onEventObject(NiApplication.context, "banner_click", event);
    }
}
