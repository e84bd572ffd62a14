// Stand-in for Xiaomi Push's command result; only tests create one.
package com.xiaomi.mipush.sdk;

public class MiPushCommandMessage {
    private final String command;
    private final long resultCode;

    public MiPushCommandMessage(String command, long resultCode) {
        this.command = command;
        this.resultCode = resultCode;
    }

    @Override
    public String toString() { return "command=" + command + ", resultCode=" + resultCode; }
}
