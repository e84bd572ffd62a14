package com.callavio.card.bean;

public class Commodity {

    /**
     * id : 33
     * Title : 古馳邀8129感受黑牛時尚無畏魅力
     * Price : 6
     * TitImg : Upload/750_(3).jpg
     * Status : 2
     */

    public int id;
    public String title;
    public String price;
    public String titImg;
    public int Status;

}
