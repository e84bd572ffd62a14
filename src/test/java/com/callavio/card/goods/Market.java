package com.callavio.card.goods;

import android.content.Context;

import com.callavio.card.TestMember;
import com.callavio.card.util.Util;

import org.json.JSONObject;

import apistub.ListingApi;
import apistub.State;

/** Test set-up for the listing, auction, offer and checkout tests: sellers, verified buyers, their addresses. */
public final class Market {
    private static final java.util.concurrent.atomic.AtomicInteger NEXT = new java.util.concurrent.atomic.AtomicInteger();

    private Market() {
    }

    /** A new member, logged in on this device. */
    public static State.User member(Context context) throws Exception {
        return State.USERS.get(TestMember.signIn(context).id);
    }

    /** A new member on another device (not logged in on this one), with a guarantee account that allows bidding and buying. */
    public static State.User elsewhere() throws Exception {
        String mobile = "139" + String.format("%08d", NEXT.incrementAndGet());
        TestMember.post("Common/SendSMS", "mobile=" + mobile + "&smsType=1");
        JSONObject js = new JSONObject(TestMember.post("Member/Register", "loginname=" + mobile + "&password=secret1&code="
                + apistub.AccountApi.smsCode(mobile)));
        State.User u = State.USERS.get(js.getJSONObject("data").getInt("ID"));
        u.extra.put("VerifyStatus", 2);
        ListingApi.guarantee(u, "500.00");
        return u;
    }

    /**
     * A new member logged in on this device, identity-verified and with a guarantee account that allows bidding and
     * buying (what the verification and guarantee screens give), their details reloaded as the app does.
     */
    public static State.User verifiedBuyer(Context context) throws Exception {
        State.User u = member(context);
        u.extra.put("VerifyStatus", 2);
        ListingApi.guarantee(u, "500.00");
        Util.keepUserInfoToSharedPreference(Util.getLoginInfoNew(new JSONObject(TestMember.post("Member/Detail",
                "Token=" + u.token + "&memberid=" + u.id)), context), context);
        return u;
    }

    /** Saves a default delivery address for the logged-in member and keeps the address list as the address screens do. */
    public static void address(Context context, State.User u) throws Exception {
        TestMember.post("Address/Update", "Token=" + u.token + "&memberid=" + u.id
                + "&ID=0&Consignee=Li%20Lei&Mobile=13900000000&nation=中国&Provice=广东省-深圳市-南山区&Address=1%20Keji%20Road&IsDefault=true");
        JSONObject list = new JSONObject(TestMember.post("Address/MyAddress", "Token=" + u.token + "&memberid=" + u.id));
        Util.keepAddressListInfo(context, list.getString("data"));
    }

    /** Posts a form for a member (their session token added). */
    public static JSONObject post(State.User u, String path, String form) throws Exception {
        return new JSONObject(TestMember.post(path, "Token=" + u.token + "&memberid=" + u.id + "&" + form));
    }
}
