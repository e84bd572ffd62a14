// Stand-in for the live-room SDK's stream addresses (the live video service is not available here).
package com.callavio.card.live.liveroom;

public class AddressUtils {
    /** The play address of a stream. */
    public static String generatePlayUrl(String streamId) {
        return "rtmp://127.0.0.1/live/" + streamId;
    }
}
