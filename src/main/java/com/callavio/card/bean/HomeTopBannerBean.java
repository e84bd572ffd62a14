package com.callavio.card.bean;

/**
 * One picture of the goods detail banner.
 */
public class HomeTopBannerBean {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
