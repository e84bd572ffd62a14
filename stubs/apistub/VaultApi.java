// Stands in for the marketplace server's endpoints of the vault: the warehouses, storage orders (cards sent in),
// the cards held in a vault, their sale and consignment, and taking them out.
package apistub;

import static apistub.ApiStub.fail;
import static apistub.ApiStub.map;
import static apistub.ApiStub.ok;
import static apistub.ApiStub.page;
import static apistub.ApiStub.register;

import apistub.ApiStub.Req;
import apistub.State.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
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
     * held, 4 listed for sale, 5 sold; ApplyStatus "0" not consigned, 1 consignment asked, 2 accepted by the reseller.
     */
    public static final List<Map<String, Object>> CARDS = new CopyOnWriteArrayList<>();
    /**
     * Requests to take cards out (fields of VaultGoodsBean): PickupType 0 express, 1 store pickup, 2 transfer to another
     * warehouse; PickupStatus 2 to be sent, 3 sent, 4 waiting at the store, 5 done.
     */
    public static final List<Map<String, Object>> PICKUPS = new CopyOnWriteArrayList<>();
    /** Freight the warehouse advanced for sent pickups (fields of VaultFreightBillBean), unpaid until PayTime is set. */
    public static final List<Map<String, Object>> FREIGHT = new CopyOnWriteArrayList<>();
    /** Payment orders for advance freight (fields of VaultAdvanceFreightCreatePayOrderBean); Status 0 unpaid, 1 paid. */
    public static final List<Map<String, Object>> FREIGHT_PAYMENTS = new CopyOnWriteArrayList<>();
    /** Stores where members pick cards up (server configuration), in the fields of the app's StoreBean; StoreType 0,
     * Status 2 (approved); listed among the offline stores of PublishApi. */
    static final List<Map<String, Object>> STORES = List.of(
            map("_id", "S1", "StoreName", "上海静安门店", "StorePhone", "021-11111111", "BusinessHours", "10:00-20:00", "Province", "中国",
                    "City", "上海", "District", "静安区", "Address", "南京西路1号", "StoreType", 0, "Status", 2),
            map("_id", "S2", "StoreName", "香港旺角门店", "StorePhone", "852-22222222", "BusinessHours", "11:00-21:00", "Province", "中国",
                    "City", "香港", "District", "油尖旺区", "Address", "彌敦道2號", "StoreType", 0, "Status", 2));
    /** Resellers that sell vault cards on consignment (server configuration), in the fields of the app's ConsignmentBean. */
    static final List<Map<String, Object>> RESELLERS = List.of(
            map("_id", "R1", "Id", "R1", "MemberId", "900001", "SellerUserId", "900001", "RealName", "卡友代卖行", "OnlineStatus", "1",
                    "SellFavorableSum", "12", "SellNegativeSum", "0", "AmountLimit", 0.0, "Categorys", List.of(), "SellerTags", List.of(),
                    "RatioConfigs", List.of(map("SellerRatio", 5.0, "PlatformRatio", 3.0, "TransactionAmountMin", "0",
                            "TransactionAmountMax", "999999"))),
            map("_id", "R2", "Id", "R2", "MemberId", "900002", "SellerUserId", "900002", "RealName", "休息中的代卖行", "OnlineStatus", "0",
                    "SellFavorableSum", "3", "SellNegativeSum", "0", "AmountLimit", 0.0, "Categorys", List.of(), "SellerTags", List.of(),
                    "RatioConfigs", List.of()));
    /** Forwarding warehouses abroad by member source (server configuration), in the fields of the app's OverseasAddress. */
    static final List<Map<String, Object>> AGENCIES = List.of(
            map("Id", 31, "MemberSource", "HK", "AgencyName", "香港转运仓", "AgencyAddress", "葵涌貨櫃碼頭路1號", "AreaId", "852", "City", "香港",
                    "Nation", "中国香港", "Provice", "香港", "TelName", "转运组", "Telephone", "852-33333333", "addressDetail", "葵涌貨櫃碼頭路1號",
                    "ZipCode", "000000", "CreateDate", "2024-01-01 00:00:00", "CreateUser", "admin", "LastUpdateDate", "2024-01-01 00:00:00",
                    "LastUpdateUser", "admin"));
    /** Members' taxpayer identities, certified by a face check (fields of VaultUserAuthInfo), by member id. */
    static final Map<String, Map<String, Object>> TAXPAYERS = new java.util.concurrent.ConcurrentHashMap<>();
    /** Face checks begun: certifyId to {MemberId, CertName, CertNo}. */
    static final Map<String, Map<String, Object>> FACE_CHECKS = new java.util.concurrent.ConcurrentHashMap<>();
    /** Members whose face matches their identity card (set by tests only, as the verification service would find). */
    public static final java.util.Set<String> FACE_MATCHES = java.util.concurrent.ConcurrentHashMap.newKeySet();
    static final String[] ORDER_STATUS = {"待寄出", "待签收", "待查验", "查验完成", "", "待退回", "已退回"};

    static {
        VAULTS.add(vault("1", "上海金库", "CN", "上海市", "上海市", "浦东新区金库路1号"));
        VAULTS.add(vault("2", "香港金库", "HK", "香港", "九龍", "觀塘道2號"));
    }

    private VaultApi() {
    }

    private static Map<String, Object> vault(String id, String name, String area, String province, String city, String address) {
        return map("Id", id, "_id", id, "ValutId", id, "ValutName", name, "AreaCode", area, "areaCode", area, "Province", province, "City", city,
                "district", "", "ValutAddress", address, "Contacts", name + "收货组", "Phone", "021-00000000", "MaxPriceRatio", 1.5,
                "VaultConsigneeAddress", map("Contacts", name + "收货组", "Phone", "021-00000000", "Province", province, "City", city,
                        "District", "", "Address", address));
    }

    static void routes() {
        register("*", "api/Valut/GetAllValutByPage", r -> ok(filter(VAULTS,
                v -> r.p("AreaCode").isEmpty() || r.p("AreaCode").equals(v.get("AreaCode")))));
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
        register("*", "api/Valut/SearchVaultSellCommodity", VaultApi::mySold);
        register("*", "api/Cardy/GetCommodityById", r -> {
            Map<String, Object> c = find(CARDS, "Id", r.p("Id"));
            return c == null ? fail("商品不存在") : ok(c);
        });
        // The grading report of a card's certificate (the graders' registry ListingApi keeps), for the card's detail.
        register("*", "NewCommodity/GetReportCommodityByCodeScore", r -> {
            Map<String, Object> c = ListingApi.CERTIFICATES.get(r.p("companyCode").toUpperCase(java.util.Locale.ROOT) + ":" + r.p("code").trim());
            return c == null ? fail(AccountApi.say(r, "未查询到该证书", "No such certificate")) : ok(c);
        });
        register("*", "api/Valut/GetById", r -> {
            Map<String, Object> v = find(VAULTS, "Id", r.p("Id"));
            return v == null ? fail("金库不存在") : ok(v);
        });
        register("*", "api/Valut/ReleaseCommodityForApp", VaultApi::release);
        register("*", "api/Valut/GetExpressSubscribeInfo", r -> ok(new ArrayList<>()));
        register("*", "api/Valut/PickupApply", VaultApi::pickup);
        register("*", "NewOrder/GetAgency", r -> {
            Map<String, Object> a = find(AGENCIES, "MemberSource", r.p("memberSource"));
            return a == null ? ok(null) : ok(a);
        });
        // The vault screens ask for the wallet on the main server, by MemberId in a JSON body (the wallet's answer as MemberApi gives it).
        register("*", "api/Wallet/GetWalletInfo", r -> MemberApi.withMember(r, MemberApi::walletInfo));
        register("*", "api/Valut/GetStartBidRatio", r -> ok(map("StartBidRatio", 0.8)));
        register("*", "api/Valut/GetSellerUserByPage", r -> ok(page(RESELLERS, r.i("pageIndex", 1), r.i("pageSize", 20))));
        // The resellers selling the member's cards on consignment, each with how many (the consigned tab's filter)
        register("*", "api/Valut/GetSellingList", r -> {
            User u = State.user(r);
            if (u == null || !r.p("MemberId").equals("" + u.id)) {
                return fail("请先登录");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> reseller : RESELLERS) {
                int count = filter(CARDS, c -> String.valueOf(c.get("MemberId")).equals(r.p("MemberId"))
                        && reseller.get("MemberId").equals(c.get("Resaler")) && !"5".equals(c.get("Status"))).size();
                if (count > 0) {
                    Map<String, Object> row = new java.util.LinkedHashMap<>(reseller);
                    row.put("CommodityCount", String.valueOf(count));
                    row.put("PositiveCount", reseller.get("SellFavorableSum"));
                    row.put("Photo", "https://images.market.example/stub/reseller-200x200.png");
                    rows.add(row);
                }
            }
            return ok(page(rows, r.i("PageIndex", 1), r.i("PageSize", 20)));
        });
        register("*", "api/Valut/GetCardCommodityByPage", r -> ok(page(filter(mine(r), c -> "1".equals(c.get("Status"))
                && "0".equals(c.get("ApplyStatus")) && (r.p("VaultId").isEmpty() || r.p("VaultId").equals(c.get("ValutId")))),
                r.i("PageIndex", 1), r.i("PageSize", 20))));
        register("*", "api/Valut/GetVaultUserAuthInfo", r -> ok(TAXPAYERS.getOrDefault(r.p("MemberId"), map("CertificationStatus", 0))));
        register("*", "api/Valut/CreateVaultUserAuthFaceInitializeApp", r -> {
            if (r.p("CertName").isEmpty() || !r.p("CertNo").matches("[1-9]\\d{16}[\\dX]")) {
                return fail("请输入正确身份证号码");
            }
            String certifyId = "CF" + State.nextId();
            FACE_CHECKS.put(certifyId, map("MemberId", r.p("Id"), "CertName", r.p("CertName"), "CertNo", r.p("CertNo")));
            return ok(map("CertifyId", certifyId));
        });
        register("*", "api/Valut/QueryVaultUserAuthFaceCertifyResult", VaultApi::faceResult);
        register("*", "api/Valut/SaveSellerApply", VaultApi::consign);
        register("*", "api/Valut/UpdateApplyStatus", VaultApi::cancelConsignment);
        for (Map<String, Object> store : STORES) {
            PublishApi.STORES.put((String) store.get("_id"), new com.google.gson.Gson().toJsonTree(store).getAsJsonObject());
        }
        register("*", "api/Valut/GetInfosByPage", VaultApi::pickups);
        register("*", "api/Valut/GetInfoById", r -> {
            Map<String, Object> p = find(PICKUPS, "_id", r.p("Id"));
            return p == null ? fail("提货单不存在") : ok(p);
        });
        register("*", "api/Valut/GetAdvanceFreightOrderList", r -> ok(r.i("PayStatus", 0) == 0 ? unpaidFreight(r.p("MemberId"), r.p("VaultId"))
                : filter(FREIGHT, f -> f.get("MemberId").equals(r.p("MemberId")) && f.get("PayTime") != null)));
        register("*", "api/Valut/CreatePayOrder", VaultApi::freightPayOrder);
        register("*", "api/Valut/PayAdvanceFreight", r -> {
            Map<String, Object> pay = find(FREIGHT_PAYMENTS, "_id", r.p("id"));
            if (pay == null || !Integer.valueOf(0).equals(pay.get("Status"))) {
                return fail("支付单不存在或已支付");
            }
            // Payment is the channel's; this stand-in only answers what the app hands to it (unpaid until a test pays).
            return ok(map("Id", pay.get("_id"), "PayAmt", String.format(java.util.Locale.ROOT, "%.2f", (Double) pay.get("TotalAmount")),
                    "Expend", map("PayInfo", "https://pay.market.example/qr/" + pay.get("_id"))));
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
        Map<String, Object> returnInfo = map("Id", "RI" + order.get("_id"));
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

    /** The member changes where problem cards go back to, until the warehouse has inspected the cards. */
    private static Object editReturnInfo(Req r) {
        Map<String, Object> o = find(ORDERS, "_id", r.p("Id"));
        if (o == null) {
            return fail("入库单不存在");
        }
        if (!List.of("0", "1", "2").contains(String.valueOf(o.get("Status")))) {
            return fail("入库单已查验，不能修改退回地址");
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> info = find((List<Map<String, Object>>) o.get("ReturnInfos"), "Id", r.p("ReturnInfoId"));
        if (info == null) {
            return fail("退回信息不存在");
        }
        for (String k : new String[] {"Contacts", "Phone", "Province", "City", "Address"}) {
            info.put(k, r.p(k));
        }
        return ok(null);
    }

    private static void status(Map<String, Object> order, String status) {
        order.put("Status", status);
        order.put("StatusMsg", ORDER_STATUS[Integer.parseInt(status)]);
    }

    /**
     * The warehouse's side, which no app request drives (for tests): it signs for the order's parcel and inspects the
     * cards. Cards whose certificate number is in {@code problems} fail inspection (detail status 99, the order waits to
     * be sent back, with the remark, a photo and a video); the others enter the vault as the member's cards.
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
                hold(o.get("MemberId"), o.get("ValutId"), d.get("ProfessionalGrader") + " " + d.get("CertificationNumber"),
                        d.get("ProfessionalGrader"), d.get("CertificationNumber"), "100.00", "stub/card-300x400.png");
            }
        }
        o.put("VerifyRemark", remark);
        o.put("VerifyImg", new ArrayList<>(bad.isEmpty() ? List.of() : List.of("stub/inspect-" + orderId + "-400x300.png")));
        o.put("VerifyVideo", new ArrayList<>(bad.isEmpty() ? List.of() : List.of("https://images.market.example/stub/inspect-" + orderId + ".mp4")));
        status(o, bad.isEmpty() ? "3" : "5");
    }

    /** A card enters the vault as the member's, held (neither listed nor consigned). */
    private static void hold(Object memberId, Object vaultId, String title, Object grader, Object certificate, String price, Object image) {
        String id = String.valueOf(State.nextId());
        CARDS.add(map("Id", id, "_id", id, "ValutCommodityId", id, "CardId", id, "Code", "VC" + id, "MemberId", memberId,
                "ValutId", vaultId, "ValutName", find(VAULTS, "Id", String.valueOf(vaultId)).get("ValutName"), "Title", title,
                "ProfessionalGrader", grader, "CertificationNumber", certificate,
                "Grade", "10", "StarCardSku", map("ProfessionalGrader", grader, "CertificationNumber", certificate, "Grade", "10"),
                "Status", "1", "ApplyStatus", "0", "ByWay", "", "Price", price, "EstimatePrice", price,
                "LastOnTime", "", "SellerDateTime", "", "TitImg", image,
                "NewCommunityImages", new ArrayList<>(List.of(map("ImageUrl", image))),
                "Imgs", new ArrayList<>(List.of(image)), "CreateDate", ApiStub.now()));
    }

    /** A marketplace order checked out into a vault (SendVaultId) has arrived there: its cards enter that vault as the buyer's. */
    static void arrived(Map<String, Object> order) {
        for (int i = 0; i < Integer.parseInt(String.valueOf(order.get("QuantitySold"))); i++) {
            hold(order.get("BuyMemberID"), order.get("SendVaultId"), String.valueOf(order.get("Title")), "", "", String.valueOf(order.get("Price")),
                    order.get("TitImg"));
        }
    }

    /** The warehouse's side (for tests): it sends the cards that failed inspection back to the order's return address. */
    @SuppressWarnings("unchecked")
    public static void returnCards(String orderId) {
        Map<String, Object> o = find(ORDERS, "_id", orderId);
        Map<String, Object> info = ((List<Map<String, Object>>) o.get("ReturnInfos")).get(0);
        info.put("LogisticsCompany", "顺丰速运");
        info.put("LogisticsCompanyCode", "SF");
        info.put("TrackingNumber", "SFR" + orderId);
        for (Map<String, Object> d : (List<Map<String, Object>>) o.get("Details")) {
            if ("99".equals(d.get("Status"))) {
                d.put("ReturnInfoId", info.get("Id"));
            }
        }
        status(o, "6");
    }

    // ---- cards in the vault ----------------------------------------------------------------------------

    /** The member's cards in a vault, by the list's Status: 4 held (neither listed nor consigned), 2 consigned to a reseller. */
    private static Object myCards(Req r) {
        String status = r.p("Status");
        List<Map<String, Object>> mine = filter(mine(r), c -> "4".equals(status)
                ? "1".equals(c.get("Status")) && "0".equals(c.get("ApplyStatus")) : "2".equals(status) && !"0".equals(c.get("ApplyStatus")));
        return ok(page(mine, r.i("PageIndex", 1), r.i("PageSize", 20)));
    }

    /** The member's cards listed for sale the given way (ByWay 1 fixed price, 2 auction). */
    private static Object myListed(Req r) {
        List<Map<String, Object>> mine = filter(mine(r), c -> "4".equals(c.get("Status")) && r.p("ByWay").equals(c.get("ByWay")));
        return ok(page(mine, r.i("PageIndex", 1), r.i("PageSize", 20)));
    }

    /** The orders of the member's listings released from the vault, by Type: 21 all, else the order status (1 unpaid). */
    private static Object mySold(Req r) {
        List<Map<String, Object>> cards = mine(r);
        List<Map<String, Object>> sold = new ArrayList<>();
        for (Map<String, Object> o : OrderApi.ORDERS) {
            if (find(cards, "CardId", String.valueOf(o.get("CommodityID"))) != null
                    && List.of("21", String.valueOf(o.get("OrderStatus"))).contains(r.p("Type"))) {
                sold.add(0, OrderApi.view(o));
            }
        }
        return ok(page(sold, r.i("PageIndex", 1), r.i("PageSize", 20)));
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
        if (!"1".equals(c.get("Status")) || !"0".equals(c.get("ApplyStatus"))) {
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
        // A listing of the marketplace like any other; the card's CardId leads its detail there.
        Map<String, Object> l = ListingApi.publish(State.USERS.get(Integer.parseInt(r.p("memberId"))), String.valueOf(c.get("Title")),
                Integer.parseInt(r.p("byWay")), price2);
        l.putAll(map("Id", c.get("Id"), "TitImg", c.get("TitImg"), "EffectiveTime", r.p("EffectiveTime"), "EffectiveDate", r.p("EffectiveTime"),
                "LastOnTime", ApiStub.now()));
        c.put("CardId", String.valueOf(l.get("ID")));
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
                    || !"0".equals(c.get("ApplyStatus")) || !String.valueOf(c.get("ValutId")).equals(r.p("ValutId"))) {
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
                "TotalCount", String.valueOf(cards.size()), "CardCommodities", cards);
        if (type == 0) {
            if (r.p("ReceiverName").isEmpty() || r.p("receiverPhone").isEmpty() || r.p("receiverAddress").isEmpty()) {
                return fail("请填写地址信息");
            }
            p.put("PickupStatus", "2");
            p.put("PostagePickup", map("ProvinceName", r.p("ProvinceName"), "ReceiverAddress", r.p("receiverAddress"),
                    "ReceiverName", r.p("ReceiverName"), "ReceiverPhone", r.p("receiverPhone")));
        } else if (type == 1) {
            if (find(STORES, "_id", r.p("StoreId")) == null || r.p("ConsigneeName").isEmpty() || r.p("ConsigneePhone").isEmpty()) {
                return fail("请填写提货人信息");
            }
            p.put("PickupStatus", "4");
            p.put("StorePickup", map("StoreId", r.p("StoreId"), "ConsigneeName", r.p("ConsigneeName"), "ConsigneePhone", r.p("ConsigneePhone"),
                    "PickupCode", String.valueOf(100000 + Integer.parseInt(id) % 900000)));
        } else if (type == 2) {
            if (find(AGENCIES, "Id", r.p("StoreId")) == null) {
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

    private static Object freightPayOrder(Req r) {
        String member = r.p("MemberId");
        List<String> ids = new ArrayList<>();
        double total = 0;
        for (JsonElement e : r.json.getAsJsonObject().getAsJsonArray("RecordIds")) {
            Map<String, Object> f = find(FREIGHT, "_id", e.getAsString());
            if (f == null || !f.get("MemberId").equals(member) || f.get("PayTime") != null) {
                return fail("账单不存在或已支付");
            }
            ids.add(e.getAsString());
            total += (Double) f.get("AdvanceFreight");
        }
        if (ids.isEmpty()) {
            return fail("暂无可支付账单");
        }
        String id = String.valueOf(State.nextId());
        Map<String, Object> pay = map("_id", id, "Code", "YF" + id, "MemberId", Long.parseLong(member), "RecordIds", ids,
                "TotalAmount", total, "Status", 0);
        FREIGHT_PAYMENTS.add(pay);
        return ok(pay);
    }

    /** The payment channel's side (for tests only): the freight payment order was paid, and its bills with it. */
    public static void payFreight(String payOrderId) {
        Map<String, Object> pay = find(FREIGHT_PAYMENTS, "_id", payOrderId);
        pay.put("Status", 1);
        for (Object id : (List<?>) pay.get("RecordIds")) {
            Map<String, Object> f = find(FREIGHT, "_id", String.valueOf(id));
            f.put("PayTime", ApiStub.now());
            f.put("PayAmount", f.get("AdvanceFreight"));
            f.put("PayCurrency", "CNY");
        }
    }

    static List<Map<String, Object>> unpaidFreight(String member, String vault) {
        return filter(FREIGHT, f -> f.get("MemberId").equals(member) && (vault.isEmpty() || vault.equals(f.get("ValutId")))
                && f.get("PayTime") == null);
    }

    // ---- consignment ------------------------------------------------------------------------------------

    /** The face check's outcome: passed only where the verification service found the face matching (FACE_MATCHES). */
    private static Object faceResult(Req r) {
        Map<String, Object> check = FACE_CHECKS.get(r.p("certifyId"));
        if (check == null) {
            return fail("认证信息不存在");
        }
        String member = String.valueOf(check.get("MemberId"));
        if (!FACE_MATCHES.contains(member)) {
            return ok(map("CertifyState", "I", "CertificationStatus", 0));
        }
        TAXPAYERS.put(member, map("CertificationStatus", 1, "RealUserName", check.get("CertName"), "RealIdentityCard", check.get("CertNo")));
        return ok(map("CertifyState", "T", "CertificationStatus", 1));
    }

    /** Consigns held cards to a reseller: the member's taxpayer identity must be certified. */
    private static Object consign(Req r) {
        String member = r.p("MemberId");
        Map<String, Object> auth = TAXPAYERS.get(member);
        if (auth == null || !r.p("UserAuthId").equals(auth.get("RealIdentityCard"))) {
            return fail("请先完善纳税人信息");
        }
        Map<String, Object> reseller = find(RESELLERS, "MemberId", r.p("SellerMemberId"));
        if (reseller == null || !"1".equals(reseller.get("OnlineStatus"))) {
            return fail("该商家暂不接受委托");
        }
        List<Map<String, Object>> cards = new ArrayList<>();
        for (JsonElement id : r.json.getAsJsonObject().getAsJsonArray("CommodityIds")) {
            Map<String, Object> c = find(CARDS, "Id", id.getAsString());
            if (c == null || !String.valueOf(c.get("MemberId")).equals(member) || !"1".equals(c.get("Status")) || !"0".equals(c.get("ApplyStatus"))) {
                return fail("商品不可委托");
            }
            cards.add(c);
        }
        if (cards.isEmpty()) {
            return fail("请选择商品");
        }
        String apply = String.valueOf(State.nextId());
        for (Map<String, Object> c : cards) {
            c.put("ApplyStatus", "1");
            c.put("SellerApplyId", apply);
            c.put("Resaler", reseller.get("MemberId"));
            c.put("ResalerName", reseller.get("RealName"));
            c.put("SellerDateTime", ApiStub.date(System.currentTimeMillis() + 86_400_000L));
        }
        return ok(cards);
    }

    /** The member withdraws consignments (ApplyStatus 4) the reseller has not yet listed: the cards are held again. */
    private static Object cancelConsignment(Req r) {
        if (!"4".equals(r.p("ApplyStatus"))) {
            return fail("委托状态错误");
        }
        List<Map<String, Object>> cards = new ArrayList<>();
        for (JsonElement id : r.json.getAsJsonObject().getAsJsonArray("SellerApplyIds")) {
            List<Map<String, Object>> of = filter(CARDS, c -> id.getAsString().equals(c.get("SellerApplyId")));
            if (of.isEmpty()) {
                return fail("委托不存在");
            }
            for (Map<String, Object> c : of) {
                if (!"1".equals(c.get("Status")) || !("1".equals(c.get("ApplyStatus")) || "2".equals(c.get("ApplyStatus")))) {
                    return fail("该委托不能撤销");
                }
            }
            cards.addAll(of);
        }
        if (cards.isEmpty()) {
            return fail("请选择委托");
        }
        for (Map<String, Object> c : cards) {
            c.put("ApplyStatus", "0");
            c.put("SellerApplyId", "");
            c.put("Resaler", "");
            c.put("ResalerName", "");
            c.put("SellerDateTime", "");
        }
        return ok(cards.get(0));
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
}
