/*
 * Holds a selected company entry as two public strings.
 */
package com.callavio.card.bean;

public class ExpressCompany {
    public String selectItem;   //公司名
    public String typeName;     //公司Code
}
