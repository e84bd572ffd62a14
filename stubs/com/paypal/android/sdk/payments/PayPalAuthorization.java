// Stand-in for the PayPal SDK's authorization result; the stand-in consent screen never returns one.
package com.paypal.android.sdk.payments;

public class PayPalAuthorization {
    private String authorizationCode;

    public String getAuthorizationCode() { return authorizationCode; }
}
