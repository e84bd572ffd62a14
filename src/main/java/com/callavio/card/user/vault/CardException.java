/*
 * Holds one card exception record as plain mutable text fields with a getter and setter each. No
 * field is checked, defaulted or derived, and unset fields stay null. CardId and ExceptionId are
 * two separate values; nothing here links or checks them against each other.
 */
package com.callavio.card.user.vault;

import com.callavio.card.kt.bean.BaseBean;

public class CardException extends BaseBean {
    private String ExceptionId;
    private String ProfessionalGrader;
    /**
     * Plain text here, while the same-named field in VaultGoodsBean is a nested VaultGoodsBean, so
     * the two cannot be copied across directly.
     */
    private String StarCardSku;
    private String Grade;
    private String ExceptionTypeName;
    private String Remark;
    private String CardId;
    public String getProfessionalGrader() {
        return ProfessionalGrader;
    }

    public void setProfessionalGrader(String professionalGrader) {
        ProfessionalGrader = professionalGrader;
    }

    public String getStarCardSku() {
        return StarCardSku;
    }

    public void setStarCardSku(String starCardSku) {
        StarCardSku = starCardSku;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }

    public String getExceptionTypeName() {
        return ExceptionTypeName;
    }

    public void setExceptionTypeName(String exceptionTypeName) {
        ExceptionTypeName = exceptionTypeName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getExceptionId() {
        return ExceptionId;
    }

    public void setExceptionId(String exceptionId) {
        ExceptionId = exceptionId;
    }

    public String getCardId() {
        return CardId;
    }

    public void setCardId(String cardId) {
        CardId = cardId;
    }
}
