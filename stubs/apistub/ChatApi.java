// Stands in for the marketplace server's endpoints of chat, messages, push: notices by type, their read state and deletion;
// the TCG server's order records of a chat's two parties (the chat's order picker); the CMS's message translation.
package apistub;

import static apistub.ApiStub.fail;
import static apistub.ApiStub.map;
import static apistub.ApiStub.ok;
import static apistub.ApiStub.register;

import apistub.ApiStub.Req;
import apistub.State.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The routes of chat, messages, push. */
public final class ChatApi {
    /** The notice types (MessageType) with the names the message centre shows for them. */
    private static final String[][] TYPES = {{"1", "系统消息", "System"}, {"2", "竞拍消息", "Auctions"},
            {"3", "交易消息", "Trades"}, {"4", "组队消息", "Teams"}};
    private static final int PAGE = 10;
    /** The live service's signature issued to each user id (one a user). */
    private static final Map<String, String> USER_SIGS = new java.util.concurrent.ConcurrentHashMap<>();

    private ChatApi() {
    }

    static void routes() {
        register("*", "Notification/list", ChatApi::types);
        register("*", "Notification/MyNotification", ChatApi::page);
        register("*", "Notification/Detail", r -> {
            Map<String, Object> n = notice(r);
            return n == null ? fail(AccountApi.say(r, "消息不存在", "The message could not be found")) : ok(bean(n));
        });
        register("*", "Notification/SetRead", r -> {
            Map<String, Object> n = notice(r);
            if (n == null) {
                return fail(AccountApi.say(r, "消息不存在", "The message could not be found"));
            }
            n.put("IsRead", true);
            return ok(null);
        });
        register("*", "Notification/SetAllRead", r -> AccountApi.withUser(r, u -> State.notices(u.id).stream()
                .filter(n -> type(n) == r.i("MessageType", -1)).forEach(n -> n.put("IsRead", true))));
        register(TcgApi.HOST, "order/api/Order/OrderRecords", ChatApi::tcgOrderRecords);
        register("cms.market.example", "api/Translate/Translate", ChatApi::translate);
        // The live service's user signature, as plain text (the app hands the body on as it is).
        register("txlive.market.example", "user/GetUserSig", r -> r.p("memberid").isEmpty() ? fail("memberid")
                : ApiStub.Resp.text("text/plain; charset=utf-8", USER_SIGS.computeIfAbsent(r.p("memberid"), k -> java.util.UUID.randomUUID().toString())));
        register("*", "Notification/DeleteMessgae", r -> {
            Map<String, Object> n = notice(r);
            if (n == null) {
                return fail(AccountApi.say(r, "消息不存在", "The message could not be found"));
            }
            State.NOTICES.values().forEach(list -> list.remove(n));
            return ok(null);
        });
    }

    /** Adds a notice for a member, as the server does when something concerns them; returns it. */
    public static Map<String, Object> notify(int userId, int messageType, int sendType, String title, String body, Object relationId) {
        Map<String, Object> n = map("ID", State.nextId(), "MessageType", messageType, "SendType", sendType, "Title", title,
                "Body", body, "RelationID", relationId instanceof Number ? relationId : 0,
                "RelationStringID", String.valueOf(relationId), "IsRead", false, "CreateDate", ApiStub.now());
        State.notices(userId).add(0, n);
        return n;
    }

    /**
     * The TCG orders a member (memberId) placed with a store (StoreId), newest first, one page: what the chat's order
     * picker lists, the buyer's own id and the store's with the buyer in the chat, the two swapped with the seller.
     */
    private static Object tcgOrderRecords(Req r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> o : TcgApi.ORDERS.values()) {
            if (r.p("memberId").equals(String.valueOf(o.get("BuyerId"))) && r.p("StoreId").equals(String.valueOf(o.get("StoreId")))) {
                found.add(MallApi.served(o));
            }
        }
        found.sort((a, b) -> Long.compare(Long.parseLong((String) b.get("Id")), Long.parseLong((String) a.get("Id"))));
        return ok(ApiStub.page(found, r.i("pageIndex", 1), r.i("pageSize", 20)));
    }

    /**
     * Stands in for a machine translation of a chat message (JSON body: to, text): the text comes back marked with the
     * language asked for, in the shape of ChatTranslateInfo.
     */
    private static Object translate(Req r) {
        if (r.p("text").trim().isEmpty() || r.p("to").isEmpty()) {
            return fail("text");
        }
        return ok(List.of(map("text", "[" + r.p("to") + "] " + r.p("text").trim())));
    }

    /** Every type with its newest notice (or none), as the message centre lists them. */
    private static Object types(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail(AccountApi.say(r, "请先登录", "Please log in"));
        }
        boolean en = "en".equals(u.lag) || r.p("lag").startsWith("en");
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] t : TYPES) {
            int type = Integer.parseInt(t[0]);
            Map<String, Object> newest = State.notices(u.id).stream().filter(n -> type(n) == type).findFirst().orElse(null);
            out.add(map("MessageType", type, "MessageTypeNote", en ? t[2] : t[1], "Notification", newest == null ? null : bean(newest)));
        }
        return ok(out);
    }

    /** One page of the member's notices of a type, newest first. */
    private static Object page(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail(AccountApi.say(r, "请先登录", "Please log in"));
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> n : State.notices(u.id)) {
            if (type(n) == r.i("MessageType", -1)) {
                all.add(bean(n));
            }
        }
        return ok(ApiStub.page(all, r.i("pageIndex", 1), PAGE));
    }

    /** The notice a request names by its id (of its member when the request names one). */
    private static Map<String, Object> notice(Req r) {
        User u = State.user(r);
        for (List<Map<String, Object>> list : u == null ? State.NOTICES.values() : List.of(State.notices(u.id))) {
            for (Map<String, Object> n : list) {
                if (String.valueOf(n.get("ID")).equals(r.p("id", "ID"))) {
                    return n;
                }
            }
        }
        return null;
    }

    private static int type(Map<String, Object> n) {
        Object t = n.getOrDefault("MessageType", n.get("Type"));
        try {
            return (int) Double.parseDouble(String.valueOf(t));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A notice in the fields of the app's Notification (a record may name its text Content and its type Type). */
    private static Map<String, Object> bean(Map<String, Object> n) {
        Map<String, Object> out = new LinkedHashMap<>(map("ID", 0, "MessageType", type(n), "SendType", 0, "Title", "",
                "Body", n.getOrDefault("Content", ""), "CreateUser", 0, "RelationID", 0, "RelationStringID", "", "IsRead", false,
                "CreateDate", "", "ShowImg", "", "ContentDesc", ""));
        out.putAll(n);
        return out;
    }
}
