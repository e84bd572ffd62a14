// Stand-in for OPPO (HeyTap) push's data message; only tests create one.
package com.heytap.msp.push.mode;

public class DataMessage {
    private final String messageID;

    public DataMessage(String messageID) { this.messageID = messageID; }

    public String getMessageID() { return messageID; }
}
