/*
 * Declares one method, getSelectText, through which an implementing type supplies a String.
 */
package com.callavio.card.tcg;

public interface SelectTextIn {
    String getSelectText();
}
