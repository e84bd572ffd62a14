package com.callavio.card.bean;

public class ImageItem {

    /**
     * imageUrl : Upload/pic1.png
     * commodityCount : 0
     * title : 未添加文章标题11111
     * sort : 0
     */

    public String imageUrl;
    public String commodityCount;
    public String title;
    public String sort;


}
