/*
 * Holds unread counts per message category as ints, which default to 0.
 */
package com.callavio.card.bean;

public class NewsUnReader {
    public int totalCount;
    public int messageCount;
    public int auctionCount;
    public int chartCount;
    public int teamCount;
    public int sysCount;
}
