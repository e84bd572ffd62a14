/*
 * Intent-extra keys shared by the location screens, a default zoom of 15, and the two halves of a
 * static map thumbnail URL that are joined around the position.
 */
package com.callavio.card.ni.im.location.activity;

public interface LocationExtras {
    String LATITUDE = "latitude";

    String LONGITUDE = "longitude";

    String ADDRESS = "address";

    String CALLBACK = "callback";

    String IMG_URL = "img_url";

    String ZOOM_LEVEL = "zoom_level";
    int DEFAULT_ZOOM_LEVEL = 15;
    /**
     * 地图缩略图加载URL中的部分字符串常量
     */
    String STATIC_MAP_URL_1 = "http://maps.google.cn/maps/api/staticmap?size=200x100&zoom=13&markers=color:red|label:YourPosition|";
    String STATIC_MAP_URL_2 = "&maptype=roadmap&sensor=false&format=jpg";
}
