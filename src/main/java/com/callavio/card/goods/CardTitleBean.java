/*
 * Gson model for a category record: three category levels by name and id, creator and update
 * metadata, and a list of rules. Each field is bound to its capitalized JSON key through
 * @SerializedName, and only the rules list has accessors here.
 */
package com.callavio.card.goods;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardTitleBean {

    @SerializedName("_id")
    private String id;
    @SerializedName("FirstCategoryName")
    private String firstCategoryName;
    @SerializedName("FirstCategoryId")
    private String firstCategoryId;
    @SerializedName("SecondCategoryName")
    private String secondCategoryName;
    @SerializedName("SecondCategoryId")
    private String secondCategoryId;
    @SerializedName("ThirdCategoryName")
    private String thirdCategoryName;
    @SerializedName("ThirdCategoryId")
    private String thirdCategoryId;
    @SerializedName("CreateUser")
    private String createUser;
    @SerializedName("CreateDate")
    private String createDate;
    @SerializedName("LastUpdateUser")
    private String lastUpdateUser;
    @SerializedName("LastUpdateDate")
    private String lastUpdateDate;
    @SerializedName("Rules")
    private List<RulesDTO> rules;

    public List<RulesDTO> getRules() {
        return rules;
    }

    public void setRules(List<RulesDTO> rules) {
        this.rules = rules;
    }

    /**
     * One rule entry pairing a control name with an Index. Index is an Integer, so it stays null
     * when the key is absent from the JSON.
     */
    public static class RulesDTO {

        @SerializedName("ControlName")
        private String controlName;
        @SerializedName("Index")
        private Integer index;

        public String getControlName() {
            return controlName;
        }

        public void setControlName(String controlName) {
            this.controlName = controlName;
        }

        public Integer getIndex() {
            return index;
        }

        public void setIndex(Integer index) {
            this.index = index;
        }
    }


}
