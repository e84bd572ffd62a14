/*
 * Delivery address record that can pass between Android components as a Parcelable and can also be
 * Java-serialized. Plain getters and setters wrap public fields. writeToParcel and CREATOR must
 * write and read the same fields in the same order, ending with the default flag.
 */
package com.callavio.card.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AcceptAddress implements Parcelable, Serializable {
    public int id;
    public String consignee;
    public String mobile;
    public String zipCode;
    public String provice;
    public String city;
    public String Nation;
    public String address;
    public String AddressDetail;
    public String District;
    /**
     * Marks the default address; it travels through the parcel as a one-element boolean array.
     */
    public boolean isDefault;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getProvice() {
        return provice;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getNation() {
        return Nation;
    }

    public void setNation(String nation) {
        Nation = nation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressDetail() {
        return AddressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        AddressDetail = addressDetail;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    /**
     * Static accessor for CREATOR, which Parcelable expects as a public static field with exactly
     * that name.
     */
    public static Creator<AcceptAddress> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, then nine strings from consignee to District, then isDefault. Any
        // added field must be inserted at the same point in createFromParcel.
        dest.writeInt(this.id);
        dest.writeString(this.consignee);
        dest.writeString(this.mobile);
        dest.writeString(this.zipCode);
        dest.writeString(this.provice);
        dest.writeString(this.city);
        dest.writeString(this.Nation);
        dest.writeString(this.address);
        dest.writeString(this.AddressDetail);
        // District is written and read here even though it has no getter or setter; it is
        // reachable only as a public field.
        dest.writeString(this.District);
        // The single flag uses Parcel's boolean-array form, so the reader must allocate an array
        // of matching length one.
        boolean[] booleans = {isDefault};
        dest.writeBooleanArray(booleans);
    }

    public static final Parcelable.Creator<AcceptAddress> CREATOR = new Parcelable.Creator<AcceptAddress>() {
        @Override
        public AcceptAddress createFromParcel(Parcel source) {
            AcceptAddress bean = new AcceptAddress();
            bean.id = source.readInt();
            bean.consignee = source.readString();
            bean.mobile = source.readString();
            bean.zipCode = source.readString();
            bean.provice = source.readString();
            bean.city = source.readString();
            bean.Nation = source.readString();
            bean.address = source.readString();
            bean.AddressDetail = source.readString();
            bean.District = source.readString();
            // The length must match the written array of one element, or readBooleanArray throws.
            boolean[] booleans = new boolean[1];
            source.readBooleanArray(booleans);
            bean.isDefault = booleans[0];
            return bean;
        }

        @Override
        public AcceptAddress[] newArray(int size) {
            return new AcceptAddress[size];
        }
    };
}
