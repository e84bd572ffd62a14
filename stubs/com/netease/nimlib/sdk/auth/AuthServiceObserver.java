// Stand-in for the NetEase IM SDK (nimlib): online status observers.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import java.util.ArrayList;
import java.util.List;

public class AuthServiceObserver {
    private final List<Observer<StatusCode>> observers = new ArrayList<>();
    private StatusCode status = StatusCode.UNLOGIN;

    /** Registering also delivers the current status to the observer. */
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
            observer.onEvent(status);
        }
    }

    void notifyStatus(StatusCode code) {
        status = code;
        for (Observer<StatusCode> o : new ArrayList<>(observers)) o.onEvent(code);
    }
}
