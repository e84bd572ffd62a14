// Stand-in for the NetEase IM SDK (nimlib): message service keeping sessions and history in memory.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgService {
    /**
     * History and recents live only in these maps and are lost with the process; the SDK keeps
     * them in a local database.
     */
    private final Map<String, List<IMMessage>> history = new HashMap<>();
    private final Map<String, RecentContact> recents = new HashMap<>();

    /**
     * resend is ignored, so sending a message again adds it to history twice; the SDK treats it as
     * a retry.
     */
    public synchronized InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        message.setFromAccount(NIMClient.getService(AuthService.class).getCurrentAccount());
        store(message, false);
        // The future is already done with code 200; the SDK's completes only after the server
        // replies.
        return new AbortableFuture<>(null, 200);
    }

    /** The stand-in's inbound path: a message from another account arrives (tests, in-JVM server stand-ins). */
    public synchronized void receiveMessage(IMMessage message) {
        store(message, true);
        NIMClient.getService(MsgServiceObserve.class).notifyReceive(Collections.singletonList(message));
    }

    /** Up to limit messages of the anchor's session before (QUERY_OLD) or after it, oldest first if asc. */
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                            int limit, boolean asc) {
        List<IMMessage> found = new ArrayList<>();
        List<IMMessage> all = history.get(key(anchor.getSessionType(), anchor.getSessionId()));
        if (all != null) {
            for (IMMessage m : all) {
                if (direction == QueryDirectionEnum.QUERY_OLD ? m.getTime() <= anchor.getTime() : m.getTime() >= anchor.getTime()) {
                    found.add(m);
                }
            }
        }
        if (found.size() > limit) {
            found = direction == QueryDirectionEnum.QUERY_OLD
                    ? new ArrayList<>(found.subList(found.size() - limit, found.size()))
                    : new ArrayList<>(found.subList(0, limit));
        }
        if (!asc) Collections.reverse(found);
        return new AbortableFuture<>(found, 200);
    }

    /** Conversations, newest first. */
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> list = new ArrayList<>(recents.values());
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (RecentContact r : recents.values()) total += r.getUnreadCount();
        return total;
    }

    public synchronized void clearAllUnreadCount() {
        for (String key : new ArrayList<>(recents.keySet())) clear(key);
    }

    public synchronized void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        clear(key(sessionType, account));
    }

    private void clear(String key) {
        RecentContact old = recents.get(key);
        if (old == null || old.getUnreadCount() == 0) return;
        List<IMMessage> all = history.get(key);
        RecentContact read = new RecentContact(all.get(all.size() - 1), 0);
        recents.put(key, read);
        NIMClient.getService(MsgServiceObserve.class).notifyRecent(Collections.singletonList(read));
    }

    private void store(IMMessage message, boolean unread) {
        String key = key(message.getSessionType(), message.getSessionId());
        List<IMMessage> all = history.get(key);
        if (all == null) history.put(key, all = new ArrayList<>());
        all.add(message);
        RecentContact old = recents.get(key);
        RecentContact now = new RecentContact(message, (old == null ? 0 : old.getUnreadCount()) + (unread ? 1 : 0));
        recents.put(key, now);
        NIMClient.getService(MsgServiceObserve.class).notifyRecent(Collections.singletonList(now));
    }

    private static String key(SessionTypeEnum type, String sessionId) {
        return type + "/" + sessionId;
    }
}
