// Stands in for the marketplace server's data: the in-memory state that the app's requests build (members, sessions, listings, notices).
package apistub;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** Shared state of all areas; each area keeps what only it uses in its own class. */
public final class State {
    /** A member, created by registration. */
    public static final class User {
        public int id;
        public String account;
        public String mobile;
        public String email = "";
        public String password;
        public String realName;
        public String areaCode;
        public String token;
        public String wyAccId;
        public String wyToken;
        public String lag = "zh";
        public String regStatus = "0";
        public String headPortrait = "";
        public String deviceToken = "";
        public String createDate;
        /** More fields of the member's JSON (AccountApi.json), set by other areas: "SumMoney", "VerifyStatus", ... */
        public final Map<String, Object> extra = new ConcurrentHashMap<>();

        /** Where the member comes from, by the area code of the phone number. */
        public String memberSource() {
            switch (areaCode) {
                case "86": return "CN";
                case "852": return "HK";
                case "853": return "MO";
                case "886": return "TW";
                default: return "OT";
            }
        }
    }

    public static final Map<Integer, User> USERS = new ConcurrentHashMap<>();
    /** Session tokens (login, registration) to members. */
    public static final Map<String, User> TOKENS = new ConcurrentHashMap<>();
    /** Published listings, each a record with the field names of the app's PagedMarketItem (ID, Title, Status, ByWay, ...). */
    public static final List<Map<String, Object>> LISTINGS = new CopyOnWriteArrayList<>();
    /** A member's notices: records with ID, Type, Title, Content, IsRead, CreateDate. */
    public static final Map<Integer, List<Map<String, Object>>> NOTICES = new ConcurrentHashMap<>();
    /**
     * Guarantee (margin) accounts by member id, in the fields of the app's WalletInfoBean: Balance and Permissions
     * ([{PermissionKey 1: may bid, buy and offer, 2: may list and edit; IsEnable 1 enabled, 0 not enough, 2 frozen}]). Paying the guarantee
     * fills it; bids, offers and purchases check it.
     */
    public static final Map<Integer, Map<String, Object>> MARGIN = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger(10000);

    private State() {
    }

    public static int nextId() {
        return IDS.incrementAndGet();
    }

    public static List<Map<String, Object>> notices(int userId) {
        return NOTICES.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>());
    }

    /** The member a request acts for: by its session token (header or parameter), else by the member id it names. */
    public static User user(ApiStub.Req r) {
        String token = r.headers.getOrDefault("token", r.headers.getOrDefault("Authorization", "")).replace("Bearer ", "");
        User u = TOKENS.get(token.isEmpty() ? r.p("Token") : token);
        if (u != null) {
            return u;
        }
        try {
            return USERS.get(Integer.parseInt(r.p("memberid", "MemberID", "UserID", "userId", "operator_id", "Uid").trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A token the app did not get from this server (or whose member logged out). */
    public static boolean staleToken(ApiStub.Req r) {
        String token = r.p("Token");
        return !token.isEmpty() && !TOKENS.containsKey(token);
    }
}
