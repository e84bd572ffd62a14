// Stand-in for Xiaomi Push's message; only tests create one.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private final String messageId;

    public MiPushMessage(String messageId) { this.messageId = messageId; }

    public String getMessageId() { return messageId; }
}
