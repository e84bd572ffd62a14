// Stands in for the marketplace server's endpoints of listing detail, auctions, offers, checkout, payment, addresses (P4).
package apistub;

import static apistub.ApiStub.fail;
import static apistub.ApiStub.map;
import static apistub.ApiStub.ok;
import static apistub.ApiStub.register;

import apistub.ApiStub.Req;
import apistub.State.User;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The routes of listing detail, auctions, offers, checkout, payment, addresses. */
public final class ListingApi {
    /** Yuan to US dollars. */
    static final String RATE = "0.14";
    /** Bids by listing id, highest (newest) first: ID, CommodityID, CreateUser, CreateUserName, Price, CreateDate, MemberSource. */
    static final Map<String, List<Map<String, Object>>> BIDS = new ConcurrentHashMap<>();
    /** Auction deposits paid: "member:listing". */
    static final Set<String> DEPOSITS = ConcurrentHashMap.newKeySet();
    /** The deposit an auction asks of a bidder who has none. */
    static final String DEPOSIT = "100.00";
    /** Followed listings: "member:listing". */
    static final Set<String> FOLLOWS = ConcurrentHashMap.newKeySet();
    /** Delivery addresses by member id, in the fields of the app's AcceptAddress / AddressTranBean. */
    static final Map<Integer, List<Map<String, Object>>> ADDRESSES = new ConcurrentHashMap<>();

    /** Service fees by payment way (PayType) and buyer and seller sources: Fee, the share of the price; ServiceFee for the checkout. */
    static final List<Map<String, Object>> SERVICE_FEES = List.of(
            map("PayType", "汇付支付宝", "BuyerSource", "CN", "SellerSource", "CN", "Fee", 0.0, "ServiceFee", 0.0, "Name", "支付宝"),
            map("PayType", "汇付微信", "BuyerSource", "CN", "SellerSource", "CN", "Fee", 0.0, "ServiceFee", 0.0, "Name", "微信"),
            map("PayType", "汇付快捷支付", "BuyerSource", "CN", "SellerSource", "CN", "Fee", 0.0, "ServiceFee", 0.0, "Name", "快捷支付"),
            map("PayType", "Paypal", "BuyerSource", "CN", "SellerSource", "HK", "Fee", 0.044, "ServiceFee", 0.0, "Name", "Paypal"),
            map("PayType", "汇付快捷支付", "BuyerSource", "CN", "SellerSource", "HK", "Fee", 0.006, "ServiceFee", 0.0, "Name", "快捷支付"));
    /** The service (guarantee) fee: this share of the price, at least 1 yuan. */
    static final BigDecimal SERVICE_RATE = new BigDecimal("0.03");

    private ListingApi() {
    }

    static void routes() {
        register("*", "Commodity/DetailCommodity", ListingApi::detail);
        register("*", "Commodity/Rate", r -> ok(RATE));
        register("*", "Attention/SetAttention", ListingApi::follow);
        register("*", "Member/AttentionDetail", ListingApi::seller);
        register("*", "NewMember/GetStoreDetail", ListingApi::store);
        register("*", "Auction/Check", ListingApi::auctionCheck);
        register("*", "Auction/PayDeposit", ListingApi::payDeposit);
        register("*", "Auction/AddAuction", ListingApi::bid);
        register("*", "Auction/Index", ListingApi::auctionInfo);
        register("margin.market.example", "api/MarginAccount/GetMarginAccountById", r -> {
            User u = userById(r.p("Id"));
            return u == null ? fail("用户不存在") : ok(State.MARGIN.get(u.id));
        });
        register("margin.market.example", "api/MarginAccount/GetMarginPermissionConfigByPage", r -> ok(List.of(
                map("PermissionKey", 1, "TriggerAmount", 500.0, "Title", "竞拍/购买/议价"))));
        register("*", "Member/VerificationAdapayAccount", r -> {
            User s = userById(r.p("Id"));
            return s == null || "0".equals(String.valueOf(s.extra.get("AdapayStatus"))) ? fail("卖家未开通收款账户") : ok(true);
        });
        register("*", "api/PayChannel/GetPayChannelsByArea", r -> ok(channels()));
        register("*", "NewOrder/GetServiceList", r -> ok(SERVICE_FEES));
        register("*", "NewOrder/GetServiceFeeByCommodityID", ListingApi::serviceFee);
        register("*", "Address/MyAddress", r -> {
            User u = State.user(r);
            return u == null ? fail("请先登录") : ok(addresses(u.id));
        });
        register("*", "Address/Update", ListingApi::saveAddress);
        register("*", "Address/delete", ListingApi::deleteAddress);
    }

    /** A listing of State.LISTINGS by its ID, or null. */
    public static Map<String, Object> listing(Object id) {
        for (Map<String, Object> l : State.LISTINGS) {
            if (String.valueOf(l.get("ID")).equals(String.valueOf(id))) {
                return l;
            }
        }
        return null;
    }

    /**
     * Puts a listing on sale for a seller (what the publishing screens do): byWay 1 fixed price, 2 auction; for an auction
     * price is the starting price and the auction ends in a day.
     */
    public static Map<String, Object> publish(User seller, String title, int byWay, String price) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("ID", State.nextId());
        l.put("Title", title);
        l.put("TitImg", "https://images.market.example/stub/card-400x560.png");
        l.put("Price", price);
        l.put("LowestPrice", price);
        l.put("USD_Price", usd(price));
        l.put("PostageMoney", "10.00");
        l.put("Status", 1);
        l.put("ByWay", byWay);
        l.put("OrderType", 0);
        l.put("Bargain", 0);
        l.put("IsGuarantee", 1);
        l.put("Item_Category", 1);
        l.put("SellMemberID", seller.id);
        l.put("SellRealName", seller.realName);
        l.put("MemberSource", seller.memberSource());
        l.put("EffectiveTime", ApiStub.date(System.currentTimeMillis() + 86_400_000L));
        l.put("CreateDate", ApiStub.now());
        State.LISTINGS.add(l);
        return l;
    }

    /** Gives a member a guarantee account of this balance, enabled for bidding, buying and offers when at least 500 (for tests; the guarantee screens do this). */
    public static Map<String, Object> guarantee(User u, String balance) {
        Map<String, Object> m = map("Balance", balance, "Permissions", List.of(map("PermissionKey", 1, "PermissionValue", "竞拍/购买/议价",
                "IsEnable", new BigDecimal(balance).compareTo(new BigDecimal(500)) >= 0 ? 1 : 0)));
        State.MARGIN.put(u.id, m);
        return m;
    }

    /** The bids on a listing, highest first (for tests). */
    public static List<Map<String, Object>> bids(Object listingId) {
        return BIDS.computeIfAbsent(String.valueOf(listingId), k -> new CopyOnWriteArrayList<>());
    }

    /** A member's delivery addresses (for tests). */
    public static List<Map<String, Object>> addresses(int memberId) {
        return ADDRESSES.computeIfAbsent(memberId, k -> new CopyOnWriteArrayList<>());
    }

    static String usd(Object yuan) {
        return new BigDecimal(String.valueOf(yuan)).multiply(new BigDecimal(RATE)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static User seller(Map<String, Object> l) {
        return State.USERS.get(((Number) l.get("SellMemberID")).intValue());
    }

    // ---- listing ---------------------------------------------------------------------------------------------

    /** The listing's detail, in the fields Util.getSingleCardInfo reads; Price is the current price (highest bid). */
    private static Object detail(Req r) {
        Map<String, Object> l = listing(r.p("CommodityID"));
        if (l == null) {
            return fail("商品不存在");
        }
        User seller = seller(l);
        User me = State.user(r);
        List<Map<String, Object>> bids = bids(l.get("ID"));
        Map<String, Object> d = new LinkedHashMap<>(l);
        d.put("SellUserID", seller.id);
        d.put("SellMenberId", seller.id);
        d.put("CreateUser", seller.id);
        d.put("HeadPortrait", seller.headPortrait);
        d.put("SellerWyAccId", seller.wyAccId);
        d.put("images", l.get("TitImg"));
        d.putIfAbsent("Detail", "");
        d.put("NewPostageMoney", l.get("PostageMoney"));
        d.put("QuantitySold", "1");
        d.put("EffectiveTimeStr", ApiStub.now().compareTo(String.valueOf(l.get("EffectiveTime"))) < 0 ? "进行中" : "已结束");
        d.put("CurrentDate", ApiStub.now());
        d.put("AuctionCount", bids.size());
        d.put("Auctions", bids);
        String mine = "0";
        for (Map<String, Object> b : bids) {
            if (me != null && String.valueOf(me.id).equals(b.get("CreateUser"))) {
                mine = String.valueOf(b.get("Price"));
                break;
            }
        }
        d.put("HighestPrice", mine);
        d.put("MyPrice", mine);
        d.put("Properties", new ArrayList<>());
        d.put("ServiceFeeList", new ArrayList<>());
        d.put("DepositNum", "0");
        d.put("CreditNum", "0");
        d.put("IsAttention", me != null && FOLLOWS.contains(me.id + ":" + l.get("ID")) ? 1 : 0);
        return ok(d);
    }

    /** Follows or unfollows a listing. */
    private static Object follow(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail("请先登录");
        }
        String key = u.id + ":" + r.p("commodityid");
        if (!FOLLOWS.remove(key)) {
            FOLLOWS.add(key);
        }
        return ok(null);
    }

    /** The seller of a listing as the detail's seller strip reads it. */
    private static Object seller(Req r) {
        User s = userById(r.p("SellUserID"));
        return s == null ? fail("用户不存在") : ok(AccountApi.json(s, ""));
    }

    /** The seller's shop: the seller with up to six of their listings on sale. */
    private static Object store(Req r) {
        User s = userById(r.p("Id"));
        if (s == null) {
            return fail("用户不存在");
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> l : State.LISTINGS) {
            if (String.valueOf(s.id).equals(String.valueOf(l.get("SellMemberID"))) && "1".equals(String.valueOf(l.get("Status"))) && items.size() < 6) {
                items.add(map("Id", String.valueOf(l.get("ID")), "TitImg", l.get("TitImg"), "Imgs", l.get("TitImg"), "Title", l.get("Title"),
                        "Price", Double.parseDouble(String.valueOf(l.get("Price"))), "isMore", false));
            }
        }
        Map<String, Object> m = AccountApi.json(s, "");
        m.put("Commodities", items);
        return ok(m);
    }

    static User userById(String id) {
        try {
            return State.USERS.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- checkout ---------------------------------------------------------------------------------------------

    /** The payment channels of an area, in the fields of the app's PayList. */
    static List<Map<String, Object>> channels() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String c : new String[]{"Adapay_alipay", "Adapay_wechatpay", "Adapay_fastpay", "Adapay_cardhobby", "paypal"}) {
            list.add(map("ChannelName", c, "IsEnable", true, "Fee", "", "isShow", true));
        }
        return list;
    }

    /** The service fee of buying a listing: 3% of its price (at least 1.00) when guaranteed, plus the postage sent. */
    private static Object serviceFee(Req r) {
        Map<String, Object> l = listing(r.p("commodityId"));
        if (l == null) {
            return fail("商品不存在");
        }
        BigDecimal price = new BigDecimal(String.valueOf(l.get("Price")));
        BigDecimal fee = price.multiply(SERVICE_RATE).max(BigDecimal.ONE).setScale(2, BigDecimal.ROUND_HALF_UP);
        return ok(map("ServiceFee", fee.doubleValue(), "Discount", 0.0, "Name", "服务费", "BuyerSource", "CN",
                "SellerSource", l.get("MemberSource"), "PayType", r.p("isGuareent"), "TaxPrice", "0.00", "DiscountPercent", "0",
                "TaxPercent", "0", "Fee", 0.0));
    }

    // ---- auction ---------------------------------------------------------------------------------------------

    /** result 1: the member may bid (deposit paid); 0: the deposit to pay and the member's balance. */
    private static Object auctionCheck(Req r) {
        User u = State.user(r);
        Map<String, Object> l = listing(r.p("CommodityID"));
        if (u == null || l == null) {
            return fail(u == null ? "请先登录" : "商品不存在");
        }
        if (DEPOSITS.contains(u.id + ":" + l.get("ID"))) {
            return ok(null);
        }
        return map("result", 0, "msg", "", "data", map("DepositNum", DEPOSIT, "SumMoney", balance(u).toPlainString()));
    }

    static BigDecimal balance(User u) {
        Object m = u.extra.get("SumMoney");
        return m == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(m));
    }

    /** Pays the auction deposit from the member's balance. */
    private static Object payDeposit(Req r) {
        User u = State.user(r);
        Map<String, Object> l = listing(r.p("CommodityID"));
        if (u == null || l == null) {
            return fail(u == null ? "请先登录" : "商品不存在");
        }
        if (DEPOSITS.contains(u.id + ":" + l.get("ID"))) {
            return ok(null);
        }
        BigDecimal left = balance(u).subtract(new BigDecimal(DEPOSIT));
        if (left.signum() < 0) {
            return fail(AccountApi.say(r, "余额不足", "Not enough balance"));
        }
        u.extra.put("SumMoney", left.setScale(2).toPlainString());
        DEPOSITS.add(u.id + ":" + l.get("ID"));
        return map("result", 1, "msg", AccountApi.say(r, "保证金已缴纳", "Deposit paid"));
    }

    /**
     * A bid: refused unless the auction is on, the bidder is not the seller, has paid the deposit and bids at least the
     * starting price (no bids yet) or more than the current price; then the listing's price is the bid and the
     * listing's socket group gets the bid list ("addChatMessage").
     */
    private static synchronized Object bid(Req r) {
        User u = State.user(r);
        Map<String, Object> l = listing(r.p("CommodityID"));
        if (u == null || l == null) {
            return fail(u == null ? "请先登录" : "商品不存在");
        }
        if (!"2".equals(String.valueOf(l.get("ByWay"))) || !"1".equals(String.valueOf(l.get("Status")))
                || ApiStub.now().compareTo(String.valueOf(l.get("EffectiveTime"))) >= 0) {
            return fail(AccountApi.say(r, "拍卖已结束", "The auction has ended"));
        }
        if (u.id == seller(l).id) {
            return fail(AccountApi.say(r, "不能竞拍自己的商品", "You cannot bid on your own listing"));
        }
        if (!DEPOSITS.contains(u.id + ":" + l.get("ID"))) {
            return map("result", -101, "msg", AccountApi.say(r, "请先缴纳保证金", "Pay the deposit first"));
        }
        BigDecimal price;
        try {
            price = new BigDecimal(r.p("price").trim());
        } catch (NumberFormatException e) {
            return fail(AccountApi.say(r, "出价无效", "Not a valid bid"));
        }
        List<Map<String, Object>> bids = bids(l.get("ID"));
        BigDecimal current = new BigDecimal(String.valueOf(l.get("Price")));
        if (bids.isEmpty() ? price.compareTo(current) < 0 : price.compareTo(current) <= 0) {
            return fail(AccountApi.say(r, "出价不能低于当前价", "Your bid must be above the current price"));
        }
        String p = price.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        bids.add(0, map("ID", String.valueOf(State.nextId()), "CommodityID", String.valueOf(l.get("ID")), "CreateUser", String.valueOf(u.id),
                "CreateUserName", u.realName, "Price", p, "USD_Price", usd(p), "CreateDate", ApiStub.now(), "Status", "1",
                "MemberSource", u.memberSource(), "IsAuto", false, "BuyFavorableCount", "0"));
        l.put("Price", p);
        l.put("USD_Price", usd(p));
        l.put("PriceCount", bids.size());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> b : bids) {
            list.add(map("AuctionUserID", b.get("CreateUser"), "RealName", b.get("CreateUserName"), "MemberSource", b.get("MemberSource"),
                    "ActionTime", b.get("CreateDate"), "Favs", "0", "Price", Double.parseDouble(String.valueOf(b.get("Price"))), "IsAuto", 0));
        }
        SocketHub.send(String.valueOf(l.get("ID")), "addChatMessage",
                ApiStub.GSON.toJson(map("CommodityID", String.valueOf(l.get("ID")), "NowPrice", p, "List", list)));
        return map("result", 1, "msg", AccountApi.say(r, "出价成功", "Bid placed"));
    }

    /** The member's highest bid, the current price and the next minimum bid (whole yuan, as the app parses them). */
    private static Object auctionInfo(Req r) {
        User u = State.user(r);
        Map<String, Object> l = listing(r.p("CommodityID", "commodityid", "id"));
        if (u == null || l == null) {
            return fail(u == null ? "请先登录" : "商品不存在");
        }
        int mine = 0;
        for (Map<String, Object> b : bids(l.get("ID"))) {
            if (String.valueOf(u.id).equals(b.get("CreateUser"))) {
                mine = Math.max(mine, new BigDecimal(String.valueOf(b.get("Price"))).intValue());
            }
        }
        int now = new BigDecimal(String.valueOf(l.get("Price"))).intValue();
        return ok(map("HighestPrice", now, "MyPrice", mine, "NextPrice", now + 1));
    }

    // ---- addresses -------------------------------------------------------------------------------------------

    /** Adds (ID 0 or absent) or changes an address; consignee, phone, region and street are required; IsDefault makes it the only default. */
    private static Object saveAddress(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail("请先登录");
        }
        if (r.p("Consignee").trim().isEmpty() || r.p("Mobile").trim().isEmpty() || r.p("Address").trim().isEmpty()
                || r.p("Provice", "City", "nation").trim().isEmpty()) {
            return fail(AccountApi.say(r, "请填写完整的收货信息", "Fill in every field of the address"));
        }
        List<Map<String, Object>> list = addresses(u.id);
        Map<String, Object> a = null;
        for (Map<String, Object> x : list) {
            if (String.valueOf(x.get("ID")).equals(r.p("ID"))) {
                a = x;
            }
        }
        if (a == null) {
            a = new LinkedHashMap<>();
            a.put("ID", State.nextId());
            list.add(a);
        }
        boolean isDefault = "true".equalsIgnoreCase(r.p("IsDefault")) || list.size() == 1;
        if (isDefault) {
            list.forEach(x -> x.put("IsDefault", false));
        }
        a.put("IsDefault", isDefault || Boolean.TRUE.equals(a.get("IsDefault")));
        a.put("Consignee", r.p("Consignee"));
        a.put("Mobile", r.p("Mobile"));
        a.put("Telephone", r.p("Telephone", "Mobile"));
        a.put("Nation", r.p("nation", "Nation"));
        a.put("NationID", r.i("NationID", 0));
        a.put("Provice", r.p("Provice"));
        a.put("ProviceID", r.i("ProviceID", 0));
        a.put("ProvinceName", r.p("Provice"));
        a.put("City", r.p("City"));
        a.put("CityID", r.i("CityID", 0));
        a.put("Address", r.p("Address"));
        a.put("AddressDetail", r.p("Address"));
        a.put("ZipCode", r.p("ZipCode"));
        a.put("AddressId", String.valueOf(a.get("ID")));
        return ok(a.get("ID"));
    }

    private static Object deleteAddress(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail("请先登录");
        }
        List<Map<String, Object>> list = addresses(u.id);
        boolean removed = list.removeIf(x -> String.valueOf(x.get("ID")).equals(r.p("addressid")));
        return removed ? ok(null) : fail(AccountApi.say(r, "地址不存在", "No such address"));
    }
}
