/*
 * Holds a duration split into days, hours, minutes and seconds as longs.
 */
package com.callavio.card.bean;

public class TimeBean {

    public long days;
    public long hours;
    public long minute;
    public long second;

}
