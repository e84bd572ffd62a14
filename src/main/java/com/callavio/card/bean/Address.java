/*
 * Region entry carrying a code, a name and its chain of parent regions as nested Address objects.
 */
package com.callavio.card.bean;

import java.util.List;

/**
 * 区域实体
 */
public class Address {


    /**
     * Cdoe : 110100
     * Name : 北京市
     * Parents : [{"Cdoe":"110000","Name":"北京市","Parents":[]}]
     */

    private String Cdoe;
    private String Name;
    /**
     * Parent regions of the same type; in the sample the top region has an empty list, which ends
     * the chain.
     */
    private List<Address> Parents;

    public String getCdoe() {
        return Cdoe;
    }

    public void setCdoe(String Cdoe) {
        this.Cdoe = Cdoe;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public List<Address> getParents() {
        return Parents;
    }

    public void setParents(List<Address> parents) {
        Parents = parents;
    }


}
