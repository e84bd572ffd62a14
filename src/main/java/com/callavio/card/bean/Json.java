/*
 * Groups countries under one Initial string. Each DataBean holds the Chinese and English names,
 * the phone code and the country code, with plain getters and setters.
 */
package com.callavio.card.bean;

import java.util.List;

/**
 * 国家
 */
public class Json {


    private String Initial;
    private List<DataBean> Data;

    public String getInitial() {
        return Initial;
    }

    public void setInitial(String Initial) {
        this.Initial = Initial;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }


    public static class DataBean {
        /**
         * CountryNameCN : 阿尔巴尼亚
         * CountryNameEN : Albania
         * PhoneCode : 355
         * CountryCode : AL
         */

        private String CountryNameCN;
        private String CountryNameEN;
        /**
         * Stored as an int, such as 355 in the sample entry, so a leading plus sign or leading
         * zeros cannot be kept.
         */
        private int PhoneCode;//归属地码
        /**
         * Text code, such as AL in the sample.
         */
        private String CountryCode;//国家码

        public String getCountryNameCN() {
            return CountryNameCN;
        }

        public void setCountryNameCN(String CountryNameCN) {
            this.CountryNameCN = CountryNameCN;
        }

        public String getCountryNameEN() {
            return CountryNameEN;
        }

        public void setCountryNameEN(String CountryNameEN) {
            this.CountryNameEN = CountryNameEN;
        }

        public int getPhoneCode() {
            return PhoneCode;
        }

        public void setPhoneCode(int PhoneCode) {
            this.PhoneCode = PhoneCode;
        }

        public String getCountryCode() {
            return CountryCode;
        }

        public void setCountryCode(String CountryCode) {
            this.CountryCode = CountryCode;
        }

    }
}
