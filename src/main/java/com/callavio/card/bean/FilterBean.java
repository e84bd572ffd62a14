/*
 * Filter tag holding an id and a field name on top of BaseBean.
 */
package com.callavio.card.bean;

import com.callavio.card.kt.bean.BaseBean;

public class FilterBean extends BaseBean {
    public String TagID;
    public String FieldName;
}
