// Stand-in for vivo push's notification message; only tests create one.
package com.vivo.push.model;

public class UPSNotificationMessage {
    private final String content;

    public UPSNotificationMessage(String content) { this.content = content; }

    public String getContent() { return content; }
}
