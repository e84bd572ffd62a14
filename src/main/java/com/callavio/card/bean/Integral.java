/*
 * Points record stored as public strings for amount, creation time, title and type.
 */
package com.callavio.card.bean;

public class Integral {
    /**
     * Integral_Integration : 0
     * Integral_Create_Date : 16-10-22 00:00
     * Integral_Title : 系统增值
     * Integral_Type : sexx
     */

    public String integral_Integration;
    public String integral_create_date;
    public String integral_title;
    public String integral_type;
    public String integral_integration;
}
