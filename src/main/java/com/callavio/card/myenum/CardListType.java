/*
 * Two distinct int codes, 1 and 2, that name card list types.
 */
package com.callavio.card.myenum;

public class CardListType {

	/**
	 * 我的页面进入，我的购买
	 */
	public static final int TYPE_OWN_BUY = 1;

	/**
	 * 我的页面进入，我的出售
	 */
	public static final int TYPE_OWN_SELL = 2;
}
