/*
 * A sum and a deposit number, both strings; the sample shows the deposit as null.
 */
package com.callavio.card.bean;

public class AuctionCheckBean {

    /**
     * SumMoney : 12
     * DepositNum : null
     */

    public String SumMoney;
    public String DepositNum;

}
