// Stands in for the marketplace server's endpoints of listing detail, auctions, offers, checkout, payment, addresses.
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
import java.util.concurrent.CopyOnWriteArraySet;

/** The routes of listing detail, auctions, offers, checkout, payment, addresses. */
public final class ListingApi {
    /** Yuan to US dollars. */
    static final String RATE = "0.14";
    /** Bids by listing id, highest (newest) first: ID, CommodityID, CreateUser, CreateUserName, Price, CreateDate, MemberSource. */
    static final Map<String, List<Map<String, Object>>> BIDS = new ConcurrentHashMap<>();
    /** Requests to take a listing off sale by listing id, newest first, in the fields of the app's Histories. */
    static final Map<String, List<Map<String, Object>>> OFF_SHELF = new ConcurrentHashMap<>();
    /** Auction deposits paid: "member:listing". */
    static final Set<String> DEPOSITS = ConcurrentHashMap.newKeySet();
    /** The deposit an auction asks of a bidder who has none. */
    static final String DEPOSIT = "100.00";
    /** Followed listings: "member:listing", in the order followed. */
    static final Set<String> FOLLOWS = new CopyOnWriteArraySet<>();
    /** Overseas and Hong Kong/Macao/Taiwan addresses by member id, in the fields of the app's OverseasAddressTranBean. */
    static final Map<Integer, List<Map<String, Object>>> AREAS = new ConcurrentHashMap<>();
    /**
     * Offers (bargains), newest last: ID, CommodityID, Buyer (whose thread), CreateUser, ReceiveUserID, Price, Remark,
     * BargainType (1 the buyer's offer, 2 the seller's counter-offer), Status (0 open, 1 accepted, 2 refused,
     * 3 answered with a counter-offer, 4 expired), Createdate, FailureTime.
     */
    static final List<Map<String, Object>> OFFERS = new CopyOnWriteArrayList<>();
    /** How many offers a buyer may make on one listing. */
    static final int OFFERS_PER_BUYER = 3;
    /** The graders' certificate registry by "COMPANY:number", in the fields of the app's CardScore. */
    static final Map<String, Map<String, Object>> CERTIFICATES = new ConcurrentHashMap<>();
    /** Payment requests (Id, OrderId, PayChannel, PayAmt, Paid): the payment stand-ins never pay them; tests may. */
    static final List<Map<String, Object>> PAYMENTS = new CopyOnWriteArrayList<>();
    /** Delivery addresses by member id, in the fields of the app's AcceptAddress / AddressTranBean. */
    static final Map<Integer, List<Map<String, Object>>> ADDRESSES = new ConcurrentHashMap<>();

    /**
     * Service fees by payment way (PayType) and buyer and seller sources: Fee, the share of the price, and Discount, the share
     * taken off it (none); ServiceFee for the checkout.
     */
    static final List<Map<String, Object>> SERVICE_FEES = List.of(
            map("PayType", "汇付支付宝", "BuyerSource", "CN", "SellerSource", "CN", "Fee", 0.0, "Discount", 0.0, "ServiceFee", 0.0, "Name", "支付宝"),
            map("PayType", "汇付微信", "BuyerSource", "CN", "SellerSource", "CN", "Fee", 0.0, "Discount", 0.0, "ServiceFee", 0.0, "Name", "微信"),
            map("PayType", "汇付快捷支付", "BuyerSource", "CN", "SellerSource", "CN", "Fee", 0.0, "Discount", 0.0, "ServiceFee", 0.0, "Name", "快捷支付"),
            map("PayType", "Paypal", "BuyerSource", "CN", "SellerSource", "HK", "Fee", 0.044, "Discount", 0.0, "ServiceFee", 0.0, "Name", "Paypal"),
            map("PayType", "汇付快捷支付", "BuyerSource", "CN", "SellerSource", "HK", "Fee", 0.006, "Discount", 0.0, "ServiceFee", 0.0, "Name", "快捷支付"));
    /** The service (guarantee) fee: this share of the price, at least 1 yuan. */
    static final BigDecimal SERVICE_RATE = new BigDecimal("0.03");

    /**
     * The regions for the address forms of Hong Kong, Macao, Taiwan and (states only) the United States: nation code,
     * English name (what the forms show and keep), Chinese name, districts.
     */
    static final List<Object[]> REGIONS = List.of(
            new Object[]{"HK", "Hong Kong Island", "香港岛", new String[]{"Central and Western", "Wan Chai", "Eastern", "Southern"}},
            new Object[]{"HK", "Kowloon", "九龙", new String[]{"Yau Tsim Mong", "Sham Shui Po", "Kowloon City", "Wong Tai Sin", "Kwun Tong"}},
            new Object[]{"HK", "New Territories", "新界", new String[]{"Sha Tin", "Tsuen Wan", "Tuen Mun", "Yuen Long", "Sai Kung"}},
            new Object[]{"MO", "Macau Peninsula", "澳门半岛", new String[]{"Se", "Santo Antonio", "Sao Lazaro", "Sao Lourenco"}},
            new Object[]{"MO", "Taipa", "氹仔", new String[]{"Nossa Senhora do Carmo"}},
            new Object[]{"MO", "Coloane", "路环", new String[]{"Sao Francisco Xavier"}},
            new Object[]{"TW", "Taipei City", "台北市", new String[]{"Zhongzheng", "Da'an", "Xinyi"}},
            new Object[]{"TW", "New Taipei City", "新北市", new String[]{"Banqiao", "Xinzhuang"}},
            new Object[]{"TW", "Kaohsiung City", "高雄市", new String[]{"Lingya", "Zuoying"}},
            new Object[]{"US", "California", "加利福尼亚州", new String[]{}},
            new Object[]{"US", "New York", "纽约州", new String[]{}},
            new Object[]{"US", "Texas", "得克萨斯州", new String[]{}},
            new Object[]{"US", "Washington", "华盛顿州", new String[]{}});

    private ListingApi() {
    }

    static void routes() {
        register("*", "Commodity/DetailCommodity", ListingApi::detail);
        register("*", "Commodity/Rate", r -> ok(RATE));
        // The seller's requests to take a listing with bids off sale (the platform reviews them), newest first: Status "0" sent,
        // CreateDate in the server's form with a fraction of a second; the seller's reason is its Reason, the platform's answer its Description.
        register("*", "Commodity/Offline", r -> {
            Map<String, Object> l = listing(r.p("id"));
            if (l == null || State.user(r) == null || State.user(r).id != seller(l).id) {
                return fail("商品不存在");
            }
            offShelf(l).add(0, map("Reason", r.p("reason"), "CreateDate", ApiStub.serverDate(System.currentTimeMillis()), "Status", "0", "Description", "", "AnswerInfo", ""));
            return ok(null);
        });
        // The listing's last request to go off sale with every request; a listing with none yet is refused (the detail then
        // offers the request form where it has offers, else to take it off sale).
        register("*", "Commodity/GetOffline", r -> {
            Map<String, Object> l = listing(r.p("id"));
            if (l == null) {
                return fail("商品不存在");
            }
            List<Map<String, Object>> h = offShelf(l);
            if (h.isEmpty()) {
                return fail("没有下架申请");
            }
            return ok(map("Status", h.get(0).get("Status"), "Description", h.get(0).get("Description"),
                    "AnswerInfo", "", "Histories", h));
        });
        register("*", "Attention/SetAttention", ListingApi::follow);
        register("*", "Member/AttentionDetail", ListingApi::seller);
        register("*", "NewMember/GetStoreDetail", ListingApi::store);
        register("*", "Auction/Check", ListingApi::auctionCheck);
        register("*", "Auction/PayDeposit", ListingApi::payDeposit);
        register("*", "Auction/AddAuction", ListingApi::bid);
        register("*", "Auction/Index", ListingApi::auctionInfo);
        register("margin.market.example", "api/MarginAccount/GetMarginAccountById", r -> {
            User u = userById(r.p("Id"));
            return u == null ? fail("用户不存在") : ok(State.MARGIN.getOrDefault(u.id, MemberApi.account(BigDecimal.ZERO)));
        });
        register("margin.market.example", "api/MarginAccount/GetMarginPermissionConfigByPage", r -> ok(MARGIN_TIERS));
        register("*", "Member/VerificationAdapayAccount", r -> {
            User s = userById(r.p("Id"));
            return s == null || "0".equals(String.valueOf(s.extra.get("AdapayStatus"))) ? fail("卖家未开通收款账户") : ok(true);
        });
        register("*", "api/PayChannel/GetPayChannelsByArea", r -> ok(channels()));
        register("*", "NewOrder/GetServiceList", r -> ok(SERVICE_FEES));
        register("*", "NewOrder/GetServiceFeeByCommodityID", ListingApi::serviceFee);
        register("*", "api/Order/OrderPay", ListingApi::orderPay);
        // The platform's own and new members' orders (form 1 and 3 checkouts) are paid the same way.
        register("*", "api/OfficialOrder/OfficialOrderPay", ListingApi::orderPay);
        // A checkout resumed for an order awaiting payment: its service fee and tax (both routes answer the same).
        ApiStub.Handler orderFees = r -> {
            Map<String, Object> o = OrderApi.order(r.p("OrderId"));
            if (o == null) {
                return fail("订单不存在");
            }
            return ok(map("ServiceFee", OrderApi.number(o.get("ServiceFee")), "Discount", 0.0, "Name", "服务费",
                    "BuyerSource", o.get("BuyerMemberSource"), "SellerSource", o.get("SellMemberSource"), "PayType", r.p("isGuareent"),
                    "TaxPrice", OrderApi.money(OrderApi.number(o.get("TaxPrice"))), "DiscountPercent", "0", "TaxPercent", "0", "Fee", 0.0));
        };
        register("*", "NewOrder/GetServiceFeeByOrderID", orderFees);
        register("*", "NewOrder/GetTaxPrice", orderFees);
        register("*", "api/Order/OrderByBalancePay", ListingApi::balancePay);
        register("*", "Orders/OrdersDetail", ListingApi::orderDetail);
        // The buyer's own steps on an order awaiting payment: an offline trade paid offline; the delivery address changed at
        // the resumed checkout (an address of the buyer's book; an overseas seller's order: the platform's forwarding
        // warehouse or the buyer's overseas address).
        register("*", "Orders/OfflinePay", ListingApi::payOffline);
        register("*", "Orders/UpdateAddress", ListingApi::orderAddress);
        register("*", "NewOrder/UpdateTransportAddress", ListingApi::transportAddress);
        register("*", "api/FastPay/FastPayConfirm", ListingApi::fastPayConfirm);
        register("*", "api/FastPay/SmsCode", r -> {
            Map<String, Object> p = paymentById(r.p("PaymentId"));
            if (p == null || !"11".equals(p.get("PayChannel"))) {
                return fail("支付单不存在");
            }
            p.put("SmsCode", String.format("%06d", new java.util.Random().nextInt(1_000_000)));
            return ok(map());
        });
        register("*", "paypal/apppay", ListingApi::payPalPage);
        register("*", "paypal/paypal_1", r -> ApiStub.Resp.text("text/html; charset=utf-8", "<html><body>PayPal</body></html>"));
        register("*", "Unionpay/apppay", ListingApi::unionPay);
        register("*", "Unionpay/StoreAppPay", ListingApi::unionPay);
        register("*", "Bargain/Add", ListingApi::offer);
        register("*", "Bargain/Index", ListingApi::offerList);
        register("*", "Bargain/Approve", ListingApi::acceptOffer);
        register("*", "Bargain/Refuse", ListingApi::refuseOffer);
        register("*", "NewCommodity/GetNewCommodityByCodeScore", r -> {
            Map<String, Object> c = CERTIFICATES.get(r.p("companyCode").toUpperCase(java.util.Locale.ROOT) + ":" + r.p("code").trim());
            return c == null ? fail(AccountApi.say(r, "未查询到该证书", "No such certificate")) : ok(c);
        });
        register("*", "Address/MyAddress", r -> {
            User u = State.user(r);
            return u == null ? fail("请先登录") : ok(addresses(u.id));
        });
        register("*", "Address/Update", ListingApi::saveAddress);
        register("*", "MemberAreas/SaveMemberAreas", ListingApi::saveArea);
        register("*", "MemberAreas/UpdateInfo", ListingApi::saveArea);
        register("*", "MemberAreas/GetMemberAreasPageByMemberId", r -> {
            User u = userById(r.p("MemberId"));
            if (u == null) {
                return fail("用户不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : areas(u.id)) {
                if (r.p("Country").isEmpty() || r.p("Country").equals(a.get("Country"))) {
                    list.add(a);
                }
            }
            return ok(list);
        });
        register("*", "Address/delete", ListingApi::deleteAddress);
        register("*", "api/Areas/GetAreasAll", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] region : REGIONS) {
                if (region[0].equals(r.p("NationCode"))) {
                    list.add(map("ID", region[1], "Name", region[2], "EName", region[1], "isCheck", false));
                }
            }
            return ok(list);
        });
        register("*", "api/City/GetAllAreas", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] region : REGIONS) {
                List<Map<String, Object>> children = new ArrayList<>();
                for (String d : (String[]) region[3]) {
                    children.add(map("Id", region[0] + "-" + d, "Name", d, "Code", ""));
                }
                list.add(map("Id", region[0] + "-" + region[1], "Name", region[1], "Children", children));
            }
            return ok(list);
        });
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
        l.put("Code", "B#" + l.get("ID"));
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

    static List<Map<String, Object>> offShelf(Map<String, Object> l) {
        return OFF_SHELF.computeIfAbsent(String.valueOf(l.get("ID")), k -> new CopyOnWriteArrayList<>());
    }

    /**
     * Gives a member a guarantee account of this balance, enabled for bidding, buying, offers and listing when at least 500
     * (for tests; the guarantee screens do this).
     */
    public static Map<String, Object> guarantee(User u, String balance) {
        Map<String, Object> m = MemberApi.account(new BigDecimal(balance));
        State.MARGIN.put(u.id, m);
        return m;
    }

    /** The guarantee's tiers: a balance of TriggerAmount enables the tier's permissions (1 bid, buy, offer; 2 list, edit listings). */
    static final List<Map<String, Object>> MARGIN_TIERS = List.of(map("PermissionKey", 1, "TriggerAmount", 500.0,
            "Title", "竞拍/购买/议价/发布商品", "Permissions", List.of(map("PermissionKey", 1, "PermissionValue", "竞拍/购买/议价", "IsEnable", 1),
                    map("PermissionKey", 2, "PermissionValue", "发布/编辑商品", "IsEnable", 1))));

    /** A member's permissions at this guarantee balance: every tier's, enabled (IsEnable 1) from its tier's TriggerAmount on. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> permissions(BigDecimal balance) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> tier : MARGIN_TIERS) {
            int enabled = balance.compareTo(new BigDecimal(String.valueOf(tier.get("TriggerAmount")))) >= 0 ? 1 : 0;
            for (Object p : (List<?>) tier.get("Permissions")) {
                Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) p);
                m.put("IsEnable", enabled);
                list.add(m);
            }
        }
        return list;
    }

    /** Enters a grading certificate in the graders' registry (the grading companies' data, for tests). */
    public static Map<String, Object> certificate(String company, String number, String score, String autoScore, int population, int above) {
        Map<String, Object> c = map("Company", company, "Score", score, "AutoScore", autoScore, "TotalPopulation", String.valueOf(population),
                "TotalAbovePopulation", String.valueOf(above), "Url", "https://cert.grading.example/" + company.toLowerCase(java.util.Locale.ROOT) + "/" + number);
        CERTIFICATES.put(company.toUpperCase(java.util.Locale.ROOT) + ":" + number, c);
        return c;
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
        if (me != null) {
            MemberApi.browsed(me.id, l.get("ID"));
        }
        List<Map<String, Object>> bids = bids(l.get("ID"));
        Map<String, Object> d = new LinkedHashMap<>(l);
        d.put("SellUserID", seller.id);
        d.put("SellMenberId", seller.id);
        d.put("CreateUser", seller.id);
        d.put("HeadPortrait", seller.headPortrait);
        d.put("SellerWyAccId", seller.wyAccId);
        d.put("images", String.valueOf(l.getOrDefault("Images", "")).isEmpty() ? l.get("TitImg") : l.get("Images")); // every photo, comma-separated
        d.putIfAbsent("Detail", "");
        d.put("NewPostageMoney", l.get("PostageMoney"));
        if (SearchApi.newbie(l)) {
            d.put("OrderType", 3);
        }
        // The seller's automatic accept and refuse prices for offers (none set: 0), in yuan and dollars.
        for (String k : new String[]{"HPrice", "LPrice"}) {
            d.putIfAbsent(k, "0.00");
            d.put("USD_" + k, usd(d.get(k)));
        }
        // Postage rules by area (Status 1 free, 2 paid on delivery, else Price); without the seller's own, one for everywhere.
        d.putIfAbsent("DomesticCustom", List.of(map("AreaID", "0", "AreaName", "全国", "Type", 1, "Status", 0, "Price", l.get("PostageMoney"))));
        d.put("QuantitySold", "1");
        d.put("EffectiveTimeStr", ApiStub.now().compareTo(String.valueOf(l.get("EffectiveTime"))) < 0 ? "进行中" : "已结束");
        d.put("CurrentDate", ApiStub.now());
        d.put("AuctionCount", offerCount(l));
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
        d.putIfAbsent("Properties", new ArrayList<>());
        d.putIfAbsent("FirstCategoryName", "Trading Cards");
        d.put("ServiceFeeList", new ArrayList<>());
        d.putIfAbsent("DepositNum", "0");
        d.putIfAbsent("CreditNum", "0");
        d.put("PriceCount", me == null || me.id == seller.id ? 0 : OFFERS_PER_BUYER - offersBy(me.id, l.get("ID")));
        d.put("IsAttention", me != null && FOLLOWS.contains(me.id + ":" + l.get("ID")) ? 1 : 0);
        return ok(d);
    }

    /** Follows or unfollows a listing. */
    private static Object follow(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail("请先登录");
        }
        if (!r.p("selluserid").isEmpty()) {
            return SearchApi.followSeller(u, r.p("selluserid"));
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
        return s == null ? fail("用户不存在") : ok(SearchApi.withFollow(AccountApi.json(s, ""), s, State.user(r)));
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
        if (l == null && SearchApi.TEAMS.containsKey(r.p("commodityId"))) { // a place in a group break: no service fee
            return ok(map("ServiceFee", 0.0, "Discount", 0.0, "Name", "服务费", "BuyerSource", "CN", "SellerSource", "CN", "PayType", r.p("isGuareent"),
                    "TaxPrice", "0.00", "DiscountPercent", "0", "TaxPercent", "0", "Fee", 0.0));
        }
        if (l == null) {
            return fail("商品不存在");
        }
        return ok(map("ServiceFee", fee(l.get("Price")).doubleValue(), "Discount", 0.0, "Name", "服务费", "BuyerSource", "CN",
                "SellerSource", l.get("MemberSource"), "PayType", r.p("isGuareent"), "TaxPrice", "0.00", "DiscountPercent", "0",
                "TaxPercent", "0", "Fee", 0.0));
    }

    /** The service fee of a price: SERVICE_RATE of it, at least 1.00. */
    static BigDecimal fee(Object price) {
        return new BigDecimal(String.valueOf(price)).multiply(SERVICE_RATE).max(BigDecimal.ONE).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * A payment of an order by a channel (1 Alipay, 2 WeChat, 11 fast pay): answers the pay information the channel's
     * app would take; the order stays unpaid (the stand-in channels never pay).
     */
    private static Object orderPay(Req r) {
        Map<String, Object> o = OrderApi.order(r.p("id"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (Boolean.TRUE.equals(o.get("IsPay"))) {
            return fail("订单已支付");
        }
        String id = String.valueOf(State.nextId());
        String amount = OrderApi.money(OrderApi.due(o));
        Map<String, Object> p = map("Id", id, "OrderId", String.valueOf(o.get("ID")), "PayChannel", r.p("payChannel"), "PayAmt", amount, "Paid", false);
        if ("11".equals(r.p("payChannel"))) {
            // Fast pay: the bank texts a confirmation code to the card's phone (the card token comes as wxOpenId).
            p.put("CardToken", r.p("wxOpenId"));
            p.put("SmsCode", String.format("%06d", new java.util.Random().nextInt(1_000_000)));
        }
        PAYMENTS.add(p);
        return ok(map("Id", id, "PayAmt", amount, "Expend", map("PayInfo", "https://qr.pay.example/stub/" + id)));
    }

    /** The buyer's view of an order (what the pay screens reload), in the fields Util.getSingleCardInfo reads; ReceiverAddress as JSON. */
    private static Object orderDetail(Req r) {
        User u = State.user(r);
        Map<String, Object> o = OrderApi.order(r.p("OrderID"));
        if (u == null || o == null || !OrderApi.party(o, u)) {
            return fail("订单不存在");
        }
        Map<String, Object> v = OrderApi.view(o);
        v.put("OrderID", o.get("ID"));
        // What the pay screens charge: the goods and postage with the service fee and tax.
        v.put("TotalPrice", OrderApi.due(o));
        v.put("EffectiveDay", 0);
        v.put("ReceiverAddress", ApiStub.GSON.toJson(map("Consignee", v.get("Consignee"), "Mobile", v.get("Mobile"), "Nation", v.get("Nation"),
                "Provice", v.get("Provice"), "City", v.get("City"), "Address", v.get("Address"), "ZipCode", "")));
        return ok(v);
    }

    /** Records a payment request of an order by a channel, unpaid; null when the order is missing or already paid. */
    private static Map<String, Object> request(Object orderId, String channel) {
        Map<String, Object> o = OrderApi.order(orderId);
        if (o == null || Boolean.TRUE.equals(o.get("IsPay"))) {
            return null;
        }
        Map<String, Object> p = map("Id", String.valueOf(State.nextId()), "OrderId", String.valueOf(o.get("ID")), "PayChannel", channel,
                "PayAmt", OrderApi.money(OrderApi.due(o)), "Paid", false);
        PAYMENTS.add(p);
        return p;
    }

    /**
     * paypal/apppay: the PayPal checkout page of an order (orderno, or OrderID for team orders). The stand-in takes no
     * payment: the page offers only the way back to the app (paypal_1, which the app's web view catches), unpaid.
     */
    private static Object payPalPage(Req r) {
        Map<String, Object> p = request(r.p("orderno", "OrderID"), "3");
        String body = p == null ? "<p>订单不存在或已支付</p>"
                : "<p>PayPal " + p.get("PayAmt") + "</p><p>未支付</p><a id=\"back\" href=\"https://" + r.host + "/paypal/paypal_1?orderno="
                + p.get("OrderId") + "&amp;status=cancelled\">返回商户</a>";
        return ApiStub.Resp.text("text/html; charset=utf-8", "<html><body>" + body + "</body></html>");
    }

    /**
     * Unionpay/apppay (and StoreAppPay): the UnionPay plugin's payment data for an order (orderno; paytype 0 WeChat,
     * 2 Alipay), as errCode and appPayRequest; the plugin stand-in then answers cancelled and the order stays unpaid.
     */
    private static Object unionPay(Req r) {
        Map<String, Object> p = request(r.p("orderno"), "unionpay-" + r.p("paytype"));
        if (p == null) {
            return map("errCode", "FAIL", "errMsg", "订单不存在或已支付");
        }
        return map("errCode", "SUCCESS", "appPayRequest", ApiStub.GSON.toJson(map("tn", p.get("Id"), "amount", p.get("PayAmt"))));
    }

    static Map<String, Object> paymentById(String id) {
        for (Map<String, Object> p : PAYMENTS) {
            if (p.get("Id").equals(id.trim())) {
                return p;
            }
        }
        return null;
    }

    /** The confirmation code the bank texted for a fast-pay payment (what the buyer reads on their phone; for tests). */
    public static String smsCode(Object paymentId) {
        Map<String, Object> p = paymentById(String.valueOf(paymentId));
        return p == null ? null : (String) p.get("SmsCode");
    }

    /**
     * api/FastPay/FastPayConfirm: the buyer confirms a fast-pay payment (PaymentId) with the texted code (SmsCode). The
     * result comes afterwards on the socket to the order's group ("Order" + id), ReceiveMessage "0" unpaid: the
     * stand-in never pays, unless a test set nextPaymentPaid ("1", the order paid).
     */
    private static Object fastPayConfirm(Req r) {
        Map<String, Object> p = paymentById(r.p("PaymentId"));
        if (p == null || !"11".equals(p.get("PayChannel"))) {
            return fail("支付单不存在");
        }
        if (!r.p("SmsCode").equals(p.get("SmsCode"))) {
            return fail(AccountApi.say(r, "验证码错误", "Wrong verification code"));
        }
        boolean paid;
        synchronized (ListingApi.class) {
            paid = nextPaymentPaid;
            nextPaymentPaid = false;
        }
        p.put("Paid", paid);
        if (paid) {
            OrderApi.paid(p.get("OrderId"));
        }
        java.util.concurrent.CompletableFuture.runAsync(() -> SocketHub.send("Order" + p.get("OrderId"), "ReceiveMessage", paid ? "1" : "0"),
                java.util.concurrent.CompletableFuture.delayedExecutor(200, java.util.concurrent.TimeUnit.MILLISECONDS));
        return ok(map());
    }

    /** Tests only: the next wallet or fast-pay payment completes (the order is paid); it goes back to unpaid after one use. */
    public static volatile boolean nextPaymentPaid;

    /**
     * A payment of an order from the member's wallet (Id, OutMemberId, PassWord), refused above its balance: the stand-in
     * answers that the payment did not complete and the order stays unpaid, unless a test set nextPaymentPaid; a completed
     * one takes the amount due from the wallet.
     */
    private static synchronized Object balancePay(Req r) {
        Map<String, Object> o = OrderApi.order(r.p("Id"));
        if (o == null) {
            return fail("订单不存在");
        }
        MemberApi.Wallet w = MemberApi.wallet(r.i("OutMemberId", 0));
        if (!w.open) {
            return fail(AccountApi.say(r, "未开通电子账户", "No e-wallet opened"));
        }
        if (r.p("PassWord").isEmpty() || !r.p("PassWord").equals(w.password)) {
            return fail(AccountApi.say(r, "支付密码错误", "Wrong payment password"));
        }
        BigDecimal due = new BigDecimal(OrderApi.money(OrderApi.due(o)));
        if (due.compareTo(w.balance) > 0) {
            return fail(AccountApi.say(r, "余额不足", "Not enough balance"));
        }
        boolean paid = nextPaymentPaid;
        nextPaymentPaid = false;
        PAYMENTS.add(map("Id", String.valueOf(State.nextId()), "OrderId", String.valueOf(o.get("ID")), "PayChannel", "13",
                "PayAmt", due.toPlainString(), "Paid", paid));
        if (!paid) {
            return fail(AccountApi.say(r, "支付未完成，订单未支付", "The payment did not go through; the order is unpaid"));
        }
        OrderApi.paid(o.get("ID"));
        w.balance = w.balance.subtract(due);
        MemberApi.record(w, State.USERS.get(r.i("OutMemberId", 0)), "订单支付", "2", due.negate());
        return ok(map("Balance", MemberApi.money(w.balance)));
    }

    /** The buyer's order awaiting payment (OrderID, OrdersID), or null. */
    private static Map<String, Object> awaitingPayment(Req r) {
        User u = State.user(r);
        Map<String, Object> o = OrderApi.order(r.p("OrderID", "OrdersID"));
        return u == null || o == null || ((Number) o.get("BuyMemberID")).intValue() != u.id
                || ((Number) o.get("OrderStatus")).intValue() != 1 ? null : o;
    }

    /**
     * Orders/OfflinePay: the buyer of an offline trade (IsGuarantee 2) pays the seller outside the platform, which takes no
     * payment: the order awaits shipment.
     */
    private static Object payOffline(Req r) {
        Map<String, Object> o = awaitingPayment(r);
        if (o == null || !"2".equals(String.valueOf(o.get("IsGuarantee")))) {
            return fail("订单不存在");
        }
        OrderApi.paid(o.get("ID"));
        return ok(null);
    }

    /** Orders/UpdateAddress: the order goes to another address (ID) of the buyer's book. */
    private static Object orderAddress(Req r) {
        Map<String, Object> o = awaitingPayment(r);
        if (o == null) {
            return fail("订单不存在");
        }
        for (Map<String, Object> a : addresses(State.user(r).id)) {
            if (String.valueOf(a.get("ID")).equals(r.p("ID"))) {
                OrderApi.deliverTo(o, a);
                o.put("IsCustomAdress", false);
                return ok(null);
            }
        }
        return fail(AccountApi.say(r, "地址不存在", "No such address"));
    }

    /**
     * NewOrder/UpdateTransportAddress: an overseas seller's order goes to the platform's forwarding warehouse of the seller's
     * region (addressId, IsCustomAdress false) or to one of the buyer's overseas addresses (addressId, IsCustomAdress true).
     * Answers the order's ID.
     */
    private static Object transportAddress(Req r) {
        Map<String, Object> o = awaitingPayment(r);
        if (o == null) {
            return fail("订单不存在");
        }
        if (!deliverAbroad(o, State.user(r).id, "true".equalsIgnoreCase(r.p("IsCustomAdress")), r.p("addressId"))) {
            return fail(AccountApi.say(r, "地址不存在", "No such address"));
        }
        return ok(String.valueOf(o.get("ID")));
    }

    /**
     * Puts on an overseas seller's order the forwarding warehouse of the seller's region (id, custom false) or the buyer's
     * overseas address (id, custom true); false where there is no such address.
     */
    static boolean deliverAbroad(Map<String, Object> o, int buyerId, boolean custom, String id) {
        Map<String, Object> a = custom ? VaultApi.find(areas(buyerId), "_id", id) : VaultApi.find(VaultApi.AGENCIES, "Id", id);
        if (a == null || !custom && !a.get("MemberSource").equals(o.get("SellMemberSource"))) {
            return false;
        }
        o.putAll(custom ? map("Consignee", a.get("UserName"), "Mobile", a.get("Phone"), "Nation", a.get("Country"), "Provice", a.get("State"),
                "City", a.get("City"), "Address", a.get("StreetAddress") + "" + a.get("StreetAddress2"))
                : map("Consignee", a.get("TelName"), "Mobile", a.get("Telephone"), "Nation", a.get("Nation"), "Provice", a.get("Provice"),
                "City", a.get("City"), "Address", a.get("AgencyAddress")));
        o.put("IsCustomAdress", custom);
        return true;
    }

    /** The payment requests made for an order (for tests). */
    public static List<Map<String, Object>> payments(Object orderId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : PAYMENTS) {
            if (String.valueOf(orderId).equals(p.get("OrderId"))) {
                list.add(p);
            }
        }
        return list;
    }

    // ---- offers ----------------------------------------------------------------------------------------------

    /** The offers on a listing in one buyer's thread (buyer null: every thread), newest first (for tests too). */
    public static List<Map<String, Object>> offers(Object listingId, Integer buyer) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : OFFERS) {
            if (String.valueOf(listingId).equals(String.valueOf(o.get("CommodityID"))) && (buyer == null || buyer.equals(o.get("Buyer")))) {
                list.add(0, o);
            }
        }
        return list;
    }

    /** What a listing drew, as the app's AuctionCount counts it: the bids on an auction, the buyers' offers on a fixed price. */
    static int offerCount(Map<String, Object> l) {
        if ("2".equals(String.valueOf(l.get("ByWay")))) {
            return bids(l.get("ID")).size();
        }
        return offersBy(null, l.get("ID"));
    }

    /** How many offers buyers made on a listing (BargainType 1; not the seller's counter offers), by one buyer or (null) by all. */
    static int offersBy(Integer buyer, Object listingId) {
        int n = 0;
        for (Map<String, Object> o : offers(listingId, buyer)) {
            n += "1".equals(String.valueOf(o.get("BargainType"))) ? 1 : 0;
        }
        return n;
    }

    static Map<String, Object> offerById(String id) {
        for (Map<String, Object> o : OFFERS) {
            if (String.valueOf(o.get("ID")).equals(id.trim())) {
                return o;
            }
        }
        return null;
    }

    /**
     * An offer (BargainType 1, by a buyer, on a listing that takes offers: above 0 and below its price, at most 3 per
     * buyer, none still open) or a seller's counter-offer (BargainType 2, ReceiveID the open offer it answers: above
     * that offer and below the price), open for a day.
     */
    private static synchronized Object offer(Req r) {
        User u = State.user(r);
        Map<String, Object> l = listing(r.p("CommodityID"));
        if (u == null || l == null) {
            return fail(u == null ? "请先登录" : "商品不存在");
        }
        BigDecimal price;
        try {
            price = new BigDecimal(r.p("Price").trim());
        } catch (NumberFormatException e) {
            return fail(AccountApi.say(r, "请输入出价金额", "Enter an amount"));
        }
        BigDecimal listPrice = new BigDecimal(String.valueOf(l.get("Price")));
        User seller = seller(l);
        boolean counter = "2".equals(r.p("BargainType"));
        Map<String, Object> answered = counter ? offerById(r.p("ReceiveID")) : null;
        int buyer;
        BigDecimal floor = BigDecimal.ZERO;
        if (counter) {
            if (u.id != seller.id || answered == null || !"0".equals(String.valueOf(answered.get("Status")))
                    || !"1".equals(String.valueOf(answered.get("BargainType")))) {
                return fail(AccountApi.say(r, "该议价已处理", "This offer has been answered"));
            }
            buyer = (Integer) answered.get("Buyer");
            floor = new BigDecimal(String.valueOf(answered.get("Price")));
        } else {
            if (!"1".equals(String.valueOf(l.get("Bargain"))) || !"1".equals(String.valueOf(l.get("Status")))) {
                return fail(AccountApi.say(r, "该商品不接受议价", "This listing takes no offers"));
            }
            if (u.id == seller.id) {
                return fail(AccountApi.say(r, "不能对自己的商品议价", "You cannot make an offer on your own listing"));
            }
            if (offersBy(u.id, l.get("ID")) >= OFFERS_PER_BUYER) {
                return fail(AccountApi.say(r, "议价次数已用完", "You have no offers left on this listing"));
            }
            List<Map<String, Object>> thread = offers(l.get("ID"), u.id);
            if (!thread.isEmpty() && "0".equals(String.valueOf(thread.get(0).get("Status")))) {
                return fail(AccountApi.say(r, "您还有未处理的议价", "Your last offer is still open"));
            }
            buyer = u.id;
        }
        if (price.compareTo(floor) <= 0 || price.compareTo(listPrice) >= 0) {
            return fail(AccountApi.say(r, "出价需高于" + floor.toPlainString() + "且低于售价", "The offer must be above "
                    + floor.toPlainString() + " and below the price"));
        }
        if (answered != null) {
            answered.put("Status", 3);
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("ID", State.nextId());
        o.put("CommodityID", l.get("ID"));
        o.put("Title", l.get("Title"));
        o.put("TitImg", l.get("TitImg"));
        o.put("Buyer", buyer);
        o.put("CreateUser", u.id);
        o.put("RealName", u.realName);
        o.put("MemberSource", u.memberSource());
        o.put("ReceiveUserID", counter ? buyer : seller.id);
        o.put("Price", price.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        o.put("Remark", r.p("Remark"));
        o.put("BargainType", counter ? 2 : 1);
        o.put("Status", 0);
        o.put("Createdate", ApiStub.now());
        o.put("FailureTime", ApiStub.date(System.currentTimeMillis() + 86_400_000L));
        // The seller's automatic answer: accepted at or above the auto-accept price (HPrice), refused at or below the
        // auto-reject price (LPrice); 0 is none.
        BigDecimal accept = new BigDecimal(String.valueOf(l.getOrDefault("HPrice", "0")));
        BigDecimal refuse = new BigDecimal(String.valueOf(l.getOrDefault("LPrice", "0")));
        if (!counter && accept.signum() > 0 && price.compareTo(accept) >= 0) {
            accepted(o);
        } else if (!counter && refuse.signum() > 0 && price.compareTo(refuse) <= 0) {
            o.put("Status", 2);
        }
        OFFERS.add(o);
        // The receiver hears of it by a trade notice (SendType 4: the offers; CreateUser: the thread's buyer).
        ChatApi.notify((Integer) o.get("ReceiveUserID"), 3, 4, counter ? "卖家还价" : "收到议价", l.get("Title") + " ¥" + o.get("Price"), l.get("ID"))
                .put("CreateUser", buyer);
        return map("result", 1, "msg", AccountApi.say(r, "出价成功", "Offer sent"));
    }

    /** The offers on a listing: every thread for its seller, the member's own thread for a buyer; with offers left (PriceCount). */
    private static Object offerList(Req r) {
        User u = userById(r.p("memberid"));
        Map<String, Object> l = listing(r.p("CommodityID"));
        if (u == null || l == null) {
            return fail(u == null ? "请先登录" : "商品不存在");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : offers(l.get("ID"), u.id == seller(l).id ? null : u.id)) {
            Map<String, Object> m = new LinkedHashMap<>(o);
            m.put("PriceCount", OFFERS_PER_BUYER - offersBy((Integer) o.get("Buyer"), l.get("ID")));
            list.add(m);
        }
        return ok(list);
    }

    /** The open offer (Id) that the member asking received; null if there is none. */
    private static Map<String, Object> openOfferTo(Req r) {
        User u = State.user(r);
        Map<String, Object> o = offerById(r.p("Id"));
        return u == null || o == null || !String.valueOf(u.id).equals(String.valueOf(o.get("ReceiveUserID")))
                || !"0".equals(String.valueOf(o.get("Status"))) ? null : o;
    }

    /** The receiver of an open offer accepts it: the buyer's order at the offered price awaits payment. */
    private static synchronized Object acceptOffer(Req r) {
        Map<String, Object> o = openOfferTo(r);
        if (o == null) {
            return fail(AccountApi.say(r, "该议价已处理", "This offer has been answered"));
        }
        accepted(o);
        return map("result", 1, "msg", AccountApi.say(r, "已成交", "Offer accepted"));
    }

    /** An offer accepted: the buyer's order at the offered price awaits payment. */
    private static void accepted(Map<String, Object> o) {
        Map<String, Object> l = new LinkedHashMap<>(listing(o.get("CommodityID")));
        l.put("Price", o.get("Price"));
        o.put("OrderID", OrderApi.place(State.USERS.get((Integer) o.get("Buyer")), l, 1, null).get("ID"));
        o.put("Status", 1);
    }

    /** The receiver of an open offer refuses it. */
    private static Object refuseOffer(Req r) {
        Map<String, Object> o = openOfferTo(r);
        if (o == null) {
            return fail(AccountApi.say(r, "该议价已处理", "This offer has been answered"));
        }
        o.put("Status", 2);
        return map("result", 1, "msg", AccountApi.say(r, "已拒绝", "Offer refused"));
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

    /** A member's overseas addresses (for tests). */
    public static List<Map<String, Object>> areas(int memberId) {
        return AREAS.computeIfAbsent(memberId, k -> new CopyOnWriteArrayList<>());
    }

    /** Adds (no id) or changes (id) an overseas address; receiver, phone, state, city and street are required. */
    private static Object saveArea(Req r) {
        User u = userById(r.p("MemberId", "operator_id"));
        if (u == null) {
            return fail("请先登录");
        }
        for (String k : new String[]{"UserName", "Phone", "State", "City", "StreetAddress"}) {
            if (r.p(k).trim().isEmpty()) {
                return fail(AccountApi.say(r, "请填写完整的收货信息", "Fill in every field of the address"));
            }
        }
        Map<String, Object> a = null;
        for (Map<String, Object> x : areas(u.id)) {
            if (String.valueOf(x.get("_id")).equals(r.p("id"))) {
                a = x;
            }
        }
        if (a == null) {
            if (!r.p("id").isEmpty()) {
                return fail(AccountApi.say(r, "地址不存在", "No such address"));
            }
            a = new LinkedHashMap<>();
            a.put("_id", Long.toHexString(System.nanoTime()) + State.nextId());
            areas(u.id).add(a);
        }
        for (String k : new String[]{"UserName", "Phone", "ZipCode", "State", "City", "StreetAddress", "StreetAddress2", "Nation", "Country"}) {
            a.put(k, r.p(k));
        }
        a.put("MemberId", u.id);
        return ok(a);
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
