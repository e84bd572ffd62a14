/*
 * Both methods return null, so no app key or server addresses are supplied.
 */
package com.callavio.card.ni.im;

import com.netease.nimlib.sdk.ServerAddresses;

public class PrivatizationConfig {

    public static String getAppKey() {
        return null;
    }

    public static ServerAddresses getServerAddresses() {
        return null;
    }
}
