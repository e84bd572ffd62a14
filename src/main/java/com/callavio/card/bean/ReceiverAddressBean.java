/*
 * Shipping address of public String fields; Serializable, so it can travel whole through Java
 * serialization.
 */
package com.callavio.card.bean;

import java.io.Serializable;

public class ReceiverAddressBean implements Serializable {

    public String Consignee;
    public String Mobile;
    public String City;
    public String Address;
    public String Provice;
    public String Nation;
    public String ZipCode;
}
