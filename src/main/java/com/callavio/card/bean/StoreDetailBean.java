package com.callavio.card.bean;

//店铺管理详情页，共用
public class StoreDetailBean {

    //会员来源
    public String MemberSource;
}
