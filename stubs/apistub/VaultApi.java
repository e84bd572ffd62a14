// Stands in for the marketplace server's endpoints of the vault (P7): the warehouses, storage orders (cards sent in),
// the cards held in a vault, their sale and consignment, and taking them out.
package apistub;

import static apistub.ApiStub.fail;
import static apistub.ApiStub.map;
import static apistub.ApiStub.ok;
import static apistub.ApiStub.register;

import apistub.ApiStub.Req;
import apistub.State.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/** The routes of the vault. */
public final class VaultApi {
    /** The warehouses (server configuration): Id, ValutName, AreaCode, the address cards are sent to. */
    static final List<Map<String, Object>> VAULTS = new CopyOnWriteArrayList<>();
    /** Storage orders, in the fields of the app's VaultGoodsBean (_id, Code, Status, StatusMsg, ValutId, Details, ReturnInfos, ...). */
    public static final List<Map<String, Object>> ORDERS = new CopyOnWriteArrayList<>();
    /**
     * Cards held in a vault, one record each (Id, MemberId, ValutId, Title, ProfessionalGrader, CertificationNumber, ...): Status 1
     * held, 4 listed for sale, 5 sold; ApplyStatus "" not consigned, 1 consignment asked, 2 accepted by the reseller.
     */
    public static final List<Map<String, Object>> CARDS = new CopyOnWriteArrayList<>();
    /**
     * Requests to take cards out (fields of VaultGoodsBean): PickupType 0 express, 1 store pickup, 2 transfer to another
     * warehouse; PickupStatus 2 to be sent, 3 sent, 4 waiting at the store, 5 done.
     */
    public static final List<Map<String, Object>> PICKUPS = new CopyOnWriteArrayList<>();
    /** Freight the warehouse advanced for sent pickups (fields of VaultFreightBillBean), unpaid until PayTime is set. */
    public static final List<Map<String, Object>> FREIGHT = new CopyOnWriteArrayList<>();
    static final String[] ORDER_STATUS = {"待寄出", "待签收", "待查验", "查验完成", "", "待退回", "已退回"};

    static {
        VAULTS.add(vault("1", "上海金库", "CN", "上海市", "上海市", "浦东新区金库路1号"));
        VAULTS.add(vault("2", "香港金库", "HK", "香港", "九龍", "觀塘道2號"));
    }

    private VaultApi() {
    }

    private static Map<String, Object> vault(String id, String name, String area, String province, String city, String address) {
        return map("Id", id, "ValutId", id, "ValutName", name, "AreaCode", area, "areaCode", area, "ValutAddress", province + city + address,
                "MaxPriceRatio", 1.5,
                "VaultConsigneeAddress", map("Contacts", name + "收货组", "Phone", "021-00000000", "Province", province, "City", city,
                        "District", "", "Address", address));
    }

    static void routes() {
        register("*", "api/Valut/GetAllValutByPage", r -> ok(filter(VAULTS, v -> r.p("AreaCode").isEmpty() || r.p("AreaCode").equals(v.get("AreaCode")))));
        register("*", "api/StorageOrder/Save", VaultApi::saveOrder);
        register("*", "api/StorageOrder/GetByPageForApi", VaultApi::orders);
        register("*", "api/StorageOrder/GetById", r -> {
            Map<String, Object> o = find(ORDERS, "_id", r.p("Id"));
            return o == null ? fail("入库单不存在") : ok(o);
        });
        register("*", "api/StorageOrder/Remove", VaultApi::removeOrder);
        register("*", "api/StorageOrder/ShipOrder", VaultApi::shipOrder);
        register("*", "api/StorageOrder/EditReturnInfo", VaultApi::editReturnInfo);
        register("*", "api/Valut/GetCommodityByMemberId", VaultApi::myCards);
        register("*", "api/Valut/ApiSearchCommodities", VaultApi::myListed);
        register("*", "api/Cardy/GetCommodityById", r -> {
            Map<String, Object> c = find(CARDS, "Id", r.p("Id"));
            return c == null ? fail("商品不存在") : ok(c);
        });
        register("*", "api/Valut/GetById", r -> {
            Map<String, Object> v = find(VAULTS, "Id", r.p("Id"));
            return v == null ? fail("金库不存在") : ok(v);
        });
        register("*", "api/Valut/ReleaseCommodityForApp", VaultApi::release);
        register("*", "api/Valut/GetExpressSubscribeInfo", r -> ok(new ArrayList<>()));
        register("*", "api/Valut/PickupApply", VaultApi::pickup);
        register("*", "api/Valut/GetInfosByPage", VaultApi::pickups);
        register("*", "api/Valut/GetInfoById", r -> {
            Map<String, Object> p = find(PICKUPS, "_id", r.p("Id"));
            return p == null ? fail("提货单不存在") : ok(p);
        });
        register("*", "api/Valut/GetAdvanceFreightUnpaidTotal", r -> {
            List<Map<String, Object>> unpaid = unpaidFreight(r.p("MemberId"), r.p("VaultId"));
            return ok(map("MemberId", Long.parseLong(r.p("MemberId")), "UnpaidCount", unpaid.size(),
                    "UnpaidTotal", unpaid.stream().mapToDouble(f -> (Double) f.get("AdvanceFreight")).sum()));
        });
    }

    // ---- storage orders ---------------------------------------------------------------------------------

    private static Object saveOrder(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail("请先登录");
        }
        Map<String, Object> vault = find(VAULTS, "Id", r.p("ValutId"));
        if (vault == null) {
            return fail("请选择金库");
        }
        JsonObject body = r.json.getAsJsonObject();
        List<Map<String, Object>> details = new ArrayList<>();
        for (JsonElement d : body.getAsJsonArray("Details")) {
            JsonObject o = d.getAsJsonObject();
            details.add(map("ProfessionalGrader", o.get("ProfessionalGrader").getAsString(),
                    "CertificationNumber", o.get("CertificationNumber").getAsString(), "Status", "0", "StatusMsg", ""));
        }
        if (details.isEmpty()) {
            return fail("请添加评级卡信息");
        }
        Map<String, Object> order = r.p("Id").isEmpty() ? null : find(ORDERS, "_id", r.p("Id"));
        if (order == null) {
            order = map("_id", String.valueOf(State.nextId()), "MemberId", u.id, "Status", "0", "StatusMsg", ORDER_STATUS[0],
                    "CreateDate", ApiStub.now());
            order.put("Code", "RK" + order.get("_id"));
            ORDERS.add(0, order);
        } else if (!"0".equals(order.get("Status"))) {
            return fail("入库单已寄出，不能修改");
        }
        JsonObject ret = body.getAsJsonObject("ReturnInfo");
        Map<String, Object> returnInfo = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : ret.entrySet()) {
            returnInfo.put(e.getKey(), e.getValue().getAsString());
        }
        List<Object> imgs = new ArrayList<>();
        body.getAsJsonArray("Imgs").forEach(i -> imgs.add(i.getAsString()));
        order.put("ValutId", vault.get("Id"));
        order.put("ValutName", vault.get("ValutName"));
        order.put("ValutAddress", vault.get("ValutAddress"));
        order.put("VaultConsigneeAddress", vault.get("VaultConsigneeAddress"));
        order.put("Details", details);
        order.put("Imgs", imgs);
        order.put("ReturnInfos", new ArrayList<>(List.of(returnInfo)));
        return ok(order.get("_id"));
    }

    private static Object orders(Req r) {
        String member = r.p("MemberId");
        String status = r.p("Status");
        List<Map<String, Object>> mine = filter(ORDERS, o -> String.valueOf(o.get("MemberId")).equals(member)
                && (r.p("ValutId").isEmpty() || r.p("ValutId").equals(o.get("ValutId"))) && (status.isEmpty() || status.equals(o.get("Status"))));
        return ok(page(mine, r.i("PageIndex", 1), r.i("PageSize", 20)));
    }

    private static Object removeOrder(Req r) {
        Map<String, Object> o = find(ORDERS, "_id", r.p("Id"));
        if (o == null) {
            return fail("入库单不存在");
        }
        if (!"0".equals(o.get("Status"))) {
            return fail("只能删除待寄出的入库单");
        }
        ORDERS.remove(o);
        return ok(null);
    }

    /** The member sent the cards: the tracking number goes on the order, which now waits for the warehouse to sign. */
    private static Object shipOrder(Req r) {
        Map<String, Object> o = find(ORDERS, "_id", r.p("Id"));
        if (o == null) {
            return fail("入库单不存在");
        }
        if (!"0".equals(o.get("Status"))) {
            return fail("入库单已寄出");
        }
        if (r.p("TrackingNumber").isEmpty()) {
            return fail("请输入快递单号");
        }
        o.put("LogisticsCompany", r.p("LogisticsCompany"));
        o.put("LogisticsCompanyCode", r.p("LogisticsCompanyCode"));
        o.put("TrackingNumber", r.p("TrackingNumber"));
        o.put("ShipOrderTime", ApiStub.now());
        status(o, "1");
        return ok(null);
    }

    private static Object editReturnInfo(Req r) {
        Map<String, Object> o = find(ORDERS, "_id", r.p("Id"));
        if (o == null) {
            return fail("入库单不存在");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        for (String k : new String[] {"Contacts", "Phone", "Province", "City", "Address"}) {
            info.put(k, r.p(k));
        }
        o.put("ReturnInfos", new ArrayList<>(List.of(info)));
        return ok(null);
    }

    private static void status(Map<String, Object> order, String status) {
        order.put("Status", status);
        order.put("StatusMsg", ORDER_STATUS[Integer.parseInt(status)]);
    }

    /**
     * The warehouse's side, which no app request drives (for tests): it signs for the order's parcel and inspects the
     * cards. Cards whose certificate number is in {@code problems} fail inspection (detail status 99, the order waits to
     * be sent back, with the remark); the others enter the vault as the member's cards.
     */
    public static void inspect(String orderId, String remark, String... problems) {
        Map<String, Object> o = find(ORDERS, "_id", orderId);
        List<String> bad = List.of(problems);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> details = (List<Map<String, Object>>) o.get("Details");
        for (Map<String, Object> d : details) {
            if (bad.contains(d.get("CertificationNumber"))) {
                d.put("Status", "99");
                d.put("StatusMsg", "查验异常");
            } else {
                d.put("Status", "1");
                d.put("StatusMsg", "查验通过");
                String id = String.valueOf(State.nextId());
                CARDS.add(map("Id", id, "_id", id, "ValutCommodityId", id, "CardId", id, "Code", "VC" + id, "MemberId", o.get("MemberId"),
                        "ValutId", o.get("ValutId"), "ValutName", o.get("ValutName"),
                        "Title", d.get("ProfessionalGrader") + " " + d.get("CertificationNumber"),
                        "ProfessionalGrader", d.get("ProfessionalGrader"), "CertificationNumber", d.get("CertificationNumber"),
                        "Grade", "10", "Status", "1", "ApplyStatus", "", "ByWay", "", "Price", "0.00", "EstimatePrice", "100.00",
                        "LastOnTime", "", "SellerDateTime", "", "TitImg", "stub/card-300x400.png",
                        "NewCommunityImages", new ArrayList<>(List.of(map("ImageUrl", "stub/card-300x400.png"))),
                        "Imgs", new ArrayList<>(List.of("stub/card-300x400.png")), "CreateDate", ApiStub.now()));
            }
        }
        o.put("VerifyRemark", remark);
        o.put("VerifyImg", new ArrayList<>());
        o.put("VerifyVideo", new ArrayList<>());
        status(o, bad.isEmpty() ? "3" : "5");
    }

    // ---- cards in the vault ----------------------------------------------------------------------------

    /** The member's cards in a vault, by the list's Status: 4 held (neither listed nor consigned), 2 consigned to a reseller. */
    private static Object myCards(Req r) {
        String status = r.p("Status");
        List<Map<String, Object>> mine = filter(mine(r), c -> "4".equals(status)
                ? "1".equals(c.get("Status")) && "".equals(c.get("ApplyStatus")) : "2".equals(status) && !"".equals(c.get("ApplyStatus")));
        return ok(page(mine, r.i("PageIndex", 1), r.i("PageSize", 20)));
    }

    /** The member's cards listed for sale the given way (ByWay 1 fixed price, 2 auction). */
    private static Object myListed(Req r) {
        List<Map<String, Object>> mine = filter(mine(r), c -> "4".equals(c.get("Status")) && r.p("ByWay").equals(c.get("ByWay")));
        return ok(page(mine, r.i("PageIndex", 1), r.i("PageSize", 20)));
    }

    private static List<Map<String, Object>> mine(Req r) {
        String member = r.p("MemberId");
        return filter(CARDS, c -> String.valueOf(c.get("MemberId")).equals(member)
                && (r.p("ValutId").isEmpty() || r.p("ValutId").equals(c.get("ValutId"))) && String.valueOf(c.get("Title")).contains(r.p("KeyWord")));
    }

    /** Lists a held card for sale by auction from the vault: a listing of the marketplace, ending at EffectiveTime. */
    private static Object release(Req r) {
        Map<String, Object> c = find(CARDS, "Id", r.p("commodityId"));
        if (c == null || !String.valueOf(c.get("MemberId")).equals(r.p("memberId"))) {
            return fail("商品不存在");
        }
        if (!"1".equals(c.get("Status")) || !"".equals(c.get("ApplyStatus"))) {
            return fail("该商品不能上架");
        }
        double price;
        try {
            price = Double.parseDouble(r.p("price"));
        } catch (NumberFormatException e) {
            return fail("起拍价格应大于1");
        }
        double max = Math.ceil(Double.parseDouble(String.valueOf(c.get("EstimatePrice")))
                * ((Number) find(VAULTS, "Id", String.valueOf(c.get("ValutId"))).get("MaxPriceRatio")).doubleValue());
        if (price < 1 || price > max) {
            return fail("起拍价应在1到" + (int) max + "之间");
        }
        String price2 = String.format(java.util.Locale.ROOT, "%.2f", price);
        c.put("Status", "4");
        c.put("ByWay", r.p("byWay"));
        c.put("Price", price2);
        c.put("EffectiveDate", r.p("EffectiveTime"));
        c.put("LastOnTime", ApiStub.now());
        State.LISTINGS.add(map("ID", State.nextId(), "Id", c.get("Id"), "Title", c.get("Title"), "TitImg", c.get("TitImg"),
                "Price", price2, "LowestPrice", price2, "Status", 1, "ByWay", Integer.parseInt(r.p("byWay")), "Item_Category", 1,
                "IsGuarantee", 1, "SellMemberID", Integer.parseInt(r.p("memberId")), "EffectiveDate", r.p("EffectiveTime"),
                "LastOnTime", ApiStub.now()));
        return ok(new ArrayList<>(List.of(c)));
    }

    // ---- taking cards out -------------------------------------------------------------------------------

    private static Object pickup(Req r) {
        String member = r.p("MemberId");
        int type = r.i("PickupType", -1);
        List<Map<String, Object>> cards = new ArrayList<>();
        for (JsonElement id : r.json.getAsJsonObject().getAsJsonArray("CardIds")) {
            Map<String, Object> c = find(CARDS, "Id", id.getAsString());
            if (c == null || !String.valueOf(c.get("MemberId")).equals(member) || !"1".equals(c.get("Status"))
                    || !"".equals(c.get("ApplyStatus")) || !String.valueOf(c.get("ValutId")).equals(r.p("ValutId"))) {
                return fail("商品不可提货");
            }
            cards.add(c);
        }
        if (cards.isEmpty()) {
            return fail("请选择商品");
        }
        if (!unpaidFreight(member, r.p("ValutId")).isEmpty()) {
            return fail("您有未支付的 Vault 仓到付运费，请在支付后继续操作。");
        }
        String id = String.valueOf(State.nextId());
        Map<String, Object> vault = find(VAULTS, "Id", r.p("ValutId"));
        Map<String, Object> p = map("_id", id, "Id", id, "Code", "TH" + id, "MemberId", Long.parseLong(member), "ValutId", r.p("ValutId"),
                "ValutName", vault.get("ValutName"), "PickupType", type, "Remark", r.p("Remark"), "CreateDate", ApiStub.now(),
                "TotalCount", String.valueOf(cards.size()), "Commodities", cards);
        if (type == 0) {
            if (r.p("ReceiverName").isEmpty() || r.p("receiverPhone").isEmpty() || r.p("receiverAddress").isEmpty()) {
                return fail("请填写地址信息");
            }
            p.put("PickupStatus", "2");
            p.put("PostagePickup", map("ProvinceName", r.p("ProvinceName"), "ReceiverAddress", r.p("receiverAddress"),
                    "ReceiverName", r.p("ReceiverName"), "ReceiverPhone", r.p("receiverPhone")));
        } else if (type == 1) {
            if (r.p("StoreId").isEmpty() || r.p("ConsigneeName").isEmpty() || r.p("ConsigneePhone").isEmpty()) {
                return fail("请填写提货人信息");
            }
            p.put("PickupStatus", "4");
            p.put("StorePickup", map("StoreId", r.p("StoreId"), "ConsigneeName", r.p("ConsigneeName"), "ConsigneePhone", r.p("ConsigneePhone"),
                    "PickupCode", String.valueOf(100000 + Integer.parseInt(id) % 900000)));
        } else if (type == 2) {
            if (r.p("StoreId").isEmpty()) {
                return fail("请选择转运仓");
            }
            p.put("PickupStatus", "2");
            p.put("StoreId", r.p("StoreId"));
            p.put("StoreName", r.p("StoreName"));
        } else {
            return fail("提货方式错误");
        }
        for (Map<String, Object> c : cards) {
            c.put("Status", "3");
            c.put("PickupStatus", p.get("PickupStatus"));
        }
        PICKUPS.add(0, p);
        return ok(id);
    }

    private static Object pickups(Req r) {
        JsonObject body = r.json.getAsJsonObject();
        List<String> statuses = new ArrayList<>();
        if (body.has("PickupStatus")) {
            body.getAsJsonArray("PickupStatus").forEach(e -> statuses.add(e.getAsString()));
        }
        List<Map<String, Object>> mine = filter(PICKUPS, p -> String.valueOf(p.get("MemberId")).equals(r.p("MemberId"))
                && (r.p("ValutId").isEmpty() || r.p("ValutId").equals(p.get("ValutId")))
                && (statuses.isEmpty() || statuses.contains(String.valueOf(p.get("PickupStatus")))));
        return ok(page(mine, r.i("PageIndex", 1), r.i("PageSize", 20)));
    }

    /** The warehouse's side (for tests): it sends an express pickup and advances the freight, which the member then owes. */
    public static void send(String pickupId, double freight) {
        Map<String, Object> p = find(PICKUPS, "_id", pickupId);
        p.put("PickupStatus", "3");
        p.put("TrackingNumber", "SF" + pickupId);
        String id = String.valueOf(State.nextId());
        FREIGHT.add(map("_id", id, "MemberId", String.valueOf(p.get("MemberId")), "OrderId", pickupId, "OrderCode", p.get("Code"),
                "TrackingNumber", p.get("TrackingNumber"), "ValutId", p.get("ValutId"), "ValutName", p.get("ValutName"),
                "AdvanceFreight", freight, "AdvanceTime", ApiStub.now(), "CreateDate", ApiStub.now()));
    }

    static List<Map<String, Object>> unpaidFreight(String member, String vault) {
        return filter(FREIGHT, f -> f.get("MemberId").equals(member) && (vault.isEmpty() || vault.equals(f.get("ValutId")))
                && f.get("PayTime") == null);
    }

    // ---- helpers ---------------------------------------------------------------------------------------

    static Map<String, Object> find(List<Map<String, Object>> list, String field, String value) {
        for (Map<String, Object> m : list) {
            if (String.valueOf(m.get(field)).equals(value)) {
                return m;
            }
        }
        return null;
    }

    static List<Map<String, Object>> filter(List<Map<String, Object>> list, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list) {
            if (p.test(m)) {
                out.add(m);
            }
        }
        return out;
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> list, int index, int size) {
        int from = Math.max(0, index - 1) * Math.max(1, size);
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + Math.max(1, size), list.size())));
    }
}
