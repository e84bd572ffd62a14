package com.callavio.card.tcg;

/**
 * One line of a cart update: the goods id and its new count.
 */
public class AddShopCartBean {
    private String Id;
    private int Count;

    public void setId(String id) {
        Id = id;
    }

    public void setCount(int count) {
        Count = count;
    }
}
