/*
 * Event object; status -1 marks every order list for refresh.
 */
package com.callavio.card.order.bean;

/**
 * 卖家订单管理刷新UI
 */
public class OrderListEvent {
    public int status = -1;   //当操作接单、确认发货时订单状态为-1,订单列表都要刷新。
}
