package com.callavio.card.order.bean;

/**
 * 卡牌详情发生操作需要更新订单详情
 */
public class OrderDetailEvent {
}
