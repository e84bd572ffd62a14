// Stand-in for the NIM UIKit module: user profile cache (no profile service runs in this stand-in).
package com.netease.nim.uikit.impl.cache;

public class NimUserInfoCache {
    private static final NimUserInfoCache instance = new NimUserInfoCache();
    private boolean observing;

    public static NimUserInfoCache getInstance() {
        return instance;
    }

    public void registerObservers(boolean register) {
        observing = register;
    }
}
