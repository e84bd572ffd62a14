// Stands in for the marketplace server's endpoints of orders, shipping, after-sales, disputes, appraisals, coupons, transfer bin, grading orders (P6).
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
            "EffectiveDay", "", "EffectiveTime", "", "EstimateAmount", 0.0, "HandlingFeeRate", "", "HeadPortrait", "", "ID", 0,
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
    /** Orders, newest last. */
    static final List<Map<String, Object>> ORDERS = new CopyOnWriteArrayList<>();

    private OrderApi() {
    }

    static void routes() {
        register("*", "NewOrder/Add", OrderApi::add);
        register("*", "NewOrder/SearchBuyOrders", r -> list(r, true, r.i("BuyOrderType", 0)));
        register("*", "Commodity/SearchSellCommodityv1", r -> list(r, false, r.i("SellCommodityType", 0)));
        register("*", "NewOrder/Detail", OrderApi::detail);
        register("*", "Orders/SetReceive", r -> step(r, true, 3, 4, o -> o.put("AcceptTime", ApiStub.now())));
        register("*", "Orders/SetExpress", OrderApi::ship);
        register("*", "NewUserCommodity/CloseOrder", OrderApi::refund);
        register("*", "Address/ExpressListv1", r -> ok(COURIERS));
        register("*", "Orders/orderTraces", r -> ok(courierOf(r.p("orderno"))));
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
        double postage = number(listing.get("PostageMoney"));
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
        o.put("OrderType", listing.getOrDefault("OrderType", 0));
        o.put("IsGuarantee", listing.getOrDefault("IsGuarantee", 1));
        o.put("QuantitySold", String.valueOf(quantity));
        o.put("PostageMoney", postage);
        o.put("NewPostageMoney", money(postage));
        o.put("RealPostageMoney", money(postage));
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
            for (String k : new String[]{"Consignee", "Mobile", "Nation", "Provice", "City", "Address"}) {
                o.put(k, String.valueOf(address.getOrDefault(k, "")));
            }
        }
        o.put("Details", new ArrayList<>(List.of(map("ID", listing.get("ID"), "OrderID", id, "OrderDetailId", id,
                "QuantitySold", quantity, "Code", o.get("Code"), "Title", listing.get("Title"), "TitImg", listing.get("TitImg"),
                "Price", price, "RealLowestPrice", price))));
        ORDERS.add(o);
        return o;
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

    /** Marks an order paid (payment stand-ins answer unpaid; tests call this): it then awaits shipment. */
    public static void paid(Object id) {
        Map<String, Object> o = order(id);
        o.put("OrderStatus", 2);
        o.put("Status", 2);
        o.put("IsPay", true);
        o.put("PayDate", ApiStub.now());
    }

    // ---- orders ----------------------------------------------------------------------------------------------

    /** NewOrder/Add: the checkout of one listing. */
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
        return ok(map("ID", String.valueOf(place(u, l, Math.max(1, r.i("QuantitySold", 1)), null).get("ID"))));
    }

    /** A member's orders as buyer or seller, by list type (0 all, 1..4 the order status, 5 completed), one page. */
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
            boolean inTab = type == 0 || type == status || type == 5 && status == 4;
            if (mine && inTab && String.valueOf(o.get("Code")).toLowerCase(Locale.ROOT).contains(no)
                    && String.valueOf(o.get("Title")).toLowerCase(Locale.ROOT).contains(title)
                    && String.valueOf(o.get(buyer ? "SellRealName" : "BuyerName")).toLowerCase(Locale.ROOT).contains(name)) {
                found.add(view(o));
            }
        }
        int size = Math.max(1, r.i("PageSize", 10));
        int from = Math.max(0, r.i("PageIndex", 1) - 1) * size;
        return ok(new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))));
    }

    private static Object detail(Req r) {
        User u = State.user(r);
        Map<String, Object> o = order(r.p("OrderID", "OrderId", "id"));
        if (o == null || u == null || !party(o, u)) {
            return fail("订单不存在");
        }
        return ok(view(o));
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
            x.put("RefundMoney", money(number(x.get("TotalPrice"))));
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
        Map<String, Object> o = order(r.p("OrderID", "OrderId", "orderId", "id"));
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

    /** The order with every field of the app's bean. */
    static Map<String, Object> view(Map<String, Object> o) {
        Map<String, Object> v = new LinkedHashMap<>(ORDER);
        v.putAll(o);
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
}
