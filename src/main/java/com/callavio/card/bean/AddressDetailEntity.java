/*
 * Holds the server's area pricing data: a version string plus domestic and abroad lists of areas,
 * each with id, name, status, price and type. Both list getters create and store an empty list on
 * first access when none was set, so callers can iterate over it or add to it without null checks,
 * and what they add stays in the entity.
 */
package com.callavio.card.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddressDetailEntity {

    /**
     * DomesticCustom : [{"AreaID":"702","AreaName":"直之桥自由贸易园区","Status":0,"Price":"12.00","Type":0}]
     * AbroadCustom : [{"AreaID":"701","AreaName":"直之桥自_贸试驗Q","Status":0,"Price":"14.12","Type":1}]
     */

    private String AddressVersionCode;
    private List<DomesticCustomBean> DomesticCustom;
    private List<DomesticCustomBean> AbroadCustom;

    public String getAddressVersionCode() {
        return AddressVersionCode;
    }

    public void setAddressVersionCode(String addressVersionCode) {
        AddressVersionCode = addressVersionCode;
    }

    public List<DomesticCustomBean> getDomesticCustom() {
        if (DomesticCustom == null) {
            DomesticCustom = new ArrayList<>();
        }
        return DomesticCustom;
    }

    public void setDomesticCustom(List<DomesticCustomBean> DomesticCustom) {
        this.DomesticCustom = DomesticCustom;
    }

    public List<DomesticCustomBean> getAbroadCustom() {
        if (AbroadCustom == null) {
            AbroadCustom = new ArrayList<>();
        }
        return AbroadCustom;
    }

    public void setAbroadCustom(List<DomesticCustomBean> AbroadCustom) {
        this.AbroadCustom = AbroadCustom;
    }

    /**
     * Element type for both lists; the sample data gives Type 0 for a domestic entry and 1 for an
     * abroad one.
     */
    public static class DomesticCustomBean implements Serializable {
        /**
         * AreaID : 702
         * AreaName : 直之桥自由贸易园区
         * Status : 0
         * Price : 12.00
         * Type : 0
         */

        private String AreaID;
        private String AreaName;
        private int Status;
        /**
         * Kept as text, such as "12.00", so no rounding happens here.
         */
        private String Price;
        private int Type;

        @Override
        public String toString() {
            // Renders the entry's fields as a JSON string through a new Gson instance.
            Gson gson = new Gson();
            return gson.toJson(this);
        }

        public String getAreaID() {
            return AreaID;
        }

        public void setAreaID(String AreaID) {
            this.AreaID = AreaID;
        }

        public String getAreaName() {
            // A null or empty name becomes "" and is stored, so this getter never returns null.
            if (TextUtils.isEmpty(AreaName))
                AreaName = "";
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }
    }
}
