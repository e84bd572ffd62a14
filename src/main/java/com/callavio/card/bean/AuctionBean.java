/*
 * Three integer bid amounts: the user's own, the highest and the next.
 */
package com.callavio.card.bean;

public class AuctionBean {

    /**
     * MyPrice : 7
     * HighestPrice : 4
     * NextPrice : 0
     */

    public int myPrice;
    public int highestPrice;
    public int nextPrice;

}
