/*
 * Carries an order's status code and business type as public fields.
 */
package com.callavio.card.bean;

public class OrderDetailBean {

    //订单状态:1-待付款,2-待发货,3-已发货,4-已完成,5-已评价,6-已取消,7-待完成(待双方互转账户),8-流拍
    public int OrderStatus;
    public String BusinessType;
}
