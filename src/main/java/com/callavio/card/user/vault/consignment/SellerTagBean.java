/*
 * One seller tag on a consignment seller row: its Chinese name, and the seller's online status,
 * which the screens copy onto every tag.
 */
package com.callavio.card.user.vault.consignment;

import java.io.Serializable;

public class SellerTagBean implements Serializable {

    private String NameZh;

    private String OnlineStatus;

    public String getNameZh() {
        return NameZh;
    }

    public void setNameZh(String nameZh) {
        NameZh = nameZh;
    }

    public String getOnlineStatus() {
        return OnlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        OnlineStatus = onlineStatus;
    }
}
