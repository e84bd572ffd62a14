/*
 * Plain holder for a wallet summary: two integer counts and a balance kept as text, each with a
 * getter and setter and no logic of its own.
 */
package com.callavio.card.wallet;

import com.callavio.card.kt.bean.BaseBean;

public class WalletHomeBean extends BaseBean {

    /**
     * MaxCashCount : 0
     * CashCount : 0
     * Balance : 0.00
     */

    private int MaxCashCount;
    private int CashCount;
    private String Balance;

    public int getMaxCashCount() {
        return MaxCashCount;
    }

    public void setMaxCashCount(int MaxCashCount) {
        this.MaxCashCount = MaxCashCount;
    }

    public int getCashCount() {
        return CashCount;
    }

    public void setCashCount(int CashCount) {
        this.CashCount = CashCount;
    }

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String Balance) {
        this.Balance = Balance;
    }
}
