// Stand-in for the NetEase IM SDK (nimlib): user profiles, which the app's server gives the IM accounts of its members
// (here the API stand-in's members).
package com.netease.nimlib.sdk.uinfo;

import apistub.State;

public class UserService {
    /** The name of the member the account belongs to (the name the app's user info holds), else the account. */
    public String getUserName(String account) {
        for (State.User u : State.USERS.values()) {
            if (u.wyAccId != null && u.wyAccId.equals(account)) {
                return u.realName;
            }
        }
        return account;
    }
}
