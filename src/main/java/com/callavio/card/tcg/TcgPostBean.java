/*
 * Holds one postage rule as plain fields: a province identifier and name, a cost type and cost
 * string, a free-delivery flag, an int status, a remark and a double minimum amount. No method
 * here combines these into a charge; each getter returns exactly what its setter stored.
 */
package com.callavio.card.tcg;

import com.callavio.card.kt.bean.BaseBean;

/**
 * 邮费格式
 */
public class TcgPostBean extends BaseBean {

    private String Remark;
    private int Status;
    private String ProvinceId;
    private String ProvinceName;
    private String CostType;
    /**
     * Cost is kept as a String while DetailMinimumAmount is a double, so comparing an order amount
     * against them needs parsing by the caller; an unset DetailMinimumAmount reads 0.0 and an
     * unset FreeDelivery reads false.
     */
    private String Cost;
    private boolean FreeDelivery;
    private double DetailMinimumAmount;

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(String provinceId) {
        ProvinceId = provinceId;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getCostType() {
        return CostType;
    }

    public void setCostType(String costType) {
        CostType = costType;
    }

    public String getCost() {
        return Cost;
    }

    public void setCost(String cost) {
        Cost = cost;
    }

    public boolean isFreeDelivery() {
        return FreeDelivery;
    }

    public void setFreeDelivery(boolean freeDelivery) {
        FreeDelivery = freeDelivery;
    }

    public double getDetailMinimumAmount() {
        return DetailMinimumAmount;
    }

    public void setDetailMinimumAmount(double detailMinimumAmount) {
        DetailMinimumAmount = detailMinimumAmount;
    }
}
