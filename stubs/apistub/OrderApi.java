// Stands in for the marketplace server's endpoints of orders, shipping, after-sales, disputes, appraisals, coupons, transfer bin, grading orders.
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
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The routes of orders, shipping, after-sales, disputes, appraisals, coupons, transfer bin, grading orders.
 * An order is a record in the fields of the app's NewOrderCardListBean; OrderStatus 1 awaiting payment, 2 awaiting
 * shipment, 3 awaiting receipt, 4 completed, 6 closed.
 */
public final class OrderApi {
    /** Every field of NewOrderCardListBean, for records that lack some (its Kotlin fields are not nullable). */
    private static final Map<String, Object> ORDER = map("Address", "", "BuyerName", "", "ServiceFeeUsd", 0.0, "TaxPriceUsd", 0.0,
            "TaxPrice", 0.0, "SellerName", "", "SellerAcctType", "", "BuyerHeadPortrait", "", "SellerHeadPortrait", "", "Alipay", "",
            "AuctionCount", 0, "Bargain", 0, "SellFavorableCount", 0, "BuyAddress", "", "BuyDate", "", "BuyMemberID", 0, "BuyRealName", "",
            "ByWay", 0, "BuyerIntegral", 0, "CountDown", 0, "CountDownType", 0, "Code", "", "Column", 0, "EffectiveDate", "",
            "EffectiveDay", "", "EffectiveTime", "", "EstimateAmount", 0.0, "HandlingFeeRate", "0", "HeadPortrait", "", "ID", 0,
            "IsAppraisal", 0, "IsGuarantee", 0, "IsPay", false, "IsReceive", false, "IsOwnExpress", false, "IsSend", false,
            "LastOnTime", "", "OrderStatus", 0, "OrderType", 0, "SRType", 0, "OpenState", 0, "PostageMoney", 0.0, "PostageMoneyStr", "",
            "Price", "", "SellerWyAccId", "", "BuyerWyAccId", "", "QuantitySold", "", "RealName", "", "AbholungCode", "", "TotalPrice", 0.0,
            "ExchangeRate", 0.0, "BuyerExchangeRate", 0.0, "PayDate", "", "USD_TotalPrice", "", "USD_PostageMoney", "",
            "SellMemberSource", "", "BuyerMemberSource", "", "MemberSource", "", "ReceiveUserID", 0, "SellRealName", "", "Status", 0,
            "BusinessType", 0, "StatusMsg", "", "TitImg", "", "Title", "", "IsCustomAdress", false, "USD_Price", "", "US_PostageMoney", "",
            "integral", 0, "AccumulateState", 0, "CreateDate", "", "ServiceFee", 0.0, "AccumulateStateMsg", "", "Details", new ArrayList<>(),
            "PayType", "", "NewPostageMoney", "", "DiscountsPrice", "", "GBC", "", "RefundMoney", "", "LowestPrice", "", "SellerRealName", "",
            "ExpressName", "", "ExpressCode", "", "Express", "", "AcceptTime", "", "CheckTime", "", "SendTime", "", "CloseDate", "",
            "SellerIntegral", 0, "Nation", "", "Provice", "", "Consignee", "", "City", "", "Mobile", "", "SellerPhone", "", "BuyerPhone", "",
            "MergeState", 0, "Id", 0, "SellerId", 0, "CheckState", -1, "leftTime", 0, "starTime", 0, "CheckTimeLong", 0,
            "RealLowestPriceUnit", "", "SellRealMoneyUnit", "", "RealPostageMoneyUnit", "", "RealPostageMoney", "", "RealLowestPrice", "");
    /** The couriers a seller ships with: TagID (code), TypeName, Code (waybill number prefix). */
    static final List<Map<String, Object>> COURIERS = List.of(map("TagID", "SF", "TypeName", "顺丰速运", "Code", "SF"),
            map("TagID", "EMS", "TypeName", "EMS", "Code", "E"), map("TagID", "JD", "TypeName", "京东物流", "Code", "JD"),
            map("TagID", "YTO", "TypeName", "圆通速递", "Code", "YT"), map("TagID", "ZTO", "TypeName", "中通快递", "Code", "75"));
    /** Members' coupons, by member id: records in the fields of the app's MyCouponBean; Status 0 unused, 1 used. */
    static final Map<Integer, List<Map<String, Object>>> COUPONS = new java.util.concurrent.ConcurrentHashMap<>();
    /**
     * Appraisals, newest last: OrderId, AboutId (the member appraised), AppraisalType "1" by the buyer of the seller, "2"
     * by the seller of the buyer, AppraisalStatus "1" good or "2" bad, and the fields of the app's AppraiseBean.
     */
    static final List<Map<String, Object>> APPRAISALS = new CopyOnWriteArrayList<>();
    /** Dispute messages by order id, oldest first: records in the fields of the app's ChatMsg. */
    static final Map<String, List<Map<String, Object>>> CASES = new java.util.concurrent.ConcurrentHashMap<>();
    /** The kinds of dispute a buyer chooses from, as SRCategoryBean. */
    static final List<Map<String, Object>> CASE_TYPES = List.of(map("_id", "1", "Name", "商品与描述不符", "Sort", 1, "IsEnable", 1),
            map("_id", "2", "Name", "商品破损", "Sort", 2, "IsEnable", 1), map("_id", "3", "Name", "未收到商品", "Sort", 3, "IsEnable", 1));
    /** Merges the seller previewed, by main order id: MergeIds, PostageMoney, ArrivalPay. */
    static final Map<String, Map<String, String>> MERGES = new java.util.concurrent.ConcurrentHashMap<>();
    /**
     * Merged orders, by main order id: the main order's Details, PostageMoney, NewPostageMoney, TotalPrice, ServiceFee, LowestPrice before,
     * and the Orders it took in.
     */
    static final Map<String, Map<String, Object>> MERGED = new java.util.concurrent.ConcurrentHashMap<>();
    /** Members' default sender addresses (for booked pick-ups), by member id: records in the fields of AddressTranBean. */
    static final Map<String, Map<String, Object>> SENDERS = new java.util.concurrent.ConcurrentHashMap<>();
    /** The platform's forwarding warehouse (an Agency of the app) where cross-border purchases wait in the transfer bin. */
    static final Map<String, Object> WAREHOUSE = map("Id", "1", "_id", "1", "AgencyName", "深圳转运仓", "AgencyAddress", "福田区 1 号",
            "AreaId", "1", "City", "深圳市", "Provice", "广东省", "Nation", "CN", "TelName", "13800000000", "Telephone", "",
            "ZipCode", "518000", "CreateDate", "", "CreateUser", "", "LastUpdateDate", "", "LastUpdateUser", "");
    /**
     * Parcels the members forward from the transfer bin (transport orders), newest last: records in the fields of the
     * app's TPendingPatmentBean; Status 0 to be weighed, 1 awaiting payment, 2 awaiting shipment, 3 shipped, 4 received.
     */
    static final List<Map<String, Object>> PARCELS = new CopyOnWriteArrayList<>();
    /** Orders, newest last. */
    static final List<Map<String, Object>> ORDERS = new CopyOnWriteArrayList<>();

    private OrderApi() {
    }

    static void routes() {
        register("*", "NewOrder/Add", OrderApi::add);
        register("*", "NewOrder/SearchBuyOrders", r -> list(r, true, r.i("BuyOrderType", 0)));
        register("*", "Commodity/SearchSellCommodityv1", r -> list(r, false, r.i("SellCommodityType", 0)));
        register("*", "NewMyOrder/SearchSellOrders", r -> list(r, false, r.i("sellOrderType", 0)));
        register("*", "Orders/ModifyPostage", OrderApi::postage);
        register("*", "NewMyOrder/MergeOrders", r -> mergeable(r, r.p("MainOrderId"), ""));
        register("*", "NewMyOrder/PreviewMergeOrders", r -> mergeable(r, r.p("MainOrderId"), r.p("MergeIds")));
        register("*", "NewMyOrder/SubmitMergeOrders", OrderApi::merge);
        register("*", "NewMyOrder/RestoreOrder", OrderApi::restore);
        register("*", "NewOrder/Detail", OrderApi::detail);
        register("*", "NewMyCommodity/OrderClose", OrderApi::close);
        register("*", "NewOrder/OpenOrder", OrderApi::reopen);
        register("*", "Orders/AbholungCode", OrderApi::pickupCode);
        register("*", "Orders/AbholungCode/Use", OrderApi::pickedUp);
        register("*", "Orders/SetReceive", OrderApi::receive);
        register("*", "NewOrderCheck/GetOrderCheckByOrderId", OrderApi::inspection);
        register("*", "Orders/SetExpress", OrderApi::ship);
        register("*", "NewUserCommodity/CloseOrder", OrderApi::refund);
        register("*", "Official/MyCoupon", OrderApi::coupons);
        register("*", "Orders/GetSafeRights", OrderApi::caseOf);
        register("*", "Orders/AddSafeRight", OrderApi::caseMessage);
        // the buyer withdraws his dispute; its seller, his appeal of it
        register("*", "Orders/CancelSafrRight", r -> sells(r) ? appeal(r, false) : caseStep(r, 1, 2));
        register("*", "Orders/ReOpenSafeRight", r -> caseStep(r, 2, 1));
        register("*", "Orders/GetSRCategoryList", r -> ok(CASE_TYPES));
        register("*", "Orders/GetSRLists", OrderApi::cases);
        register("*", "Orders/GetSRIntervene", OrderApi::interventionOf);
        register("*", "Orders/UpdateSRInterveneExpress", OrderApi::sendToPlatform);
        register("*", "Orders/UpdateSRInterveneAddress", OrderApi::returnAddress);
        register("*", "Orders/GetPlanSRResultByOrderId", OrderApi::claimOf);
        register("*", "Orders/PlanSRAddressEdit", r -> {
            User u = State.user(r);
            return u == null ? fail("请先登录") : ok(defaultAddress(u));
        });
        register("*", "Orders/ModityPlanSRResultAddress", OrderApi::claimAddress);
        register("*", "Orders/ModityPlanSRResultExpress", OrderApi::claimReturn);
        register("*", "Orders/ConfirmPlanSRResult", OrderApi::claimRefund);
        register("*", "Orders/GetPlanSRResultExpress", OrderApi::claimTraces);
        register("*", "Orders/Appraisal", OrderApi::appraise);
        register("*", "NewOrder/AppraisalList", r -> appraisals(r, r.p("memberid"), r.p("OrderId")));
        register("*", "NewOrder/AppraisalistByOrder", r -> appraisals(r, "", r.p("OrderId")));
        register("*", "Address/ExpressListv1", r -> ok(COURIERS));
        register("*", "Orders/orderTraces", r -> ok(courierOf(r.p("orderno"))));
        register("*", "api/SendAddress/Save", OrderApi::saveSender);
        register("*", "api/SendAddress/GetDefaultAddressByMemberId", r -> ok(SENDERS.get(r.p("Id", "memberId"))));
        register("*", "api/Express/EstimatePrice", r -> ok(estimate(r)));
        register("*", "api/Express/DoOrder", OrderApi::bookCourier);
        register("*", "api/Express/GetWaybillPdf", OrderApi::waybillPdf);
        register("*", "api/TransportCommodity/GetTransportCommodityByAreaId", r -> ok(State.user(r) == null ? List.of() : List.of(WAREHOUSE)));
        register("*", "api/TransportCommodity/GetCommoditiesPageList", OrderApi::bin);
        // The Me tab's transfer-bin badge: the items waiting in the member's bin (Count, as the app's OtherBaseResponse reads it).
        register("*", "api/TransportCommodity/GetTransportCommodityCount", r -> State.user(r) == null ? fail("请先登录")
                : map("result", 1, "msg", "", "Count", binItems(State.user(r)).size()));
        register("*", "NewUserCommodity/GetPostageMoney", r -> {
            String p = newbiePostage(r.p("provice"));
            return ok(map("PostageMoney", p, "PostageMoneyStr", "0.00".equals(p) ? "包邮" : p, "USPostMoney", ListingApi.usd(p)));
        });
        register("*", "api/WeightPrice/GetPageList", OrderApi::weightPrices);
        register("*", "api/TransportOrder/CreateOrder", OrderApi::forward);
        register("*", "api/TransportOrder/GetOrdersPageListByMemberId", OrderApi::parcels);
        register("*", "api/TransportOrder/GetOrderById", r -> {
            Map<String, Object> p = parcel(r.p("Id"));
            User u = State.user(r);
            return p == null || u == null || !p.get("MemberId").equals(u.id) ? fail("订单不存在") : ok(p);
        });
        register("*", "api/TransportOrder/OrderPay", OrderApi::payParcel);
        register("*", "api/TransportOrder/CompleteOrderById", OrderApi::receiveParcel);
        register("*", "api/SubscribeMapTrackPush/GetExpressInfoByShipperCode", OrderApi::parcelTrace);
        register("*", "Orders/CheckShowExpressTab", OrderApi::expressTab);
        register("*", "Orders/AppealSafrRight", r -> appeal(r, true));
    }

    // ---- for other areas and tests ---------------------------------------------------------------------------

    /**
     * Places an order (what checkout does): the buyer buys quantity of a listing of State.LISTINGS; the order awaits
     * payment. address: the receiver's record (Consignee, Mobile, Nation, Provice, City, Address), or null.
     */
    public static Map<String, Object> place(User buyer, Map<String, Object> listing, int quantity, Map<String, Object> address) {
        User seller = State.USERS.get(((Number) listing.get("SellMemberID")).intValue());
        int id = State.nextId();
        double price = number(listing.get("Price"));
        boolean newbie = SearchApi.newbie(listing);
        // A new member's order ships by the platform's rule for the address's province; others by the seller's rule for it.
        double postage = newbie && address != null ? number(newbiePostage(String.valueOf(address.get("Provice"))))
                : postage(listing, address == null ? "" : String.valueOf(address.get("Provice")).split("-")[0]);
        // The service fee that checkout shows (the newbie checkout shows none).
        double fee = newbie ? 0 : ListingApi.fee(price * quantity).doubleValue();
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("ID", id);
        o.put("Id", id);
        o.put("Code", "NO" + System.currentTimeMillis() % 100_000_000L + id);
        o.put("OrderStatus", 1);
        o.put("Status", 1);
        o.put("CreateDate", ApiStub.now());
        o.put("CommodityID", listing.get("ID"));
        o.put("Title", listing.get("Title"));
        o.put("TitImg", listing.get("TitImg"));
        o.put("Price", money(price));
        o.put("LowestPrice", money(price));
        o.put("RealLowestPrice", money(price));
        o.put("ByWay", listing.getOrDefault("ByWay", 1));
        o.put("OrderType", newbie ? 3 : listing.getOrDefault("OrderType", 0));
        o.put("IsGuarantee", listing.getOrDefault("IsGuarantee", 1));
        o.put("BusinessType", listing.getOrDefault("BusinessType", 0));
        o.put("QuantitySold", String.valueOf(quantity));
        o.put("PostageMoney", postage);
        o.put("NewPostageMoney", money(postage));
        o.put("RealPostageMoney", money(postage));
        o.put("ServiceFee", fee);
        // The goods and postage; the buyer pays the service fee and tax on top (the app adds them to it).
        o.put("TotalPrice", price * quantity + postage);
        o.put("BuyMemberID", buyer.id);
        o.put("BuyerWyAccId", String.valueOf(buyer.id));
        o.put("BuyerName", buyer.realName);
        o.put("BuyRealName", buyer.realName);
        o.put("BuyerMemberSource", buyer.memberSource());
        o.put("SellerId", seller.id);
        o.put("ReceiveUserID", seller.id);
        o.put("SellerWyAccId", String.valueOf(seller.id));
        o.put("SellerName", seller.realName);
        o.put("SellRealName", seller.realName);
        o.put("SellerRealName", seller.realName);
        o.put("SellMemberSource", seller.memberSource());
        o.put("MemberSource", seller.memberSource());
        if (address != null) {
            deliverTo(o, address);
        }
        o.put("Details", new ArrayList<>(List.of(map("ID", listing.get("ID"), "OrderID", id, "OrderDetailId", id,
                "QuantitySold", quantity, "Code", o.get("Code"), "Title", listing.get("Title"), "TitImg", listing.get("TitImg"),
                "Price", price, "RealLowestPrice", price))));
        ORDERS.add(o);
        return o;
    }

    /** The platform's postage of new members' orders (the newbie checkout's freight): free, but to these provinces. */
    static final Map<String, String> NEWBIE_POSTAGE = Map.of("新疆", "20.00", "西藏", "20.00", "香港", "30.00", "澳门", "30.00", "台湾", "30.00");

    static String newbiePostage(String province) {
        for (Map.Entry<String, String> e : NEWBIE_POSTAGE.entrySet()) {
            if (province.contains(e.getKey())) {
                return e.getValue();
            }
        }
        return "0.00";
    }

    /** Puts the receiver's record (an address of the buyer's book) on an order. */
    static void deliverTo(Map<String, Object> o, Map<String, Object> address) {
        for (String k : new String[]{"Consignee", "Mobile", "Nation", "Provice", "City", "Address"}) {
            o.put(k, String.valueOf(address.getOrDefault(k, "")));
        }
    }

    /**
     * A listing's postage to a province, as checkout charges it: the seller's first rule naming the province, else the first
     * rule (free and paid-on-delivery rules: none); a listing without rules, its postage.
     */
    static double postage(Map<String, Object> listing, String province) {
        List<?> rules = (List<?>) listing.get("DomesticCustom");
        if (rules == null || rules.isEmpty()) {
            return number(listing.get("PostageMoney"));
        }
        Map<?, ?> rule = (Map<?, ?>) rules.get(0);
        for (Object o : rules) {
            if (!province.isEmpty() && String.valueOf(((Map<?, ?>) o).get("AreaName")).contains(province)) {
                rule = (Map<?, ?>) o;
                break;
            }
        }
        return number(rule.get("Status")) == 1 || number(rule.get("Status")) == 2 ? 0 : number(rule.get("Price"));
    }

    /** What the buyer pays for an order: its TotalPrice (goods and postage) with the service fee and tax. */
    static double due(Map<String, Object> o) {
        return number(o.get("TotalPrice")) + number(o.getOrDefault("ServiceFee", 0)) + number(o.getOrDefault("TaxPrice", 0));
    }

    /** An order by its ID, or null. */
    public static Map<String, Object> order(Object id) {
        for (Map<String, Object> o : ORDERS) {
            if (String.valueOf(o.get("ID")).equals(String.valueOf(id).trim())) {
                return o;
            }
        }
        return null;
    }

    /** The messages of an order's dispute, oldest first. */
    public static List<Map<String, Object>> messages(Object orderId) {
        return CASES.getOrDefault(String.valueOf(orderId), List.of());
    }

    /**
     * The platform's forwarding warehouse inspects a cross-border order (BusinessType 2) that reached it (tests call
     * this): the result (passed or not) and one finding with its photo.
     */
    public static void inspect(Object id, boolean passed, String finding) {
        Map<String, Object> o = order(id);
        o.put("CheckState", passed ? 1 : 0);
        o.put("CheckTime", ApiStub.now());
        o.put("Inspection", List.of(map("ID", State.nextId(), "CreateUser", "warehouse", "Describe", finding,
                "ImgUrl", "https://images.market.example/stub/check-400x300.png")));
    }

    /** Marks an order paid (payment stand-ins answer unpaid; tests call this): it then awaits shipment. */
    public static void paid(Object id) {
        Map<String, Object> o = order(id);
        o.put("OrderStatus", 2);
        o.put("Status", 2);
        o.put("IsPay", true);
        o.put("PayDate", ApiStub.now());
    }

    /**
     * Gives a member a coupon (the platform's campaigns do): freeMoney off an order of at least lowestPay, usable until
     * endMillis.
     */
    public static Map<String, Object> grant(User u, String title, String content, String freeMoney, int lowestPay, long endMillis) {
        int id = State.nextId();
        Map<String, Object> c = new LinkedHashMap<>(map("ID", String.valueOf(id), "CouponID", String.valueOf(id), "MemberID", u.id,
                "RealName", u.realName, "Title", title, "Content", content, "FreeMoney", freeMoney, "LowestPay", lowestPay,
                "CouponWay", 1, "UseType", 0, "IsAllUse", true, "CommodityID", "", "Commoditys", new ArrayList<>(), "OrderId", "",
                "ShareOrderID", "", "ShareTime", 0, "LinkTime", 0, "EffectiveDay", (int) ((endMillis - System.currentTimeMillis()) / 86_400_000L),
                "Status", 0, "UsedDate", "", "CreateDate", ApiStub.now(), "BeginDate", ApiStub.now(),
                "EndDate", ApiStub.serverDate(endMillis)));
        COUPONS.computeIfAbsent(u.id, k -> new CopyOnWriteArrayList<>()).add(c);
        return c;
    }

    /** Official/MyCoupon: the member's coupons, type 0 those still usable, 1 those used or expired; one page. */
    private static Object coupons(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail("请先登录");
        }
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new java.util.Date());
        boolean usable = r.i("type", 0) == 0;
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> c : COUPONS.getOrDefault(u.id, List.of())) {
            boolean valid = ((Number) c.get("Status")).intValue() == 0 && String.valueOf(c.get("EndDate")).compareTo(now) > 0;
            if (valid == usable) {
                found.add(c);
            }
        }
        return ok(ApiStub.page(found, r.i("pageIndex", 1), r.i("pageSize", 12)));
    }

    /** Orders/Appraisal: a party of a completed order rates the other one, once. */
    private static Object appraise(Req r) {
        User u = State.user(r);
        Map<String, Object> o = order(r.p("OrderID"));
        if (u == null || o == null) {
            return fail("订单不存在");
        }
        String type = r.p("AppraisalType");
        String status = r.p("AppraisalStatus");
        int buyer = ((Number) o.get("BuyMemberID")).intValue();
        int seller = ((Number) o.get("SellerId")).intValue();
        if (!("1".equals(type) && u.id == buyer || "2".equals(type) && u.id == seller)) {
            return fail("订单不存在");
        }
        if (((Number) o.get("OrderStatus")).intValue() != 4) {
            return fail("交易完成后才能评价");
        }
        if (!"1".equals(status) && !"2".equals(status)) {
            return fail("请选择好评或差评");
        }
        for (Map<String, Object> a : APPRAISALS) {
            if (String.valueOf(o.get("ID")).equals(a.get("OrderId")) && type.equals(a.get("AppraisalType"))) {
                return fail("您已评价过该订单");
            }
        }
        User about = State.USERS.get("1".equals(type) ? seller : buyer);
        APPRAISALS.add(new LinkedHashMap<>(map("OrderId", String.valueOf(o.get("ID")), "AboutId", about.id, "AppraisalType", type,
                "AppraisalStatus", status, "AppraisalContent", r.p("AppraisalContent"), "CreateDate", ApiStub.now(),
                "RealName", u.realName, "HeadPortrait", u.headPortrait, "CreateUserMemberSource", u.memberSource(),
                "Title", o.get("Title"), "TitImg", o.get("TitImg"), "Price", o.get("Price"),
                "Commodities", List.of(map("Title", o.get("Title"), "TitImg", o.get("TitImg"), "Price", o.get("Price"))))));
        if ("1".equals(type)) {
            o.put("IsAppraisal", 1);
        }
        // the member's counts: good or bad, from buyers (Buy...) or from sellers (Sell...)
        String count = ("1".equals(type) ? "Buy" : "Sell") + ("1".equals(status) ? "FavorableCount" : "NegativeCount");
        about.extra.merge(count, 1, (a, b) -> ((Number) a).intValue() + 1);
        return ok(null);
    }

    /** The appraisals of a member (or of an order), by AppraisalStatus and AppraisalType when given; one page. */
    private static Object appraisals(Req r, String about, String orderId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (int i = APPRAISALS.size() - 1; i >= 0; i--) {
            Map<String, Object> a = APPRAISALS.get(i);
            if ((about.isEmpty() || about.equals(String.valueOf(a.get("AboutId")))) && (orderId.isEmpty() || orderId.equals(a.get("OrderId")))
                    && (r.p("AppraisalStatus").isEmpty() || r.p("AppraisalStatus").equals(a.get("AppraisalStatus")))
                    && (r.p("AppraisalType").isEmpty() || r.p("AppraisalType").equals(a.get("AppraisalType")))) {
                found.add(a);
            }
        }
        Map<String, Object> reply = ok(ApiStub.page(found, r.i("pageIndex", 1), r.i("pageSize", 20)));
        reply.put("Count", found.size());
        return reply;
    }

    /**
     * Orders/GetSafeRights: an order's dispute as a party sees it: SRStatus 0 none, 1 open, 2 withdrawn; SRBtnType the
     * buyer's action (1 withdraw, 2 reopen; 0 none) or the seller's (3 appeal the open dispute, 4 withdraw the appeal), or for
     * both parties 5 once the platform stepped in, 6 to 9 once it ruled a guarantee claim (its PlanSRResultStatus); and the
     * messages newest first (objs), 20 a page.
     */
    private static Object caseOf(Req r) {
        User u = State.user(r);
        Map<String, Object> o = order(r.p("orderid"));
        if (u == null || o == null || !party(o, u)) {
            return fail("订单不存在");
        }
        int status = ((Number) o.getOrDefault("SRStatus", 0)).intValue();
        boolean buyer = ((Number) o.get("BuyMemberID")).intValue() == u.id;
        List<Map<String, Object>> msgs = new ArrayList<>(CASES.getOrDefault(String.valueOf(o.get("ID")), List.of()));
        java.util.Collections.reverse(msgs);
        @SuppressWarnings("unchecked")
        Map<String, Object> claim = (Map<String, Object>) o.get("PlanSR");
        int button = claim != null ? ((Number) claim.get("PlanSRResultStatus")).intValue() : o.containsKey("SRIntervene") ? 5 : buyer ? status
                : status == 1 ? Boolean.TRUE.equals(o.get("SRAppeal")) ? 4 : 3 : 0;
        Map<String, Object> reply = ok(map("SRStatus", status, "SRBtnType", button,
                "SRResult", status == 2 ? "已撤销维权" : "", "StatusMsg", status == 0 ? "未维权" : status == 1 ? "维权中" : "已撤销",
                "SRRemarks", "", "OrderCode", o.get("Code"), "OrderImg", o.get("TitImg"),
                "objs", ApiStub.page(msgs, r.i("pageindex", 1), 20)));
        return reply;
    }

    /**
     * Orders/AddSafeRight: a message in an order's dispute; the buyer's first one opens the dispute of a paid order and
     * needs a photo (Images).
     */
    private static Object caseMessage(Req r) {
        User u = State.user(r);
        Map<String, Object> o = order(r.p("OrderID"));
        if (u == null || o == null || !party(o, u)) {
            return fail("订单不存在");
        }
        if (r.p("Title").trim().isEmpty()) {
            return fail("请输入内容");
        }
        int status = ((Number) o.getOrDefault("SRStatus", 0)).intValue();
        if (status == 2) {
            return fail("维权已撤销");
        }
        if (status == 0) {
            int orderStatus = ((Number) o.get("OrderStatus")).intValue();
            if (((Number) o.get("BuyMemberID")).intValue() != u.id || orderStatus < 2 || orderStatus > 4) {
                return fail("该订单不能申请维权");
            }
            if (r.p("Images").isEmpty()) {
                return fail("请上传图片凭证");
            }
            o.put("SRStatus", 1);
            o.put("SRType", 1);
            o.put("SRCategoryName", r.p("SRCategoryName"));
        }
        List<String> images = new ArrayList<>();
        for (String field : r.all("Images")) { // one field a photo
            for (String i : field.split(",")) {
                if (!i.trim().isEmpty()) {
                    images.add(i.trim());
                }
            }
        }
        CASES.computeIfAbsent(String.valueOf(o.get("ID")), k -> new CopyOnWriteArrayList<>()).add(map("ID",
                String.valueOf(State.nextId()), "OrderID", o.get("ID"), "Title", r.p("Title").trim(), "Images", images,
                "Video", r.p("Video"), "SRResult", "", "SRUserID", u.id, "SRUserImage", u.headPortrait, "SRUserName", u.realName,
                "SRUserMemberSource", u.memberSource(), "CreateDate", ApiStub.now(), "isTranslate", false));
        return ok(null);
    }

    /**
     * Orders/GetSRLists: the disputes of the member's orders (as buyer or seller), newest first, of a kind (srStatus 1
     * open, 3 withdrawn, 2 done: its guarantee claim settled), as SafeguardingItem; 10 a page.
     */
    @SuppressWarnings("unchecked")
    private static Object cases(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail("请先登录");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (int i = ORDERS.size() - 1; i >= 0; i--) {
            Map<String, Object> o = ORDERS.get(i);
            List<Map<String, Object>> msgs = messages(o.get("ID"));
            Map<String, Object> claim = (Map<String, Object>) o.get("PlanSR");
            int status = ((Number) o.getOrDefault("SRStatus", 0)).intValue();
            int kind = status == 2 ? 3 : claim != null && Integer.valueOf(9).equals(claim.get("PlanSRResultStatus")) ? 2 : 1;
            if (!party(o, u) || msgs.isEmpty() || kind != r.i("srStatus", 1)) {
                continue;
            }
            User buyer = State.USERS.get(((Number) o.get("BuyMemberID")).intValue());
            found.add(map("ID", String.valueOf(o.get("ID")), "OrderID", o.get("ID"), "Code", o.get("Code"), "Title", o.get("Title"),
                    "OrderImage", o.get("TitImg"), "Price", o.get("Price"), "PostageMoney", money(number(o.get("PostageMoney"))),
                    "QuantitySold", o.get("QuantitySold"), "CreateDate", msgs.get(0).get("CreateDate"),
                    "LastActiveTime", msgs.get(msgs.size() - 1).get("CreateDate"), "CloseDate", o.get("CloseDate"),
                    "SRUserID", String.valueOf(buyer.id), "SRUserName", buyer.realName, "SRUserType", "买家", "SRComplaintID", o.get("SellerId"),
                    "SRComplaintName", o.getOrDefault("SRCategoryName", ""), "SRType", status, "SRResult", "",
                    "IsAppeal", "0", "IsCancel", status == 2 ? "1" : "0"));
        }
        return ok(ApiStub.page(found, r.i("pageindex", 1), 10));
    }

    /** The platform's appraisal centre, where a buyer sends the card of a dispute the platform steps into, as SRInterveneSendAddress. */
    static final Map<String, Object> APPRAISAL_CENTRE = map("Address", "福田区鉴定中心 2 号", "AddressId", "", "City", "深圳市",
            "Consignee", "平台鉴定中心", "Mobile", "13800000001", "Nation", "中国", "Provice", "广东省", "ZipCode", "518000", "MemberId", "");

    /**
     * The platform steps into an order's open dispute (its customer service does; tests call this): SRInterveneStatus 0,
     * the buyer is to send the card to the appraisal centre; 5 sent, awaiting the ruling; 1 ruled, the card awaits the
     * return address of the party it goes back to (the seller when the buyer wins); 2 return address given; 4 ruled, nothing to return.
     */
    public static void intervene(Object id) {
        Map<String, Object> o = order(id);
        if (((Number) o.getOrDefault("SRStatus", 0)).intValue() != 1) {
            throw new IllegalStateException("order " + id + " has no open dispute");
        }
        o.put("SRIntervene", new LinkedHashMap<>(map("SRInterveneStatus", 0, "SendExpress", "", "SendExpressName", "",
                "SendExpressCode", "", "SupportIsBuy", 0, "BackExpress", "", "BackExpressName", "", "SRRemarks", "", "MemberAddress", null)));
    }

    /** The platform rules on the card it received (tests call this): for the buyer (the card goes back to the seller) or the seller. */
    @SuppressWarnings("unchecked")
    public static void rule(Object id, boolean forBuyer, String remarks) {
        Map<String, Object> v = (Map<String, Object>) order(id).get("SRIntervene");
        if (((Number) v.get("SRInterveneStatus")).intValue() != 5) {
            throw new IllegalStateException("the platform has not received the card of order " + id);
        }
        v.put("SRInterveneStatus", 1);
        v.put("SupportIsBuy", forBuyer ? 1 : 0);
        v.put("SRRemarks", remarks);
    }

    /** The party of an order the card of a ruled intervention goes back to: the seller when the buyer won, else the buyer. */
    private static int returnTo(Map<String, Object> o, Map<String, Object> v) {
        return ((Number) o.get(Integer.valueOf(1).equals(v.get("SupportIsBuy")) ? "SellerId" : "BuyMemberID")).intValue();
    }

    /** Orders/GetSRIntervene: the platform's intervention in an order's dispute as a party sees it (SRInterveneDetailBean). */
    @SuppressWarnings("unchecked")
    private static Object interventionOf(Req r) {
        User u = State.user(r);
        Map<String, Object> o = order(r.p("OrderID"));
        if (u == null || o == null || !party(o, u) || !o.containsKey("SRIntervene")) {
            return fail("暂无平台介入信息");
        }
        Map<String, Object> v = new LinkedHashMap<>((Map<String, Object>) o.get("SRIntervene"));
        int status = ((Number) v.get("SRInterveneStatus")).intValue();
        v.put("IsShowBackExpress", status == 1 && returnTo(o, v) == u.id ? 1 : 0);
        v.put("IsSell", ((Number) o.get("SellerId")).intValue() == u.id ? 1 : 0);
        v.put("SellMemberId", o.get("SellerId"));
        v.put("KaTaoAddress", APPRAISAL_CENTRE);
        v.put("SellMemberAddress", null);
        v.put("OrderDetails", details(o));
        return ok(v);
    }

    /** Orders/UpdateSRInterveneExpress: the buyer sends the card to the appraisal centre (waybill SendExpress, courier SendExpressName/Code). */
    @SuppressWarnings("unchecked")
    private static Object sendToPlatform(Req r) {
        User u = State.user(r);
        Map<String, Object> o = order(r.p("OrderID"));
        if (u == null || o == null || ((Number) o.get("BuyMemberID")).intValue() != u.id || !o.containsKey("SRIntervene")) {
            return fail("订单不存在");
        }
        Map<String, Object> v = (Map<String, Object>) o.get("SRIntervene");
        if (((Number) v.get("SRInterveneStatus")).intValue() != 0) {
            return fail("维权状态已改变");
        }
        if (r.p("SendExpress").trim().isEmpty() || r.p("SendExpressName").trim().isEmpty()) {
            return fail("请填写物流信息");
        }
        v.put("SendExpress", r.p("SendExpress").trim());
        v.put("SendExpressName", r.p("SendExpressName"));
        v.put("SendExpressCode", r.p("SendExpressCode"));
        v.put("SRInterveneStatus", 5);
        return ok(null);
    }

    /** Orders/UpdateSRInterveneAddress: the party the ruled card goes back to gives the address to send it to. */
    @SuppressWarnings("unchecked")
    private static Object returnAddress(Req r) {
        User u = State.user(r);
        Map<String, Object> o = order(r.p("OrderID"));
        Map<String, Object> v = o == null ? null : (Map<String, Object>) o.get("SRIntervene");
        if (u == null || v == null || ((Number) v.get("SRInterveneStatus")).intValue() != 1 || returnTo(o, v) != u.id) {
            return fail("订单不存在");
        }
        if (r.p("Consignee").trim().isEmpty() || r.p("Mobile").trim().isEmpty() || r.p("Address").trim().isEmpty()) {
            return fail("请填写寄回地址");
        }
        v.put("MemberAddress", map("Address", r.p("Address"), "AddressId", "", "City", "", "Consignee", r.p("Consignee"),
                "Mobile", r.p("Mobile"), "Nation", r.p("Nation"), "Provice", r.p("Provice"), "ZipCode", "", "MemberId", String.valueOf(u.id)));
        v.put("SRInterveneStatus", 2);
        return done("提交成功");
    }

    /**
     * The platform rules a guarantee claim of an order's open dispute (tests call this): the buyer gets the order's whole
     * amount back. PlanSRResultStatus 7 the seller is to confirm the address the card goes back to (returned), 8 the
     * buyer is to send it back, 6 the seller is to confirm the refund, 9 done (the order closes, refunded).
     */
    public static void ruleClaim(Object id, boolean returned) {
        Map<String, Object> o = order(id);
        if (((Number) o.getOrDefault("SRStatus", 0)).intValue() != 1) {
            throw new IllegalStateException("order " + id + " has no open dispute");
        }
        double postage = number(o.get("PostageMoney"));
        double goods = number(o.get("TotalPrice")) - postage;
        double feeAndTax = due(o) - number(o.get("TotalPrice"));
        o.put("PlanSR", new LinkedHashMap<>(map("PlanSRResultStatus", returned ? 7 : 6, "SRResult", "1", "IsReturn", returned ? "1" : "0",
                "RefundMoney", money(goods), "RefundPostage", money(postage), "ServiceAndTaxRefund", money(feeAndTax), "RebackMoney", money(due(o)),
                "SendExpress", "", "SendExpressName", "", "SendExpressCode", "", "SendExpressMobile", "", "SellMemberAddress", null)));
    }

    /** The member's default address of the address book ListingApi keeps (the last default, else none), as SRInterveneSendAddress. */
    private static Map<String, Object> defaultAddress(User u) {
        Map<String, Object> found = null;
        for (Map<String, Object> a : ListingApi.addresses(u.id)) {
            if (Boolean.TRUE.equals(a.get("IsDefault")) || "true".equals(String.valueOf(a.get("IsDefault")))) {
                found = map("Address", a.get("Address"), "AddressId", String.valueOf(a.get("ID")), "City", a.getOrDefault("City", ""),
                        "Consignee", a.get("Consignee"), "Mobile", a.get("Mobile"), "Nation", a.getOrDefault("Nation", ""),
                        "Provice", a.get("Provice"), "ZipCode", a.getOrDefault("ZipCode", ""), "MemberId", String.valueOf(u.id));
            }
        }
        return found;
    }

    /** A success with the message the app shows. */
    private static Map<String, Object> done(String msg) {
        Map<String, Object> reply = ok(null);
        reply.put("msg", msg);
        return reply;
    }

    /** An order's items as the app's Detail, each refunding its price. */
    private static List<Map<String, Object>> details(Map<String, Object> o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object d : (List<?>) o.get("Details")) {
            Map<?, ?> dm = (Map<?, ?>) d;
            double price = number(dm.get("Price"));
            int quantity = (int) number(dm.get("QuantitySold"));
            out.add(map("AuctionCount", 0, "Bargain", 0, "ByWay", o.get("ByWay"), "Code", o.get("Code"), "Column", 0, "EffectiveTime", "",
                    "ExchangeRate", "", "ID", dm.get("ID"), "OrderID", o.get("ID"), "OrderType", o.get("OrderType"), "Price", price,
                    "QuantitySold", quantity, "RealLowestPrice", money(price), "RefundMoney", price * quantity, "RealLowestPriceUnit", "¥",
                    "Status", o.get("OrderStatus"), "TitImg", dm.get("TitImg"), "Title", dm.get("Title"), "USD_Price", ""));
        }
        return out;
    }

    /** Orders/GetPlanSRResultByOrderId: the platform's ruling of an order's guarantee claim as a party sees it (SRInterveneDetailBean). */
    @SuppressWarnings("unchecked")
    private static Object claimOf(Req r) {
        User u = State.user(r);
        Map<String, Object> o = order(r.p("OrderID"));
        if (u == null || o == null || !party(o, u) || !o.containsKey("PlanSR")) {
            return fail("暂无维权处理结果");
        }
        Map<String, Object> v = new LinkedHashMap<>((Map<String, Object>) o.get("PlanSR"));
        v.put("IsSell", ((Number) o.get("SellerId")).intValue() == u.id ? 1 : 0);
        v.put("SellMemberId", o.get("SellerId"));
        v.put("KaTaoAddress", APPRAISAL_CENTRE);
        v.put("SRInterveneStatus", 0);
        v.put("OrderDetails", details(o));
        return ok(v);
    }

    /** Moves an order's claim from one PlanSRResultStatus to the next, by its seller or buyer. */
    @SuppressWarnings("unchecked")
    private static Object claimStep(Req r, boolean bySeller, int from, int to, Change change) {
        User u = State.user(r);
        Map<String, Object> o = order(r.p("OrderID"));
        Map<String, Object> v = o == null ? null : (Map<String, Object>) o.get("PlanSR");
        if (u == null || v == null || ((Number) o.get(bySeller ? "SellerId" : "BuyMemberID")).intValue() != u.id) {
            return fail("订单不存在");
        }
        if (((Number) v.get("PlanSRResultStatus")).intValue() != from) {
            return fail("维权状态已改变");
        }
        v.put("PlanSRResultStatus", to);
        change.apply(v);
        return done("提交成功");
    }

    /** Orders/ModityPlanSRResultAddress: the seller confirms the address the buyer sends the card back to. */
    private static Object claimAddress(Req r) {
        if (r.p("Consignee").trim().isEmpty() || r.p("Mobile").trim().isEmpty() || r.p("Address").trim().isEmpty()) {
            return fail("请先创建收货地址");
        }
        return claimStep(r, true, 7, 8, v -> v.put("SellMemberAddress", map("Address", r.p("Address"), "AddressId", "", "City", "",
                "Consignee", r.p("Consignee"), "Mobile", r.p("Mobile"), "Nation", r.p("Nation"), "Provice", r.p("Provice"), "ZipCode", "",
                "MemberId", r.p("MemberID"))));
    }

    /** Orders/ModityPlanSRResultExpress: the buyer sends the card back to the seller (waybill, courier; SF asks for a phone). */
    private static Object claimReturn(Req r) {
        if (r.p("SendExpress").trim().isEmpty() || r.p("SendExpressName").trim().isEmpty()) {
            return fail("请填写物流信息");
        }
        return claimStep(r, false, 8, 6, v -> {
            v.put("SendExpress", r.p("SendExpress").trim());
            v.put("SendExpressName", r.p("SendExpressName"));
            v.put("SendExpressCode", r.p("SendExpressCode"));
            v.put("SendExpressMobile", r.p("SendExpressMobile"));
            v.put("SendTime", ApiStub.now());
        });
    }

    /** Orders/GetPlanSRResultExpress: the tracking of the card the buyer sent back (LogisticsBean): picked up when its waybill was given. */
    @SuppressWarnings("unchecked")
    private static Object claimTraces(Req r) {
        Map<String, Object> o = order(r.p("OrderID"));
        Map<String, Object> v = o == null ? null : (Map<String, Object>) o.get("PlanSR");
        if (v == null || String.valueOf(v.get("SendExpress")).isEmpty()) {
            return fail("暂无物流信息");
        }
        return ok(map("_id", String.valueOf(o.get("ID")), "LogisticCode", v.get("SendExpress"), "ShipperCode", v.get("SendExpressCode"),
                "OrderCode", o.get("Code"), "EBusinessID", "", "State", "1", "StateEx", "1", "Success", true, "Reason", "", "Location", "",
                "Coordinates", "", "RouteMapUr", "", "CreateDate", v.get("SendTime"), "CreateUser", "", "LastUpdateDate", v.get("SendTime"),
                "LastUpdateUser", "", "Traces", List.of(map("AcceptStation", v.get("SendExpressName") + " 已揽收", "AcceptTime", v.get("SendTime"),
                        "Action", 1, "Location", "", "Remark", ""))));
    }

    /** Orders/ConfirmPlanSRResult: the seller confirms the refund; the order closes and the buyer is refunded. */
    private static Object claimRefund(Req r) {
        Map<String, Object> o = order(r.p("OrderID"));
        return claimStep(r, true, 6, 9, v -> {
            o.put("OrderStatus", 6);
            o.put("Status", 6);
            o.put("RefundMoney", v.get("RebackMoney"));
            o.put("CloseDate", ApiStub.now());
        });
    }

    /** Withdraws (1 to 2) or reopens (2 to 1) the buyer's dispute of an order. */
    private static Object caseStep(Req r, int from, int to) {
        User u = State.user(r);
        Map<String, Object> o = order(r.p("OrderID"));
        if (u == null || o == null || ((Number) o.get("BuyMemberID")).intValue() != u.id) {
            return fail("订单不存在");
        }
        if (((Number) o.getOrDefault("SRStatus", 0)).intValue() != from) {
            return fail("维权状态已改变");
        }
        o.put("SRStatus", to);
        o.put("SRType", to);
        return ok(null);
    }

    /** The seller's orders awaiting payment from the same buyer as the main order (or those of mergeIds), as MergeOrderBean. */
    private static List<Map<String, Object>> sameBuyer(User u, Map<String, Object> main, String mergeIds) {
        List<String> ids = List.of(mergeIds.split(","));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> o : ORDERS) {
            boolean pick = mergeIds.isEmpty() ? o.get("BuyMemberID").equals(main.get("BuyMemberID"))
                    && ((Number) o.get("OrderStatus")).intValue() == 1 : ids.contains(String.valueOf(o.get("ID")));
            if (pick && ((Number) o.get("SellerId")).intValue() == u.id) {
                found.add(o);
            }
        }
        found.sort((a, b) -> a == main ? -1 : b == main ? 1 : 0);
        return found;
    }

    /**
     * NewMyOrder/MergeOrders and PreviewMergeOrders: the orders a seller may merge into the main one (the buyer's others
     * awaiting payment), or the chosen ones (MergeIds), each with its details; a preview is kept for the submit.
     */
    private static Object mergeable(Req r, String mainId, String mergeIds) {
        User u = State.user(r);
        Map<String, Object> main = order(mainId);
        if (u == null || main == null || ((Number) main.get("SellerId")).intValue() != u.id) {
            return fail("订单不存在");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : sameBuyer(u, main, mergeIds)) {
            User buyer = State.USERS.get(((Number) o.get("BuyMemberID")).intValue());
            List<Map<String, Object>> details = new ArrayList<>();
            for (Object d : (List<?>) o.get("Details")) {
                Map<?, ?> dm = (Map<?, ?>) d;
                details.add(map("OrderID", String.valueOf(o.get("ID")), "Title", dm.get("Title"), "TitImg", dm.get("TitImg"),
                        "Price", money(number(dm.get("Price")))));
            }
            out.add(map("ID", String.valueOf(o.get("ID")), "RealName", buyer.realName, "HeadPortrait", buyer.headPortrait,
                    "BuyerIntegral", "0", "BuyerMemberSource", buyer.memberSource(), "Details", details,
                    "ReceiverAddress", map("Consignee", o.get("Consignee"), "Mobile", o.get("Mobile"), "Provice", o.get("Provice"),
                            "Address", o.get("Address"))));
        }
        if (!mergeIds.isEmpty()) {
            if (out.size() < 2) {
                return fail("最少勾选二项要合并的订单！");
            }
            MERGES.put(String.valueOf(main.get("ID")), Map.of("MergeIds", mergeIds, "PostageMoney", r.p("PostageMoney"),
                    "ArrivalPay", r.p("ArrivalPay")));
        }
        return ok(out);
    }

    /** NewMyOrder/SubmitMergeOrders: the previewed orders become one (the main order) with the new postage; returns its id. */
    private static Object merge(Req r) {
        User u = State.user(r);
        Map<String, Object> main = order(r.p("MainOrderId"));
        Map<String, String> preview = main == null ? null : MERGES.remove(String.valueOf(main.get("ID")));
        if (u == null || preview == null || ((Number) main.get("SellerId")).intValue() != u.id) {
            return fail("请先预览合并订单");
        }
        boolean onArrival = "1".equals(preview.get("ArrivalPay"));
        double postage = onArrival ? 0 : number(preview.get("PostageMoney"));
        List<Object> details = new ArrayList<>();
        List<String> merged = new ArrayList<>();
        double goods = 0;
        double fees = 0;
        for (Map<String, Object> o : sameBuyer(u, main, preview.get("MergeIds"))) {
            if (((Number) o.get("OrderStatus")).intValue() != 1) {
                return fail("订单状态已改变");
            }
            details.addAll((List<?>) o.get("Details"));
            goods += number(o.get("TotalPrice")) - number(o.get("PostageMoney"));
            fees += number(o.get("ServiceFee"));
            if (o != main) {
                merged.add(String.valueOf(o.get("ID")));
            }
        }
        List<Map<String, Object>> taken = new ArrayList<>();
        for (Map<String, Object> o : ORDERS) {
            if (merged.contains(String.valueOf(o.get("ID")))) {
                taken.add(o);
            }
        }
        MERGED.put(String.valueOf(main.get("ID")), map("Details", main.get("Details"), "PostageMoney", main.get("PostageMoney"),
                "NewPostageMoney", main.get("NewPostageMoney"), "TotalPrice", main.get("TotalPrice"), "ServiceFee", main.get("ServiceFee"),
                "LowestPrice", main.get("LowestPrice"), "RealLowestPrice", main.get("RealLowestPrice"), "Orders", taken));
        ORDERS.removeIf(o -> merged.contains(String.valueOf(o.get("ID"))));
        main.put("Details", details);
        main.put("MergedIds", merged);
        main.put("PostageMoney", postage);
        main.put("NewPostageMoney", onArrival ? "到付" : money(postage));
        main.put("TotalPrice", goods + postage);
        main.put("LowestPrice", money(goods));
        main.put("RealLowestPrice", money(goods));
        main.put("ServiceFee", fees);
        return ok(main.get("ID"));
    }

    /** NewMyOrder/RestoreOrder: the seller undoes the merge of an order still awaiting payment; returns how many orders came back. */
    @SuppressWarnings("unchecked")
    private static Object restore(Req r) {
        User u = State.user(r);
        Map<String, Object> main = order(r.p("OrderId"));
        if (u == null || main == null || ((Number) main.get("SellerId")).intValue() != u.id) {
            return fail("订单不存在");
        }
        Map<String, Object> was = MERGED.get(String.valueOf(main.get("ID")));
        if (was == null) {
            return fail("该订单不是合并订单");
        }
        if (((Number) main.get("OrderStatus")).intValue() != 1) {
            return fail("订单状态已改变");
        }
        MERGED.remove(String.valueOf(main.get("ID")));
        for (String k : new String[]{"Details", "PostageMoney", "NewPostageMoney", "TotalPrice", "ServiceFee", "LowestPrice", "RealLowestPrice"}) {
            main.put(k, was.get(k));
        }
        main.remove("MergedIds");
        List<Map<String, Object>> taken = (List<Map<String, Object>>) was.get("Orders");
        ORDERS.addAll(taken);
        return ok(taken.size());
    }

    // ---- orders ----------------------------------------------------------------------------------------------

    /**
     * NewOrder/Add: the checkout of one listing, to the buyer's address addressId (of the address book ListingApi keeps), into
     * a vault (IsCustomAdressId) or, an overseas seller's, where IsCustomAdressId and IsCustomAdress send it (as UpdateTransportAddress).
     */
    private static Object add(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail("请先登录");
        }
        Map<String, Object> l = listing(r.p("commodityid"));
        if (l == null) {
            return fail("商品不存在");
        }
        if (((Number) l.get("SellMemberID")).intValue() == u.id) {
            return fail("不能购买自己的商品");
        }
        Map<String, Object> address = null;
        for (Map<String, Object> a : ListingApi.addresses(u.id)) {
            address = String.valueOf(a.get("ID")).equals(r.p("addressId")) ? a : address;
        }
        // A delivery into one of the platform's vaults (its id in IsCustomAdressId): to the vault's address, postage free.
        Map<String, Object> vault = VaultApi.find(VaultApi.VAULTS, "Id", r.p("IsCustomAdressId"));
        if (vault != null) {
            address = map("Consignee", vault.get("Contacts"), "Mobile", vault.get("Phone"), "Nation", vault.get("AreaCode"),
                    "Provice", vault.get("Province"), "City", vault.get("City"), "Address", vault.get("ValutAddress"));
        }
        Map<String, Object> o = place(u, l, Math.max(1, r.i("QuantitySold", 1)), address);
        if (vault != null) {
            o.put("SendVaultId", String.valueOf(vault.get("Id")));
            o.put("TotalPrice", number(o.get("TotalPrice")) - number(o.get("PostageMoney")));
            o.put("PostageMoney", 0.0);
            o.put("NewPostageMoney", money(0));
            o.put("RealPostageMoney", money(0));
        } else {
            // An overseas seller's order, to the forwarding warehouse or the buyer's overseas address in IsCustomAdressId.
            ListingApi.deliverAbroad(o, u.id, "true".equalsIgnoreCase(r.p("IsCustomAdress")), r.p("IsCustomAdressId"));
        }
        return ok(map("ID", String.valueOf(o.get("ID"))));
    }

    /**
     * A member's orders as buyer or seller, by list type (0 all, 1..4 the order status, 5 and 7 completed, 8 closed), order
     * number, title, the other party's name and a date range (BeginDate, EndDate: yyyy-MM-dd), one page.
     */
    private static Object list(Req r, boolean buyer, int type) {
        User u = State.user(r);
        if (u == null) {
            return fail("请先登录");
        }
        String no = r.p("OrderNo").toLowerCase(Locale.ROOT);
        String title = r.p("CommodityTitle", "Title").toLowerCase(Locale.ROOT);
        String name = r.p("RealName").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = new ArrayList<>();
        for (int i = ORDERS.size() - 1; i >= 0; i--) {
            Map<String, Object> o = ORDERS.get(i);
            int status = ((Number) o.get("OrderStatus")).intValue();
            boolean mine = ((Number) o.get(buyer ? "BuyMemberID" : "SellerId")).intValue() == u.id;
            boolean inTab = type == 0 || type == status || (type == 5 || type == 7) && status == 4 || type == 8 && status == 6;
            String day = String.valueOf(o.get("CreateDate")).substring(0, 10);
            inTab &= day.compareTo(date(r.p("BeginDate"), "0000-00-00")) >= 0 && day.compareTo(date(r.p("EndDate"), "9999-99-99")) <= 0;
            if (mine && inTab && String.valueOf(o.get("Code")).toLowerCase(Locale.ROOT).contains(no)
                    && String.valueOf(o.get("Title")).toLowerCase(Locale.ROOT).contains(title)
                    && String.valueOf(o.get(buyer ? "SellRealName" : "BuyerName")).toLowerCase(Locale.ROOT).contains(name)) {
                Map<String, Object> row = view(o);
                if (!buyer) {
                    row.put("RealName", o.get("BuyRealName")); // a sale's row names its buyer
                }
                found.add(row);
            }
        }
        return ok(ApiStub.page(found, r.i("PageIndex", 1), r.i("PageSize", 10)));
    }

    /** A date of a search form as yyyy-MM-dd, or the default when the field holds none (its placeholder text). */
    private static String date(String field, String none) {
        String d = field.trim().replace('.', '-').replace('/', '-');
        return d.matches("\\d{4}-\\d{2}-\\d{2}.*") ? d.substring(0, 10) : none;
    }

    /** Orders/ModifyPostage: the seller changes the postage of an order awaiting payment (ArrivalPay 1: paid on arrival). */
    private static Object postage(Req r) {
        boolean onArrival = "1".equals(r.p("ArrivalPay"));
        if (!onArrival && !r.p("Price").trim().matches("\\d+(\\.\\d{1,2})?")) {
            return fail("请输入正确的邮费");
        }
        double postage = onArrival ? 0 : Double.parseDouble(r.p("Price").trim());
        return step(r, false, 1, 1, o -> {
            o.put("TotalPrice", number(o.get("TotalPrice")) - number(o.get("PostageMoney")) + postage);
            o.put("PostageMoney", postage);
            o.put("RealPostageMoney", money(postage));
            o.put("NewPostageMoney", onArrival ? "到付" : money(postage));
            o.put("PostageMoneyStr", onArrival ? "到付" : "");
        });
    }

    private static Object detail(Req r) {
        User u = State.user(r);
        Map<String, Object> o = order(r.p("OrderID", "OrderId", "id"));
        if (o == null || u == null || !party(o, u)) {
            return fail("订单不存在");
        }
        return ok(view(o));
    }

    /** Orders/SetReceive: the buyer confirms receipt (of a cross-border order: its arrival at the warehouse, once inspected). */
    private static Object receive(Req r) {
        Map<String, Object> o = order(r.p("OrderID"));
        if (o != null && ((Number) o.get("BusinessType")).intValue() == 2 && !o.containsKey("Inspection")) {
            return fail("订单查验中，请稍后确认");
        }
        return step(r, true, 3, 4, x -> {
            x.put("AcceptTime", ApiStub.now());
            if (x.containsKey("SendVaultId")) {
                VaultApi.arrived(x);
            }
        });
    }

    /** NewMyCommodity/OrderClose: the seller closes an order awaiting payment; they may reopen it (OpenState 1). */
    private static Object close(Req r) {
        return step(r, false, 1, 6, o -> {
            o.put("CloseDate", ApiStub.now());
            o.put("OpenState", 1);
        });
    }

    /** NewOrder/OpenOrder: the seller reopens an order they closed; its buyer has a new day to pay (from OpenDate). */
    private static Object reopen(Req r) {
        Map<String, Object> o = order(r.p("OrderId"));
        if (o != null && !Integer.valueOf(1).equals(o.get("OpenState"))) {
            return fail("该订单不能重新开启");
        }
        return step(r, false, 6, 1, x -> {
            x.put("OpenState", 0);
            x.put("CloseDate", "");
            x.put("OpenDate", ApiStub.now());
        });
    }

    /** Orders/AbholungCode: the code the buyer of a paid order shows to pick it up from its seller in person (made once). */
    private static Object pickupCode(Req r) {
        User u = State.user(r);
        Map<String, Object> o = order(r.p("OrderID"));
        if (u == null || o == null || ((Number) o.get("BuyMemberID")).intValue() != u.id) {
            return fail("订单不存在");
        }
        if (((Number) o.get("OrderStatus")).intValue() != 2) {
            return fail("订单状态已改变");
        }
        o.putIfAbsent("AbholungCode", newPickupCode());
        return ok(o.get("AbholungCode"));
    }

    /** A new pickup code: six digits. */
    static String newPickupCode() {
        return String.format(Locale.ROOT, "%06d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1_000_000));
    }

    /** Orders/AbholungCode/Use: the seller hands a paid order to its buyer, who shows its code (Code); the order is completed. */
    private static Object pickedUp(Req r) {
        Map<String, Object> o = order(r.p("OrderID"));
        if (o != null && !r.p("Code").trim().equals(o.get("AbholungCode"))) {
            return fail("提货码错误");
        }
        return step(r, false, 2, 4, x -> x.put("AcceptTime", ApiStub.now()));
    }

    /** NewOrderCheck/GetOrderCheckByOrderId: the warehouse's inspection of an order (OrderCheckStatus 1 passed), as ConfirmBean. */
    private static Object inspection(Req r) {
        Map<String, Object> o = order(r.p("orderId"));
        if (o == null) {
            return fail("订单不存在");
        }
        return ok(map("OrderId", String.valueOf(o.get("ID")), "OrderCheckStatus", Integer.valueOf(1).equals(o.get("CheckState")) ? 1 : 0,
                "data", o.getOrDefault("Inspection", List.of())));
    }

    /**
     * api/TransportCommodity/GetCommoditiesPageList: the member's transfer bin: the items of their cross-border orders that
     * arrived at the warehouse (confirmed, completed) and wait to be forwarded, as TransshippedBean; one page.
     */
    private static Object bin(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail("请先登录");
        }
        List<Map<String, Object>> items = binItems(u);
        return ok(ApiStub.page(items, r.i("PageIndex", 1), r.i("PageSize", 10)));
    }

    /** The items of a member's transfer bin: those of their arrived cross-border orders not yet in a parcel. */
    private static List<Map<String, Object>> binItems(User u) {
        List<String> forwarded = new ArrayList<>();
        for (Map<String, Object> p : PARCELS) {
            for (Object d : (List<?>) p.get("OrderDetails")) {
                forwarded.add(String.valueOf(((Map<?, ?>) d).get("_id")));
            }
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> o : ORDERS) {
            if (((Number) o.get("BuyMemberID")).intValue() != u.id || ((Number) o.get("BusinessType")).intValue() != 2
                    || ((Number) o.get("OrderStatus")).intValue() != 4) {
                continue;
            }
            for (Object d : (List<?>) o.get("Details")) {
                Map<?, ?> dm = (Map<?, ?>) d;
                if (forwarded.contains(String.valueOf(dm.get("OrderDetailId")))) {
                    continue;
                }
                long days = (System.currentTimeMillis() - millis(String.valueOf(o.get("AcceptTime")))) / 86_400_000L;
                items.add(map("_id", String.valueOf(dm.get("OrderDetailId")), "OrderId", String.valueOf(o.get("ID")), "OldOrderId", "",
                        "DetailId", dm.get("OrderDetailId"), "CommodityId", ((Number) dm.get("ID")).intValue(), "CommodityCode", o.get("Code"),
                        "Title", dm.get("Title"), "TitImg", dm.get("TitImg"), "Price", number(dm.get("Price")),
                        "LowestPrice", number(dm.get("Price")), "QuantitySold", dm.get("QuantitySold"), "ByWay", o.get("ByWay"),
                        "Bargain", 0, "PriceCount", 0, "MemberId", u.id, "Agency", WAREHOUSE, "IsTransport", false, "IsTimeOut", days > 30,
                        "WarehouseDay", (int) days, "WarehouseTime", o.get("AcceptTime"), "AcceptTime", o.get("AcceptTime"),
                        "EffectiveTime", "", "Detail", "", "CreateDate", o.get("CreateDate"), "CreateUser", "", "LastUpdateDate", "",
                        "LastUpdateUser", ""));
            }
        }
        return items;
    }

    /**
     * api/TransportOrder/CreateOrder: the member forwards every item of their bin at a warehouse (agencyId) as one
     * parcel to the address given, with its customs declaration (Name, CustomCommodityCount, CustomCommodityPrice,
     * CustomOriginNation); the warehouse then weighs it. Answers OrderPayBean.
     */
    private static Object forward(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail("请先登录");
        }
        com.google.gson.JsonElement a = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get("address") : null;
        if (a == null || !a.isJsonObject() || !a.getAsJsonObject().has("addressId") || a.getAsJsonObject().get("addressId").isJsonNull()) {
            return fail("请选择收货地址");
        }
        if (r.p("Name").trim().isEmpty() || r.i("CustomCommodityCount", 0) <= 0 || !r.p("CustomCommodityPrice").trim().matches("\\d+(\\.\\d+)?")
                || r.p("CustomOriginNation").trim().isEmpty()) {
            return fail("请填写完整的申报信息");
        }
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> i : binItems(u)) {
            if (String.valueOf(((Map<?, ?>) i.get("Agency")).get("Id")).equals(r.p("agencyId"))) {
                Map<String, Object> d = new LinkedHashMap<>(i);
                d.put("IsTransport", true);
                items.add(d);
            }
        }
        if (items.isEmpty()) {
            return fail("中转仓内没有可转运的商品");
        }
        Map<String, Object> to = new LinkedHashMap<>();
        for (String[] k : new String[][]{{"AddressId", "addressId"}, {"Consignee", "consignee"}, {"Mobile", "mobile"}, {"ZipCode", "zipCode"},
                {"Provice", "provice"}, {"City", "city"}, {"Address", "addressDetail"}, {"AddressDetail", "addressDetail"}, {"Nation", "nation"}}) {
            com.google.gson.JsonElement v = a.getAsJsonObject().get(k[1]);
            to.put(k[0], v == null || v.isJsonNull() ? "" : v.getAsString());
        }
        int id = State.nextId();
        Map<String, Object> p = new LinkedHashMap<>(map("_id", String.valueOf(id), "OrderNo", "ZY" + System.currentTimeMillis() % 100_000_000L + id,
                "MemberId", u.id, "Agency", WAREHOUSE, "Address", to, "OrderDetails", items, "CommondityAmount", items.size(),
                "Name", r.p("Name").trim(), "CustomCommodityCount", r.i("CustomCommodityCount", 0),
                "CustomCommodityPrice", r.p("CustomCommodityPrice").trim(), "CustomOriginNation", r.p("CustomOriginNation").trim(),
                "Status", 0, "PayStatus", 0, "IsPay", false, "IsSend", false, "IsReceive", false, "IsHide", false, "Weight", 0.0,
                "OrderPrice", 0.0, "PostageMoney", "0.00", "RealPostageMoney", "0.00", "RealPostageMoneyUnit", "¥", "WarehousePrice", "0.00",
                "RealWarehousePrice", "0.00", "RealWarehousePriceUnit", "¥", "RealOrderPrice", "0.00", "RealOrderPriceUnit", "¥",
                "PayType", "", "PayDate", "", "SendDate", "", "SecondExpressInfo", "", "SecondExpressType", "",
                "CreateDate", ApiStub.now(), "CreateUser", u.realName, "LastUpdateDate", "", "LastUpdateUser", ""));
        PARCELS.add(p);
        return ok(map("OrderId", p.get("_id"), "Status", 0, "OrderNo", p.get("OrderNo")));
    }

    /** A parcel by its _id, or null. */
    public static Map<String, Object> parcel(Object id) {
        for (Map<String, Object> p : PARCELS) {
            if (p.get("_id").equals(String.valueOf(id).trim())) {
                return p;
            }
        }
        return null;
    }

    /** A member's parcels, oldest first. */
    public static List<Map<String, Object>> parcelsOf(int memberId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : PARCELS) {
            if (p.get("MemberId").equals(memberId)) {
                found.add(p);
            }
        }
        return found;
    }

    /** api/TransportOrder/GetOrdersPageListByMemberId: the member's parcels of a status, newest first; one page. */
    private static Object parcels(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail("请先登录");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (int i = PARCELS.size() - 1; i >= 0; i--) {
            Map<String, Object> p = PARCELS.get(i);
            if (p.get("MemberId").equals(u.id) && String.valueOf(p.get("Status")).equals(r.p("OrderStatus"))) {
                found.add(p);
            }
        }
        return ok(ApiStub.page(found, r.i("PageIndex", 1), r.i("PageSize", 10)));
    }

    /**
     * The warehouse weighs a parcel (tests call this): its postage is 60 for the first kilogram and 15 for each further
     * half kilogram, its storage fee 1 a day for each item kept over 30 days; it then awaits payment.
     */
    public static void weigh(Object id, double kg) {
        Map<String, Object> p = parcel(id);
        double postage = parcelPostage(kg);
        double storage = 0;
        for (Object d : (List<?>) p.get("OrderDetails")) {
            storage += Math.max(0, ((Number) ((Map<?, ?>) d).get("WarehouseDay")).intValue() - 30);
        }
        p.put("Weight", kg);
        p.put("PostageMoney", money(postage));
        p.put("RealPostageMoney", money(postage));
        p.put("WarehousePrice", money(storage));
        p.put("RealWarehousePrice", money(storage));
        p.put("OrderPrice", postage + storage);
        p.put("RealOrderPrice", money(postage + storage));
        p.put("Status", 1);
    }

    static double parcelPostage(double kg) {
        return 60 + 15 * Math.ceil(Math.max(0, kg - 1) * 2);
    }

    /**
     * api/WeightPrice/GetPageList: the postage table of the transfer warehouse (agencyId: the region a parcel comes from,
     * HK, MO or TW; region CN), by the rule weigh charges: the first kilogram, then each further half kilogram, to 5 kg.
     */
    private static Object weightPrices(Req r) {
        List<Object> rows = new ArrayList<>();
        if ("CN".equals(r.p("region")) && List.of("HK", "MO", "TW").contains(r.p("agencyId"))) {
            for (double min = 0, max = 1; max <= 5; min = max, max += 0.5) {
                rows.add(map("MinWeight", String.valueOf(min), "MaxWeight", String.valueOf(max), "WeightFeeCNY", money(parcelPostage(max))));
            }
        }
        return ok(ApiStub.page(rows, r.i("pageIndex", 1), r.i("pageSize", 10)));
    }

    /** api/TransportOrder/OrderPay: a payment request for a weighed parcel (payChannel 1 Alipay); the payment answers unpaid. */
    private static Object payParcel(Req r) {
        User u = State.user(r);
        Map<String, Object> p = parcel(r.p("id"));
        if (u == null || p == null || !p.get("MemberId").equals(u.id)) {
            return fail("订单不存在");
        }
        if (((Number) p.get("Status")).intValue() != 1) {
            return fail("订单当前不能支付");
        }
        p.put("PayChannel", r.p("payChannel"));
        return ok(map("Id", p.get("_id"), "PayAmt", p.get("RealOrderPrice"), "Expend", map("PayInfo", "https://qr.alipay.example/zy/" + p.get("_id"))));
    }

    /** Marks a parcel paid (payment stand-ins answer unpaid; tests call this): it then awaits shipment. */
    public static void parcelPaid(Object id) {
        Map<String, Object> p = parcel(id);
        p.put("Status", 2);
        p.put("PayStatus", 1);
        p.put("IsPay", true);
        p.put("PayType", "支付宝");
        p.put("PayDate", ApiStub.now());
    }

    /** The warehouse ships a paid parcel (tests call this) with the courier's waybill number. */
    public static void shipParcel(Object id, String waybill) {
        Map<String, Object> p = parcel(id);
        if (((Number) p.get("Status")).intValue() != 2) {
            throw new IllegalStateException("parcel " + id + " is not paid");
        }
        p.put("Status", 3);
        p.put("IsSend", true);
        p.put("Express", waybill);
        p.put("ExpressName", "顺丰速运");
        p.put("ExpressCode", "SF");
        p.put("SendDate", ApiStub.now());
    }

    /**
     * api/SubscribeMapTrackPush/GetExpressInfoByShipperCode: the courier's trace of a shipped parcel by its waybill
     * (LogisticCode) and courier (ShipperCode), as LogisticsBean, newest first: picked up at the warehouse when shipped,
     * delivered once received. An unknown waybill has no trace.
     */
    private static Object parcelTrace(Req r) {
        for (Map<String, Object> p : PARCELS) {
            if (!r.p("LogisticCode").isEmpty() && r.p("LogisticCode").equals(p.get("Express")) && r.p("ShipperCode").equals(p.get("ExpressCode"))) {
                List<Object> traces = new ArrayList<>();
                if (Boolean.TRUE.equals(p.get("IsReceive"))) {
                    traces.add(map("AcceptStation", "已签收，签收人：" + ((Map<?, ?>) p.get("Address")).get("Consignee"),
                            "AcceptTime", p.get("ReceiveDate"), "Action", 3, "Location", "", "Remark", ""));
                }
                traces.add(map("AcceptStation", p.get("ExpressName") + " 已揽收，揽收网点：" + WAREHOUSE.get("AgencyName"),
                        "AcceptTime", p.get("SendDate"), "Action", 1, "Location", WAREHOUSE.get("City"), "Remark", ""));
                return ok(map("_id", p.get("_id"), "LogisticCode", p.get("Express"), "ShipperCode", p.get("ExpressCode"),
                        "OrderCode", r.p("OrderCode"), "State", Boolean.TRUE.equals(p.get("IsReceive")) ? "3" : "2", "Success", true,
                        "Traces", traces, "EBusinessID", "", "CreateDate", p.get("SendDate"), "CreateUser", "", "LastUpdateDate", "",
                        "LastUpdateUser", "", "Coordinates", "", "Location", "", "Reason", "", "RouteMapUr", "", "StateEx", ""));
            }
        }
        return fail("暂无物流信息");
    }

    /** api/TransportOrder/CompleteOrderById: the member confirms a shipped parcel received (answer: Result, Msg). */
    private static Object receiveParcel(Req r) {
        User u = State.user(r);
        Map<String, Object> p = parcel(r.p("id"));
        if (u == null || p == null || !p.get("MemberId").equals(u.id)) {
            return map("Result", 0, "Msg", "订单不存在");
        }
        if (((Number) p.get("Status")).intValue() != 3) {
            return map("Result", 0, "Msg", "订单尚未发货");
        }
        p.put("Status", 4);
        p.put("IsReceive", true);
        p.put("ReceiveDate", ApiStub.now());
        return map("Result", 1, "Msg", "");
    }

    /** Orders/SetExpress: the seller ships (waybill number Express, courier Expresscode and ExpressName). */
    private static Object ship(Req r) {
        if (r.p("Express").trim().isEmpty() || r.p("ExpressName").trim().isEmpty()) {
            return fail("请填写物流信息");
        }
        return step(r, false, 2, 3, o -> {
            o.put("Express", r.p("Express").trim());
            o.put("ExpressCode", r.p("Expresscode"));
            o.put("ExpressName", r.p("ExpressName"));
            o.put("IsSend", true);
            o.put("SendTime", ApiStub.now());
        });
    }

    /**
     * NewUserCommodity/CloseOrder: the buyer of a new members' order (OrderType 3) takes it back before it is shipped,
     * within a day of paying; the order closes and the whole amount is refunded.
     */
    private static Object refund(Req r) {
        Map<String, Object> o = order(r.p("OrderId", "OrderID"));
        if (o != null && ((Number) o.get("OrderStatus")).intValue() == 2
                && System.currentTimeMillis() - millis(String.valueOf(o.get("PayDate"))) >= 86_400_000L) {
            return fail("付款超过24小时，不能申请退款");
        }
        return step(r, true, 2, 6, x -> {
            x.put("RefundMoney", money(due(x)));
            x.put("CloseDate", ApiStub.now());
        });
    }

    static long millis(String date) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(date).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** api/SendAddress/Save: the member's sender address, kept as the default. */
    private static Object saveSender(Req r) {
        String member = r.p("memberId");
        if (State.USERS.get(Integer.valueOf(member.isEmpty() ? "0" : member)) == null) {
            return fail("请先登录");
        }
        for (String k : new String[]{"consignee", "mobile", "provice", "address"}) {
            if (r.p(k).trim().isEmpty()) {
                return fail("请填写完整的寄件人信息");
            }
        }
        Map<String, Object> a = new LinkedHashMap<>(map("ID", State.nextId(), "AddressId", "", "IsDefault", true,
                "Consignee", r.p("consignee"), "Mobile", r.p("mobile"), "Provice", r.p("provice"), "ProvinceName", r.p("provice"),
                "Address", r.p("address"), "AddressDetail", r.p("address"), "City", "", "CityID", 0, "Nation", "CN", "NationID", 0,
                "ProviceID", 0, "ZipCode", "", "Telephone", ""));
        SENDERS.put(member, a);
        return ok(List.of(a));
    }

    /**
     * api/Express/EstimatePrice: the courier's price for a parcel: 13 for the first kilogram (10 within one province),
     * 2 for each further half kilogram; insurance 0.5% of the declared value. Price 0 when an address is missing.
     */
    private static Map<String, Object> estimate(Req r) {
        if (r.p("sendAddress", "senderAddress").isEmpty() || r.p("receiveAddress").isEmpty()) {
            return map("Price", 0.0, "GuarantFee", 0.0, "OfficialPrice", "0");
        }
        double kg = Math.max(0.1, number(r.p("weight")));
        boolean local = r.p("toProvince").equals(r.p("fromProvince"));
        double price = (local ? 10 : 13) + 2 * Math.ceil(Math.max(0, kg - 1) * 2);
        double insurance = Math.round(number(r.p("goodsValue", "guaranteeValueAmount")) * 0.5) / 100.0;
        return map("Price", price, "GuarantFee", insurance, "OfficialPrice", money(price));
    }

    /**
     * api/Express/DoOrder: the seller books the platform's courier for an order awaiting shipment (thirdOrderNo): the
     * order is shipped with the waybill number the courier gives.
     */
    private static Object bookCourier(Req r) {
        User u = State.USERS.get(Integer.valueOf(r.p("memberId").isEmpty() ? "0" : r.p("memberId")));
        Map<String, Object> o = order(r.p("thirdOrderNo"));
        if (u == null || o == null || ((Number) o.get("SellerId")).intValue() != u.id) {
            return fail("订单不存在");
        }
        if (r.p("senderAddress").isEmpty() || r.p("receiveAddress").isEmpty() || r.p("senderPhone").isEmpty()) {
            return fail("请填写寄件人和收件人信息");
        }
        if (((Number) o.get("OrderStatus")).intValue() != 2) {
            return fail("订单状态已改变");
        }
        String waybill = "SF" + (1_400_000_000_000L + State.nextId());
        o.put("OrderStatus", 3);
        o.put("Status", 3);
        o.put("Express", waybill);
        o.put("ExpressCode", "SF");
        o.put("ExpressName", "顺丰速运");
        o.put("IsSend", true);
        o.put("IsOwnExpress", true);
        o.put("SendTime", ApiStub.now());
        o.put("PickUpTime", r.p("orderSendTime"));
        return ok(map("ToProvince", r.p("toProvince"), "WaybillNo", waybill, "OfficialPrice", r.p("estimated")));
    }

    /** api/Express/GetWaybillPdf: the e-waybill of a booked shipment, a one-page PDF in base64 (DataFormat 1). */
    private static Object waybillPdf(Req r) {
        Map<String, Object> o = null;
        for (Map<String, Object> x : ORDERS) {
            if (Boolean.TRUE.equals(x.get("IsOwnExpress")) && (x.get("Express").equals(r.p("waybillNo"))
                    || String.valueOf(x.get("ID")).equals(r.p("thirdOrderNo")))) {
                o = x;
            }
        }
        if (o == null) {
            return fail("暂无电子面单");
        }
        String text = "Waybill " + o.get("Express") + "  Order " + o.get("Code");
        String content = "BT /F1 18 Tf 40 100 Td (" + text + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", off));
        }
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return ok(map("DataFormat", 1, "PdfData",
                java.util.Base64.getEncoder().encodeToString(pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1))));
    }

    /** The courier a waybill number belongs to, by its prefix (as a list of TagID, TypeName), or an empty list. */
    private static List<Map<String, Object>> courierOf(String waybill) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> c : COURIERS) {
            if (found.isEmpty() && waybill.trim().toUpperCase(Locale.ROOT).startsWith(String.valueOf(c.get("Code")))) {
                found.add(map("TagID", c.get("TagID"), "TypeName", c.get("TypeName")));
            }
        }
        return found;
    }

    interface Change {
        void apply(Map<String, Object> order);
    }

    /** Moves an order of the member (as buyer or seller) from one status to the next. */
    private static Object step(Req r, boolean byBuyer, int from, int to, Change change) {
        User u = State.user(r);
        if (u == null) {
            return fail("请先登录");
        }
        Map<String, Object> o = order(r.p("OrderID", "OrderId", "orderId", "OrdersID", "id"));
        if (o == null || ((Number) o.get(byBuyer ? "BuyMemberID" : "SellerId")).intValue() != u.id) {
            return fail("订单不存在");
        }
        if (((Number) o.get("OrderStatus")).intValue() != from) {
            return fail("订单状态已改变");
        }
        o.put("OrderStatus", to);
        o.put("Status", to);
        change.apply(o);
        return ok(null);
    }

    // ---- helpers ---------------------------------------------------------------------------------------------

    /** A listing of State.LISTINGS by its ID, or null. */
    static Map<String, Object> listing(String id) {
        for (Map<String, Object> l : State.LISTINGS) {
            if (String.valueOf(l.get("ID")).equals(id.trim())) {
                return l;
            }
        }
        return null;
    }

    static boolean party(Map<String, Object> o, User u) {
        return ((Number) o.get("BuyMemberID")).intValue() == u.id || ((Number) o.get("SellerId")).intValue() == u.id;
    }

    /** The order with every field of the app's bean; MergeState 1 when the buyer has more orders awaiting payment, 2 merged. */
    static Map<String, Object> view(Map<String, Object> o) {
        Map<String, Object> v = new LinkedHashMap<>(ORDER);
        v.putAll(o);
        boolean more = false;
        for (Map<String, Object> x : ORDERS) {
            more |= x != o && x.get("BuyMemberID").equals(o.get("BuyMemberID")) && x.get("SellerId").equals(o.get("SellerId"))
                    && ((Number) x.get("OrderStatus")).intValue() == 1;
        }
        boolean awaiting = ((Number) o.get("OrderStatus")).intValue() == 1;
        v.put("MergeState", o.containsKey("MergedIds") ? 2 : awaiting && more ? 1 : 0);
        // The seconds left of its day to pay from when it was placed (or reopened); none a day after, and its seller may close it.
        if (awaiting) {
            long left = (86_400_000L - System.currentTimeMillis() + millis(String.valueOf(o.getOrDefault("OpenDate", o.get("CreateDate"))))) / 1000;
            v.put("CountDownType", left > 0 ? 1 : 3);
            v.put("CountDown", Math.max(0, left));
        }
        v.put("SellerPhone", State.USERS.get(((Number) o.get("SellerId")).intValue()).mobile);
        v.put("BuyerPhone", State.USERS.get(((Number) o.get("BuyMemberID")).intValue()).mobile);
        return v;
    }

    static double number(Object o) {
        try {
            return Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    /**
     * Orders/CheckShowExpressTab: whether the seller of an order awaiting shipment may ship it by a courier of their own ("1"),
     * or by the platform's alone ("0"): a cross-border order (BusinessType 2) bound for the forwarding warehouse (not for an
     * address of its buyer's own) goes by the platform's courier.
     */
    private static Object expressTab(Req r) {
        User u = State.user(r);
        Map<String, Object> o = order(r.p("orderId"));
        if (u == null || o == null || ((Number) o.get("SellerId")).intValue() != u.id) {
            return fail("订单不存在");
        }
        if (((Number) o.get("OrderStatus")).intValue() != 2) {
            return fail("订单状态已改变");
        }
        return ok(((Number) o.get("BusinessType")).intValue() == 2 && !Boolean.TRUE.equals(o.get("IsCustomAdress")) ? "0" : "1");
    }

    /** Whether the member a request acts for is the seller of the order it names. */
    private static boolean sells(Req r) {
        User u = State.user(r);
        Map<String, Object> o = order(r.p("OrderID"));
        return u != null && o != null && ((Number) o.get("SellerId")).intValue() == u.id;
    }

    /** Orders/AppealSafrRight: the seller appeals the buyer's open dispute of an order to the platform (or withdraws the appeal). */
    private static Object appeal(Req r, boolean appealed) {
        Map<String, Object> o = order(r.p("OrderID"));
        if (!sells(r)) {
            return fail("订单不存在");
        }
        if (((Number) o.getOrDefault("SRStatus", 0)).intValue() != 1 || Boolean.TRUE.equals(o.get("SRAppeal")) == appealed) {
            return fail("维权状态已改变");
        }
        o.put("SRAppeal", appealed);
        return ok(null);
    }
}
