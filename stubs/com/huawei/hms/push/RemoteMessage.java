// Stand-in for HMS Push's received message; only tests create one.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String messageId;

    public RemoteMessage(String messageId) { this.messageId = messageId; }

    public String getMessageId() { return messageId; }
}
