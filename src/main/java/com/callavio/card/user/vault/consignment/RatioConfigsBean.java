/*
 * Serializable holder for one fee tier: the seller's share and the platform fee as nullable
 * Doubles, the tier's transaction bounds as Strings, and two spare String fields, left and right.
 * Accessors read or write without any checks.
 */
package com.callavio.card.user.vault.consignment;

import java.io.Serializable;

public class RatioConfigsBean implements Serializable {

    //"卖家分成比例"
    private Double SellerRatio;

    //"平台手续费"
    private Double PlatformRatio;

    //"交易最小金额"
    private String TransactionAmountMin;

    //"交易最大金额"
    private String TransactionAmountMax;

    //保留属性，备用
    private String left;

    //保留属性，备用
    private String right;


    public Double getSellerRatio() {
        return SellerRatio;
    }

    public void setSellerRatio(Double sellerRatio) {
        SellerRatio = sellerRatio;
    }

    public Double getPlatformRatio() {
        return PlatformRatio;
    }

    public void setPlatformRatio(Double platformRatio) {
        PlatformRatio = platformRatio;
    }

    public String getTransactionAmountMin() {
        return TransactionAmountMin;
    }

    public void setTransactionAmountMin(String transactionAmountMin) {
        TransactionAmountMin = transactionAmountMin;
    }

    public String getTransactionAmountMax() {
        return TransactionAmountMax;
    }

    public void setTransactionAmountMax(String transactionAmountMax) {
        TransactionAmountMax = transactionAmountMax;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }
}
