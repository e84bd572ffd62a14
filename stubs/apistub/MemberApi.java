// Stands in for the marketplace server's endpoints of me, settings, wallet, guarantee, identity, bank cards, points, favourites.
package apistub;

import static apistub.AccountApi.say;
import static apistub.ApiStub.fail;
import static apistub.ApiStub.map;
import static apistub.ApiStub.ok;
import static apistub.ApiStub.register;

import apistub.ApiStub.Req;
import apistub.State.User;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The routes of me, settings, wallet, guarantee, identity, bank cards, points, favourites. */
public final class MemberApi {
    /** A member's e-wallet (the bank's electronic account): opened on the bank's web page, then balance, password, records. */
    public static final class Wallet {
        public boolean open;
        public BigDecimal balance = BigDecimal.ZERO;
        public String password = "";
        public String bankName = "";
        public String bankNo = "";
        /** The account's type as the bank names it: "0" a person's, "2" ... (the app lets 0 and 2 change the card). */
        public String acctType = "0";
        /** Records in the fields of the app's WalletHomeListBean, newest first. */
        public final List<Map<String, Object>> records = new CopyOnWriteArrayList<>();
    }

    /** Wallets by member id. */
    static final Map<Integer, Wallet> WALLETS = new ConcurrentHashMap<>();
    /** Guarantee payments sent to Alipay and not yet paid: order id to [member id, amount]. */
    static final Map<String, Object[]> MARGIN_ORDERS = new ConcurrentHashMap<>();
    /** Guarantee account records by member id, newest first (fields of WalletHomeListBean). */
    static final Map<Integer, List<Map<String, Object>>> MARGIN_RECORDS = new ConcurrentHashMap<>();
    /** Face checks started at Alipay: certify id to [member id, name, ID number]. */
    static final Map<String, Object[]> FACE_CHECKS = new ConcurrentHashMap<>();
    /** Members whose face scan at Alipay passes. */
    static final java.util.Set<Integer> FACE_PASSES = ConcurrentHashMap.newKeySet();
    /** The checks that passed, by member id: the face check's [member id, name, ID number]. */
    static final Map<Integer, Object[]> FACE_PASSED = new ConcurrentHashMap<>();
    /** Points records by member id, newest first: Title, CreateDate, Integration (signed), Type. */
    static final Map<Integer, List<Map<String, Object>>> POINTS = new ConcurrentHashMap<>();
    /** Top-up and consumption records by member id, newest first (fields of the app's PointBean parser). */
    static final Map<Integer, List<Map<String, Object>>> CONSUME = new ConcurrentHashMap<>();
    /** Top-ups sent to Alipay and not yet paid: order id to [member id, top-up option]. */
    static final Map<String, Object[]> TOP_UP_ORDERS = new ConcurrentHashMap<>();
    /** The top-up options of the top-up page (ConsumptionID is the option's ID). */
    static final List<Map<String, Object>> TOP_UPS = List.of(map("ID", 1, "Title", "充值 50 元", "Money", "50.00"),
            map("ID", 2, "Title", "充值 100 元", "Money", "100.00"));
    /** Fast-pay real members (authenticated with their ID): member id to name. */
    static final Map<Integer, String> FAST_PAY_NAMES = new ConcurrentHashMap<>();
    /** Bound fast-pay cards by member id (fields of the app's WalletInfoBean: TokenNo, BankCardNo, BankCardType, ...). */
    static final Map<Integer, List<Map<String, Object>>> FAST_PAY_CARDS = new ConcurrentHashMap<>();
    /** Card bindings waiting for the code the bank texted: AdapayId to [member id, card, code]. */
    static final Map<String, Object[]> FAST_PAY_BINDS = new ConcurrentHashMap<>();
    /** Each member's blacklist: the members they blocked, by member id, with the time blocked. */
    static final Map<Integer, Map<Integer, String>> BLACKLISTS = new ConcurrentHashMap<>();
    /** Members who asked to cancel their account: member id to status (0 asked for, 1 done). */
    static final Map<Integer, Integer> CANCELLATIONS = new ConcurrentHashMap<>();
    /** Each member's browsing history: listing ids, newest first. */
    static final Map<Integer, List<String>> TOURS = new ConcurrentHashMap<>();
    /** Members each member transferred to, newest first (fields of WalletHomeListBean: MemberId, NickName, RealName, HeadPortrait). */
    static final Map<Integer, List<Map<String, Object>>> PAYEES = new ConcurrentHashMap<>();
    /** Followed sellers each member opened from their list, last opened first. */
    static final Map<Integer, List<Integer>> VISITS = new ConcurrentHashMap<>();
    /** Sellers each member pinned among those they follow. */
    static final Map<Integer, java.util.Set<Integer>> PINNED = new ConcurrentHashMap<>();
    /** The guarantee amounts a member may pay. */
    static final List<Map<String, Object>> MARGIN_AMOUNTS = List.of(map("Amount", "1000.00"), map("Amount", "2000.00"), map("Amount", "5000.00"));
    /** Withdrawals a member may make a day. */
    static final int MAX_CASH_COUNT = 3;

    private MemberApi() {
    }

    static void routes() {
        // Me: counters (the auctions the member bid on, as My bids lists them)
        register("*", "Auction/GetAuctionCountByMemberId", r -> withMember(r, u -> ok(String.valueOf(ListingApi.BIDS.values().stream()
                .filter(bids -> bids.stream().anyMatch(b -> String.valueOf(u.id).equals(b.get("CreateUser")))).count()))));
        // Me: the offers badge: the member's own offers still open (AskCount) and the open offers made to them (OffersCount)
        register("*", "Bargain/GetBargainCountByMemberId", r -> withMember(r, u -> ok(map("AskCount", openOffers(u, "CreateUser"),
                "OffersCount", openOffers(u, "ReceiveUserID"), "Name", "", "TitImg", "", "Value", "", "HasReward", false))));
        // Profile: a new avatar (the address of the picture uploaded to the object storage)
        register("*", "Member/SetHeadPortrait", r -> withMember(r, u -> {
            u.headPortrait = r.p("HeadPortrait");
            return ok(null);
        }));
        // Profile: a new e-mail or phone number
        register("*", "Member/UpdateMobileOrEmail", r -> withMember(r, u -> updateMobileOrEmail(r, u)));
        // Cancelling the account: what blocks it, its status (0 asked for, 1 done, -1 none), the request
        register("*", "Member/GetAccountInfo", r -> withMember(r, u -> ok(map("AuctionCount", 0, "IsDove", 0, "Selling", selling(u),
                "SumMoney", wallet(u.id).balance.doubleValue(), "BuyReceive", 0, "BuyWaitPay", 0, "SellReceive", 0, "SellWaitSend", 0))));
        register("*", "Member/GetAccountStatus", r -> withMember(r, u -> ok(CANCELLATIONS.getOrDefault(u.id, -1))));
        register("*", "Member/SetAccount", r -> withMember(r, u -> {
            if (selling(u) > 0) {
                return fail(say(r, "您还有出售中的商品", "You still have cards on sale"));
            }
            CANCELLATIONS.put(u.id, 0);
            return ok(null);
        }));
        // Wallet
        register("*", "Wallet/GetWalletInfo", r -> withMember(r, MemberApi::walletInfo));
        register("*", "Wallet/AcctBalance", r -> withMember(r, u -> {
            Wallet w = wallet(u.id);
            // The signed POST form (seller upgrade, vault settlement) reads the balance as text.
            return w.open ? ok("POST".equals(r.method) ? money(w.balance) : map("Balance", money(w.balance), "MaxCashCount", MAX_CASH_COUNT, "CashCount", cashCount(w)))
                    : fail(say(r, "未开通电子账户", "No e-wallet opened"));
        }));
        register("*", "Wallet/GetTakeCashCount", r -> withMember(r, u -> ok(map("MaxCashCount", MAX_CASH_COUNT,
                "CashCount", cashCount(wallet(u.id)), "Balance", money(wallet(u.id).balance)))));
        register("*", "Wallet/GetWalletRecordByPage", r -> withMember(r, u -> ok(page(wallet(u.id).records, r))));
        register("*", "Wallet/SetPassword", MemberApi::setWalletPassword);
        register("*", "Wallet/TransferUser", MemberApi::transfer);
        register("*", "Wallet/GetCachePayeeList", r -> withMember(r, u -> ok(PAYEES.getOrDefault(u.id, List.of()))));
        register("*", "Wallet/TakeCash", MemberApi::takeCash);
        // The bank's e-wallet pages (open the wallet, or with changebank=1 change its bank card): the form, then its post
        register("*", "pages/wallet/index", MemberApi::walletPage);
        // Top-up: the page of options, whose button asks the app (card.immediatePayment) to pay one by Alipay
        register("*", "page/mobilepay", MemberApi::topUpPage);
        register("*", "Consume/AndAdd", r -> withMember(r, u -> {
            for (Map<String, Object> t : TOP_UPS) {
                if (String.valueOf(t.get("ID")).equals(r.p("ConsumptionID"))) {
                    String id = String.valueOf(State.nextId());
                    TOP_UP_ORDERS.put(id, new Object[]{u.id, t});
                    return ok(id);
                }
            }
            return fail(say(r, "请选择充值金额", "Choose an amount"));
        }));
        // Fast pay: authenticate as a real member, bind a bank card with the code the bank texts, list and remove cards
        register("*", "api/FastPay/QueryRealMember", r -> withMember(r, u -> ok(map("IsRealMember", FAST_PAY_NAMES.containsKey(u.id),
                "UserName", FAST_PAY_NAMES.getOrDefault(u.id, "")))));
        register("*", "api/FastPay/Create", r -> withMember(r, u -> {
            if (r.p("UserName").trim().isEmpty() || !r.p("CardNo").matches("[1-9]\\d{16}[\\dX]")) {
                return fail("认证信息错误");
            }
            FAST_PAY_NAMES.put(u.id, r.p("UserName").trim());
            return ok(map("IsRealMember", true, "UserName", r.p("UserName").trim()));
        }));
        register("*", "api/FastPay/BankCardBind", MemberApi::fastPayBind);
        register("*", "api/FastPay/BankCardBindConfirm", r -> withMember(r, u -> {
            Object[] b = FAST_PAY_BINDS.get(r.p("AdapayId"));
            if (b == null || !b[0].equals(u.id) || !r.p("SmsCode").equals(b[2])) {
                return fail(say(r, "验证码错误", "Wrong verification code"));
            }
            FAST_PAY_BINDS.remove(r.p("AdapayId"));
            @SuppressWarnings("unchecked")
            Map<String, Object> card = (Map<String, Object>) b[1];
            fastPayCards(u.id).add(card);
            return ok(card);
        }));
        register("*", "api/FastPay/QueryBankCards", r -> withMember(r, u -> ok(map("UserName", FAST_PAY_NAMES.getOrDefault(u.id, ""),
                "IsRealMember", FAST_PAY_NAMES.containsKey(u.id), "BankCards", fastPayCards(u.id)))));
        register("*", "api/FastPay/BankCardRemove", r -> withMember(r, u -> {
            for (Map<String, Object> c : fastPayCards(u.id)) {
                if (c.get("TokenNo").equals(r.p("TokenNo")) && fastPayCards(u.id).remove(c)) {
                    return ok(map("TokenNo", r.p("TokenNo")));
                }
            }
            return fail("银行卡不存在");
        }));
        // Guarantee (margin) account: the balance in State.MARGIN, filled by Alipay payments, drawn to the member's Alipay account
        register("*", "api/MarginAccount/GetMarginPayConfigByPage", r -> ok(MARGIN_AMOUNTS));
        register("*", "Seller/GetMarginPayConfigPageList", r -> ok(MARGIN_AMOUNTS));
        // Identity: the member's real name and the Alipay account the guarantee is paid from and drawn to
        register("*", "Member/SetAlipay", r -> withMember(r, u -> {
            if (r.p("RealName").trim().isEmpty()) {
                return fail(say(r, "请输入真实姓名", "Enter your real name"));
            }
            u.extra.put("IDCardName", r.p("RealName").trim());
            u.extra.put("AliPay", r.p("Alipay"));
            return ok(null);
        }));
        register("*", "api/Margin/MarginPayByApp", MemberApi::marginPay);
        register("*", "api/MarginAccount/GetMarginRecordByPage", r -> withMember(r, u -> ok(page(marginRecords(u.id), r))));
        register("*", "api/MarginAccount/SetAliPayAccount", r -> withMember(r, u -> {
            u.extra.put("AliPay", r.p("AliPay", "AliPayAccount", "Account"));
            return ok(map("Balance", marginBalance(u.id).toPlainString()));
        }));
        register("*", "api/MarginAccount/CashWithdrawal", MemberApi::marginWithdraw);
        // Points: records of points earned and spent, and the top-up / consumption records
        register("*", "Member/Integration", r -> withMember(r, u -> ok(map("Integration", String.valueOf(points(u.id)),
                "IntegrationDetail", ApiStub.GSON.toJson(page(pointRecords(u.id), r))))));
        register("*", "Consume/Index", r -> withMember(r, u -> ok(page(consumeRecords(u.id), r))));
        // Favourites: the listings a member follows (followed on the listing's page), in the sort picked: 1 ending soon,
        // 2 price low to high, 3 price high to low, 4 latest followed, 5 ended last first
        register("*", "NewAttention/MyAttentionCommodities", r -> withMember(r, u -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> l : State.LISTINGS) {
                boolean onSale = "1".equals(String.valueOf(l.get("Status")));
                if (ListingApi.FOLLOWS.contains(u.id + ":" + l.get("ID")) && onSale == (r.i("ststus", 1) == 1)) {
                    Map<String, Object> c = collectionRow(l, u);
                    mine.add(c);
                }
            }
            List<String> followed = new ArrayList<>(ListingApi.FOLLOWS);
            Comparator<Map<String, Object>> ending = Comparator.comparing((Map<String, Object> c) -> String.valueOf(c.get("EffectiveTime")));
            Comparator<Map<String, Object>> price = Comparator.comparing((Map<String, Object> c) -> new BigDecimal(String.valueOf(c.get("Price"))));
            Comparator<Map<String, Object>> latest = Comparator.comparing((Map<String, Object> c) -> -followed.indexOf(u.id + ":" + c.get("ID")));
            int sort = r.i("sort", 1);
            mine.sort(sort == 2 ? price : sort == 3 ? price.reversed() : sort == 4 ? latest : sort == 5 ? ending.reversed() : ending);
            Map<String, Object> answer = ok(page(mine, r));
            answer.put("count", mine.size());
            return answer;
        }));
        // Favourites' Clear all: unfollows the member's followed listings of a tab (AttentionCommodityStatus 1 on sale, -1 ended)
        register("*", "NewAttention/ClearAttentionCommodity", r -> withMember(r, u -> {
            if (!r.p("memberid").equals(String.valueOf(u.id))) {
                return fail(say(r, "请先登录", "Please log in"));
            }
            for (Map<String, Object> l : State.LISTINGS) {
                if ("1".equals(String.valueOf(l.get("Status"))) == (r.i("AttentionCommodityStatus", -1) == 1)) {
                    ListingApi.FOLLOWS.remove(u.id + ":" + l.get("ID"));
                }
            }
            return ok(null);
        }));
        // Browsing history: the listings a member opened, newest first (searchtxt filters by title); CommodityId "0" clears all
        register("*", "NewAttention/GetTourHistory", r -> withMember(r, u -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (String id : TOURS.getOrDefault(u.id, List.of())) {
                Map<String, Object> l = State.LISTINGS.stream().filter(x -> id.equals(String.valueOf(x.get("ID")))).findFirst().orElse(null);
                if (l != null && String.valueOf(l.get("Title")).contains(r.p("searchtxt"))) {
                    mine.add(collectionRow(l, u));
                }
            }
            Map<String, Object> answer = ok(page(mine, r));
            answer.put("count", mine.size());
            return answer;
        }));
        register("*", "NewAttention/DelTourHistory", r -> withMember(r, u -> {
            List<String> mine = TOURS.computeIfAbsent(u.id, k -> new CopyOnWriteArrayList<>());
            if ("0".equals(r.p("CommodityId"))) {
                mine.clear();
            } else {
                mine.remove(r.p("CommodityId"));
            }
            return ok(null);
        }));
        // My bids: the auctions a member bid on, with the highest bid and the member's own
        register("*", "Commodity/AuctionListV1", r -> withMember(r, u -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> l : State.LISTINGS) {
                List<Map<String, Object>> bids = ListingApi.BIDS.get(String.valueOf(l.get("ID")));
                Map<String, Object> myBid = null;
                for (Map<String, Object> b : bids == null ? List.<Map<String, Object>>of() : bids) {
                    if (myBid == null && String.valueOf(u.id).equals(String.valueOf(b.get("CreateUser")))) {
                        myBid = b;
                    }
                }
                if (myBid != null) {
                    Map<String, Object> top = bids.get(0);
                    Map<String, Object> c = new java.util.LinkedHashMap<>(l);
                    c.put("HPrice", top.get("Price"));
                    c.put("HPriceBuyMemberId", Integer.parseInt(String.valueOf(top.get("CreateUser"))));
                    c.put("MyPrice", myBid.get("Price"));
                    c.put("AuctionCount", bids.size());
                    c.put("EffectiveDate", l.get("EffectiveTime"));
                    c.put("RealName", l.get("SellRealName"));
                    c.put("SellMemberSource", l.get("MemberSource"));
                    c.put("Address", "");
                    c.put("SellIntegral", "0");
                    c.put("integral", "0");
                    mine.add(c);
                }
            }
            return ok(page(mine, r));
        }));
        // My offers screen: the auctions the member bid on (tab 1) and the listings the member made offers on (tab 2),
        // with the member's latest price
        register("*", "Commodity/Bid", r -> withMember(r, u -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> l : State.LISTINGS) {
                for (Map<String, Object> b : ListingApi.BIDS.getOrDefault(String.valueOf(l.get("ID")), List.of())) {
                    if (String.valueOf(u.id).equals(String.valueOf(b.get("CreateUser")))) {
                        mine.add(negotiationRow(l, u, b.get("Price")));
                        break;
                    }
                }
            }
            return ok(page(mine, r));
        }));
        register("*", "Commodity/ChargeBargain", r -> withMember(r, u -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> l : State.LISTINGS) {
                List<Map<String, Object>> thread = ListingApi.offers(l.get("ID"), u.id);
                if (!thread.isEmpty()) {
                    mine.add(negotiationRow(l, u, thread.get(0).get("Price")));
                }
            }
            return ok(page(mine, r));
        }));
        // Followed sellers (followed on a seller's page: Attention/SetAttention with selluserid), by name; sort 2 (recently
        // visited): the sellers last opened from the list first
        register("*", "Attention/Member", r -> withMember(r, u -> {
            List<Map<String, Object>> rows = followed(u, r.p("searchtxt"), false);
            List<Integer> visited = VISITS.getOrDefault(u.id, List.of());
            if (r.i("sort", 1) == 2) {
                rows.sort(Comparator.comparing((Map<String, Object> m) -> visited.contains(m.get("ID"))
                        ? visited.indexOf(m.get("ID")) : visited.size()));
            }
            return ok(page(rows, r));
        }));
        // A followed seller opened from the list (buyId the member, sellId the seller)
        register("*", "Attention/ModityBuyInfo", r -> withMember(r, u -> {
            User s = ListingApi.userById(r.p("sellId"));
            if (!r.p("buyId").equals(String.valueOf(u.id)) || s == null || !SearchApi.follows(u.id, s.id)) {
                return fail(say(r, "用户不存在", "No such member"));
            }
            List<Integer> mine = VISITS.computeIfAbsent(u.id, k -> new CopyOnWriteArrayList<>());
            mine.remove(Integer.valueOf(s.id));
            mine.add(0, s.id);
            return ok(null);
        }));
        // Pinned followed sellers: the list, pinning (sellIds) and unpinning
        register("*", "Attention/IsTopMember", r -> withMember(r, u -> ok(page(followed(u, "", true), r))));
        register("*", "Attention/IsTopSell", r -> withMember(r, u -> pin(r, u, true)));
        register("*", "Attention/CancelIsTopSell", r -> withMember(r, u -> pin(r, u, false)));
        // A chat's two members by their IM accounts (SellId the partner, BuyId me): RegStatu 1 for a seller (RegStatus 4), else 0;
        // IsInBlack 1 when either blocked the other.
        register("*", "Member/GetMemberInfoById", r -> {
            User sell = imMember(r.p("SellId"));
            User buy = imMember(r.p("BuyId"));
            if (sell == null || buy == null) {
                return fail(say(r, "用户不存在", "No such member"));
            }
            return ok(map("SellRegStatu", "4".equals(sell.regStatus) ? 1 : 0, "SellMemberStatus", 1, "SellIsTCGSell", 0,
                    "SellRealName", sell.realName, "SellMembersource", sell.memberSource(),
                    "BuyRegStatu", "4".equals(buy.regStatus) ? 1 : 0, "BuyMemberStatus", 1, "BuyIsTCGSell", 0,
                    "BuyRealName", buy.realName, "BuyMembersource", buy.memberSource(),
                    "IsInBlack", blacklist(sell.id).containsKey(buy.id) || blacklist(buy.id).containsKey(sell.id) ? 1 : 0));
        });
        // Blacklist: block (Type 1) or unblock (Type 2) a member; the member's blocked members
        register("*", "Member/OperateBlacklist", r -> withMember(r, u -> {
            User target = ListingApi.userById(r.p("TargetId"));
            if (target == null || target.id == u.id) {
                return fail("用户不存在");
            }
            if ("1".equals(r.p("Type"))) {
                blacklist(u.id).put(target.id, ApiStub.now());
            } else if (blacklist(u.id).remove(target.id) == null) {
                return fail("该用户不在黑名单中");
            }
            return ok("");
        }));
        register("*", "Member/MyBlacklistV1", r -> withMember(r, u -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<Integer, String> e : blacklist(u.id).entrySet()) {
                User b = State.USERS.get(e.getKey());
                rows.add(map("Id", u.id + ":" + b.id, "MemberId", u.id, "BlackMemberId", b.id, "CreateTime", e.getValue(), "NickName", b.realName,
                        "BlackListMember", map("ID", b.id, "RealName", b.realName, "HeadPortrait", b.headPortrait,
                                "VerifyStatus", b.extra.getOrDefault("VerifyStatus", 0), "FavorableCount", 0, "NegativeCount", 0,
                                "SellingCount", State.LISTINGS.stream().filter(l -> String.valueOf(b.id).equals(String.valueOf(l.get("SellMemberID")))
                                        && "1".equals(String.valueOf(l.get("Status")))).count(), "Rating", "0%", "RoleId", 0)));
            }
            return ok(page(rows, r));
        }));
        // Identity: Alipay's face check (the member's name and ID number, then the face scan at Alipay)
        register("*", "api/AliPayFaceRecognition/CreateAliPayFaceInitializeApp", MemberApi::faceStart);
        register("*", "api/AliPayFaceRecognition/FaceCertifyQueryApp", MemberApi::faceResult);
        // The member's face check as the identity screen shows it: CertificationStatus 1 passed, with the name and ID number checked.
        register("*", "api/AliPayFaceRecognition/GetFaceCertifyQueryUserAuthApp", r -> withMember(r, u -> {
            Object[] c = FACE_PASSED.get(u.id);
            return ok(map("CertificationStatus", c != null ? 1 : 0, "UserName", c != null ? c[1] : "", "IdentityCard", c != null ? c[2] : ""));
        }));
    }

    /** How many open offers (Status 0) name the member in the field (CreateUser: made, ReceiveUserID: received). */
    private static long openOffers(User u, String field) {
        return ListingApi.OFFERS.stream().filter(o -> u.id == (Integer) o.get(field) && "0".equals(String.valueOf(o.get("Status")))).count();
    }

    /** The sellers the member follows whose name holds name (only the pinned ones: pinnedOnly), as rows of the app's SellBean. */
    private static List<Map<String, Object>> followed(User u, String name, boolean pinnedOnly) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Integer id : SearchApi.FOLLOWS.getOrDefault(u.id, java.util.Set.of())) {
            User s = State.USERS.get(id);
            boolean pinned = PINNED.getOrDefault(u.id, java.util.Set.of()).contains(id);
            if (s != null && s.realName.contains(name) && (pinned || !pinnedOnly)) {
                Map<String, Object> m = AccountApi.json(s, "");
                m.put("IsAttention", true);
                m.put("FollowerCount", String.valueOf(SearchApi.FOLLOWS.values().stream().filter(f -> f.contains(s.id)).count()));
                m.put("CommoditySellCount", State.LISTINGS.stream().filter(l -> String.valueOf(s.id).equals(String.valueOf(l.get("SellMemberID")))
                        && "1".equals(String.valueOf(l.get("Status")))).count());
                m.put("IsTop", pinned ? 1 : 0);
                rows.add(m);
            }
        }
        return rows;
    }

    private static Object pin(Req r, User u, boolean on) {
        java.util.Set<Integer> mine = PINNED.computeIfAbsent(u.id, k -> ConcurrentHashMap.newKeySet());
        for (com.google.gson.JsonElement id : r.json.getAsJsonObject().getAsJsonArray("sellIds")) {
            if (on && SearchApi.follows(u.id, id.getAsInt())) {
                mine.add(id.getAsInt());
            } else {
                mine.remove(id.getAsInt());
            }
        }
        return ok(null);
    }

    // A transfer from the member's e-wallet (PassWord) to another member's, named by nickname (nickName) and real name (name).
    private static Object transfer(Req r) throws Exception {
        return withMember(r, u -> {
            Wallet w = wallet(u.id);
            User to = State.USERS.values().stream().filter(x -> x.realName.equals(r.p("nickName"))).findFirst().orElse(null);
            BigDecimal amount;
            try {
                amount = new BigDecimal(r.p("amount").trim());
            } catch (NumberFormatException e) {
                return fail(say(r, "请输入转账金额", "Enter an amount"));
            }
            if (!w.open) {
                return fail(say(r, "未开通电子账户", "No e-wallet opened"));
            }
            if (w.password.isEmpty() || !w.password.equals(r.p("PassWord"))) {
                return fail(say(r, "电子账户密码错误", "Wrong e-wallet password"));
            }
            if (to == null || to == u || !wallet(to.id).open || !r.p("name").equals(String.valueOf(to.extra.getOrDefault("IDCardName", to.realName)))) {
                return fail(say(r, "收款人信息有误", "No such payee"));
            }
            if (amount.signum() <= 0 || amount.compareTo(w.balance) > 0) {
                return fail(say(r, "余额不足", "Not enough balance"));
            }
            Wallet tw = wallet(to.id);
            w.balance = w.balance.subtract(amount);
            tw.balance = tw.balance.add(amount);
            record(w, u, "转出", "2", amount.negate());
            record(tw, to, "转入", "3", amount);
            List<Map<String, Object>> payees = PAYEES.computeIfAbsent(u.id, k -> new CopyOnWriteArrayList<>());
            payees.removeIf(p -> p.get("MemberId").equals(String.valueOf(to.id)));
            payees.add(0, map("MemberId", String.valueOf(to.id), "NickName", to.realName, "RealName", r.p("name"), "HeadPortrait", to.headPortrait));
            return ok(map("Balance", money(w.balance)));
        });
    }

    // ---- for tests (what the bank's web pages do) ------------------------------------------------------------

    /** Opens a member's e-wallet with a bank card and a balance, as the bank's opening page does. */
    public static Wallet openWallet(int memberId, String balance) {
        Wallet w = wallet(memberId);
        w.open = true;
        w.balance = new BigDecimal(balance);
        w.bankName = "Bank of Cards";
        w.bankNo = "6222020000001234";
        return w;
    }

    /** The members a member blocked (id to time blocked). */
    public static Map<Integer, String> blacklist(int memberId) {
        return BLACKLISTS.computeIfAbsent(memberId, k -> new ConcurrentHashMap<>());
    }

    /** The member's bound fast-pay cards. */
    public static List<Map<String, Object>> fastPayCards(int memberId) {
        return FAST_PAY_CARDS.computeIfAbsent(memberId, k -> new CopyOnWriteArrayList<>());
    }

    /** The code the bank last texted to this phone for binding a card, or null (what the member reads; for tests). */
    public static String fastPayBindCode(String phone) {
        String code = null;
        for (Object[] b : FAST_PAY_BINDS.values()) {
            @SuppressWarnings("unchecked")
            Map<String, Object> card = (Map<String, Object>) b[1];
            code = phone.equals(card.get("BankCardPhone")) ? (String) b[2] : code;
        }
        return code;
    }

    /** Alipay tells the server that a member's top-ups went through: the balance grows and the top-up is recorded. */
    public static void topUpPaid(int memberId) {
        for (Map.Entry<String, Object[]> e : TOP_UP_ORDERS.entrySet()) {
            if (e.getValue()[0].equals(memberId) && TOP_UP_ORDERS.remove(e.getKey()) != null) {
                @SuppressWarnings("unchecked")
                Map<String, Object> t = (Map<String, Object>) e.getValue()[1];
                User u = State.USERS.get(memberId);
                BigDecimal sum = new BigDecimal(String.valueOf(u.extra.getOrDefault("SumMoney", "0.00")));
                u.extra.put("SumMoney", money(sum.add(new BigDecimal(String.valueOf(t.get("Money"))))));
                consumeRecords(memberId).add(0, map("ID", State.nextId(), "MemberID", memberId, "ConsumptionType", 1,
                        "Money", t.get("Money"), "Title", t.get("Title"), "Describe", "支付宝", "CreateDate", ApiStub.now()));
            }
        }
    }

    /** The top-up orders of a member waiting for Alipay. */
    public static int pendingTopUps(int memberId) {
        int n = 0;
        for (Object[] o : TOP_UP_ORDERS.values()) {
            n += o[0].equals(memberId) ? 1 : 0;
        }
        return n;
    }

    /** Alipay tells the server that a member's guarantee payment went through (the app itself only hears "9000"): the
     * member's newest order, the one paid now (an earlier, cancelled try stays unpaid); the server tells the member's live
     * connection ("MarginUser" + id) that it was paid ("1"). */
    public static void marginPaid(int memberId) {
        String id = MARGIN_ORDERS.entrySet().stream().filter(e -> e.getValue()[0].equals(memberId)).map(Map.Entry::getKey)
                .max(java.util.Comparator.comparingLong(k -> Long.parseLong(k.substring(1)))).orElse(null);
        Object[] order = id == null ? null : MARGIN_ORDERS.remove(id);
        if (order != null) {
            BigDecimal amount = (BigDecimal) order[1];
            setMargin(State.USERS.get(memberId), marginBalance(memberId).add(amount), "缴纳保证金", amount);
            SocketHub.send("MarginUser" + memberId, "MarginReceiveMessage", "1");
        }
    }

    /** Alipay's face scan of this member passes (on a device the scan decides; the SDK stand-in cancels). */
    public static void faceScanPasses(int memberId) {
        FACE_PASSES.add(memberId);
    }

    /** Awards (or, negative, spends) a member's points, as the server does for deals and activities. */
    public static void awardPoints(int memberId, String title, int points) {
        pointRecords(memberId).add(0, map("Title", title, "CreateDate", ApiStub.now(), "Integration", (points > 0 ? "+" : "") + points,
                "Type", points > 0 ? "1" : "2"));
        State.USERS.get(memberId).extra.put("TotalIntegration", String.valueOf(points(memberId)));
    }

    /** The face checks a member started (certify ids). */
    public static List<String> faceChecks(int memberId) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, Object[]> e : FACE_CHECKS.entrySet()) {
            if (e.getValue()[0].equals(memberId)) {
                ids.add(e.getKey());
            }
        }
        return ids;
    }

    /** The amount of a member's guarantee payment waiting for Alipay, or null. */
    public static String pendingMargin(int memberId) {
        for (Object[] o : MARGIN_ORDERS.values()) {
            if (o[0].equals(memberId)) {
                return money((BigDecimal) o[1]);
            }
        }
        return null;
    }

    public static Wallet wallet(int memberId) {
        return WALLETS.computeIfAbsent(memberId, k -> new Wallet());
    }

    // ---- wallet ------------------------------------------------------------------------------------------------

    static Object walletInfo(User u) {
        Wallet w = wallet(u.id);
        return ok(map("OpenWallet", w.open ? "1" : "0", "ErrorMsg", w.open ? "" : "未开通电子账户", "HasPassWord", w.password.isEmpty() ? "0" : "1",
                "OpenTransfer", w.open ? "1" : "0", "Balance", money(w.balance), "AreaCode", u.areaCode, "Mobile", u.mobile,
                "Name", u.realName, "UserName", u.realName, "BankName", w.bankName, "BankNo", w.bankNo, "BankCardNo", w.bankNo,
                "Bank_acct_type", w.acctType, "IsRealMember", w.open));
    }

    // A real member's debit (1) or credit (2, with CVC and expiry) card; the bank texts a code to the card's phone.
    private static Object fastPayBind(Req r) throws Exception {
        return withMember(r, u -> {
            if (!FAST_PAY_NAMES.containsKey(u.id)) {
                return fail("请先进行快捷支付认证");
            }
            String no = r.p("CardNo").replace(" ", "");
            boolean credit = "2".equals(r.p("BankCardType"));
            if (!no.matches("\\d{12,19}")) {
                return fail("银行卡号有误");
            }
            if (credit && (!r.p("VipCode").matches("\\d{3}") || !r.p("Expiration").matches("\\d{4}"))) {
                return fail("信用卡信息有误");
            }
            for (Map<String, Object> c : fastPayCards(u.id)) {
                if (no.equals(c.get("CardNo"))) {
                    return fail("该银行卡已绑定");
                }
            }
            String id = "A" + State.nextId();
            Map<String, Object> card = map("TokenNo", "T" + State.nextId(), "CardNo", no,
                    "BankCardNo", no.substring(0, 4) + " **** **** " + no.substring(no.length() - 4), "BankCardType", credit ? 2 : 1,
                    "BankCardTypeName", credit ? "信用卡" : "借记卡", "BankCardPhone", r.p("Telphone"));
            FAST_PAY_BINDS.put(id, new Object[]{u.id, card, String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000))});
            return ok(map("AdapayId", id));
        });
    }

    // The bank's page for the member of id and token: a form for the card; posted, it opens the wallet (or changes
    // its card) and its script calls the app's android.OpenWallet with the member's phone number.
    private static Object walletPage(Req r) {
        User u = State.TOKENS.get(r.p("token"));
        if (u == null || !String.valueOf(u.id).equals(r.p("id"))) {
            return html("电子账户", "<p>登录已失效</p>");
        }
        Wallet w = wallet(u.id);
        boolean change = "1".equals(r.p("changebank"));
        if ("POST".equals(r.method)) {
            if (!r.p("BankNo").matches("\\d{12,19}") || r.p("BankName").trim().isEmpty() || change && !w.open) {
                return html("电子账户", "<p>银行卡信息有误</p>");
            }
            w.bankName = r.p("BankName").trim();
            w.bankNo = r.p("BankNo");
            w.open = true;
            return html("电子账户", "<script>android.OpenWallet('" + u.mobile + "')</script>");
        }
        return html(change ? "更换银行卡" : "开通电子账户", "<form method=\"post\"><p>" + u.realName + "</p>"
                + "<input name=\"BankName\"><input name=\"BankNo\"><button>" + (change ? "更换" : "开通") + "</button></form>");
    }

    private static Object topUpPage(Req r) {
        User u = ListingApi.userById(r.p("memberid"));
        if (u == null) {
            return html("充值", "<p>请先登录</p>");
        }
        StringBuilder b = new StringBuilder();
        for (Map<String, Object> t : TOP_UPS) {
            b.append("<button onclick=\"card.immediatePayment('").append(u.id).append("','").append(t.get("ID")).append("','1','")
                    .append(t.get("Money")).append("','").append(t.get("Title")).append("')\">").append(t.get("Title")).append("</button>");
        }
        return html("充值", b.toString());
    }

    static ApiStub.Resp html(String title, String body) {
        return ApiStub.Resp.text("text/html; charset=utf-8", "<html><head><title>" + title + "</title></head><body>" + body + "</body></html>");
    }

    // The code is the one sent by SMS to the member's phone.
    private static Object setWalletPassword(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail(say(r, "请先登录", "Please log in"));
        }
        if (!AccountApi.codeOk(u.mobile, r.p("code"))) {
            return fail(say(r, "验证码错误", "Wrong verification code"));
        }
        Wallet w = wallet(u.id);
        if (!w.open) {
            return fail(say(r, "未开通电子账户", "No e-wallet opened"));
        }
        w.password = r.p("passWord", "PassWord", "password");
        return ok(map("Balance", money(w.balance)));
    }

    private static Object takeCash(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail(say(r, "请先登录", "Please log in"));
        }
        Wallet w = wallet(u.id);
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.p("Amount", "amount", "TakeCashAmount", "Money").trim());
        } catch (NumberFormatException e) {
            return fail(say(r, "请输入提现金额", "Enter an amount"));
        }
        if (!w.open) {
            return fail(say(r, "未开通电子账户", "No e-wallet opened"));
        }
        if (amount.signum() <= 0 || amount.compareTo(w.balance) > 0) {
            return fail(say(r, "余额不足", "Not enough balance"));
        }
        if (cashCount(w) >= MAX_CASH_COUNT) {
            return fail(say(r, "今日提现次数已用完", "No withdrawals left today"));
        }
        w.balance = w.balance.subtract(amount);
        record(w, u, "提现", "2", amount.negate());
        return ok(map("Balance", money(w.balance), "MaxCashCount", MAX_CASH_COUNT, "CashCount", cashCount(w)));
    }

    static void record(Wallet w, User u, String name, String type, BigDecimal amount) {
        w.records.add(0, map("_id", String.valueOf(State.nextId()), "MemberId", String.valueOf(u.id), "RealName", u.realName,
                "Title", name, "BusinessName", name, "BusinessType", type, "Amount", money(amount), "BusinessAmount", money(amount),
                "RealAmount", money(amount), "FeeAmount", "0.00", "RemainingAmount", money(w.balance), "Status", "1",
                "StatusName", "成功", "CreateDate", ApiStub.now(), "OrderNo", "W" + State.nextId()));
    }

    /** Withdrawals made today. */
    static int cashCount(Wallet w) {
        String today = ApiStub.now().substring(0, 10);
        int n = 0;
        for (Map<String, Object> rec : w.records) {
            if ("提现".equals(rec.get("BusinessName")) && String.valueOf(rec.get("CreateDate")).startsWith(today)) {
                n++;
            }
        }
        return n;
    }

    // ---- guarantee -------------------------------------------------------------------------------------------

    static BigDecimal marginBalance(int memberId) {
        Map<String, Object> m = State.MARGIN.get(memberId);
        return m == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(m.get("Balance")));
    }

    static List<Map<String, Object>> marginRecords(int memberId) {
        return MARGIN_RECORDS.computeIfAbsent(memberId, k -> new CopyOnWriteArrayList<>());
    }

    /** A guarantee account of this balance, with the permissions of the guarantee's tiers it reaches enabled. */
    static Map<String, Object> account(BigDecimal balance) {
        return map("Balance", money(balance), "FreezeAmount", 0, "Permissions", ListingApi.permissions(balance));
    }

    /** The new balance, with the permissions of the guarantee's tiers it reaches enabled, as the listing area reads it. */
    static void setMargin(User u, BigDecimal balance, String title, BigDecimal change) {
        State.MARGIN.put(u.id, account(balance));
        marginRecords(u.id).add(0, map("_id", String.valueOf(State.nextId()), "MemberId", String.valueOf(u.id), "Title", title,
                "BusinessName", title, "RecordTypeName", title, "Amount", money(change), "AmountChanged", money(change), "RemainingAmount", money(balance),
                "Status", "1", "StatusName", "成功", "CreateDate", ApiStub.now()));
    }

    private static Object marginPay(Req r) throws Exception {
        return withMember(r, u -> {
            BigDecimal amount;
            try {
                amount = new BigDecimal(r.p("PayAmount").trim());
            } catch (NumberFormatException e) {
                return fail(say(r, "请选择缴纳金额", "Choose an amount"));
            }
            if (!"2".equals(String.valueOf(u.extra.get("VerifyStatus")))) {
                return fail("请先进行身份证核验");
            }
            String id = "M" + State.nextId();
            MARGIN_ORDERS.put(id, new Object[]{u.id, amount});
            return ok(map("Id", id, "PayAmt", money(amount), "Expend", map("PayInfo", "app_id=stub&biz_content=" + id)));
        });
    }

    private static Object marginWithdraw(Req r) throws Exception {
        return withMember(r, u -> {
            BigDecimal amount;
            try {
                amount = new BigDecimal(r.p("Amount").trim());
            } catch (NumberFormatException e) {
                return fail(say(r, "请输入提现金额", "Enter an amount"));
            }
            Object ali = u.extra.get("AliPay");
            if (ali == null || String.valueOf(ali).isEmpty()) {
                return fail(say(r, "请先绑定支付宝账号", "Bind an Alipay account first"));
            }
            BigDecimal balance = marginBalance(u.id);
            if (amount.signum() <= 0 || amount.compareTo(balance) > 0) {
                return fail(say(r, "保证金余额不足", "Not enough guarantee balance"));
            }
            setMargin(u, balance.subtract(amount), "提取保证金", amount.negate());
            return ok(map("Balance", money(balance.subtract(amount))));
        });
    }

    // ---- points ------------------------------------------------------------------------------------------------

    static List<Map<String, Object>> pointRecords(int memberId) {
        return POINTS.computeIfAbsent(memberId, k -> new CopyOnWriteArrayList<>());
    }

    static List<Map<String, Object>> consumeRecords(int memberId) {
        return CONSUME.computeIfAbsent(memberId, k -> new CopyOnWriteArrayList<>());
    }

    static int points(int memberId) {
        int total = 0;
        for (Map<String, Object> rec : pointRecords(memberId)) {
            total += Integer.parseInt(String.valueOf(rec.get("Integration")).replace("+", ""));
        }
        return total;
    }

    // ---- identity --------------------------------------------------------------------------------------------

    private static Object faceStart(Req r) throws Exception {
        return withMember(r, u -> {
            if (r.p("CertName").trim().isEmpty() || !r.p("CertNo").matches("[1-9]\\d{16}[\\dX]")) {
                return fail("认证信息错误");
            }
            String id = "F" + State.nextId();
            FACE_CHECKS.put(id, new Object[]{u.id, r.p("CertName").trim(), r.p("CertNo")});
            return ok(map("CertifyId", id));
        });
    }

    // Passed checks verify the member (VerifyStatus 2, their ID name; the check kept); others are refused.
    private static Object faceResult(Req r) {
        Object[] c = FACE_CHECKS.get(r.p("certifyId"));
        if (c == null) {
            return fail("认证信息错误");
        }
        if (!FACE_PASSES.contains(c[0])) {
            return fail("人脸认证未通过");
        }
        User u = State.USERS.get((Integer) c[0]);
        u.extra.put("VerifyStatus", 2);
        u.extra.put("IDCardName", c[1]);
        FACE_PASSED.put(u.id, c);
        u.extra.put("ApproveTime", ApiStub.now());
        return ok(map("CertifyId", r.p("certifyId"), "CertifyState", "1", "IsRealMember", true, "UserName", c[1]));
    }

    /** A listing in the fields of the app's card parser (Util.pullCardInfoAttribute), with the member's price. */
    static Map<String, Object> negotiationRow(Map<String, Object> l, User me, Object myPrice) {
        User seller = ListingApi.seller(l);
        Map<String, Object> c = new java.util.LinkedHashMap<>(l);
        c.put("BuyPrice", myPrice);
        c.put("SellPrice", l.get("Price"));
        c.put("CreateUser", me.id);
        c.put("SellUserID", seller.id);
        c.put("SellRealName", seller.realName);
        c.put("BuyRealName", me.realName);
        c.put("SellMemberSource", seller.memberSource());
        c.put("AuctionCount", ListingApi.BIDS.getOrDefault(String.valueOf(l.get("ID")), List.of()).size());
        c.put("FailureTime", l.get("EffectiveTime"));
        c.put("CommodityStatus", l.get("Status"));
        c.put("Alipay", "");
        c.put("Address", "");
        c.put("Integral", "0");
        return c;
    }

    // ---- helpers -----------------------------------------------------------------------------------------------

    interface MemberHandler {
        Object handle(User u) throws Exception;
    }

    /** Answers for the member the request acts for; refuses when there is none. */
    // Logintype 1: a new e-mail; 0: a new phone number, with the code texted to it (smsType 3) and the member's password.
    private static Object updateMobileOrEmail(Req r, User u) {
        String obj = r.p("obj").trim();
        User holder = AccountApi.byLogin(obj);
        if (obj.isEmpty() || holder != null && holder != u) {
            return fail(say(r, "该账号已被使用", "This account name is already in use"));
        }
        if ("1".equals(r.p("Logintype"))) {
            u.email = obj;
            return ok(null);
        }
        if (!u.password.equals(r.p("Password"))) {
            return fail(say(r, "密码错误", "Wrong password"));
        }
        if (!AccountApi.codeOk(obj, r.p("Code"))) {
            return fail(say(r, "验证码错误", "Wrong verification code"));
        }
        u.mobile = AccountApi.number(obj);
        u.account = obj;
        return ok(null);
    }

    /** How many of the member's listings are on sale. */
    private static long selling(User u) {
        return State.LISTINGS.stream().filter(l -> String.valueOf(u.id).equals(String.valueOf(l.get("SellMemberID")))
                && "1".equals(String.valueOf(l.get("Status")))).count();
    }

    /** A member's account cancellation status: 0 asked for, 1 done, -1 none (for tests). */
    public static int cancellation(int memberId) {
        return CANCELLATIONS.getOrDefault(memberId, -1);
    }

    /** A listing as a row of the member's lists of listings (the fields of the app's CollectionBean). */
    private static Map<String, Object> collectionRow(Map<String, Object> l, User u) {
        Map<String, Object> c = new java.util.LinkedHashMap<>(l);
        c.put("SellMemberSource", l.get("MemberSource"));
        c.put("RealName", l.get("SellRealName"));
        c.put("IsAttention", ListingApi.FOLLOWS.contains(u.id + ":" + l.get("ID")));
        c.put("AuctionCount", ListingApi.offerCount(l)); // its bids or offers
        for (String k : new String[]{"OrderID", "Column", "AttentionCount", "IsAppraisal", "ReceiveUserID", "BuyMemberID",
                "AuctionCount", "SellNegativeCount", "SellFavorableCount", "OrderStatus", "integral"}) {
            c.putIfAbsent(k, 0);
        }
        for (String k : new String[]{"Address", "CommodityCode", "USD_PostageMoney", "IsValut"}) {
            c.putIfAbsent(k, "");
        }
        c.put("EffectiveDate", l.get("EffectiveTime"));
        c.put("IsSend", false);
        c.put("IsReceive", false);
        c.put("IsPay", false);
        return c;
    }

    /** Records that a member opened a listing's page: newest first, once each. */
    public static void browsed(int memberId, Object listingId) {
        List<String> mine = TOURS.computeIfAbsent(memberId, k -> new CopyOnWriteArrayList<>());
        mine.remove(String.valueOf(listingId));
        mine.add(0, String.valueOf(listingId));
    }

    /** The member whose IM account this is, or null. */
    static User imMember(String account) {
        for (User u : State.USERS.values()) {
            if (account.equals(u.wyAccId)) {
                return u;
            }
        }
        return null;
    }

    static Object withMember(Req r, MemberHandler h) throws Exception {
        User u = State.user(r);
        if (u == null) {
            u = ListingApi.userById(r.p("id", "Id", "Memberid"));
        }
        return u == null ? fail(say(r, "请先登录", "Please log in")) : h.handle(u);
    }

    /** One page of records (pageIndex from 1). */
    static List<Map<String, Object>> page(List<Map<String, Object>> all, Req r) {
        return ApiStub.page(all, r.i("pageIndex", r.i("PageIndex", 1)), r.i("pageSize", r.i("PageSize", 20)));
    }

    static String money(BigDecimal b) {
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
