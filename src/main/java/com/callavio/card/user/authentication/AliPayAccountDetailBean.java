/*
 * Carries one string mapped by Gson to the JSON key Delete_AlipayType, with plain accessors.
 */
package com.callavio.card.user.authentication;

import com.google.gson.annotations.SerializedName;

public class AliPayAccountDetailBean {

    @SerializedName("Delete_AlipayType")
    private String deleteAlipayType;

    public String getDeleteAlipayType() {
        return deleteAlipayType;
    }

    public void setDeleteAlipayType(String deleteAlipayType) {
        this.deleteAlipayType = deleteAlipayType;
    }

}
