/*
 * Read-only store record. Every field except check has only a getter, so screens just read what
 * arrives. check is the one field pickers change, through setCheck or directly, since it is
 * public. The class nests itself through VerifyLogs.
 */
package com.callavio.card.tcg.order;

import com.callavio.card.KaTaoStore.ImageBean;
import com.callavio.card.kt.bean.BaseBean;
import java.util.List;

/**
 * A KaTao offline store as the store API returns it (list pages, detail, consult entries); the
 * same shape carries a business-type option (Text/Value) and a verify log entry (Status/Remark).
 * check is the row's selected state in the pickers.
 */
public class StoreBean extends BaseBean {
    private String _id;
    private String MemberId;
    private String MemberName;
    private String StoreName;
    private String StoreLogo;
    private String StorePhone;
    private String BusinessHours;
    private String AboutStore;
    private String BusinessLicense;
    private String Province;
    private String ProvinceCode;
    private String City;
    private String CityCode;
    private String District;
    private String DistrictCode;
    private String Address;
    /**
     * Coordinates are strings and must be parsed before any numeric use.
     */
    private String Lat;
    private String Lng;
    /**
     * An int, so an absent value reads as 0, the same as a real 0.
     */
    private int Status;
    /**
     * Kept as a string, not a boolean.
     */
    private String IsShow;
    private List<ImageBean> StoreImages;
    private String StoreConsultTitle;
    private List<ImageBean> StoreConsultImages;
    /**
     * Integer codes, not labels.
     */
    private List<Integer> BusinessType;
    /**
     * Log entries reuse this class, so each one can itself carry VerifyLogs.
     */
    private List<StoreBean> VerifyLogs;
    private String Remark;
    private String Text;
    /**
     * An int, so an option without a value reads as 0.
     */
    private int Value;
    /**
     * Starts false.
     */
    public boolean check;

    public String get_id() {
        return _id;
    }

    public String getMemberId() {
        return MemberId;
    }

    public String getMemberName() {
        return MemberName;
    }

    public String getStoreName() {
        return StoreName;
    }

    public String getStoreLogo() {
        return StoreLogo;
    }

    public String getStorePhone() {
        return StorePhone;
    }

    public String getBusinessHours() {
        return BusinessHours;
    }

    public String getAboutStore() {
        return AboutStore;
    }

    public String getBusinessLicense() {
        return BusinessLicense;
    }

    public String getProvince() {
        return Province;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public String getCity() {
        return City;
    }

    public String getCityCode() {
        return CityCode;
    }

    public String getDistrict() {
        return District;
    }

    public String getDistrictCode() {
        return DistrictCode;
    }

    public String getAddress() {
        return Address;
    }

    public String getLat() {
        return Lat;
    }

    public String getLng() {
        return Lng;
    }

    public int getStatus() {
        return Status;
    }

    public String getIsShow() {
        return IsShow;
    }

    public List<ImageBean> getStoreImages() {
        return StoreImages;
    }

    public String getStoreConsultTitle() {
        return StoreConsultTitle;
    }

    public List<ImageBean> getStoreConsultImages() {
        return StoreConsultImages;
    }

    public List<Integer> getBusinessType() {
        return BusinessType;
    }

    public List<StoreBean> getVerifyLogs() {
        return VerifyLogs;
    }

    public String getRemark() {
        return Remark;
    }

    public String getText() {
        return Text;
    }

    public int getValue() {
        return Value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
