package com.callavio.card.bean;

/**
 * The SignalR negotiate answer: the token that opens the hub's WebSocket (?id=connectionToken).
 */
public class NegotiateBean {
    private String connectionId;
    private String connectionToken;

    public String getConnectionToken() {
        return connectionToken;
    }
}
