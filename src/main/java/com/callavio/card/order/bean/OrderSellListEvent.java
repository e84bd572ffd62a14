package com.callavio.card.order.bean;

/**
 * 买家详情触发刷新接口
 */
public class OrderSellListEvent {
}
