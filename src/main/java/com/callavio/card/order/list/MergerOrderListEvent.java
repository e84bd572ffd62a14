package com.callavio.card.order.list;

/*
*合并订单列表刷新
*/
public class MergerOrderListEvent {
}
