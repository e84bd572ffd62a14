/*
 * Postage amount and its display text, both starting as empty strings rather than null.
 */
package com.callavio.card.bean;

public class PostMoneyBean {
    public String PostageMoney="";
    public String PostageMoneyStr="";
}
