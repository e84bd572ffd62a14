// Stands in for the TCG store server (Api.BASE_TCG): token, catalogue, rarities, cards, sellers' offers and stores, carts, orders, payment (unpaid), refund requests.
package apistub;

import static apistub.ApiStub.fail;
import static apistub.ApiStub.map;
import static apistub.ApiStub.ok;
import static apistub.ApiStub.register;

import apistub.ApiStub.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TcgApi {
    static final String HOST = "tcgapi.market.example";
    /** Carts: buyer id to (commodity id to pieces), in the order added. */
    static final Map<String, Map<String, Integer>> CARTS = new ConcurrentHashMap<>();
    /** TCG orders by id, records with the fields of the app's TcgOrderDetailBean (filled by the order endpoints). */
    public static final Map<String, Map<String, Object>> ORDERS = new ConcurrentHashMap<>();
    /** Pieces of each offer (commodity id) that orders took. */
    static final Map<String, Integer> TAKEN = new ConcurrentHashMap<>();

    private TcgApi() {
    }

    static void routes() {
        register(HOST, "auth/gettoken", r -> r.p("appid").isEmpty() ? fail("appid")
                : ok(map("Token", AccountApi.token(), "Expires", ApiStub.date(System.currentTimeMillis() + 7_200_000))));
        register(HOST, "Commodity/api/Other/GetConfig", r -> ok(map("Children", catalogue().get("games"))));
        register(HOST, "Commodity/api/Other/GetCommEnum", r -> ok(map("RarityEnum", catalogue().get("rarities"))));
        register(HOST, "Commodity/API/PokemonCard/GetListByPage", TcgApi::cards);
        register(HOST, "Commodity/api/PokemonCard/SearchImageSync", TcgApi::cardsInPicture);
        register(HOST, "Commodity/API/Commodity/GetListGroupByCardId", TcgApi::offersByCard);
        register(HOST, "Commodity/API/ShoppingCart/GetListByPage", TcgApi::cart);
        register(HOST, "Commodity/API/ShoppingCart/Add", r -> {
            JsonObject one = new JsonObject();
            one.addProperty("CommodityId", r.p("CommodityId"));
            one.addProperty("Num", r.i("Num", 0));
            JsonArray list = new JsonArray();
            list.add(one);
            return addToCart(r, list, r.i("CoverOrAppend", 1) == 0);
        });
        register(HOST, "Commodity/API/ShoppingCart/AddBatch", r -> addToCart(r, r.json.getAsJsonObject().getAsJsonArray("Commodities"), false));
        register(HOST, "Commodity/API/ShoppingCart/Remove", TcgApi::removeFromCart);
        register(HOST, "Order/api/Order/OrderSafeguard", TcgApi::safeguard);
        register(HOST, "Commodity/api/PokemonCard/GetById", TcgApi::cardDetail);
        register(HOST, "Commodity/api/PokemonCard/GetDetail", TcgApi::cardDetail);
        register(HOST, "Commodity/API/Commodity/SearchCommodities", TcgApi::sellersOfCard);
        register(HOST, "user/api/Store/GetStoreById", r -> {
            JsonObject s = store(catalogue(), r.p("id"));
            return s.size() == 0 ? fail("店铺不存在") : ok(storeInfo(s));
        });
        register(HOST, "User/api/Notice/GetNoticePageList", r -> {
            JsonObject s = store(catalogue(), r.p("storeId"));
            List<Map<String, Object>> list = new ArrayList<>();
            if (s.has("Notices")) {
                s.getAsJsonArray("Notices").forEach(n -> list.add(ApiStub.GSON.fromJson(n, LinkedHashMap.class)));
            }
            return ok(page(r, list));
        });
        register(HOST, "Order/api/Order/OrderCreate", TcgApi::orderCreate);
        register(HOST, "pay/api/Order/OrderPay", r -> MallApi.orderPay(ORDERS, r));
        register(HOST, "Order/api/Order/ConfirmReceipt", r -> MallApi.confirmReceipt(ORDERS, r));
        register(HOST, "Order/api/Order/GetDeliveryCode", TcgApi::deliveryCode);
        register(HOST, "Order/api/Order/OrderList", r -> ok(ApiStub.page(MallApi.ordersOf(ORDERS, r, o -> r.p("OrderStatus").isEmpty()
                || r.p("OrderStatus").equals(String.valueOf(o.get("OrderStatus")))), r.i("PageIndex", 1), r.i("PageSize", 20))));
        // The Me tab's counts of the member's orders awaiting payment (1), shipment (2) and receipt (3), as text.
        register(HOST, "Order/api/Order/GetMyOrderStatistics", r -> ok(map("WaitPay", statusCount(r, 1), "WaitSend", statusCount(r, 2),
                "WaitRereive", statusCount(r, 3))));
        register(HOST, "order/api/Order/RefundOrderList", r -> ok(ApiStub.page(MallApi.ordersOf(ORDERS, r, o -> Integer.valueOf(1).equals(o.get("SafeguardStatus"))),
                r.i("PageIndex", 1), r.i("PageSize", 20))));
        register(HOST, "Order/api/Order/UpdateAddress", TcgApi::updateAddress);
        register(HOST, "Order/api/Order/GetOrdersById", r -> {
            Map<String, Object> order = ORDERS.get(r.p("OrderID"));
            return order == null ? fail("订单不存在") : ok(map("Order", MallApi.served(order), "Store", storeInfo(store(catalogue(), (String) order.get("StoreId")))));
        });
    }

    private static String statusCount(Req r, int status) {
        return String.valueOf(MallApi.ordersOf(ORDERS, r, o -> Integer.valueOf(status).equals(o.get("OrderStatus"))).size());
    }

    static JsonObject catalogue() {
        return ApiStub.data("tcg.json");
    }

    /** Cards of the catalogue matching KeyWord, Series and Raritys, each priced at its cheapest offer in stock, sorted and paged. */
    private static Object cards(Req r) {
        JsonObject data = catalogue();
        List<String> rarities = strings(r, "Raritys");
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("cards")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("CardName").getAsString().toLowerCase(Locale.ROOT).contains(r.p("KeyWord").toLowerCase(Locale.ROOT))
                    || !r.p("Series").isEmpty() && !r.p("Series").equals(c.get("Series").getAsString())
                    || !rarities.isEmpty() && !rarities.contains(c.get("Rarity").getAsString())) {
                continue;
            }
            found.add(priced(data, c));
        }
        return ok(page(r, sort(r, found)));
    }

    /** The card's row, priced at its cheapest offer in stock (0 without one). */
    private static Map<String, Object> priced(JsonObject data, JsonObject c) {
        Map<String, Object> card = card(c);
        double min = 0;
        for (JsonObject o : offers(data, c.get("_id").getAsString(), "")) {
            double price = o.get("Price").getAsDouble();
            if (o.get("Quantity").getAsInt() > 0 && (min == 0 || price < min)) {
                min = price;
            }
        }
        card.put("MinPrice", min);
        card.put("MinPriceFormat", String.format(Locale.ROOT, "%.2f", min));
        return card;
    }

    /** Recognises cards from a photo (the part "file"): the catalogue's cards whose picture, as the picture host serves it, is that file. */
    private static Object cardsInPicture(Req r) {
        JsonObject data = catalogue();
        List<Map<String, Object>> found = new ArrayList<>();
        byte[] file = r.files.get("file");
        if (file == null) {
            return ok(found);
        }
        for (JsonElement e : data.getAsJsonArray("cards")) {
            String url = e.getAsJsonObject().get("ImgUrl").getAsString();
            Req get = new Req("GET", url.replaceFirst("^https?://[^/]+", ""), Map.of("Host", url.replaceFirst("^https?://([^/]+).*", "$1")));
            if (Arrays.equals(file, ApiStub.dispatch(get).body)) {
                found.add(priced(data, e.getAsJsonObject()));
            }
        }
        return ok(found);
    }

    /** A seller's offers (SellerId), grouped by card (CardId optional; KeyWord in the card's name), each group with its commodities. */
    private static Object offersByCard(Req r) {
        JsonObject data = catalogue();
        List<String> rarities = strings(r, "Raritys");
        List<Map<String, Object>> groups = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("cards")) {
            JsonObject c = e.getAsJsonObject();
            String id = c.get("_id").getAsString();
            List<JsonObject> offers = offers(data, id, r.p("SellerId"));
            if (offers.isEmpty() || !r.p("CardId").isEmpty() && !r.p("CardId").equals(id)
                    || !rarities.isEmpty() && !rarities.contains(c.get("Rarity").getAsString())
                    || !c.get("CardName").getAsString().toLowerCase(Locale.ROOT).contains(r.p("KeyWord").toLowerCase(Locale.ROOT))) {
                continue;
            }
            Map<String, Object> group = card(c);
            List<Map<String, Object>> list = new ArrayList<>();
            double min = 0;
            for (JsonObject o : offers) {
                list.add(commodity(data, o, 0));
                double price = o.get("Price").getAsDouble();
                min = min == 0 || price < min ? price : min;
            }
            group.put("CardId", id);
            group.put("StoreId", r.p("SellerId"));
            group.put("MinPrice", min);
            group.put("MinPriceFormat", String.format(Locale.ROOT, "%.2f", min));
            group.put("QuantitySoldSum", String.valueOf(offers.stream().mapToInt(o -> o.get("Sold").getAsInt()).sum()));
            group.put("CommodityList", list);
            groups.add(group);
        }
        return ok(page(r, sort(r, groups)));
    }

    /** The buyer's cart, one group a seller (SellerId narrows it to one). */
    private static Object cart(Req r) {
        JsonObject data = catalogue();
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> line : CARTS.getOrDefault(r.p("BuyerId"), Map.of()).entrySet()) {
            JsonObject o = offer(data, line.getKey());
            String store = o.get("StoreId").getAsString();
            if (!r.p("SellerId").isEmpty() && !r.p("SellerId").equals(store)) {
                continue;
            }
            JsonObject s = store(data, store);
            Map<String, Object> group = groups.computeIfAbsent(store, k -> map("Id", r.p("BuyerId") + "-" + k, "StoreId", k,
                    "StoreName", s.get("StoreName").getAsString(), "StoreLogo", s.get("StoreLogo").getAsString(), "CommodityList", new ArrayList<>()));
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) group.get("CommodityList");
            list.add(commodity(data, o, line.getValue()));
        }
        return ok(page(r, new ArrayList<>(groups.values())));
    }

    /** Adds pieces (or with cover sets them; 0 removes the line), never past the offer's stock. */
    private static Object addToCart(Req r, JsonArray lines, boolean cover) {
        if (r.p("BuyerId").isEmpty() || State.USERS.get(Integer.parseInt(r.p("BuyerId"))) == null) {
            return fail("请先登录");
        }
        JsonObject data = catalogue();
        Map<String, Integer> cart = CARTS.computeIfAbsent(r.p("BuyerId"), k -> java.util.Collections.synchronizedMap(new LinkedHashMap<>()));
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            String id = line.get("CommodityId").getAsString();
            JsonObject o = offer(data, id);
            if (o == null) {
                return fail("商品不存在");
            }
            int num = line.get("Num").getAsInt() + (cover ? 0 : cart.getOrDefault(id, 0));
            if (num > o.get("Quantity").getAsInt()) {
                return fail("库存不足");
            }
            if (num <= 0) {
                cart.remove(id);
            } else {
                cart.put(id, num);
            }
        }
        return ok(null);
    }

    /** Removes the cart groups of Ids (the groups' Id: buyer id-seller id) with all their lines. */
    private static Object removeFromCart(Req r) {
        JsonElement ids = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get("Ids") : null;
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return fail("请选择商品");
        }
        JsonObject data = catalogue();
        for (JsonElement e : ids.getAsJsonArray()) {
            String[] group = e.getAsString().split("-", 2);
            if (group.length == 2) {
                CARTS.getOrDefault(group[0], new LinkedHashMap<>()).keySet()
                        .removeIf(id -> group[1].equals(offer(data, id).get("StoreId").getAsString()));
            }
        }
        return ok(null);
    }

    /** The member's cart lines (commodity id to pieces). */
    public static Map<String, Integer> cartOf(int memberId) {
        return CARTS.getOrDefault(String.valueOf(memberId), Map.of());
    }

    /** Test code only: the payment of an order went through. */
    public static void paid(String orderId) {
        Map<String, Object> order = ORDERS.get(orderId);
        order.put("OrderStatus", 2);
        order.put("OrderStatusDes", "待发货");
        order.put("Countdown", 0);
        order.put("PayDateTime", ApiStub.now());
        order.put("PaymentMethod", "支付宝");
    }

    /** Test code only: the store shipped a paid order. */
    public static void shipped(String orderId) {
        MallApi.shipped(ORDERS.get(orderId));
    }

    /** The code the buyer (of the session) shows to pick a paid self-pickup order up at its store (made once). */
    private static Object deliveryCode(Req r) {
        Map<String, Object> order = ORDERS.get(r.p("OrderId"));
        State.User u = State.user(r);
        if (order == null || u == null || !order.get("BuyerId").equals(u.id) || !Boolean.TRUE.equals(order.get("SelfPickup"))) {
            return fail("订单不存在");
        }
        if ((int) order.get("OrderStatus") != 2) {
            return fail("订单状态已变更");
        }
        order.putIfAbsent("DeliveryCode", OrderApi.newPickupCode());
        return ok(order.get("DeliveryCode"));
    }

    private static Map<String, Object> storeInfo(JsonObject s) {
        Map<String, Object> m = map("_id", s.get("Id").getAsString(), "SellerId", s.get("Id").getAsString());
        for (Map.Entry<String, JsonElement> e : s.entrySet()) {
            if (!"Notices".equals(e.getKey())) {
                m.put(e.getKey(), ApiStub.GSON.fromJson(e.getValue(), Object.class));
            }
        }
        return m;
    }

    /**
     * An order per store of orderList, from the buyer's cart lines (Num pieces at the offer's price) plus the store's
     * postage for the address's province; the lines leave the cart. Answers the order id (of the last store).
     */
    private static Object orderCreate(Req r) {
        State.User u = State.USERS.get(r.i("MemberId", 0));
        if (u == null) {
            return fail("请先登录");
        }
        JsonObject body = r.json.getAsJsonObject();
        boolean pickup = body.has("isSelfPickup") && body.get("isSelfPickup").getAsBoolean();
        JsonObject address = body.has("AddressMsg") && body.get("AddressMsg").isJsonObject() ? body.getAsJsonObject("AddressMsg") : null;
        if (!pickup && address == null) {
            return fail("请先创建收货地址");
        }
        JsonObject data = catalogue();
        Map<String, Integer> cart = CARTS.getOrDefault(r.p("MemberId"), Map.of());
        String id = null;
        for (JsonElement e : body.getAsJsonArray("orderList")) {
            JsonObject store = store(data, e.getAsJsonObject().get("StoreId").getAsString());
            List<Map<String, Object>> lines = new ArrayList<>();
            double total = 0;
            for (JsonElement l : e.getAsJsonObject().getAsJsonArray("CommodityList")) {
                String cid = l.getAsJsonObject().get("CommodityId").getAsString();
                JsonObject o = offer(data, cid);
                int num = l.getAsJsonObject().has("Quantity") ? l.getAsJsonObject().get("Quantity").getAsInt() : 0;
                if (o == null || num <= 0 || num > cart.getOrDefault(cid, 0) || num > o.get("Quantity").getAsInt() - TAKEN.getOrDefault(cid, 0)) {
                    return fail("库存不足");
                }
                lines.add(commodity(data, o, num));
                Map<String, Object> line = lines.get(lines.size() - 1);
                line.put("TCGCommodityBody", map("CommodityUrls", line.get("CommodityUrls"), "CommodityCode", line.get("CommodityCode"),
                        "CardDetail", map("CommodityCode", line.get("CommodityCode")))); // the offer and its card, as order lines carry them
                lines.get(lines.size() - 1).put("Quantity", String.valueOf(num)); // pieces ordered
                total += num * o.get("Price").getAsDouble();
            }
            if (lines.isEmpty() || store.size() == 0) {
                return fail("请选择商品");
            }
            for (Map<String, Object> line : lines) {
                String cid = (String) line.get("CommodityId");
                int num = Integer.parseInt((String) line.get("Num"));
                TAKEN.merge(cid, num, Integer::sum);
                cart.computeIfPresent(cid, (k, v) -> v - num > 0 ? v - num : null);
            }
            id = String.valueOf(State.nextId());
            Map<String, Object> order = new LinkedHashMap<>();
            order.putAll(map("Id", id, "OrderCode", "TCG" + id, "BuyerId", u.id, "OrderStatus", 1, "OrderStatusDes", "待付款",
                    "StoreId", store.get("Id").getAsString(), "StoreName", store.get("StoreName").getAsString(),
                    "StoreLogo", store.get("StoreLogo").getAsString(), "NickName", r.p("NickName"),
                    "PriceTotal", total, "CommodityList", lines, "Countdown", 1800, "SafeguardStatus", 0, "CreateDate", ApiStub.now()));
            delivery(order, store, pickup, address);
            ORDERS.put(id, order);
        }
        return id == null ? fail("请选择商品") : ok(id);
    }

    /**
     * The order's delivery: self pickup, or to the address (AddressMsg) at the postage of the store's rule of its province
     * (PostageType 1 paid on delivery, 2 free); OrderAmount the goods and postage.
     */
    private static void delivery(Map<String, Object> order, JsonObject store, boolean pickup, JsonObject address) {
        double total = (double) order.get("PriceTotal");
        String postageType = "0";
        double postage = 0;
        JsonArray rules = store.getAsJsonArray("PostageDetails");
        if (!pickup && rules.size() > 0) {
            // The province's rule, else the first rule.
            String province = address.has("ProvinceName") ? address.get("ProvinceName").getAsString() : "";
            JsonObject terms = rules.get(0).getAsJsonObject();
            JsonObject cost = terms;
            for (JsonElement x : rules) {
                JsonObject rule = x.getAsJsonObject();
                if (province.contains(rule.get("ProvinceName").getAsString().replaceAll("省|市|自治区|特别行政区", ""))) {
                    terms = rule;
                    cost = rule;
                    break;
                }
            }
            if ("1".equals(terms.get("CostType").getAsString())) {
                postageType = "1";
            } else if (terms.get("FreeDelivery").getAsBoolean() && total >= terms.get("DetailMinimumAmount").getAsDouble()) {
                postageType = "2";
            } else {
                postage = cost.get("Cost").getAsDouble();
            }
        }
        order.putAll(map("Postage", String.format(Locale.ROOT, "%.2f", postage), "PostageType", postageType, "OrderAmount", total + postage,
                "SelfPickup", pickup));
        if (address != null) {
            order.put("AddressMsg", MallApi.addressMsg(address));
        }
    }

    /** The buyer turns an order awaiting payment (OrderId) to self pickup (isSelfPickup) or sends it to another address (AddressMsg). */
    private static Object updateAddress(Req r) {
        Map<String, Object> order = ORDERS.get(r.p("OrderId"));
        if (order == null || !r.p("MemberId").equals(String.valueOf(order.get("BuyerId"))) || !Integer.valueOf(1).equals(order.get("OrderStatus"))) {
            return fail("订单不存在");
        }
        JsonObject body = r.json.getAsJsonObject();
        boolean pickup = body.has("isSelfPickup") && body.get("isSelfPickup").getAsBoolean();
        JsonObject address = body.has("AddressMsg") && body.get("AddressMsg").isJsonObject() ? body.getAsJsonObject("AddressMsg") : null;
        if (!pickup && address == null) {
            return fail("请先创建收货地址");
        }
        delivery(order, store(catalogue(), (String) order.get("StoreId")), pickup, address);
        return ok(null);
    }

    /** A refund request on one of the member's orders. */
    private static Object safeguard(Req r) {
        Map<String, Object> order = ORDERS.get(r.p("OrderId"));
        if (order == null || !r.p("MemberId").equals(String.valueOf(order.get("BuyerId")))) {
            return fail("订单不存在");
        }
        if (order.containsKey("SafeguardType")) {
            return fail("已申请退款");
        }
        order.put("SafeguardType", r.p("SafeguardType"));
        order.put("SafeguardDate", ApiStub.now());
        order.put("SafeguardStatus", 1);
        return ok("申请成功");
    }

    /** One card (id) with its offers in stock and its versions (the cards of the same YorenCode). */
    private static Object cardDetail(Req r) {
        JsonObject data = catalogue();
        JsonObject c = cardById(data, r.p("id"));
        if (c == null) {
            return fail("卡牌不存在");
        }
        Map<String, Object> m = detail(c);
        List<Map<String, Object>> stock = new ArrayList<>();
        for (JsonObject o : offers(data, r.p("id"), "")) {
            if (o.get("Quantity").getAsInt() > 0) {
                stock.add(commodity(data, o, 0));
            }
        }
        m.put("CommodityList", stock);
        List<Map<String, Object>> versions = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("cards")) {
            if (e.getAsJsonObject().get("YorenCode").getAsString().equals(c.get("YorenCode").getAsString())) {
                versions.add(detail(e.getAsJsonObject()));
            }
        }
        m.put("YorenCodeInfos", versions);
        return ok(m);
    }

    private static Map<String, Object> detail(JsonObject c) {
        Map<String, Object> m = card(c);
        m.put("CommodityName", c.get("CardName").getAsString());
        for (String k : new String[]{"CardType", "EvolveText", "RuleText", "FeatureText", "WeaknessType", "WeaknessFormula",
                "ResistanceType", "ResistanceFormula", "RetreatCost"}) {
            m.put(k, c.has(k) ? c.get(k).getAsString() : "");
        }
        m.put("AbilityItemList", new ArrayList<>());
        return m;
    }

    /** The sellers offering a card (CardId): one row a store, with its lowest price and pieces sold. */
    private static Object sellersOfCard(Req r) {
        JsonObject data = catalogue();
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (JsonObject o : offers(data, r.p("CardId"), "")) {
            String id = o.get("StoreId").getAsString();
            JsonObject s = store(data, id);
            Map<String, Object> row = rows.computeIfAbsent(id, k -> map("SellerId", k, "StoreName", s.get("StoreName").getAsString(),
                    "StoreLogo", s.get("StoreLogo").getAsString(), "MinPrice", "", "QuantitySoldSum", "0"));
            double price = o.get("Price").getAsDouble();
            if (row.get("MinPrice").toString().isEmpty() || price < Double.parseDouble(row.get("MinPrice").toString())) {
                row.put("MinPrice", String.format(Locale.ROOT, "%.2f", price));
            }
            row.put("QuantitySoldSum", String.valueOf(Integer.parseInt(row.get("QuantitySoldSum").toString()) + o.get("Sold").getAsInt()));
        }
        return ok(page(r, new ArrayList<>(rows.values())));
    }

    private static JsonObject cardById(JsonObject data, String id) {
        for (JsonElement e : data.getAsJsonArray("cards")) {
            if (e.getAsJsonObject().get("_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static Map<String, Object> card(JsonObject c) {
        Map<String, Object> card = new LinkedHashMap<>();
        for (String k : new String[]{"_id", "YorenCode", "CardName", "CommodityCode", "CollectionNumber", "RarityText", "ImgUrl", "SalesDate"}) {
            card.put(k, c.get(k).getAsString());
        }
        card.put("CdnImgUrl", card.get("ImgUrl"));
        return card;
    }

    private static Map<String, Object> commodity(JsonObject data, JsonObject o, int num) {
        JsonObject c = null;
        for (JsonElement e : data.getAsJsonArray("cards")) {
            c = e.getAsJsonObject().get("_id").getAsString().equals(o.get("CardId").getAsString()) ? e.getAsJsonObject() : c;
        }
        Map<String, Object> m = card(c);
        String price = String.format(Locale.ROOT, "%.2f", o.get("Price").getAsDouble());
        m.putAll(map("CommodityId", o.get("Id").getAsString(), "StoreId", o.get("StoreId").getAsString(), "Condition", o.get("Condition").getAsInt(),
                "Price", price, "NewPrice", price, "QuantitySold", o.get("Quantity").getAsString(), "Num", String.valueOf(num),
                "CommodityName", c.get("CardName").getAsString(), "CommodityUrls", List.of(c.get("ImgUrl").getAsString())));
        return m;
    }

    private static List<JsonObject> offers(JsonObject data, String cardId, String storeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("offers")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("CardId").getAsString().equals(cardId) && (storeId.isEmpty() || storeId.equals(o.get("StoreId").getAsString()))) {
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject offer(JsonObject data, String id) {
        for (JsonElement e : data.getAsJsonArray("offers")) {
            if (e.getAsJsonObject().get("Id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject store(JsonObject data, String id) {
        for (JsonElement e : data.getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("Id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** A list parameter of the JSON body (["SR","UR"]). */
    private static List<String> strings(Req r, String name) {
        List<String> out = new ArrayList<>();
        JsonElement v = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get(name) : null;
        if (v != null && v.isJsonArray()) {
            v.getAsJsonArray().forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    /** By OrderByKey (a field of the records: CollectionNumber, MinPrice, SalesDate, ...) and OrderByRule (ASC / DESC). */
    private static List<Map<String, Object>> sort(Req r, List<Map<String, Object>> list) {
        String key = r.p("OrderByKey");
        if (!key.isEmpty()) {
            Comparator<Map<String, Object>> by = Comparator.comparing(m -> String.valueOf(m.get(key)));
            if ("MinPrice".equals(key)) {
                by = Comparator.comparingDouble(m -> ((Number) m.get(key)).doubleValue());
            }
            list.sort("DESC".equalsIgnoreCase(r.p("OrderByRule")) ? by.reversed() : by);
        }
        return list;
    }

    private static List<Map<String, Object>> page(Req r, List<Map<String, Object>> list) {
        return ApiStub.page(list, r.i("PageIndex", 1), r.i("PageSize", 20));
    }
}
