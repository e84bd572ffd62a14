package com.callavio.card.order.bean;

/**
 * 我发出的列表刷新
 */

public class OrderEvent {
}
