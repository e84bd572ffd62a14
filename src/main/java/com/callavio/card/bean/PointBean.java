/*
 * Public-field record of one point ledger entry; amount and time are Strings, member id and type
 * code ints.
 */
package com.callavio.card.bean;

public class PointBean {

    //Type 积分流水类型（bit，1-发放,2-消耗,3-失效）
    public int point_bean_member_id;
    public String point_bean_creat_time, point_bean_money;

    //用户今日流水记录（"直播积分"）
    public String point_bean_title, point_bean_desc;

    //用户今日流水类型（1-发放,2-消耗,3-失效） 直播积分
    public int point_bean_consumption_type;
}
