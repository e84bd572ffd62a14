// Stands in for the marketplace server's endpoints of the brand mall: brand stores, their categories, goods, notices, carts, orders, payment (unpaid), refund requests; and the main server's older cart of listings (Official/*Cart*).
package apistub;

import static apistub.ApiStub.fail;
import static apistub.ApiStub.map;
import static apistub.ApiStub.ok;
import static apistub.ApiStub.page;
import static apistub.ApiStub.register;

import apistub.ApiStub.Req;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The routes of the brand mall. */
public final class MallApi {
    static final String HOST = "brandzone.market.example";

    private MallApi() {
    }

    static void routes() {
        register(HOST, "user/api/Store/GeStoreCacheById", r -> {
            JsonObject s = store(r.p("StoreId"));
            return s == null ? fail("店铺不存在") : ok(s);
        });
        register(HOST, "Commodity/api/CommodityLevel/GetCommodityLevelCache", r -> {
            JsonElement cats = mall().getAsJsonObject("categories").get(r.p("StoreId"));
            return ok(map("FristList", cats == null ? new ArrayList<>() : cats, "Result", 1, "Msg", ""));
        });
        register(HOST, "Commodity/api/Notification/GetNotificationListByPageApp", r -> {
            JsonElement list = mall().getAsJsonObject("notices").get(r.p("ShopId"));
            List<Object> out = new ArrayList<>();
            if (list != null) {
                list.getAsJsonArray().forEach(out::add);
            }
            return ok(page(out, r.i("pageIndex", 1), r.i("pageSize", 10)));
        });
        register(HOST, "Commodity/api/Commodity/GetListByPage", MallApi::goods);
        register(HOST, "Commodity/api/Commodity/GetCommodityById", r -> {
            JsonObject g = good(r.p("id"));
            if (g == null) {
                return fail("商品不存在");
            }
            Map<String, Object> c = ApiStub.GSON.fromJson(g, LinkedHashMap.class);
            c.putAll(map("Price", g.get("PriceForSort").getAsDouble(), "PriceForSort", g.get("PriceForSort").getAsDouble(),
                    "OriginalPrice", "0", "DetailImgs", c.get("Imgs"), "Details", new ArrayList<>(), "LimitEvaluation", false));
            return ok(map("Commodity", c, "Postage", postage(g.get("StoreId").getAsString())));
        });
        register(HOST, "Commodity/api/Commodity/GetStoreMsgById", r -> {
            JsonObject s = store(r.p("id", "StoreId", "storeId"));
            return s == null ? fail("店铺不存在") : ok(map("StoreMsg", s, "BzCommodityMsg", new ArrayList<>()));
        });
        register(HOST, "order/api/OrderRecord/GetConditionRecord", r ->
                map("Result", 1, "Msg", "", "Data", BOUGHT.getOrDefault(r.p("BuyerId") + "/" + r.p("ConditionId"), 0)));
        register(HOST, "Commodity/api/ShoppingCart/Add", MallApi::addToCart);
        register(HOST, "Commodity/api/ShoppingCart/GetListByPage", MallApi::cart);
        register(HOST, "Commodity/api/ShoppingCart/Remove", MallApi::removeFromCart);
        register(HOST, "user/api/Postage/GetPostageById", r -> {
            JsonElement p = postage(r.p("storeId"));
            return p == null ? fail("店铺不存在") : ok(p);
        });
        register(HOST, "order/api/Order/OrderCreate", MallApi::orderCreate);
        register(HOST, "order/api/Order/UpdateAddress", MallApi::updateAddress);
        register(HOST, "pay/api/Order/OrderPay", r -> orderPay(ORDERS, r));
        register(HOST, "order/api/Order/ConfirmReceipt", r -> confirmReceipt(ORDERS, r));
        register(HOST, "order/api/Order/OrderList", r -> ok(page(ordersOf(ORDERS, r, o -> r.p("OrderStatus").isEmpty()
                || r.p("OrderStatus").equals(String.valueOf(o.get("OrderStatus")))), r.i("PageIndex", 1), r.i("PageSize", 20))));
        register(HOST, "order/api/Order/RefundOrderList", r -> ok(page(ordersOf(ORDERS, r, o -> Integer.valueOf(1).equals(o.get("SafeguardStatus"))),
                r.i("PageIndex", 1), r.i("PageSize", 20))));
        register(HOST, "Order/api/Order/OrderSafeguard", r -> {
            Map<String, Object> order = ORDERS.get(r.p("OrderId"));
            if (order == null || !r.p("MemberId").equals(String.valueOf(order.get("BuyerId")))) {
                return fail("订单不存在");
            }
            if (Integer.valueOf(1).equals(order.get("SafeguardStatus"))) {
                return fail("已申请退款");
            }
            order.putAll(map("SafeguardType", r.p("SafeguardType"), "SafeguardDate", ApiStub.now(), "SafeguardStatus", 1));
            return ok("申请成功");
        });
        register(HOST, "Commodity/api/Commodity/GetRecommendCommoditys", MallApi::recommended);
        register(HOST, "user/api/Store/GetAllStoreNew", MallApi::storesWithGoods);
        // The older cart of listings (goods detail's cart, box area), on the main server.
        register("*", "Official/AddCart", r -> {
            Map<String, Object> l = ListingApi.listing(r.p("CartId"));
            if (State.USERS.get(r.i("MemberID", 0)) == null || l == null) {
                return fail(l == null ? "商品不存在" : "请先登录");
            }
            Map<Integer, Integer> cart = LISTING_CARTS.computeIfAbsent(r.i("MemberID", 0), k -> java.util.Collections.synchronizedMap(new LinkedHashMap<>()));
            cart.merge(Integer.valueOf(String.valueOf(l.get("ID"))), Math.max(1, r.i("Num", 1)), Integer::sum);
            return ok(cart.size());
        });
        register("*", "Official/GetCommodities", MallApi::listingsOf);
        register("*", "Official/GetMyCart", r -> {
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Integer, Integer> line : LISTING_CARTS.getOrDefault(r.i("memberid", 0), Map.of()).entrySet()) {
                Map<String, Object> l = ListingApi.listing(line.getKey());
                if (l == null) {
                    continue; // taken off the market
                }
                out.add(map("CommodityId", line.getKey(), "Num", line.getValue(), "Title", l.get("Title"), "TitImg", l.get("TitImg"),
                        "LowestPrice", l.getOrDefault("LowestPrice", l.get("Price")), "Status", l.get("Status"), "IsWorld", r.i("isWorld", 0),
                        "LimitNumber", 0, "ReleaseType", 0, "WorldPrice", "0.00", "AddressVersionCode", "", "CreateDate", ApiStub.now(),
                        "LastOnTime", String.valueOf(l.getOrDefault("LastOnTime", ""))));
            }
            return ok(out);
        });
        register("*", "Official/RemoveCartAll", r -> {
            Map<Integer, Integer> cart = LISTING_CARTS.get(r.i("MemberID", 0));
            List<Integer> ids = new ArrayList<>();
            for (String pair : new String(r.body, java.nio.charset.StandardCharsets.UTF_8).split("&")) {
                if (pair.startsWith("ids=")) {
                    ids.add(Integer.valueOf(pair.substring(4)));
                }
            }
            if (cart == null || ids.isEmpty()) {
                return fail("请选择商品");
            }
            ids.forEach(cart::remove);
            return ok(cart.size());
        });
        register(HOST, "order/api/Order/GetOrdersById", r -> {
            Map<String, Object> order = ORDERS.get(r.p("OrderID"));
            return order == null ? fail("订单不存在") : ok(map("Order", served(order), "Store", store((String) order.get("StoreId"))));
        });
    }

    /** The older cart of listings: member id to (listing ID to pieces), in the order added. */
    static final Map<Integer, Map<Integer, Integer>> LISTING_CARTS = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Official/GetCommodities: listings matching every filter of searchJson ([{"Key":field,"Value":value}], e.g. Status,
     * IsWorld, CardManufacturer) whose title holds searchKey, newest first, one page.
     */
    private static Object listingsOf(Req r) {
        com.google.gson.JsonArray filters = r.p("searchJson").startsWith("[")
                ? com.google.gson.JsonParser.parseString(r.p("searchJson")).getAsJsonArray() : new com.google.gson.JsonArray();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> l : State.LISTINGS) {
            boolean match = String.valueOf(l.get("Title")).contains(r.p("searchKey"));
            for (JsonElement f : filters) {
                Object v = l.get(f.getAsJsonObject().get("Key").getAsString());
                match &= f.getAsJsonObject().get("Value").getAsString().equals(String.valueOf(v).replaceAll("\\.0$", ""));
            }
            if (match) {
                Map<String, Object> item = new LinkedHashMap<>(HomeApi.ITEM);
                item.putAll(l);
                found.add(item);
            }
        }
        found.sort(Comparator.comparing((Map<String, Object> l) -> Integer.parseInt(String.valueOf(l.get("ID")))).reversed());
        return ok(map("PagedMarketItemList", page(found, r.i("pageIndex", 1), r.i("pageSize", 20)), "Total", found.size(),
                "TotalCount", found.size(), "PageIndex", r.i("pageIndex", 1), "CategoryId", "", "Grade_No", "", "Grade_Yes", "",
                "IsChecked", false, "Item_Category", "", "Keyword", r.p("searchKey"), "MarketSearchPropertyList", new ArrayList<>(),
                "SellerId", "", "Showtype", 0, "SortingType", 0, "StatusType", 0, "searchtype", 0));
    }

    /** A member's lines of the older cart of listings (listing ID to pieces). */
    public static Map<Integer, Integer> listingCartOf(int memberId) {
        return LISTING_CARTS.getOrDefault(memberId, Map.of());
    }

    /** Carts: buyer id to (commodity id/condition id to pieces), in the order added. */
    static final Map<String, Map<String, Integer>> CARTS = new java.util.concurrent.ConcurrentHashMap<>();
    /** Pieces each buyer has ordered of each condition (buyer id/condition id), for purchase limits. */
    static final Map<String, Integer> BOUGHT = new java.util.concurrent.ConcurrentHashMap<>();

    static JsonObject good(String id) {
        for (JsonElement e : mall().getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject condition(JsonObject good, String id) {
        for (JsonElement e : good.getAsJsonArray("Conditions")) {
            if (e.getAsJsonObject().get("Id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonElement postage(String storeId) {
        return mall().getAsJsonObject("postage").get(storeId);
    }

    /** Adds num pieces of a condition (CoverOrAppend 0 sets them instead; 0 pieces removes the line), within stock and limit. */
    private static Object addToCart(Req r) {
        if (State.USERS.get(r.i("buyerId", 0)) == null) {
            return map("Result", 0, "Msg", "请先登录", "Data", 0);
        }
        JsonObject g = good(r.p("commodityId"));
        JsonObject c = g == null ? null : condition(g, r.p("conditionId"));
        if (c == null) {
            return map("Result", 0, "Msg", "商品不存在", "Data", 0);
        }
        Map<String, Integer> cart = CARTS.computeIfAbsent(r.p("buyerId"), k -> java.util.Collections.synchronizedMap(new LinkedHashMap<>()));
        String key = r.p("commodityId") + "/" + r.p("conditionId");
        int num = r.i("num", 0) + (r.i("CoverOrAppend", 1) == 0 ? 0 : cart.getOrDefault(key, 0));
        if (num > c.get("QuantitySold").getAsInt()) {
            return map("Result", 0, "Msg", "库存不足", "Data", 0);
        }
        if (c.get("IsLimit").getAsBoolean() && num + BOUGHT.getOrDefault(r.p("buyerId") + "/" + r.p("conditionId"), 0) > c.get("LimitNum").getAsInt()) {
            return map("Result", 0, "Msg", "超出限购数量", "Data", 0);
        }
        if (num <= 0) {
            cart.remove(key);
        } else {
            cart.put(key, num);
        }
        return map("Result", 1, "Msg", "", "Data", cart.size());
    }

    /** Removes the lines of removeCons ({storeId, buyerId, conditionId}) from their buyers' carts. */
    private static Object removeFromCart(Req r) {
        JsonElement cons = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get("removeCons") : null;
        if (cons == null || !cons.isJsonArray() || cons.getAsJsonArray().size() == 0) {
            return map("Result", 0, "Msg", "请选择商品", "Data", 0);
        }
        for (JsonElement e : cons.getAsJsonArray()) {
            JsonObject con = e.getAsJsonObject();
            Map<String, Integer> cart = CARTS.getOrDefault(con.get("buyerId").getAsString(), new LinkedHashMap<>());
            cart.keySet().removeIf(k -> k.endsWith("/" + con.get("conditionId").getAsString()));
        }
        return map("Result", 1, "Msg", "", "Data", 0);
    }

    /** The buyer's cart, one group a store with its postage rules; Count is the number of lines. */
    private static Object cart(Req r) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        Map<String, Integer> cart = CARTS.getOrDefault(r.p("buyerId"), Map.of());
        for (Map.Entry<String, Integer> line : cart.entrySet()) {
            String[] ids = line.getKey().split("/");
            JsonObject g = good(ids[0]);
            JsonObject c = condition(g, ids[1]);
            String storeId = g.get("StoreId").getAsString();
            JsonObject s = store(storeId);
            Map<String, Object> group = groups.computeIfAbsent(storeId, k -> map("Id", r.p("buyerId") + "-" + k, "StoreId", k,
                    "StoreName", s.get("StoreName").getAsString(), "StoreLogo", s.get("StoreLogo").getAsString(),
                    "Postage", postage(k), "Commditys", new ArrayList<>()));
            String price = String.format(Locale.ROOT, "%.2f", c.get("Price").getAsDouble());
            @SuppressWarnings("unchecked")
            List<Object> lines = (List<Object>) group.get("Commditys");
            lines.add(map("CommodityId", ids[0], "ConditionId", ids[1], "Num", line.getValue(), "Price", price, "NewPrice", price,
                    "OriginalPrice", c.get("OriginalPrice").getAsString(), "LimitNum", c.get("LimitNum").getAsInt(),
                    "QuantitySold", c.get("QuantitySold").getAsInt(), "ConditionName", c.get("ConditionName").getAsString(),
                    "Imgs", g.get("Imgs"), "Title", g.get("Title").getAsString(), "Currency", "CNY", "Status", 1,
                    "LastOnTime", g.get("LastOnTime").getAsString(), "IsWarm", false, "ShowPrice", true));
        }
        return map("Result", "1", "Msg", "", "Count", cart.size(), "Data", new ArrayList<>(groups.values()));
    }

    /** Brand orders by id, records with the fields of the app's TcgOrderDetailBean. */
    public static final Map<String, Map<String, Object>> ORDERS = new java.util.concurrent.ConcurrentHashMap<>();

    /** The member's (MemberId) orders of a store's order book that pass the filter, newest first (TCG's too). */
    static List<Map<String, Object>> ordersOf(Map<String, Map<String, Object>> orders, Req r,
            java.util.function.Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : orders.values()) {
            if (r.p("MemberId").equals(String.valueOf(o.get("BuyerId"))) && filter.test(o)) {
                out.add(served(o));
            }
        }
        out.sort(Comparator.comparing((Map<String, Object> o) -> Long.parseLong((String) o.get("Id"))).reversed());
        return out;
    }

    /** The order as served: its Countdown (the seconds it allows for payment) less the seconds gone since its CreateDate. */
    static Map<String, Object> served(Map<String, Object> o) {
        Map<String, Object> out = new LinkedHashMap<>(o);
        long gone = (System.currentTimeMillis() - OrderApi.millis((String) o.get("CreateDate"))) / 1000;
        out.put("Countdown", Math.max(0, (int) o.get("Countdown") - gone));
        return out;
    }

    /** The payment of an unpaid order (id) of a store's order book (TCG's too). */
    static Object orderPay(Map<String, Map<String, Object>> orders, Req r) {
        Map<String, Object> order = orders.get(r.p("id"));
        if (order == null || (int) order.get("OrderStatus") != 1) {
            return fail("订单状态已变更");
        }
        // The payment is only prepared: the order stays unpaid (a test sets it paid with paid(id)).
        return ok(map("Id", r.p("id"), "PayAmt", String.valueOf(order.get("OrderAmount")), "Expend", map("PayInfo", "stub-pay-" + r.p("id"))));
    }

    /** Test code only: the payment of an order went through. */
    public static void paid(String orderId) {
        Map<String, Object> order = ORDERS.get(orderId);
        order.putAll(map("OrderStatus", 2, "OrderStatusDes", "待发货", "Countdown", 0, "PayDateTime", ApiStub.now(), "PaymentMethod", "支付宝"));
    }

    /** Test code only: the store shipped a paid order (the stores' own side is not part of the app). */
    public static void shipped(String orderId) {
        shipped(ORDERS.get(orderId));
    }

    /** A paid order of a store's order book (TCG's too) shipped by the store's courier, its waybill LogisticsCode. */
    static void shipped(Map<String, Object> order) {
        order.putAll(map("OrderStatus", 3, "OrderStatusDes", "已发货", "LogisticsCompanyCode", "SF", "LogisticsCode", "SF" + (1_400_000_000_000L
                + State.nextId()), "SendDateTime", ApiStub.now()));
    }

    /** The buyer (MemberId) confirms a shipped order of a store's order book (TCG's too) received: it is completed. */
    static Object confirmReceipt(Map<String, Map<String, Object>> orders, Req r) {
        Map<String, Object> order = orders.get(r.p("OrderId"));
        if (order == null || !r.p("MemberId").equals(String.valueOf(order.get("BuyerId")))) {
            return fail("订单不存在");
        }
        if ((int) order.get("OrderStatus") != 3) {
            return fail("订单状态已变更");
        }
        order.putAll(map("OrderStatus", 4, "OrderStatusDes", "已完成", "CompleteTime", ApiStub.now()));
        return ok("确认收货成功");
    }

    /**
     * An order per store of orderList (conditions and quantities, within stock and purchase limits) with the store's
     * postage for the address's province (free from the rule's minimum amount); the lines leave the cart. Answers the id.
     */
    private static Object orderCreate(Req r) {
        State.User u = State.USERS.get(r.i("MemberId", 0));
        if (u == null) {
            return fail("请先登录");
        }
        JsonObject body = r.json.getAsJsonObject();
        if (!body.has("AddressMsg") || !body.get("AddressMsg").isJsonObject()) {
            return fail("请先创建收货地址");
        }
        JsonObject address = body.getAsJsonObject("AddressMsg");
        String province = address.has("ProvinceName") ? address.get("ProvinceName").getAsString() : "";
        Map<String, Integer> cart = CARTS.getOrDefault(r.p("MemberId"), new LinkedHashMap<>());
        String id = null;
        for (JsonElement e : body.getAsJsonArray("orderList")) {
            String storeId = e.getAsJsonObject().get("storeId").getAsString();
            List<Map<String, Object>> lines = new ArrayList<>();
            double total = 0;
            for (JsonElement l : e.getAsJsonObject().getAsJsonArray("CommodityList")) {
                JsonObject line = l.getAsJsonObject();
                JsonObject g = good(line.get("commodityId").getAsString());
                JsonObject c = g == null ? null : condition(g, line.get("conditionId").getAsString());
                int num = line.get("quantity").getAsInt();
                String bought = u.id + "/" + line.get("conditionId").getAsString();
                if (c == null || !storeId.equals(g.get("StoreId").getAsString())) {
                    return fail("商品不存在");
                }
                if (num <= 0 || num > c.get("QuantitySold").getAsInt() - SOLD.getOrDefault(c.get("Id").getAsString(), 0)) {
                    return fail("库存不足");
                }
                if (c.get("IsLimit").getAsBoolean() && num + BOUGHT.getOrDefault(bought, 0) > c.get("LimitNum").getAsInt()) {
                    return fail("超出限购数量");
                }
                total += num * c.get("Price").getAsDouble();
                lines.add(map("CommodityId", g.get("_id").getAsString(), "ConditionId", c.get("Id").getAsString(), "Num", String.valueOf(num),
                        "Quantity", String.valueOf(num), "Price", String.format(Locale.ROOT, "%.2f", c.get("Price").getAsDouble()),
                        "CommodityName", g.get("Title").getAsString(), "Title", g.get("Title").getAsString(),
                        "ConditionName", c.get("ConditionName").getAsString(), "Imgs", g.get("Imgs"), "CommodityUrls", g.get("Imgs"),
                        // the goods as ordered, which the order's screens (detail, list, payment) read
                        "BzCommodityBody", map("Title", g.get("Title").getAsString(), "Imgs", g.get("Imgs"),
                                "Conditions", List.of(map("Id", c.get("Id").getAsString(), "ConditionName", c.get("ConditionName").getAsString(),
                                        "Price", String.format(Locale.ROOT, "%.2f", c.get("Price").getAsDouble()), "Imgs", g.get("Imgs"))))));
            }
            double postage = postage(storeId, province, total);
            for (Map<String, Object> line : lines) {
                int num = Integer.parseInt((String) line.get("Num"));
                SOLD.merge((String) line.get("ConditionId"), num, Integer::sum);
                BOUGHT.merge(u.id + "/" + line.get("ConditionId"), num, Integer::sum);
                cart.remove(line.get("CommodityId") + "/" + line.get("ConditionId"));
            }
            JsonObject s = store(storeId);
            id = String.valueOf(State.nextId());
            Map<String, Object> a = addressMsg(address);
            Map<String, Object> order = new LinkedHashMap<>(map("Id", id, "OrderCode", "BZ" + id, "BuyerId", u.id, "OrderStatus", 1,
                    "OrderStatusDes", "待付款", "StoreId", storeId, "StoreName", s.get("StoreName").getAsString(),
                    "StoreLogo", s.get("StoreLogo").getAsString(), "NickName", r.p("NickName"), "PriceTotal", total,
                    "Postage", String.format(Locale.ROOT, "%.2f", postage), "PostageType", postage == 0 ? "2" : "0",
                    "OrderAmount", total + postage, "SelfPickup", false, "CommodityList", lines, "Countdown", 1800,
                    "SafeguardStatus", 0, "CreateDate", ApiStub.now(), "AddressMsg", a));
            ORDERS.put(id, order);
        }
        return id == null ? fail("请选择商品") : ok(id);
    }

    /**
     * The store's postage of goods of this total to the province: its rule of the province, else (as checkout shows it) its
     * last rule; on delivery (CostType 1) or free from its minimum: 0.
     */
    static double postage(String storeId, String province, double total) {
        JsonObject rules = postage(storeId).getAsJsonObject();
        JsonObject rule = null;
        for (JsonElement x : rules.getAsJsonArray("Details")) {
            rule = x.getAsJsonObject();
            if (province.contains(rule.get("ProvinceName").getAsString().replaceAll("省|市|自治区|特别行政区", ""))) {
                break;
            }
        }
        return rule == null ? rules.get("DefaultAmount").getAsDouble() : "1".equals(rule.get("CostType").getAsString())
                || rule.get("FreeDelivery").getAsBoolean() && total >= rule.get("DetailMinimumAmount").getAsDouble() ? 0 : rule.get("Cost").getAsDouble();
    }

    /** An order's address (AddressMsg) from the one the app sends. */
    static Map<String, Object> addressMsg(JsonObject address) {
        Map<String, Object> a = new LinkedHashMap<>();
        for (String k : new String[]{"Consignee", "Telephone", "ProvinceName", "CityName", "AddressDetail", "PostalCode"}) {
            a.put(k, address.has(k) ? address.get(k).getAsString() : "");
        }
        return a;
    }

    /** The buyer sends an order awaiting payment (orderId) to another address (addressMsg): its postage follows the address's province. */
    private static Object updateAddress(Req r) {
        Map<String, Object> order = ORDERS.get(r.p("orderId"));
        if (order == null || !r.p("MemberId").equals(String.valueOf(order.get("BuyerId"))) || (int) order.get("OrderStatus") != 1) {
            return fail("订单不存在");
        }
        JsonElement address = r.json.getAsJsonObject().get("addressMsg");
        if (address == null || !address.isJsonObject()) {
            return fail("请先创建收货地址");
        }
        Map<String, Object> a = addressMsg(address.getAsJsonObject());
        double postage = postage((String) order.get("StoreId"), (String) a.get("ProvinceName"), (double) order.get("PriceTotal"));
        order.putAll(map("AddressMsg", a, "Postage", String.format(Locale.ROOT, "%.2f", postage), "PostageType", postage == 0 ? "2" : "0",
                "OrderAmount", (double) order.get("PriceTotal") + postage));
        return ok(map("Order", served(order), "Store", store((String) order.get("StoreId"))));
    }

    /** The brand stores of StoreType, one page, each with its first CommodityCount goods on sale (newest first). */
    private static Object storesWithGoods(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : HomeApi.app().getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (!r.p("StoreType").isEmpty() && !r.p("StoreType").equals(s.get("StoreType").getAsString())) {
                continue;
            }
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement g : mall().getAsJsonArray("goods")) {
                if (g.getAsJsonObject().get("StoreId").equals(s.get("_id")) && g.getAsJsonObject().get("Status").getAsInt() == 1) {
                    goods.add(g.getAsJsonObject());
                }
            }
            goods.sort(Comparator.comparing((JsonObject g) -> g.get("LastOnTime").getAsString()).reversed());
            List<Object> shown = new ArrayList<>();
            for (JsonObject g : goods.subList(0, Math.min(goods.size(), r.i("CommodityCount", 6)))) {
                String img = g.getAsJsonArray("Imgs").size() > 0 ? g.getAsJsonArray("Imgs").get(0).getAsString() : "";
                shown.add(map("_id", g.get("_id").getAsString(), "Id", g.get("_id").getAsString(), "StoreId", g.get("StoreId").getAsString(),
                        "Imgs", img, "TitImg", img, "Title", g.get("Title").getAsString(), "LastOnTime", g.get("LastOnTime").getAsString(),
                        "SetTopTime", "", "Price", g.get("PriceForSort").getAsDouble(), "isMore", false));
            }
            out.add(map("StoreMsg", s, "BzCommodityMsg", shown));
        }
        return ok(page(out, r.i("PageIndex", 1), r.i("PageSize", 10)));
    }

    /** Pieces of each condition that orders took. */
    static final Map<String, Integer> SOLD = new java.util.concurrent.ConcurrentHashMap<>();

    /** The buyer's cart lines (commodity id/condition id to pieces). */
    public static Map<String, Integer> cartOf(int buyerId) {
        return CARTS.getOrDefault(String.valueOf(buyerId), Map.of());
    }

    static JsonObject mall() {
        return ApiStub.data("mall.json");
    }

    /** A brand store of the app data (HomeApi's store list), or null. */
    static JsonObject store(String id) {
        for (JsonElement s : HomeApi.app().getAsJsonArray("stores")) {
            if (s.getAsJsonObject().get("_id").getAsString().equals(id)) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Goods on sale: of a store (storeId, optional) and its category levels (firstLevelId, secondLevelId, thirdLevelId),
     * whose title holds title; sorted by sort (a field, e.g. PriceForSort or LastOnTime; default LastOnTime) and
     * sortType (ASC, else descending); one page.
     */
    private static Object goods(Req r) {
        List<JsonObject> found = new ArrayList<>();
        String title = r.p("title").toLowerCase(Locale.ROOT);
        for (JsonElement e : mall().getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (matches(r.p("storeId"), g, "StoreId") && matches(r.p("firstLevelId"), g, "FirstLevelId")
                    && matches(r.p("secondLevelId"), g, "SecondLevelId") && matches(r.p("thirdLevelId"), g, "ThirdLevelId")
                    && g.get("Title").getAsString().toLowerCase(Locale.ROOT).contains(title)) {
                found.add(g);
            }
        }
        String sort = r.p("sort").isEmpty() ? "LastOnTime" : r.p("sort");
        Comparator<JsonObject> by = Comparator.comparing(g -> g.has(sort) ? g.get(sort).getAsString() : "");
        if ("PriceForSort".equals(sort)) {
            by = Comparator.comparingDouble(g -> g.get(sort).getAsDouble());
        }
        found.sort("ASC".equalsIgnoreCase(r.p("sortType")) ? by : by.reversed());
        return ok(page(new ArrayList<>(found), r.i("pageIndex", 1), r.i("pageSize", 10)));
    }

    /** The goods on sale (at most size), each with its Id and its store (StoreInfo). */
    private static Object recommended(Req r) {
        List<JsonObject> shown = new ArrayList<>();
        for (JsonElement e : mall().getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            if (g.get("Status").getAsInt() == 1 && shown.size() < r.i("size", 99)) {
                g.add("Id", g.get("_id"));
                g.add("StoreInfo", store(g.get("StoreId").getAsString()));
                shown.add(g);
            }
        }
        return ok(shown);
    }

    private static boolean matches(String want, JsonObject g, String field) {
        return want.isEmpty() || want.equals(g.get(field).getAsString());
    }
}
