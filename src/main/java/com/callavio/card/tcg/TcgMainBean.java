/*
 * Holds two lists of ChildrenDTOBean from a Gson-decoded response: children, read from the
 * "Children" key, and RarityEnum, which has no annotation and so maps from a key spelled exactly
 * RarityEnum. Either list stays null when its key is absent.
 */
package com.callavio.card.tcg;

import com.google.gson.annotations.SerializedName;
import com.callavio.card.kt.bean.BaseBean;

import java.util.List;

public class TcgMainBean extends BaseBean {
    @SerializedName("Children")
    private List<ChildrenDTOBean> children;
    private List<ChildrenDTOBean> RarityEnum;


    public List<ChildrenDTOBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenDTOBean> children) {
        this.children = children;
    }

    public List<ChildrenDTOBean> getRarityEnum() {
        return RarityEnum;
    }

    public void setRarityEnum(List<ChildrenDTOBean> rarityEnum) {
        RarityEnum = rarityEnum;
    }
}
