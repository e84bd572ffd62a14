/*
 * Empty marker object with no fields, carrying only its type.
 */
package com.callavio.card.goods;

public class GoodsEvent {
    public GoodsEvent() { }
}
