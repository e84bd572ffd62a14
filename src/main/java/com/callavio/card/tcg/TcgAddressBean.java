/*
 * Holds one address record with recipient, contact, region, store and default-flag fields, filled
 * either through the no-argument constructor plus setters or through the all-fields constructor in
 * one call. Region data appears in parallel forms (Provice, ProvinceName and ProviceID; City,
 * CityName and CityID; ZipCode and PostalCode), and the class never reconciles them.
 */
package com.callavio.card.tcg;

import com.callavio.card.kt.bean.BaseBean;

public class TcgAddressBean extends BaseBean {

    private String Consignee;
    private String Mobile;
    private String Nation;
    private String Provice;
    private String ZipCode;
    private String AddressDetail;
    private String Telephone;
    private String PostalCode;
    private String ProvinceName;
    private String CityName;
    private String City;
    /**
     * AddressId and ID are two independent ints; the constructor sets both from separate arguments
     * and nothing ties them together.
     */
    private int AddressId;
    private int CityID;
    private int ID;
    private int NationID;
    private int ProviceID;
    /**
     * IsDefault is exposed as isDefault and setDefault, following the boolean accessor pattern
     * rather than the field name.
     */
    private boolean IsDefault;
    private String storeName;
    private String storeId;

    /**
     * Leaves every field at its Java default: Strings null, ints 0 and IsDefault false, so an
     * instance built with setters reads 0 for any ID that was never set.
     */
    public TcgAddressBean() {
    }

    /**
     * Takes nineteen values in a fixed order: eleven Strings from consignee to city, five ints
     * from addressId to proviceID, then isDefault, storeName and storeId. Many neighbouring
     * parameters share a type, so swapping two of them, for example zipCode and postalCode or
     * cityID and ID, still compiles and silently stores values in the wrong fields.
     */
    public TcgAddressBean(String consignee, String mobile, String nation, String provice, String zipCode, String addressDetail, String telephone, String postalCode, String provinceName, String cityName, String city, int addressId, int cityID, int ID, int nationID, int proviceID, boolean isDefault, String storeName, String storeId) {
        Consignee = consignee;
        Mobile = mobile;
        Nation = nation;
        Provice = provice;
        ZipCode = zipCode;
        AddressDetail = addressDetail;
        Telephone = telephone;
        PostalCode = postalCode;
        ProvinceName = provinceName;
        CityName = cityName;
        City = city;
        AddressId = addressId;
        CityID = cityID;
        this.ID = ID;
        NationID = nationID;
        ProviceID = proviceID;

        IsDefault = isDefault;
        this.storeName = storeName;
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getConsignee() {
        return Consignee;
    }

    public void setConsignee(String consignee) {
        Consignee = consignee;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getNation() {
        return Nation;
    }

    public void setNation(String nation) {
        Nation = nation;
    }

    public String getProvice() {
        return Provice;
    }

    public void setProvice(String provice) {
        Provice = provice;
    }

    public String getZipCode() {
        return ZipCode;
    }

    public void setZipCode(String zipCode) {
        ZipCode = zipCode;
    }

    public String getAddressDetail() {
        return AddressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        AddressDetail = addressDetail;
    }

    public String getTelephone() {
        return Telephone;
    }

    public void setTelephone(String telephone) {
        Telephone = telephone;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public int getAddressId() {
        return AddressId;
    }

    public void setAddressId(int addressId) {
        AddressId = addressId;
    }

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int cityID) {
        CityID = cityID;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getNationID() {
        return NationID;
    }

    public void setNationID(int nationID) {
        NationID = nationID;
    }

    public int getProviceID() {
        return ProviceID;
    }

    public void setProviceID(int proviceID) {
        ProviceID = proviceID;
    }

    public boolean isDefault() {
        return IsDefault;
    }

    public void setDefault(boolean aDefault) {
        IsDefault = aDefault;
    }

}
