package com.callavio.card.bean;

/**
 * A market banner ad: its image and what a tap does (clickType 0 web page at clickUrl, 1 helper
 * request, 2 card detail, 3 search with clickUrl as the key).
 */
public class ADBean {
    public String imgUrl;
    public int clickType;
    public String clickUrl;
    public String title;

    public String getImgUrl() {
        return imgUrl;
    }
}
