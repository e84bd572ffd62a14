/*
 * Holds a store's numeric ID and name plus an isSelect flag that starts false; ID and StoreName
 * are public, so they can also be written directly without the setters.
 */
package com.callavio.card.tcg;

import com.callavio.card.kt.bean.BaseBean;

public class TcgLeftBean extends BaseBean {
    public int ID;
    public String StoreName;

    private boolean isSelect;
    public int getID() {
        return ID;
    }
    public String getStoreName() {
        return StoreName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
