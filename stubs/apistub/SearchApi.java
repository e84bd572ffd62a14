// Stands in for the marketplace server's endpoints of search, discovery, group breaks, newbie (P3): saved searches and
// their notices, the search history, store search and the seller's shop.
package apistub;

import static apistub.ApiStub.fail;
import static apistub.ApiStub.map;
import static apistub.ApiStub.ok;
import static apistub.ApiStub.register;

import apistub.ApiStub.Req;
import apistub.State.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The routes of search, discovery, group breaks, newbie. */
final class SearchApi {
    /** How many saved searches a member may have with notices on. */
    static final int NOTICE_LIMIT = 5;
    /** Saved searches by member id: records with the fields of the app's SearchPageBean. */
    static final Map<Integer, List<Map<String, Object>>> SAVED = new ConcurrentHashMap<>();
    /** Search terms a member sent (MemberSearch/SaveMemberSearch), by member id. */
    static final Map<Integer, List<String>> HISTORY = new ConcurrentHashMap<>();

    /** Followed sellers: follower id to the ids of the sellers followed. */
    static final Map<Integer, Set<Integer>> FOLLOWS = new ConcurrentHashMap<>();

    private SearchApi() {
    }

    static void routes() {
        register("*", "api/SearchManager/SearchPage", SearchApi::savedPage);
        register("*", "api/SearchManager/GetById", r -> member(r, u -> {
            Map<String, Object> s = saved(u, r.p("Id", "_id"));
            return s == null ? fail("没有该搜索") : ok(s);
        }));
        register("*", "api/SearchManager/Insert", SearchApi::save);
        register("*", "api/SearchManager/Delete", r -> member(r, u ->
                saved(u).removeIf(s -> s.get("_id").equals(r.p("Id", "_id"))) ? ok("") : fail("没有该搜索")));
        register("*", "api/SearchManager/SetNotice", SearchApi::notice);
        register("*", "api/SearchSetting/GetSetting", r -> member(r, u -> ok(counts(u))));
        register("*", "api/MemberSearch/SaveMemberSearch", r -> member(r, u -> {
            for (String term : r.p("SearchContent").split(", ")) {
                if (!term.trim().isEmpty()) {
                    HISTORY.computeIfAbsent(u.id, k -> new CopyOnWriteArrayList<>()).add(term.trim());
                }
            }
            return ok(null);
        }));
        register("*", "NewMember/GetStores", SearchApi::stores);
    }

    interface Answer {
        Object with(User u) throws Exception;
    }

    /** Answers for the member the request acts for; refuses when there is none. */
    static Object member(Req r, Answer answer) throws Exception {
        User u = State.user(r);
        return u == null ? fail("请先登录") : answer.with(u);
    }

    static List<Map<String, Object>> saved(User u) {
        return SAVED.computeIfAbsent(u.id, k -> new CopyOnWriteArrayList<>());
    }

    private static Map<String, Object> saved(User u, String id) {
        return saved(u).stream().filter(s -> s.get("_id").equals(id)).findFirst().orElse(null);
    }

    /** The member's saved searches, those with notices first when SortKey is "isnotice", one page; fields of SearchManagerSearchPage. */
    private static Object savedPage(Req r) throws Exception {
        User u = State.user(r);
        if (u == null) {
            return map("Status", 0, "Msg", "请先登录", "Count", 0, "Data", new ArrayList<>());
        }
        List<Map<String, Object>> all = new ArrayList<>(saved(u));
        if ("isnotice".equalsIgnoreCase(r.p("SortKey"))) {
            all.sort((a, b) -> Boolean.compare((Boolean) b.get("IsNotice"), (Boolean) a.get("IsNotice")));
        }
        int size = Math.max(1, r.i("PageSize", 50));
        int from = Math.max(0, r.i("PageIndex", 1) - 1) * size;
        return map("Status", 1, "Msg", "", "Count", all.size(),
                "Data", all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    /** Saves a search (FindKey, FindValue, ShowKey, ShowValue); the same key and filter again is refused. */
    private static Object save(Req r) throws Exception {
        return member(r, u -> {
            String key = r.p("FindKey").trim();
            if (key.isEmpty()) {
                return fail("请填写搜索的内容");
            }
            for (Map<String, Object> s : saved(u)) {
                if (s.get("FindKey").equals(key) && s.get("FindValue").equals(r.p("FindValue"))) {
                    return fail("该搜索已保存");
                }
            }
            Map<String, Object> s = map("_id", String.valueOf(State.nextId()), "FindKey", key, "FindValue", r.p("FindValue"),
                    "ShowKey", r.p("ShowKey", "FindKey"), "ShowValue", r.p("ShowValue"), "MemberId", String.valueOf(u.id),
                    "MemSource", r.p("MemberSource"), "ImgUrl", r.p("ImgUrl"), "IsNotice", false, "DeviceNotice", false,
                    "EmailNotice", false, "NoticeCount", 0, "ResultCount", matches(key));
            saved(u).add(s);
            return ok(s);
        });
    }

    /** Turns a saved search's notice on or off; more than NOTICE_LIMIT notices are refused. */
    private static Object notice(Req r) throws Exception {
        return member(r, u -> {
            Map<String, Object> s = saved(u, r.p("Id"));
            if (s == null) {
                return fail("没有该搜索");
            }
            boolean on = Boolean.parseBoolean(r.p("Notice"));
            if (on && !Boolean.TRUE.equals(s.get("IsNotice")) && notices(u) >= NOTICE_LIMIT) {
                return fail("订阅数量已达上限");
            }
            s.put("IsNotice", on);
            s.put("DeviceNotice", on);
            return ok(counts(u));
        });
    }

    private static int notices(User u) {
        return (int) saved(u).stream().filter(s -> Boolean.TRUE.equals(s.get("IsNotice"))).count();
    }

    /** SearchCountBean: notices in use, notices left, whether the limit is reached. */
    private static Map<String, Object> counts(User u) {
        int used = notices(u);
        return map("SearchCount", used, "CurentNoticeCount", Math.max(0, NOTICE_LIMIT - used), "IsMax", used >= NOTICE_LIMIT ? 1 : 0);
    }

    private static int matches(String key) {
        String k = key.toLowerCase(Locale.ROOT);
        return (int) State.LISTINGS.stream().filter(l -> String.valueOf(l.get("Title")).toLowerCase(Locale.ROOT).contains(k)).count();
    }

    /** A member's store name: the one set by the seller registration ("StoreName"), else the member's name. */
    static String storeName(User u) {
        Object name = u.extra.get("StoreName");
        return name == null || name.toString().isEmpty() ? u.realName : name.toString();
    }

    static boolean follows(int follower, int seller) {
        return FOLLOWS.getOrDefault(follower, Collections.emptySet()).contains(seller);
    }

    static int followers(int seller) {
        return (int) FOLLOWS.values().stream().filter(f -> f.contains(seller)).count();
    }

    /** Listings the member sells. */
    static List<Map<String, Object>> listingsOf(int memberId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : State.LISTINGS) {
            if (String.valueOf(memberId).equals(String.valueOf(l.get("SellMemberID")).replaceAll("\\.0$", ""))) {
                out.add(l);
            }
        }
        return out;
    }

    /** A store in the fields of the app's SellBean, as seen by the member viewing it. */
    static Map<String, Object> store(User seller, User viewer) {
        List<Map<String, Object>> sold = listingsOf(seller.id);
        return map("ID", seller.id, "Id", seller.id, "RealName", seller.realName, "StoreName", storeName(seller),
                "StoreLogo", seller.headPortrait, "HeadPortrait", seller.headPortrait, "Address", "",
                "AttentionCount", String.valueOf(followers(seller.id)), "FollowerCount", String.valueOf(followers(seller.id)),
                "IsAttention", viewer != null && follows(viewer.id, seller.id), "CommoditySellCount", sold.size(),
                "SellCount", sold.size(), "Status", 1, "MemberSource", seller.memberSource(), "WyAccId", seller.wyAccId,
                "VerifyStatus", 0, "RoleID", 0, "IsPublish", 1, "IsTop", 0, "StatusImage", "");
    }

    /** Stores whose name contains StoreName: members who sell (have listings or a store name). */
    private static Object stores(Req r) {
        String key = r.p("StoreName").toLowerCase(Locale.ROOT);
        User viewer = State.user(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (User u : State.USERS.values()) {
            boolean seller = u.extra.containsKey("StoreName") || !listingsOf(u.id).isEmpty();
            if (seller && storeName(u).toLowerCase(Locale.ROOT).contains(key)) {
                out.add(store(u, viewer));
            }
        }
        int size = Math.max(1, r.i("PageSize", 20));
        int from = Math.max(0, r.i("PageIndex", 1) - 1) * size;
        return ok(out.subList(Math.min(from, out.size()), Math.min(from + size, out.size())));
    }
}
