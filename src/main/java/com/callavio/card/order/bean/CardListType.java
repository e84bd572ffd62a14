package com.callavio.card.order.bean;

/**
 * 卡牌列表类型
 */

public class CardListType {

    public static final int TYPE_OWN_BUY = 1;       //获取买入的列表            我买入的(1)
    public static final int TYPE_OWN_SELL = 2;      //获取卖出的列表            我出售的(2)
}
