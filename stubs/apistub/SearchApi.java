// Stands in for the marketplace server's endpoints of search, discovery, group breaks, newbie: saved searches and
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
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The routes of search, discovery, group breaks, newbie. */
public final class SearchApi {
    /** How many saved searches a member may have with notices on. */
    static final int NOTICE_LIMIT = 5;
    /** Saved searches by member id: records with the fields of the app's SearchPageBean. */
    static final Map<Integer, List<Map<String, Object>>> SAVED = new ConcurrentHashMap<>();
    /** Search terms a member sent (MemberSearch/SaveMemberSearch), by member id. */
    static final Map<Integer, List<String>> HISTORY = new ConcurrentHashMap<>();

    /** Reports of members (Complaints/Add): ID, ComplainantID, RespondentID, RespondentNickName, Reason, CreateDate. */
    public static final List<Map<String, Object>> REPORTS = new CopyOnWriteArrayList<>();
    /** Group breaks (team buys) by id, in the fields of the app's TeamDetails / TeamBean / TeamOderDataItem. */
    public static final Map<String, Map<String, Object>> TEAMS = new ConcurrentHashMap<>();
    /** Places taken in group breaks: RecordID, TeamID, MemberID, Quantity, Paid, consignee fields, CreateDate, Trade_NO (the order number). */
    public static final List<Map<String, Object>> ATTENDS = new CopyOnWriteArrayList<>();
    /** Payment requests for places (Unionpay/teamapppay): Id, RecordID, PayType (1 Alipay, 2 WeChat), Paid; the stand-in never pays one. */
    static final List<Map<String, Object>> TEAM_PAYMENTS = new CopyOnWriteArrayList<>();
    /** The newbie zone's matches and their players (the CMS's list of new-user market entrances). */
    static final List<Map<String, Object>> NEWBIE_MATCHES = List.of(
            map("MatchId", 1, "MatchName", "NBA", "IsNewUserOrder", 0, "IsFavorable", 0, "IsAuthentication", 0, "Players", List.of(
                    map("ImageUrl", "stub/player-curry-200x200.png", "EnName", "Stephen Curry", "ChName", "库里", "TeamImage", "stub/team-gsw-96x96.png"),
                    map("ImageUrl", "stub/player-james-200x200.png", "EnName", "LeBron James", "ChName", "詹姆斯", "TeamImage", "stub/team-lal-96x96.png"))),
            map("MatchId", 2, "MatchName", "Football", "IsNewUserOrder", 0, "IsFavorable", 0, "IsAuthentication", 0, "Players", List.of(
                    map("ImageUrl", "stub/player-messi-200x200.png", "EnName", "Lionel Messi", "ChName", "梅西", "TeamImage", "stub/team-mia-96x96.png"))));
    /** The lucky draw's prizes (TeamActivity/Lucky/Rules), the last one no prize. */
    static final List<Map<String, Object>> PRIZES = List.of(
            map("Name", "10 GBC", "TitImg", "stub/prize-gbc-96x96.png", "Value", "1", "AskCount", 0, "OffersCount", 0, "HasReward", true),
            map("Name", "Card sleeves", "TitImg", "stub/prize-sleeves-96x96.png", "Value", "2", "AskCount", 0, "OffersCount", 0, "HasReward", true),
            map("Name", "Top loader", "TitImg", "stub/prize-loader-96x96.png", "Value", "3", "AskCount", 0, "OffersCount", 0, "HasReward", true),
            map("Name", "Thanks", "TitImg", "stub/prize-none-96x96.png", "Value", "0", "AskCount", 0, "OffersCount", 0, "HasReward", false));
    /** GBC (group-break credits) won in lucky draws (GbcDataBeanItem), oldest first. */
    static final List<Map<String, Object>> GBC = new CopyOnWriteArrayList<>();
    /** Lucky draws used, by "member:break". */
    static final Map<String, Integer> DRAWS_USED = new ConcurrentHashMap<>();
    /** Buyer authentications paid by Alipay (UserAuth/PayBuyerAuthByApp) waiting for Alipay's word: payment id to member id and amount. */
    static final Map<String, Object[]> AUTH_PAYMENTS = new ConcurrentHashMap<>();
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
        register("*", "api/SearchManager/SaveBrowseTime", r -> member(r, u -> {
            Map<String, Object> s = saved(u, r.p("Id"));
            if (s != null) {
                s.put("BrowseTime", ApiStub.now());
            }
            return s == null ? fail("没有该搜索") : ok("");
        }));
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
        register("*", "TeamActivity/Detail", r -> {
            Map<String, Object> t = TEAMS.get(r.p("teamId"));
            return t == null ? fail("卡团不存在") : ok(team(t, State.user(r)));
        });
        register("*", "TeamActivity/Index", SearchApi::teams);
        register("*", "TeamActivity/Attend", SearchApi::attend);
        register("*", "Unionpay/teamapppay", SearchApi::teamPay);
        register("*", "TeamActivity/Live", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : TEAMS.values()) {
                Object times = t.get("BroadcastTimes");
                if (t.get("SellUserID").equals(r.p("sellMemberId")) && times != null && !times.toString().isEmpty()) {
                    out.add(map("Id", t.get("ID"), "Title", t.get("Title"), "Image_Url", t.get("TitImg"), "Sell_RealName", t.get("RealName"),
                            "Sell_UserID", t.get("SellUserID"), "HeadPortrait", t.get("SellHeadPortrait"),
                            "PayStatus", Integer.parseInt((String) team(t, State.user(r)).get("PayStatus")),
                            "BroadcastTimes", times, "BroadcastTimes_Str", times, "Video_url", ""));
                }
            }
            return ok(out);
        });
        register("*", "TeamActivity/Product/Index", SearchApi::drawn);
        register("*", "TeamActivity/Product/All", SearchApi::serials);
        register("*", "TeamActivity/Report/List", SearchApi::removalReport);
        register("*", "TeamActivity/Report", r -> member(r, u -> {
            Map<String, Object> t = TEAMS.get(r.p("TeamID"));
            if (t == null || !String.valueOf(u.id).equals(t.get("SellUserID"))) {
                return fail("只有团长可以上传拆卡报告");
            }
            Map<String, Object> product = drawnProducts(r.p("TeamID")).stream().filter(p -> p.get("ID").equals(r.p("ProductID"))).findFirst().orElse(null);
            if (product == null) {
                return fail("商品不存在");
            }
            List<String> urls = new ArrayList<>();
            for (String url : r.p("Images").replaceAll("[\\[\\]\" ]", "").split(",")) {
                if (!url.isEmpty()) {
                    urls.add(url);
                }
            }
            product.put("Urls", urls);
            product.put("SubmitTime", ApiStub.now());
            return ok(null);
        }));
        register("*", "TeamActivity/Wait/Consignment", r -> member(r, u -> {
            Map<String, Object> t = TEAMS.get(r.p("teamId"));
            return t == null || !String.valueOf(u.id).equals(t.get("SellUserID")) ? fail("只有团长可以发货")
                    : ok(consignments(r.p("teamId"), "true".equalsIgnoreCase(r.p("issend"))));
        }));
        register("*", "TeamActivity/Consignment", SearchApi::ship);
        register("*", "TeamActivity/AbholungCode", SearchApi::pickupCode);
        register("*", "TeamActivity/AbholungCode/Use", SearchApi::pickedUp);
        register("*", "TeamActivity/Report/Submit", r -> member(r, u -> {
            Map<String, Object> t = TEAMS.get(r.p("TeamID"));
            if (t == null || !String.valueOf(u.id).equals(t.get("SellUserID"))) {
                return fail("只有团长可以提交拆卡报告");
            }
            if (!Integer.valueOf(2).equals(t.get("TeamStatus"))) {
                return fail("卡团未开奖");
            }
            t.put("TeamStatus", 3);
            return ok(null);
        }));
        register("*", "TeamActivity/SellMember", SearchApi::breakers);
        register("*", "TeamActivity/Optimal/List", SearchApi::bestCards);
        register("*", "TeamActivity/Optimal", r -> member(r, u -> {
            Map<String, Object> t = TEAMS.get(r.p("TeamID"));
            if (t == null || !String.valueOf(u.id).equals(t.get("SellUserID"))) {
                return fail("只有团长可以上传");
            }
            List<String> urls = values(r, "Images");
            if (urls.isEmpty()) {
                return fail("请上传图片");
            }
            t.put("OptimalUrls", urls);
            t.put("OptimalTime", ApiStub.now());
            return ok(null);
        }));
        // The identity check (KYC host) as the newbie tutorial asks it: the face check is on; the member's verification status.
        register("*", "api/AliPayFaceRecognition/GetAliPayFaceEnableConfig", r -> ok(map("ArticleState", true)));
        register("*", "api/User/QueryUserAuth", r -> {
            User u = ListingApi.userById(r.p("Id"));
            return u == null ? fail("用户不存在") : ok(String.valueOf(u.extra.getOrDefault("VerifyStatus", "0")).replaceAll("\\.0$", ""));
        });
        // The buyer authentication: the member pays the first guarantee amount by Alipay (the SDK, or the older screen's
        // Alipay app link); Alipay's word (authPaid) verifies them.
        ApiStub.Handler buyerAuth = r -> {
            User u = ListingApi.userById(r.p("id"));
            if (u == null) {
                return fail("用户不存在");
            }
            String id = "A" + State.nextId();
            Object amount = MemberApi.MARGIN_AMOUNTS.get(0).get("Amount");
            AUTH_PAYMENTS.put(id, new Object[]{u.id, amount});
            return ok(map("Id", id, "PayAmt", amount, "Expend", map("PayInfo", "app_id=stub&biz_content=" + id)));
        };
        register("*", "api/UserAuth/PayBuyerAuthByApp", buyerAuth);
        register("*", "api/UserAuth/PayBuyerAuth", buyerAuth);
        // The older identity screen asks first for the payment of the member's authentication (orderno the member, the
        // token theirs); one already verified is told so.
        register("*", "Authenticate/apppay", r -> {
            User u = State.user(r);
            if (u == null || !r.p("orderno").equals("" + u.id)) {
                return map("errCode", "FAIL", "errMsg", "订单不存在");
            }
            return number(u.extra.get("VerifyStatus")) == 2 ? map("errCode", "FAIL", "errMsg", "您已完成认证")
                    : map("errCode", "SUCCESS", "appPayRequest", ApiStub.GSON.toJson(map("orderNo", u.id,
                    "totalAmount", MemberApi.MARGIN_AMOUNTS.get(0).get("Amount"))));
        });
        register("*", "TeamActivity/Set/BroadcastTimes", r -> member(r, u -> {
            Map<String, Object> t = TEAMS.get(r.p("TeamID"));
            if (t == null || !String.valueOf(u.id).equals(t.get("SellUserID"))) {
                return fail("只有团长可以设置直播时间");
            }
            if (!r.p("Times").matches("\\d{9,11}")) {
                return fail("请选择直播时间");
            }
            t.put("BroadcastTimes", ApiStub.date(Long.parseLong(r.p("Times")) * 1000)); // the app sends seconds since the epoch
            return ok("");
        }));
        register("*", "TeamActivity/Owner/Build", r -> member(r, u -> ok(owned(u, r, true))));
        register("*", "TeamActivity/Owner/Attend", r -> member(r, u -> ok(owned(u, r, false))));
        register("*", "api/NewUserMarketEntrance/GetNewUserMarketEntrances", r -> ok(NEWBIE_MATCHES));
        register("*", "NewUserCommodity/SearchCommodity", SearchApi::playerGoods);
        register("*", "NewUserCommodity/CheckNewUser", r -> member(r, u -> ok(map("MatchId", 0, "MatchName", "", "Players", List.of(),
                "IsNewUserOrder", OrderApi.ORDERS.stream().anyMatch(o -> o.get("BuyMemberID").equals(u.id) && Boolean.TRUE.equals(o.get("IsPay"))) ? 1 : 0,
                "IsFavorable", FOLLOWS.getOrDefault(u.id, Set.of()).isEmpty()
                        && ListingApi.FOLLOWS.stream().noneMatch(k -> k.startsWith(u.id + ":")) ? 0 : 1,
                "IsAuthentication", number(u.extra.get("VerifyStatus")) == 2 ? 1 : 0))));
        register("*", "page/yearreport", r -> {
            User u = ListingApi.userById(r.p("memberid"));
            return ApiStub.Resp.text("text/html; charset=utf-8", "<html><head><title>年度报告</title></head><body>"
                    + (u == null ? "" : "<p>" + u.realName + "</p>") + "</body></html>");
        });
        register("*", "page/vip", r -> {
            User u = ListingApi.userById(r.p("memberid"));
            String level = u == null ? "" : String.valueOf(u.extra.getOrDefault("VipLevel", "0"));
            return ApiStub.Resp.text("text/html; charset=utf-8", "<html><head><title>会员中心</title></head><body>"
                    + (u == null ? "<p>请先登录</p>" : "<p id=\"member\">" + u.realName + "</p><p id=\"level\">VIP " + level + "</p>")
                    + "</body></html>");
        });
        register("*", "TeamActivity/Lucky/Rules", r -> ok(PRIZES));
        register("*", "TeamActivity/Lucky/Result", r -> member(r, u -> {
            String key = u.id + ":" + r.p("TeamID");
            if (luckyDraws(r.p("TeamID"), u.id) <= 0) {
                return fail("没有抽奖次数");
            }
            DRAWS_USED.merge(key, 1, Integer::sum);
            Map<String, Object> prize = PRIZES.get(new java.security.SecureRandom().nextInt(PRIZES.size()));
            if ("1".equals(prize.get("Value"))) {
                GBC.add(map("ID", String.valueOf(State.nextId()), "MemberID", String.valueOf(u.id), "TeamID", r.p("TeamID"),
                        "Title", TEAMS.get(r.p("TeamID")).get("Title"), "Describe", "幸运抽奖", "Score", "+10", "GBCType", "1", "GBCStatus", "1",
                        "CreateDate", ApiStub.now()));
            }
            return ok(prize.get("Value"));
        }));
        register("*", "TeamActivity/GBC/Detail", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : GBC) {
                if (g.get("MemberID").equals(r.p("MemberID"))) {
                    out.add(0, g);
                }
            }
            return ok(ApiStub.page(out, r.i("pageIndex", 1), r.i("pageSize", 10)));
        });
        register("*", "Complaints/Add", r -> member(r, u -> {
            if (ListingApi.userById(r.p("RespondentID")) == null) {
                return fail("用户不存在");
            }
            if (r.p("Reason").trim().isEmpty()) {
                return fail("请输入举报理由");
            }
            Map<String, Object> report = map("ID", State.nextId(), "ComplainantID", String.valueOf(u.id), "RespondentID", r.p("RespondentID"),
                    "RespondentNickName", r.p("RespondentNickName"), "Reason", r.p("Reason"), "CreateDate", ApiStub.now());
            REPORTS.add(report);
            return ok(report.get("ID"));
        }));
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
        for (Map<String, Object> s : all) {
            s.put("NoticeCount", notices(u));
            s.put("ResultCount", matches(String.valueOf(s.get("FindKey"))));
        }
        if ("isnotice".equalsIgnoreCase(r.p("SortKey"))) {
            all.sort((a, b) -> Boolean.compare((Boolean) b.get("IsNotice"), (Boolean) a.get("IsNotice")));
        }
        return map("Status", 1, "Msg", "", "Count", all.size(),
                "Data", ApiStub.page(all, r.i("PageIndex", 1), r.i("PageSize", 50)));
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

    /** Opens a group break of the seller (the seller's break set-up is not part of the app): open for sign-up, a place per product at the price. */
    public static String openGroupBreak(int sellerId, String title, String price, String... products) {
        User seller = State.USERS.get(sellerId);
        String id = String.valueOf(State.nextId());
        TEAMS.put(id, map("ID", Integer.parseInt(id), "TeamNo", "T" + id, "Title", title, "Detail", title, "Price", Double.parseDouble(price),
                "PriceDescribe", price, "TitImg", "stub/team-" + id + "-400x400.png", "SellUserID", String.valueOf(sellerId), "Products", List.of(products),
                "SellerWyAccId", seller.wyAccId, "RealName", storeName(seller), "SellHeadPortrait", seller.headPortrait,
                "TeamStatus", 1, "RuleType", "1", "Days", "7", "PublishDate", ApiStub.now(),
                "FinishDate", ApiStub.date(System.currentTimeMillis() + 7L * 86_400_000), "TotalProduct", String.valueOf(Math.max(1, products.length)),
                "TotalSellout", "0", "TotalSend", "0", "CardType", 0, "device", "AND", "version", "217", "SurplusTotalSeconds", 7 * 86_400));
        return id;
    }

    /** The break as the member sees it: PayStatus "1" once the member's place is paid, "0" when not, "2" when the break is void. */
    private static Map<String, Object> team(Map<String, Object> t, User viewer) {
        Map<String, Object> out = new java.util.LinkedHashMap<>(t);
        String pay = "0";
        for (Map<String, Object> a : ATTENDS) {
            if (viewer != null && a.get("TeamID").equals(String.valueOf(t.get("ID"))) && a.get("MemberID").equals(viewer.id)
                    && Boolean.TRUE.equals(a.get("Paid"))) {
                pay = "1";
            }
        }
        out.put("PayStatus", Integer.valueOf(3).equals(t.get("TeamStatus")) ? "2" : pay);
        out.put("TotalAmount", paidTotal(String.valueOf(t.get("ID"))));
        out.put("Video_url", "");
        out.putIfAbsent("BroadcastTimes", "");
        return out;
    }

    /** Breaks by stage (type 1 open for sign-up, 2 drawn and under way, 3 ended; none: all), of one seller when sellUserId is given, with the title containing "title"; one page. */
    private static Object teams(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : TEAMS.values()) {
            boolean seller = r.p("sellUserId").isEmpty() || r.p("sellUserId").equals(t.get("SellUserID"));
            int status = (Integer) t.get("TeamStatus");
            String type = r.p("type");
            boolean stage = type.isEmpty() || "1".equals(type) && status == 1 || "2".equals(type) && status == 2
                    || "3".equals(type) && status != 1 && status != 2;
            if (seller && stage && String.valueOf(t.get("Title")).toLowerCase(Locale.ROOT).contains(r.p("title").toLowerCase(Locale.ROOT))) {
                out.add(team(t, State.user(r)));
            }
        }
        return ok(ApiStub.page(out, r.i("pageindex", 1), r.i("pagesize", 10)));
    }

    /** Takes places in a break open for sign-up; the seller may not join their own; the place is unpaid until its order is paid. */
    private static Object attend(Req r) throws Exception {
        return member(r, u -> {
            Map<String, Object> t = TEAMS.get(r.p("TeamID"));
            if (t == null) {
                return fail("卡团不存在");
            }
            if (!Integer.valueOf(1).equals(t.get("TeamStatus"))) {
                return fail("卡团已截止报名");
            }
            if (String.valueOf(u.id).equals(t.get("SellUserID"))) {
                return fail("不能参加自己的卡团");
            }
            int quantity = Math.max(1, r.i("Quantity", 1));
            double amount = quantity * ((Number) t.get("Price")).doubleValue();
            Map<String, Object> a = map("RecordID", String.valueOf(State.nextId()), "TeamID", r.p("TeamID"), "MemberID", u.id,
                    "Quantity", quantity, "Amount", String.format(Locale.ROOT, "%.2f", amount), "Paid", false, "Consignee", r.p("Consignee"),
                    "Mobile", r.p("Mobile"), "Address", r.p("Address"), "CreateDate", ApiStub.now());
            a.put("Trade_NO", "TD" + a.get("RecordID"));
            int taken = places(r.p("TeamID")) + quantity;
            if (taken > Integer.parseInt((String) t.get("TotalProduct"))) {
                return fail("名额不足");
            }
            ATTENDS.add(a);
            t.put("TotalSellout", String.valueOf(taken));
            if (taken == Integer.parseInt((String) t.get("TotalProduct"))) {
                draw(r.p("TeamID"), t);
            }
            return ok(map("TeamID", a.get("TeamID"), "GBC", "0", "Amount", a.get("Amount"), "Quantity", String.valueOf(quantity),
                    "RecordID", a.get("RecordID"), "PreSellOutNo", ""));
        });
    }

    /**
     * Unionpay/teamapppay: the UnionPay plugin's payment data for the member's place (recordid, teamid, userid; paytype 1
     * Alipay, 2 WeChat), as errCode and appPayRequest; the plugin stand-in then answers cancelled and the place stays unpaid.
     */
    private static Object teamPay(Req r) {
        Map<String, Object> a = ATTENDS.stream().filter(x -> x.get("RecordID").equals(r.p("recordid")) && x.get("TeamID").equals(r.p("teamid"))
                && String.valueOf(x.get("MemberID")).equals(r.p("userid"))).findFirst().orElse(null);
        if (a == null || Boolean.TRUE.equals(a.get("Paid"))) {
            return map("errCode", "FAIL", "errMsg", "订单不存在或已支付");
        }
        String id = String.valueOf(State.nextId());
        TEAM_PAYMENTS.add(map("Id", id, "RecordID", a.get("RecordID"), "PayType", r.p("paytype"), "Paid", false));
        return map("errCode", "SUCCESS", "appPayRequest", ApiStub.GSON.toJson(map("tn", id, "amount", a.get("Amount"))));
    }

    /** The pay types asked for a place, in order (for tests). */
    public static List<String> teamPayments(String recordId) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> p : TEAM_PAYMENTS) {
            if (p.get("RecordID").equals(recordId)) {
                out.add((String) p.get("PayType"));
            }
        }
        return out;
    }

    /** The break's takings: the amounts of its paid places, summed. */
    private static String paidTotal(String teamId) {
        return String.format(Locale.ROOT, "%.2f", ATTENDS.stream().filter(a -> a.get("TeamID").equals(teamId) && Boolean.TRUE.equals(a.get("Paid")))
                .mapToDouble(a -> Double.parseDouble((String) a.get("Amount"))).sum());
    }

    private static int places(String teamId) {
        return ATTENDS.stream().filter(a -> a.get("TeamID").equals(teamId)).mapToInt(a -> (Integer) a.get("Quantity")).sum();
    }

    /** Sold out: the break's products (numbered 1..n, the serial numbers) go to its places in random order; the break is sold. */
    private static void draw(String teamId, Map<String, Object> t) {
        List<Map<String, Object>> products = new ArrayList<>();
        int no = 1;
        for (Object name : (List<?>) t.get("Products")) {
            products.add(map("ID", teamId + "-" + no, "No", String.valueOf(no++), "Name", name, "EnName", name, "PlayerName", "", "EnPlayerName", "",
                    "CardType", "0", "LimitNo", "", "AuditStatus", "1", "OpenLottery", 1));
        }
        Collections.shuffle(products, new java.security.SecureRandom());
        int next = 0;
        for (Map<String, Object> a : ATTENDS) {
            if (a.get("TeamID").equals(teamId)) {
                List<Map<String, Object>> mine = new ArrayList<>();
                for (int i = 0; i < (Integer) a.get("Quantity") && next < products.size(); i++) {
                    mine.add(products.get(next++));
                }
                a.put("Products", mine);
            }
        }
        t.put("TeamStatus", 2);
    }

    /** The places of a break with the products drawn for them (TeamActivitySellOut / TeamActivitySellOuts), of one buyer when buyid is given. */
    private static Object drawn(Req r) {
        Map<String, Object> t = TEAMS.get(r.p("teamId"));
        if (t == null) {
            return fail("卡团不存在");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : ATTENDS) {
            if (a.get("TeamID").equals(r.p("teamId")) && (r.p("buyid").isEmpty() || r.p("buyid").equals(String.valueOf(a.get("MemberID"))))) {
                User buyer = State.USERS.get((Integer) a.get("MemberID"));
                out.add(map("ID", a.get("RecordID"), "TeamID", a.get("TeamID"), "BuyUserID", String.valueOf(a.get("MemberID")),
                        "RealName", buyer.realName, "SellHeadPortrait", buyer.headPortrait, "Quantity", String.valueOf(a.get("Quantity")),
                        "Amount", a.get("Amount"), "Products", a.getOrDefault("Products", List.of()), "Address", a.get("Address"),
                        "Consignee", a.get("Consignee"), "Mobile", a.get("Mobile"), "PaymentTime", a.get("CreateDate"), "Trade_NO", a.get("Trade_NO"),
                        "PreSellOutNo", "", "Provice", "", "CardType", 0));
            }
        }
        return ok(map("TeamActivitySellOut", out, "Title", t.get("Title"), "TotalAmount", paidTotal(r.p("teamId")), "TeamStatus", t.get("TeamStatus"),
                "TotalProduct", t.get("TotalProduct"), "TotalSellout", t.get("TotalSellout"), "ImgUrl", t.get("TitImg"),
                "PriceDescribe", t.get("Price")));
    }

    /** The products drawn in a break (the records held by the places, so a report on them stays with them). */
    private static List<Map<String, Object>> drawnProducts(String teamId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : ATTENDS) {
            if (a.get("TeamID").equals(teamId)) {
                for (Object p : (List<?>) a.getOrDefault("Products", List.of())) {
                    out.add((Map<String, Object>) p);
                }
            }
        }
        out.sort(Comparator.comparingInt(p -> Integer.parseInt((String) p.get("No"))));
        return out;
    }

    /** The removal report (RemovalReportDataItem): the products drawn with the pictures the breaker sent; isSubmit: those reported only. */
    private static Object removalReport(Req r) {
        Map<String, Object> t = TEAMS.get(r.p("teamId"));
        if (t == null) {
            return fail("卡团不存在");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : drawnProducts(r.p("teamId"))) {
            List<?> urls = (List<?>) p.getOrDefault("Urls", List.of());
            boolean named = String.valueOf(p.get("Name")).toLowerCase(Locale.ROOT).contains(r.p("name").toLowerCase(Locale.ROOT));
            if (named && (!"true".equalsIgnoreCase(r.p("isSubmit")) || !urls.isEmpty())) {
                Map<String, Object> item = new java.util.LinkedHashMap<>(p);
                item.put("Urls", urls);
                item.putIfAbsent("SubmitTime", "");
                item.put("AuditDescription", "");
                item.put("RealName", t.get("RealName"));
                out.add(item);
            }
        }
        return ok(ApiStub.page(out, r.i("pageIndex", 1), r.i("pageSize", 20)));
    }

    /** Every product drawn in a break with its serial number, those whose name contains "name"; one page (SummaryBean). */
    private static Object serials(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : ATTENDS) {
            if (a.get("TeamID").equals(r.p("teamId"))) {
                for (Object p : (List<?>) a.getOrDefault("Products", List.of())) {
                    if (String.valueOf(((Map<?, ?>) p).get("Name")).toLowerCase(Locale.ROOT).contains(r.p("name").toLowerCase(Locale.ROOT))) {
                        out.add(new java.util.LinkedHashMap<>((Map<String, Object>) p));
                    }
                }
            }
        }
        out.sort(Comparator.comparingInt(p -> Integer.parseInt((String) p.get("No"))));
        return ok(ApiStub.page(out, r.i("pageIndex", 1), r.i("pageSize", 20)));
    }

    /** Every value of a form field the app repeats (a Retrofit @Field list). */
    private static List<String> values(Req r, String name) {
        List<String> out = new ArrayList<>();
        for (String pair : new String(r.body, java.nio.charset.StandardCharsets.UTF_8).split("&")) {
            if (pair.startsWith(name + "=") && pair.length() > name.length() + 1) {
                out.add(java.net.URLDecoder.decode(pair.substring(name.length() + 1), java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    /** The breakers (GroupBestBeanItem): members who run breaks, with their breaks counted by stage; most breaks first; one page. */
    private static Object breakers(Req r) {
        Map<String, Map<String, Object>> by = new java.util.LinkedHashMap<>();
        for (Map<String, Object> t : TEAMS.values()) {
            User seller = State.USERS.get(Integer.parseInt((String) t.get("SellUserID")));
            Map<String, Object> b = by.computeIfAbsent(String.valueOf(seller.id), k -> map("ID", k, "RealName", storeName(seller),
                    "HeadPortrait", seller.headPortrait, "AllCount", 0, "InProcess", 0, "AuditPass", 0, "SoldOut", 0, "Shipments", 0,
                    "PayStatus", 0, "TeamingFails", "0"));
            int status = (Integer) t.get("TeamStatus");
            b.merge("AllCount", 1, (x, y) -> (Integer) x + (Integer) y);
            b.merge("AuditPass", 1, (x, y) -> (Integer) x + (Integer) y);
            b.merge(status == 1 ? "InProcess" : "SoldOut", 1, (x, y) -> (Integer) x + (Integer) y);
            int waiting = 0;
            for (Map<String, Object> c : consignments(String.valueOf(t.get("ID")), false)) {
                waiting += ((List<?>) c.get("Consignment")).size();
            }
            b.merge("Shipments", waiting, (x, y) -> (Integer) x + (Integer) y);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : by.values()) {
            Map<String, Object> item = new java.util.LinkedHashMap<>(b);
            item.put("AllCount", String.valueOf(b.get("AllCount")));
            item.put("InProcess", String.valueOf(b.get("InProcess")));
            out.add(item);
        }
        out.sort(Comparator.comparingInt(b -> -Integer.parseInt((String) b.get("AllCount"))));
        return ok(ApiStub.page(out, r.i("pageIndex", 1), r.i("pageSize", 10)));
    }

    /** The best cards (BestCardDataBeanItem): the pictures breakers put up of the best pulls of their breaks, latest first; one page. */
    private static Object bestCards(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : TEAMS.values()) {
            if (t.get("OptimalUrls") != null) {
                User seller = State.USERS.get(Integer.parseInt((String) t.get("SellUserID")));
                out.add(map("TeamId", String.valueOf(t.get("ID")), "TeamNo", t.get("TeamNo"), "Title", t.get("Title"),
                        "MemberId", String.valueOf(seller.id), "RealName", storeName(seller), "HeadPortrait", seller.headPortrait,
                        "Price", t.get("PriceDescribe"), "PriceDescribe", t.get("PriceDescribe"), "SubmitTime", t.get("OptimalTime"),
                        "Urls", t.get("OptimalUrls")));
            }
        }
        out.sort(Comparator.comparing(b -> String.valueOf(b.get("SubmitTime")), Comparator.reverseOrder()));
        return ok(ApiStub.page(out, r.i("pageIndex", 1), r.i("pageSize", 10)));
    }

    /** The paid places of a break that hold drawn products, shipped or awaiting shipment, by buyer (AlreadyBeanItem). */
    private static List<Map<String, Object>> consignments(String teamId, boolean sent) {
        Map<Integer, Map<String, Object>> byBuyer = new java.util.LinkedHashMap<>();
        for (Map<String, Object> a : ATTENDS) {
            List<?> products = (List<?>) a.getOrDefault("Products", List.of());
            if (a.get("TeamID").equals(teamId) && Boolean.TRUE.equals(a.get("Paid")) && !products.isEmpty() && sent(a) == sent) {
                User buyer = State.USERS.get((Integer) a.get("MemberID"));
                Map<String, Object> item = byBuyer.computeIfAbsent(buyer.id, k -> map("BuyUserID", String.valueOf(buyer.id),
                        "BuyUserRealName", buyer.realName, "BuyUserHeadPortrait", buyer.headPortrait, "Consignment", new ArrayList<>()));
                List<Map<String, Object>> named = new ArrayList<>();
                for (Object p : products) {
                    named.add(map("Name", ((Map<?, ?>) p).get("Name"), "No", ((Map<?, ?>) p).get("No")));
                }
                ((List<Object>) item.get("Consignment")).add(map("RecordID", a.get("RecordID"), "PaymentTime", a.get("CreateDate"),
                        "Address", a.get("Address"), "Trade_NO", a.get("Trade_NO"), "Amount", a.get("Amount"), "City", "", "Provice", "", "ZipCode", "",
                        "EMSCode", a.getOrDefault("EMSCode", ""), "EMSCompany", a.getOrDefault("EMSCompany", ""), "PreSellOutNo", "",
                        "Consignee", a.get("Consignee"), "Mobile", a.get("Mobile"), "Products", named, "IsAbholungCode", Boolean.TRUE.equals(a.get("PickedUp"))));
            }
        }
        return new ArrayList<>(byBuyer.values());
    }

    /** The breaker ships paid places of their break (RecordIds, repeated) under one waybill, or gives places posted by courier a new one; the break counts the places sent. */
    private static Object ship(Req r) throws Exception {
        return member(r, u -> {
            Map<String, Object> t = TEAMS.get(r.p("TeamID"));
            if (t == null || !String.valueOf(u.id).equals(t.get("SellUserID"))) {
                return fail("只有团长可以发货");
            }
            if (r.p("EMSCode").isEmpty() || r.p("EMSCompany").isEmpty()) {
                return fail("请填写快递单号和快递公司");
            }
            List<String> ids = values(r, "RecordIds");
            List<Map<String, Object>> places = new ArrayList<>();
            for (Map<String, Object> a : ATTENDS) {
                if (ids.contains(a.get("RecordID")) && a.get("TeamID").equals(r.p("TeamID")) && Boolean.TRUE.equals(a.get("Paid")) && !Boolean.TRUE.equals(a.get("PickedUp"))) {
                    places.add(a);
                }
            }
            if (ids.isEmpty() || places.size() != ids.size()) {
                return fail("没有待发货的记录");
            }
            for (Map<String, Object> a : places) {
                a.put("EMSCode", r.p("EMSCode"));
                a.put("EMSCompany", r.p("EMSCompany"));
            }
            t.put("TotalSend", totalSent(r.p("TeamID")));
            return ok(null);
        });
    }

    /** Whether a place's cards left the breaker: shipped (its waybill EMSCode) or picked up by its buyer. */
    private static boolean sent(Map<String, Object> a) {
        return !String.valueOf(a.getOrDefault("EMSCode", "")).isEmpty() || Boolean.TRUE.equals(a.get("PickedUp"));
    }

    /** The places of a break whose cards left the breaker, counted. */
    private static String totalSent(String teamId) {
        return String.valueOf(ATTENDS.stream().filter(a -> a.get("TeamID").equals(teamId) && sent(a)).mapToInt(a -> (Integer) a.get("Quantity")).sum());
    }

    /** TeamActivity/AbholungCode: the code a buyer shows to pick up the cards of their paid places of a break that ended (made once). */
    private static Object pickupCode(Req r) throws Exception {
        return member(r, u -> {
            Map<String, Object> t = TEAMS.get(r.p("TeamID"));
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> a : ATTENDS) {
                if (a.get("TeamID").equals(r.p("TeamID")) && a.get("MemberID").equals(u.id) && Boolean.TRUE.equals(a.get("Paid"))) {
                    mine.add(a);
                }
            }
            if (t == null || mine.isEmpty()) {
                return fail("订单不存在");
            }
            if (!Integer.valueOf(3).equals(t.get("TeamStatus"))) {
                return fail("卡团未结束");
            }
            String code = String.valueOf(mine.get(0).getOrDefault("AbholungCode", OrderApi.newPickupCode()));
            mine.forEach(a -> a.put("AbholungCode", code));
            return ok(code);
        });
    }

    /** TeamActivity/AbholungCode/Use: the breaker hands the cards of paid places (RecordIds) not yet sent to their buyer, who shows their code. */
    private static Object pickedUp(Req r) throws Exception {
        return member(r, u -> {
            Map<String, Object> t = TEAMS.get(r.p("TeamID"));
            if (t == null || !String.valueOf(u.id).equals(t.get("SellUserID"))) {
                return fail("只有团长可以发货");
            }
            List<String> ids = values(r, "RecordIds");
            List<Map<String, Object>> places = new ArrayList<>();
            for (Map<String, Object> a : ATTENDS) {
                if (ids.contains(a.get("RecordID")) && a.get("TeamID").equals(r.p("TeamID")) && !sent(a) && r.p("Code").trim().equals(a.get("AbholungCode"))) {
                    places.add(a);
                }
            }
            if (ids.isEmpty() || places.size() != ids.size()) {
                return fail("提货码错误");
            }
            places.forEach(a -> a.put("PickedUp", true));
            t.put("TotalSend", totalSent(r.p("TeamID")));
            return ok(null);
        });
    }

    /** The member's breaks: those they run (built) or those they joined, by status type (-1 or 0 all, else TeamStatus), one page. */
    private static List<Map<String, Object>> owned(User u, Req r, boolean built) {
        List<Map<String, Object>> out = new ArrayList<>();
        int type = r.i("type", 0);
        for (Map<String, Object> t : TEAMS.values()) {
            int quantity = 0;
            double paid = 0;
            String code = "";
            for (Map<String, Object> a : ATTENDS) {
                if (a.get("TeamID").equals(String.valueOf(t.get("ID"))) && a.get("MemberID").equals(u.id)) {
                    quantity += (Integer) a.get("Quantity");
                    paid += Double.parseDouble((String) a.get("Amount"));
                    code = String.valueOf(a.getOrDefault("AbholungCode", code));
                }
            }
            boolean mine = built ? String.valueOf(u.id).equals(t.get("SellUserID")) : quantity > 0;
            if (mine && (type <= 0 || Integer.valueOf(type).equals(t.get("TeamStatus")))) {
                Map<String, Object> item = team(t, u);
                item.put("ID", String.valueOf(t.get("ID")));
                item.put("Quantity", quantity);
                item.put("PaymentAmount", String.format(Locale.ROOT, "%.2f", paid));
                item.put("LuckyCount", built ? 0 : luckyDraws(String.valueOf(t.get("ID")), u.id));
                item.put("AbholungCode", code);
                out.add(item);
            }
        }
        return ApiStub.page(out, r.i("pageindex", 1), r.i("pagesize", 10));
    }

    private static double number(Object o) {
        try {
            return Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether the listing's title names the zone's player of this Chinese name (any player: null), in Chinese or English. */
    private static boolean names(Map<String, Object> l, String species) {
        String t = String.valueOf(l.get("Title")).toLowerCase(Locale.ROOT);
        for (Map<String, Object> match : NEWBIE_MATCHES) {
            for (Object o : (List<?>) match.get("Players")) {
                Map<?, ?> p = (Map<?, ?>) o;
                if ((species == null || species.equals(p.get("ChName")))
                        && (t.contains(String.valueOf(p.get("ChName"))) || t.contains(String.valueOf(p.get("EnName")).toLowerCase(Locale.ROOT)))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A newbie good: a listing of the newbie zone (its title names a player of the zone), sold as a new members' good (OrderType 3). */
    static boolean newbie(Map<String, Object> l) {
        return names(l, null);
    }

    /** Goods of a newbie-zone player: listings on sale (Status) whose title names the player (Species), as newbie goods. */
    private static Object playerGoods(Req r) {
        String title = r.p("Title").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> l : State.LISTINGS) {
            String t = String.valueOf(l.get("Title")).toLowerCase(Locale.ROOT);
            if (names(l, r.p("Species")) && t.contains(title) && r.p("Status", "1").equals(String.valueOf(l.get("Status")).replaceAll("\\.0$", ""))) {
                Map<String, Object> item = new java.util.LinkedHashMap<>(HomeApi.ITEM);
                item.putAll(l);
                item.putIfAbsent("NewPostageMoney", item.get("PostageMoney"));
                item.put("OrderType", 3);
                found.add(item);
            }
        }
        return ok(map("PagedMarketItemList", ApiStub.page(found, r.i("pageIndex", 1), r.i("pageSize", 20)),
                "Total", found.size(), "TotalCount", found.size(), "PageIndex", r.i("pageIndex", 1), "CategoryId", "", "Grade_No", "",
                "Grade_Yes", "", "IsChecked", false, "Item_Category", "", "Keyword", r.p("Title"), "MarketSearchPropertyList", List.of(),
                "SellerId", "", "Showtype", 0, "SortingType", 0, "StatusType", 0, "searchtype", 0));
    }

    /**
     * The member's year in review (MemberCenterData): the breaks they joined and ran; shown (IsShow, with its pictures and
     * the report page) once they took part in one.
     */
    static Object yearReport(Req r) {
        User u = ListingApi.userById(r.p("MemberID"));
        if (u == null) {
            u = State.user(r);
        }
        List<Map<String, Object>> attended = new ArrayList<>();
        List<Map<String, Object>> created = new ArrayList<>();
        for (Map<String, Object> t : TEAMS.values()) {
            if (u != null && String.valueOf(u.id).equals(t.get("SellUserID"))) {
                created.add(map("ID", t.get("ID"), "Title", t.get("Title"), "TitImg", t.get("TitImg")));
            }
            if (u != null && places(String.valueOf(t.get("ID")), u.id) > 0) {
                attended.add(map("ID", t.get("ID"), "Title", t.get("Title"), "TitImg", t.get("TitImg")));
            }
        }
        boolean show = !attended.isEmpty() || !created.isEmpty();
        String page = "https://api.market.example/page/yearreport?memberid=" + (u == null ? "" : u.id);
        return ok(map("IsShow", show, "MyAttend", attended, "MyCreate", created,
                "BigImg", show ? "stub/report-big-750x1200.png" : null, "SmallImg", show ? "stub/report-small-600x800.png" : null,
                "ClickUrl", page, "ShareUrl", page, "ShareImg", "stub/report-small-600x800.png", "ShareTitle", "我的年度报告", "ShareDes", ""));
    }

    /** The amount of a member's buyer authentication waiting for Alipay, or null. */
    public static Object pendingAuth(int memberId) {
        return AUTH_PAYMENTS.values().stream().filter(p -> p[0].equals(memberId)).map(p -> p[1]).findFirst().orElse(null);
    }

    /** Alipay tells the server that a member's buyer authentication was paid: the member is verified. */
    public static void authPaid(int memberId) {
        if (AUTH_PAYMENTS.values().removeIf(p -> p[0].equals(memberId))) {
            State.USERS.get(memberId).extra.put("VerifyStatus", 2);
        }
    }

    /** Lucky draws left: one a place the member took in a break once drawn (sold out), less those used. */
    static int luckyDraws(String teamId, int memberId) {
        Map<String, Object> t = TEAMS.get(teamId);
        if (t == null || Integer.valueOf(1).equals(t.get("TeamStatus"))) {
            return 0;
        }
        return places(teamId, memberId) - DRAWS_USED.getOrDefault(memberId + ":" + teamId, 0);
    }

    private static int places(String teamId, int memberId) {
        return ATTENDS.stream().filter(a -> a.get("TeamID").equals(teamId) && a.get("MemberID").equals(memberId))
                .mapToInt(a -> (Integer) a.get("Quantity")).sum();
    }

    /** A member's store name: the one set by the seller registration ("StoreName"), else the member's name. */
    static String storeName(User u) {
        Object name = u.extra.get("StoreName");
        return name == null || name.toString().isEmpty() ? u.realName : name.toString();
    }

    public static boolean follows(int follower, int seller) {
        return FOLLOWS.getOrDefault(follower, Collections.emptySet()).contains(seller);
    }

    static int followers(int seller) {
        return (int) FOLLOWS.values().stream().filter(f -> f.contains(seller)).count();
    }

    /** Follows the seller, or unfollows one already followed (Attention/SetAttention with selluserid). */
    static Object followSeller(User u, String sellerId) {
        User seller = ListingApi.userById(sellerId);
        if (seller == null) {
            return fail("用户不存在");
        }
        if (seller.id == u.id) {
            return fail("不能关注自己");
        }
        Set<Integer> mine = FOLLOWS.computeIfAbsent(u.id, k -> ConcurrentHashMap.newKeySet());
        if (!mine.remove(seller.id)) {
            mine.add(seller.id);
        }
        return ok(null);
    }

    /** A seller's member record with whether the viewer follows them and their follower count. */
    static Map<String, Object> withFollow(Map<String, Object> json, User seller, User viewer) {
        json.put("IsAttention", viewer != null && follows(viewer.id, seller.id));
        json.put("AttentionCount", String.valueOf(followers(seller.id)));
        return json;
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
        return ok(ApiStub.page(out, r.i("PageIndex", 1), r.i("PageSize", 20)));
    }
}
