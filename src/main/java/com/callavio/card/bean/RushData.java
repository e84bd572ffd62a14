/*
 * Public-field activity record: id, title, explanation, dates as Strings, and a list of Commodity
 * entries.
 */
package com.callavio.card.bean;

import java.util.List;

public class RushData {

    public int id;
    public String ActivityTitle;
    public String ActivityExplain;

    public String activityDate;
    public String beginDate;
    public String endDate;
    public String CurrentDate;

    public List<Commodity> listCommodities;
}
