package com.callavio.card.user.vault.ruku;

import java.io.Serializable;

/**
 * An address of a vault storage order: the vault's receiving address or one of the return
 * addresses (sender, receiver), with the courier and tracking number of a return shipment.
 */
public class AcceptForVaultAddress implements Serializable {
    public String Id;
    public String Contacts;
    public String Phone;
    public String Province;
    public String City;
    public String District;
    public String Address;
    public String LogisticsCompany;
    public String LogisticsCompanyCode;
    public String TrackingNumber;

    public String getId() {
        return Id;
    }

    public String getContacts() {
        return Contacts;
    }

    public String getPhone() {
        return Phone;
    }

    public String getProvince() {
        return Province;
    }

    public String getCity() {
        return City;
    }

    public String getAddress() {
        return Address;
    }

    public String getLogisticsCompany() {
        return LogisticsCompany;
    }

    public String getLogisticsCompanyCode() {
        return LogisticsCompanyCode;
    }

    public String getTrackingNumber() {
        return TrackingNumber;
    }
}
