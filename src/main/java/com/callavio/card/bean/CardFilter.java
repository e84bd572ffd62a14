/*
 * Pairs a tag id with a text value used to filter cards.
 */
package com.callavio.card.bean;

/**
 * 卡片过滤器
 */

public class CardFilter {
    public String tagId;
    public String textValue;
}
