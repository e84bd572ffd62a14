// Stands in for the marketplace server's endpoints of publishing, listings, stores, merchant onboarding.
package apistub;

import static apistub.ApiStub.fail;
import static apistub.ApiStub.map;
import static apistub.ApiStub.ok;
import static apistub.ApiStub.register;

import apistub.ApiStub.Req;
import apistub.State.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The routes of publishing, listings, stores, merchant onboarding. */
public final class PublishApi {
    /** Saved drafts by member id: the commodity records as the app sent them (CommodityByPage fields), with _id. */
    static final Map<Integer, List<JsonObject>> DRAFTS = new ConcurrentHashMap<>();
    /** Offline card stores by _id: the fields SaveStore sent (StoreBean), with _id, Status (0 submitted, 1 in review, 2 approved, 3 rejected), VerifyLogs. */
    static final Map<String, JsonObject> STORES = new ConcurrentHashMap<>();
    /** Store news (consults) by store _id, newest first. */
    static final Map<String, List<JsonObject>> NEWS = new ConcurrentHashMap<>();
    /** Published commodities by listing ID, as the app sent them (for editing a listing on sale). */
    static final Map<String, JsonObject> COMMODITIES = new ConcurrentHashMap<>();

    private PublishApi() {
    }

    static void routes() {
        register("*", "api/Category/GetCategoriesV1", r -> ok(categories()));
        register("*", "api/CommodityTitleRule/GetCommodityTitleRuleByThirdCategoryId", PublishApi::titleRule);
        // The search's specs of a third category: its properties, each with the values to pick from (none for those typed in).
        categories();
        register("*", "api/Category/GetKeyValueByThirdCategoryId", r -> {
            List<Object> specs = new ArrayList<>();
            JsonObject values = ApiStub.data("properties.json");
            for (Object p : (List<?>) THIRDS.getOrDefault(r.p("ThirdCategoryId"), map("CategoryProperties", List.of())).get("CategoryProperties")) {
                Map<?, ?> property = (Map<?, ?>) ((Map<?, ?>) p).get("Property");
                JsonElement picked = values.get(String.valueOf(property.get("_id")));
                specs.add(map("Property", property, "PropertyKeyValues", picked == null ? new ArrayList<>() : picked));
            }
            return ok(specs);
        });
        // The values to pick of a list property (data/properties.json), by its _id; another id is refused.
        register("*", "Category/GetKeyValueByPropertyId", r -> propertyValues(r.p("PropertyId")));
        register("*", "NewCommodity/GetKeyValueByPropertyId", r -> propertyValues(r.p("propertyId")));
        // Whether the member may sell boxes and collectibles (the platform grants it: IsBox, IsSurrounding; 1 yes).
        register("*", "NewCommodity/GetBoxUserStatus", r -> State.user(r) == null ? fail("请先登录") : ok(State.user(r).extra.getOrDefault("IsBox", 0)));
        register("*", "NewCommodity/GetSurroundingUserStatus", r -> State.user(r) == null ? fail("请先登录")
                : ok(State.user(r).extra.getOrDefault("IsSurrounding", 0)));
        register("*", "NewCommodity/gettoken", r -> map("Credentials", map("TmpSecretId", "stub", "TmpSecretKey", "stub", "Token", "stub"),
                "Expiration", ApiStub.date(System.currentTimeMillis() + 7_200_000), "ExpiredTime", "" + (System.currentTimeMillis() / 1000 + 7200),
                "RequestId", "stub", "StartTime", "" + System.currentTimeMillis() / 1000));
        register("*", "NewCommodity/SaveCommodity", PublishApi::save);
        register("*", "NewCommodity/GetCommodityByPage", PublishApi::drafts);
        register("*", "NewCommodity/DeleteDraftCommodity", r -> AccountApi.withUser(r,
                u -> drafts(u).removeIf(d -> text(d, "_id").equals(r.p("id")))));
        register("*", "api/CategoryPropertyValue/AddCategoryPropertyValue", r -> ok(""));
        register("*", "NewCommodity/GetNewCommodityByCode", PublishApi::byCertificate);
        // The regions a domestic shipping rule may name: China's provinces (data/areas.json).
        register("*", "NewCommodity/GetChinaArea", r -> ok(ApiStub.data("areas.json").get("provinces")));
        register("*", "Commodity/SellV1", r -> mine(r, "1".equals(r.p("selltype")) ? 1 : -1));
        register("*", "Commodity/WarehouseV1", r -> mine(r, 0));
        register("*", "Commodity/Delete", PublishApi::delete);
        register("*", "Commodity/Revocation", r -> shelve(r, 1, 0));
        register("*", "Commodity/ReleaseCommodity", r -> shelve(r, 0, 1));
        // A listing's commodity as its seller published it (the form's fields), to edit it again.
        register("*", "NewCommodity/GetNewCommodityById", r -> {
            JsonObject c = COMMODITIES.get(r.p("id"));
            return c == null || !text(c, "MemberId").equals(r.p("memberid")) ? fail("商品不存在") : ok(c);
        });
        register("recognize.example", "PicUpLoadEx/UpLoadImg", PublishApi::recognize);
        register("*", "Member/GetSellerAccountInfo", PublishApi::sellerAccount);
        register("*", "Member/GetSellerAccountStatus", r -> State.user(r) == null ? fail("请先登录") : ok("" + State.user(r).regStatus));
        register("*", "Member/SetSellerAccount", PublishApi::giveUpSeller);
        register("*", "page/SellerVerify", PublishApi::sellerVerify);
        register("*", "page/SellerSettle", PublishApi::sellerSettle);
        register("*", "NewMember/GetSellerOffDay", r -> State.user(r) == null ? fail("请先登录") : ok(map("OpenDay", offDays(State.user(r)))));
        register("*", "Member/ReSettlePlatform", PublishApi::settleAgain);
        register("*", "api/Store/GetStoreBusinessType", r -> ok(Arrays.asList(map("Text", "卡牌销售", "Value", 1),
                map("Text", "卡牌评级代送", "Value", 2), map("Text", "线下交流活动", "Value", 3), map("Text", "周边商品", "Value", 4))));
        register("*", "api/Store/SaveStore", PublishApi::saveStore);
        register("*", "api/Store/GetMyStoreListByPageApp", r -> page(r, STORES.values().stream()
                .filter(st -> text(st, "MemberId").equals(r.p("MemberId"))).collect(java.util.stream.Collectors.toList())));
        register("*", "api/Store/GetStoreListByPageApp", r -> page(r, STORES.values().stream()
                .filter(st -> "2".equals(text(st, "Status")) && text(st, "StoreName").contains(r.p("StoreName"))
                        && (r.p("StoreType").isEmpty() || r.p("StoreType").equals(text(st, "StoreType")))
                        && (r.p("Province").isEmpty() || r.p("Province").equals(text(st, "Province")))
                        && (r.p("City").isEmpty() || r.p("City").equals(text(st, "City"))))
                .collect(java.util.stream.Collectors.toList())));
        // The region picker of the nearby stores: the provinces, each with its cities, where stores of the type are approved
        register("*", "api/Store/GetProvinceList", r -> {
            Map<String, Map<String, Object>> provinces = new LinkedHashMap<>();
            for (JsonObject st : STORES.values()) {
                if ("2".equals(text(st, "Status")) && r.p("StoreType").equals(text(st, "StoreType"))) {
                    @SuppressWarnings("unchecked")
                    List<Map<String, Object>> cities = (List<Map<String, Object>>) provinces.computeIfAbsent(text(st, "Province"),
                            k -> map("Name", k, "Code", text(st, "ProvinceCode"), "SonStoreAreas", new ArrayList<>())).get("SonStoreAreas");
                    if (cities.stream().noneMatch(c -> c.get("Name").equals(text(st, "City")))) {
                        cities.add(map("Name", text(st, "City"), "Code", text(st, "CityCode")));
                    }
                }
            }
            return ok(new ArrayList<>(provinces.values()));
        });
        register("*", "api/Store/GetStoreById", r -> STORES.containsKey(r.p("Id")) ? ok(STORES.get(r.p("Id"))) : fail("门店不存在"));
        register("*", "api/Store/SaveStoreConsult", PublishApi::saveNews);
        register("*", "api/Store/GetStoreConsultListByPage", r -> page(r, NEWS.getOrDefault(r.p("StoreId"), new ArrayList<>()).stream()
                .filter(n -> !"true".equals(r.p("IsShow")) || !"false".equals(text(n, "IsShow"))).collect(java.util.stream.Collectors.toList())));
        register("*", "api/Store/RemoveStoreConsult", r -> NEWS.getOrDefault(r.p("StoreId"), new ArrayList<>()).removeIf(n -> text(n, "_id")
                .equals(r.p("Id"))) || NEWS.values().stream().anyMatch(l -> l.removeIf(n -> text(n, "_id").equals(r.p("Id")))) ? ok("") : fail("资讯不存在"));
        register("*", "api/Store/ShowStoreConsult", PublishApi::showNews);
        register("*", "Commodity/GetTigsV1", r -> ok(tags()));
        register("*", "Commodity/GetTigsV2", r -> ok(tags()));
        register("*", "Member/AddressDetail", PublishApi::feeRules);
        register("*", "Address/Area", r -> ok("86".equals(r.p("code")) ? PROVINCES : new ArrayList<>()));
        register("*", "common/UploadImage", r -> r.files.isEmpty() ? fail("请选择图片")
                : ok("https://images.market.example/stub/card" + State.nextId() + "-400x560.png"));
        register("*", "Commodity/add", PublishApi::addCard);
        // The regions the address picker lists (province, city, district): the app's own copy, which the picker reads when this fails.
        register("areas.example", "City/GetAllAreas", r -> com.google.gson.JsonParser.parseString(
                java.nio.file.Files.readString(ApiStub.file("src/main/assets/cmsAddress.json").toPath())));
        register("*", "Seller/GetSellerForSeller", PublishApi::sellerRecord);
        // The member's e-wallet opening at the payment company, as the vault's wallet dialog asks it (id and token): its
        // subject upgrade's state (UPGRADES), else none sent
        register("*", "Seller/GetSeller", r -> {
            User u = State.user(r);
            return u == null || !r.p("id").equals("" + u.id) ? fail("请先登录")
                    : ok(map("IsUploaded", UPGRADES.containsKey(u.id) ? 1 : 0, "AdapayStatus", UPGRADES.getOrDefault(u.id, 0)));
        });
        register("*", "Seller/GetSellerStatus", r -> ok(null)); // no notice for the seller's upload
        register("*", "Seller/CloseTransaction", r -> seller(r, u -> {
            u.extra.put("SellIsTransfer", "2");
            return ok(null);
        }));
        register("*", "Seller/ResetSeller", r -> seller(r, u -> {
            if (MemberApi.wallet(u.id).balance.signum() > 0) {
                return fail("请先将电子账户余额全额提现");
            }
            UPGRADES.put(u.id, 3);
            return ok(null);
        }));
    }

    // ---- seller status ---------------------------------------------------------------------------------------

    /** Sellers whose subject upgrade started (ResetSeller): their new e-wallet's opening state (AdapayStatus 3: to be opened). */
    static final Map<Integer, Integer> UPGRADES = new ConcurrentHashMap<>();

    private interface SellerHandler {
        Object handle(User u);
    }

    /** A request of a seller, by sellerId and token (body or query). */
    private static Object seller(Req r, SellerHandler h) {
        User u = State.user(r);
        if (u == null || !r.p("sellerId").equals("" + u.id)) {
            return fail("请先登录");
        }
        return "4".equals(u.regStatus) ? h.handle(u) : fail("您还不是卖家");
    }

    /**
     * The seller record of a member the platform approved as a seller (RegStatus 4): a personal seller (bank_acct_type
     * 0) under the member's name; its subject upgrade not sent yet (IsUploaded 0, AdapayStatus 0) or started (UPGRADES).
     */
    private static Object sellerRecord(Req r) {
        return seller(r, u -> ok(map("bank_acct_type", "0", "legal_name", u.realName, "bank_acct_name", u.realName, "RealName", u.realName,
                "IsUploaded", UPGRADES.containsKey(u.id) ? 1 : 0, "AdapayStatus", UPGRADES.getOrDefault(u.id, 0), "Mobile", u.mobile,
                "AreaCode", u.areaCode)));
    }

    // ---- the older add-card and want-to-buy screens ----------------------------------------------------------

    /** The shipping-fee rules of each member's last listing (DomesticCustom, AbroadCustom), offered for the next one. */
    static final Map<Integer, JsonObject> FEE_RULES = new ConcurrentHashMap<>();
    /** The provinces a domestic shipping-fee rule may name (Address/Area, code 86). */
    private static final List<Object> PROVINCES = Arrays.asList(map("Cdoe", "110000", "Name", "北京市"),
            map("Cdoe", "310000", "Name", "上海市"), map("Cdoe", "440000", "Name", "广东省"), map("Cdoe", "650000", "Name", "新疆维吾尔自治区"));

    private static Map<String, Object> tag(int id, String field, String name, String parent, Object... items) {
        return map("TagID", id, "FieldName", field, "TypeName", name, "RelationID", parent, "Items", Arrays.asList(items));
    }

    /** The older filter tags: the columns (categories) with their conditions and values. */
    static List<Object> tags() {
        return Arrays.asList(
                tag(1, "Column", "球星卡", "0", tag(11, "Card manufacturer", "品牌", "1", tag(111, "Card manufacturer", "Panini", "11"),
                        tag(112, "Card manufacturer", "Topps", "11")), tag(12, "Year", "年份", "1", tag(121, "Year", "2023", "12"))),
                tag(2, "Column", "集换式卡牌", "0", tag(21, "Year", "年份", "2", tag(211, "Year", "2024", "21"))));
    }

    private static JsonObject rule(String area, int status, String price, int type) {
        JsonObject o = new JsonObject();
        o.addProperty("AreaID", "");
        o.addProperty("AreaName", area);
        o.addProperty("Status", status);
        o.addProperty("Price", price);
        o.addProperty("Type", type);
        return o;
    }

    /** The member's shipping-fee rules of the last listing; first time: free shipping to the default areas. */
    private static Object feeRules(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail("请先登录");
        }
        JsonObject rules = FEE_RULES.get(u.id);
        if (rules == null) {
            String area = "zh".equals(r.p("lag")) ? "默认地区" : "Default areas";
            rules = new JsonObject();
            com.google.gson.JsonArray domestic = new com.google.gson.JsonArray();
            domestic.add(rule(area, 1, "0", 1));
            com.google.gson.JsonArray abroad = new com.google.gson.JsonArray();
            abroad.add(rule(area, 2, "0", 3));
            rules.add("DomesticCustom", domestic);
            rules.add("AbroadCustom", abroad);
        }
        JsonObject d = rules.deepCopy();
        d.addProperty("AddressVersionCode", "" + u.id);
        return ok(d);
    }

    /**
     * A listing from the older add-card screen (ByWay 1 fixed price, 2 auction) or a want-to-buy (ByWay 3), form
     * memberid and Json. Title, price above 0, picture and validity are required. The listing goes on sale with its
     * shipping-fee rules; the postage shown is that of the first domestic rule. Answers the new listing's ID.
     */
    private static Object addCard(Req r) {
        User u = State.user(r);
        if (u == null || !r.p("memberid").equals("" + u.id)) {
            return fail("请先登录");
        }
        JsonObject c;
        try {
            c = com.google.gson.JsonParser.parseString(r.p("Json")).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail("参数错误");
        }
        double price;
        try {
            price = Double.parseDouble(text(c, "Price"));
        } catch (NumberFormatException e) {
            price = 0;
        }
        if (text(c, "Title").isEmpty() || price <= 0 || text(c, "TitImg").isEmpty() || text(c, "EffectiveDay").isEmpty()) {
            return fail("商品信息不完整");
        }
        Map<String, Object> l = newListing(u);
        l.put("Title", text(c, "Title"));
        l.put("Detail", text(c, "Detail"));
        l.put("Price", String.format(java.util.Locale.ROOT, "%.2f", price));
        l.put("LowestPrice", l.get("Price"));
        l.put("ByWay", (int) Double.parseDouble(text(c, "ByWay").isEmpty() ? "1" : text(c, "ByWay")));
        l.put("Bargain", text(c, "Bargain").isEmpty() ? 0 : (int) Double.parseDouble(text(c, "Bargain")));
        l.put("IsGuarantee", text(c, "IsGuarantee").isEmpty() ? 1 : (int) Double.parseDouble(text(c, "IsGuarantee")));
        l.put("TitImg", text(c, "TitImg"));
        l.put("Images", text(c, "images"));
        l.put("Column", text(c, "Column"));
        l.put("QuantitySold", text(c, "QuantitySold").isEmpty() ? "1" : text(c, "QuantitySold"));
        l.put("Status", 1);
        l.put("EffectiveTime", ApiStub.date(System.currentTimeMillis() + (long) (Double.parseDouble(text(c, "EffectiveDay").trim()) * 86_400_000L)));
        String postage = "0.00";
        if (c.has("DomesticCustom") && c.get("DomesticCustom").isJsonArray()) {
            JsonObject rules = new JsonObject();
            rules.add("DomesticCustom", c.get("DomesticCustom"));
            rules.add("AbroadCustom", c.has("AbroadCustom") ? c.get("AbroadCustom") : new com.google.gson.JsonArray());
            FEE_RULES.put(u.id, rules);
            l.put("DomesticCustom", ApiStub.GSON.fromJson(c.get("DomesticCustom"), List.class));
            l.put("AbroadCustom", ApiStub.GSON.fromJson(rules.get("AbroadCustom"), List.class));
            if (c.getAsJsonArray("DomesticCustom").size() > 0) {
                JsonObject first = c.getAsJsonArray("DomesticCustom").get(0).getAsJsonObject();
                if ("3".equals(text(first, "Status"))) {
                    postage = String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(text(first, "Price")));
                }
            }
        }
        l.put("PostageMoney", postage);
        State.LISTINGS.add(l);
        return ok(l.get("ID"));
    }

    /** A new listing of this seller, with the fields both publishing routes set alike. */
    private static Map<String, Object> newListing(User u) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("ID", State.nextId());
        l.put("Code", "B#" + l.get("ID"));
        l.put("SellMemberID", u.id);
        l.put("CreateUser", u.id);
        l.put("SellRealName", u.realName);
        l.put("MemberSource", u.memberSource());
        l.put("OrderType", 0);
        l.put("CreateDate", ApiStub.now());
        return l;
    }

    private static List<JsonObject> drafts(User u) {
        return DRAFTS.computeIfAbsent(u.id, k -> new CopyOnWriteArrayList<>());
    }

    // ---- categories --------------------------------------------------------------------------------------

    private static Map<String, Object> category(String id, String parent, int level, String ch, String en) {
        return map("_id", id, "ParentId", parent, "Level", level, "ChName", ch, "EnName", en, "IsEnable", true, "isCheck", false,
                "CreateDate", "2024-01-01 00:00:00", "CreateUser", "admin", "LastUpdateDate", "2024-01-01 00:00:00", "LastUpdateUser", "admin");
    }

    private static Map<String, Object> property(String control, String ch, String en, String type, boolean required) {
        return map("ControlType", type, "IsRequired", required ? "1" : "0", "IsScreen", false, "Property", map("_id", "p-" + control,
                "ChName", ch, "EnName", en, "ControlName", control, "OtherName", "", "FirstCategoryId", "", "SecondCategoryId", "",
                "CreateDate", "2024-01-01 00:00:00", "CreateUser", "admin", "LastUpdateDate", "2024-01-01 00:00:00", "LastUpdateUser", "admin"));
    }

    private static Object propertyValues(String id) {
        JsonElement values = ApiStub.data("properties.json").get(id);
        return values == null || !values.isJsonArray() ? fail("属性不存在") : ok(values);
    }

    /** The third categories of the tree by _id (as categories() builds them). */
    private static final Map<String, Map<String, Object>> THIRDS = new ConcurrentHashMap<>();

    private static Map<String, Object> third(String id, String parent, String ch, String en) {
        List<Object> props = Arrays.asList(property("Year", "年份", "Year", "text", true), property("PlayerName", "名称", "Name", "text", true),
                property("CardNumber", "卡号", "Card number", "text", false), property("Team", "球队", "Team", "combox-single", false),
                property("Kind", "种类", "Kind", "combox-single-customize", false), property("Rookie", "是否新秀", "Rookie", "switch", false));
        THIRDS.put(id, map("Category", category(id, parent, 3, ch, en), "CategoryProperties", props));
        return THIRDS.get(id);
    }

    /** The category tree the platform configures: first (cards, collectibles) > second > third with its properties. */
    static List<Object> categories() {
        return Arrays.asList(
                map("FirstCategory", map("Category", category("1", "", 1, "卡片", "Trading Cards"), "SecondCategories", Arrays.asList(
                        map("Category", category("11", "1", 2, "球星卡", "Sports Cards"), "ThirdCategories", Arrays.asList(
                                third("111", "11", "篮球", "Basketball"), third("112", "11", "足球", "Soccer"))),
                        map("Category", category("12", "1", 2, "集换式卡牌", "TCG"), "ThirdCategories", Arrays.asList(
                                third("121", "12", "宝可梦", "Pokemon"))),
                        map("Category", category("13", "1", 2, "动漫卡", "Anime Cards"), "ThirdCategories", Arrays.asList(
                                third("131", "13", "动漫", "Anime")))))),
                map("FirstCategory", map("Category", category("2", "", 1, "周边商品", "Collectibles"), "SecondCategories", Arrays.asList(
                        map("Category", category("21", "2", 2, "手办", "Figures"), "ThirdCategories", Arrays.asList(
                                third("211", "21", "手办", "Figure")))))));
    }

    /** How the title of a third category is built: the values of these properties, in order. */
    private static Object titleRule(Req r) {
        if (r.p("ThirdCategoryId").isEmpty()) {
            return fail("ThirdCategoryId");
        }
        return ok(map("_id", "rule-" + r.p("ThirdCategoryId"), "ThirdCategoryId", r.p("ThirdCategoryId"), "Rules", Arrays.asList(
                map("ControlName", "Year", "Index", 1), map("ControlName", "PlayerName", "Index", 2), map("ControlName", "CardNumber", "Index", 3))));
    }

    // ---- commodities -------------------------------------------------------------------------------------

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /**
     * Saves a commodity (SaveType 3: a draft, else: publish). Publishing refuses a commodity without title, price, picture
     * or validity, removes the draft it came from, and puts the listing on sale (State.LISTINGS). Answers "commodity/ID".
     */
    private static Object save(Req r) {
        User u = State.user(r);
        if (u == null || r.json == null || !r.json.isJsonObject()) {
            return fail("请先登录");
        }
        JsonObject c = r.json.getAsJsonObject();
        JsonObject record = c.deepCopy();
        record.remove("token");
        record.addProperty("MemberId", "" + u.id);
        if ("3".equals(text(c, "SaveType").replace(".0", ""))) {
            String id = text(c, "DraftId").isEmpty() ? "d" + State.nextId() : text(c, "DraftId");
            drafts(u).removeIf(d -> text(d, "_id").equals(id));
            record.addProperty("_id", id);
            record.addProperty("CreateDate", ApiStub.now());
            drafts(u).add(0, record);
            return ok("draft/" + id);
        }
        String title = text(c, "Title");
        String price = text(c, "Price");
        List<String> images = new ArrayList<>();
        if (c.has("NewCommunityImages") && c.get("NewCommunityImages").isJsonArray()) {
            for (JsonElement e : c.getAsJsonArray("NewCommunityImages")) {
                images.add(text(e.getAsJsonObject(), "ImageUrl"));
            }
        }
        if (title.isEmpty() || price.isEmpty() || images.isEmpty() || text(c, "EffectiveDay").isEmpty()) {
            return fail("商品信息不完整");
        }
        int byWay = (int) Double.parseDouble(text(c, "ByWay").isEmpty() ? "2" : text(c, "ByWay"));
        Map<String, Object> l;
        Map<String, Object> old = listing(text(c, "Id"));
        if (old != null) {
            l = old;
        } else {
            l = newListing(u);
            l.put("IsGuarantee", 1);
            State.LISTINGS.add(l);
        }
        l.put("Title", title);
        l.put("Price", price);
        l.put("LowestPrice", price);
        l.put("USD_Price", ListingApi.usd(price));
        l.put("ByWay", byWay);
        l.put("TitImg", images.get(0));
        l.put("Images", String.join(",", images));
        l.put("Status", "1".equals(text(c, "ReleaseType").replace(".0", "")) ? 0 : 1);
        l.put("Bargain", (int) Double.parseDouble(text(c, "Bargain").isEmpty() ? "0" : text(c, "Bargain")));
        // The automatic accept (HPrice) and refuse (LPrice) prices for offers and the guarantee asked of bidders (none: 0).
        for (String k : new String[]{"HPrice", "LPrice", "IsDeposit", "DepositNum", "CreditNum"}) {
            l.put(k, text(c, k).isEmpty() ? "0" : text(c, k));
        }
        l.put("Item_Category", "2".equals(text(c, "FirstCategoryId")) ? 2 : 1);
        for (String k : new String[]{"FirstCategoryId", "SecondCategoryId", "ThirdCategoryId"}) {
            l.put(k, text(c, k));
        }
        // A card whose properties name its grading company is a graded card (评级 是, what the Graded tile looks for).
        String props = URLDecoder.decode(text(c, "PropertyJson"), StandardCharsets.UTF_8);
        JsonObject p = props.startsWith("{") ? com.google.gson.JsonParser.parseString(props).getAsJsonObject() : new JsonObject();
        l.put("评级", text(p, "ProfessionalGrader").isEmpty() ? "否" : "是");
        // The properties filled in, named as the third category names them (what the detail page lists under the item number).
        List<Object> properties = new ArrayList<>();
        Map<String, Object> third = THIRDS.get(text(c, "ThirdCategoryId"));
        for (Object o : third == null ? List.of() : (List<?>) third.get("CategoryProperties")) {
            Map<?, ?> prop = (Map<?, ?>) ((Map<?, ?>) o).get("Property");
            String value = text(p, String.valueOf(prop.get("ControlName")));
            if (!value.isEmpty()) {
                properties.add(map("PropertyChName", prop.get("ChName"), "PropertyEnName", prop.get("EnName"),
                        "PropertyControlName", prop.get("ControlName"), "PropertyValue", value));
            }
        }
        l.put("Properties", properties);
        l.put("EffectiveTime", ApiStub.date(System.currentTimeMillis()
                + (long) (Double.parseDouble(text(c, "EffectiveDay")) * 86_400_000L)));
        // The seller's shipping rules by region (the detail lists them, checkout charges the buyer's); the first one's price is the postage shown.
        if (c.has("CommunityPostages") && c.getAsJsonArray("CommunityPostages").size() > 0) {
            String postage = text(c.getAsJsonArray("CommunityPostages").get(0).getAsJsonObject(), "Price");
            l.put("PostageMoney", postage.isEmpty() ? "0.00" : postage);
            l.put("DomesticCustom", ApiStub.GSON.fromJson(c.get("CommunityPostages"), List.class));
        }
        l.put("Detail", URLDecoder.decode(text(c, "Description"), StandardCharsets.UTF_8));
        String id = String.valueOf(l.get("ID"));
        record.addProperty("Id", id);
        record.addProperty("_id", id);
        COMMODITIES.put(id, record);
        if (!text(c, "DraftId").isEmpty()) {
            drafts(u).removeIf(d -> text(d, "_id").equals(text(c, "DraftId")));
        }
        return ok("commodity/" + id);
    }

    /** The commodity published earlier for a graded card, by its grading company and certificate number (PropertyJson). */
    private static Object byCertificate(Req r) {
        String code = r.p("Code");
        for (JsonObject c : COMMODITIES.values()) {
            String props = URLDecoder.decode(text(c, "PropertyJson"), StandardCharsets.UTF_8);
            if (!code.isEmpty() && props.contains("\"CertificationNumber\":\"" + code + "\"")
                    && props.contains("\"ProfessionalGrader\":\"" + r.p("CompanyCode") + "\"")) {
                return ok(c);
            }
        }
        return fail("未找到该证书编号的卡片");
    }

    /** The member's listings of one status (1 on sale, 0 in the depot: not on sale yet), one page; other lists are empty here. */
    private static Object mine(Req r, int status) {
        User u = State.user(r);
        if (u == null) {
            return fail("请先登录");
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> l : State.LISTINGS) {
            if (String.valueOf(u.id).equals(String.valueOf(l.get("SellMemberID"))) && Integer.valueOf(status).equals(l.get("Status"))) {
                Map<String, Object> row = new LinkedHashMap<>(l);
                row.put("AuctionCount", ListingApi.offerCount(l));
                all.add(row);
            }
        }
        return ok(ApiStub.page(all, r.i("pageIndex", 1), r.i("pageSize", 20)));
    }

    /** Deletes one of the member's listings that is not on sale. */
    private static Object delete(Req r) {
        User u = State.user(r);
        Map<String, Object> l = listing(r.p("CommodityID"));
        if (u == null || l == null || !String.valueOf(u.id).equals(String.valueOf(l.get("SellMemberID")))) {
            return fail("商品不存在");
        }
        if (Integer.valueOf(1).equals(l.get("Status"))) {
            return fail("出售中的商品不能删除");
        }
        State.LISTINGS.remove(l);
        COMMODITIES.remove(String.valueOf(l.get("ID")));
        return ok(null);
    }

    /** Takes one of the member's listings off sale (Status 1 to 0: Not listed) or puts it back on sale (0 to 1). */
    private static Object shelve(Req r, int from, int to) {
        User u = State.user(r);
        Map<String, Object> l = listing(r.p("CommodityID"));
        if (u == null || l == null || !String.valueOf(u.id).equals(String.valueOf(l.get("SellMemberID")))) {
            return fail("商品不存在");
        }
        if (!Integer.valueOf(from).equals(l.get("Status"))) {
            return fail(from == 1 ? "商品不在售" : "商品已在售");
        }
        l.put("Status", to);
        return ok(null);
    }

    /** An uploaded picture (cloud-storage stand-in folder) by its address, or null. */
    private static byte[] picture(String url) {
        String key = url.replaceFirst("^https?://[^/]+/", "").replace("..", "");
        java.io.File f = new java.io.File(System.getProperty("stub.upload.dir", System.getProperty("java.io.tmpdir") + "/stub-uploads"), key);
        try {
            return f.isFile() ? java.nio.file.Files.readAllBytes(f.toPath()) : null;
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /**
     * Recognises a card from its front photo: the commodity published earlier with the same picture (the same card
     * photographed again), answered with its category, properties and title; else not recognised.
     */
    private static Object recognize(Req r) {
        byte[] front = picture(r.p("FrontImgUrl"));
        if (front == null) {
            return fail("图片不存在");
        }
        for (JsonObject c : COMMODITIES.values()) {
            if (c.has("NewCommunityImages") && c.get("NewCommunityImages").isJsonArray()) {
                for (JsonElement e : c.getAsJsonArray("NewCommunityImages")) {
                    if (Arrays.equals(front, picture(text(e.getAsJsonObject(), "ImageUrl")))) {
                        JsonObject d = c.deepCopy();
                        d.addProperty("RequestId", "ai" + State.nextId());
                        return ok(d);
                    }
                }
            }
        }
        return fail("未能识别该卡片");
    }

    /** The seller's open business: items on sale (the other counts belong to orders, kept by their area: 0 here). */
    private static Object sellerAccount(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail("请先登录");
        }
        long selling = State.LISTINGS.stream().filter(l -> String.valueOf(u.id).equals(String.valueOf(l.get("SellMemberID")))
                && Integer.valueOf(1).equals(l.get("Status"))).count();
        return ok(map("Selling", selling, "BuyWaitPay", 0, "SumMoney", 0.0, "waitWWC", 0, "IsDove", 0, "waitWqz", 0, "waitZhzt", 0,
                "SellerStatus", "4".equals(u.regStatus) ? 1 : 0, "AccoutSellStatus", 0));
    }

    /** The member a seller page is for (id and token of its address), or null. */
    private static User pageMember(Req r) {
        User u = State.TOKENS.get(r.p("token"));
        return u != null && r.p("id").equals("" + u.id) ? u : null;
    }

    // The seller verification page (the publish tab and the profile show it): its link leads to the application form.
    private static Object sellerVerify(Req r) {
        User u = pageMember(r);
        return MemberApi.html("卖家认证", u == null ? "<p>登录已失效</p>" : "4".equals(u.regStatus) ? "<p>您已是卖家</p>"
                : "<p>" + u.realName + "</p><a id=\"apply\" href=\"https://" + r.host + "/page/SellerSettle?id=" + u.id + "&amp;token=" + r.p("token")
                + "\">申请成为卖家</a>");
    }

    // The application form; sent (its button), the platform's review approves a complete one: the member is a seller (RegStatus 4).
    private static Object sellerSettle(Req r) {
        User u = pageMember(r);
        if (u == null || offDays(u) > 0) {
            return MemberApi.html("商户入驻", u == null ? "<p>登录已失效</p>" : "<p>" + offDays(u) + "天后可重新申请</p>");
        }
        if (r.p("RealName").trim().isEmpty() || !r.p("IDCardNo").matches("[1-9]\\d{16}[\\dX]")) {
            return MemberApi.html("商户入驻", "<form method=\"get\"><input type=\"hidden\" name=\"id\" value=\"" + u.id + "\"><input type=\"hidden\" "
                    + "name=\"token\" value=\"" + r.p("token") + "\"><input name=\"RealName\" placeholder=\"真实姓名\"><input name=\"IDCardNo\" "
                    + "placeholder=\"身份证号\"><button>提交申请</button></form>");
        }
        u.regStatus = "4";
        return MemberApi.html("商户入驻", "<p>审核通过，您已成为卖家</p>");
    }

    /** Gives up seller status (RegStatus 3) when nothing is on sale; the member may become a seller again after 90 days. */
    private static Object giveUpSeller(Req r) {
        User u = State.user(r);
        if (u == null || !"4".equals(u.regStatus)) {
            return fail("您还不是卖家");
        }
        if (State.LISTINGS.stream().anyMatch(l -> String.valueOf(u.id).equals(String.valueOf(l.get("SellMemberID")))
                && Integer.valueOf(1).equals(l.get("Status")))) {
            return fail("您还有出售中的商品");
        }
        u.regStatus = "3";
        u.extra.put("SellerOffDate", System.currentTimeMillis());
        return ok(null);
    }

    /** A member who gave up seller status (RegStatus 3) becomes a seller again (RegStatus 4) once the 90 days are over. */
    private static Object settleAgain(Req r) {
        User u = State.user(r);
        if (u == null || !r.p("memberid").equals("" + u.id)) {
            return fail("请先登录");
        }
        if (!"3".equals(u.regStatus)) {
            return fail("4".equals(u.regStatus) ? "您已是卖家" : "您还不是卖家");
        }
        if (offDays(u) > 0) {
            return fail("还差" + offDays(u) + "天才可再次成为卖家");
        }
        u.regStatus = "4";
        return ok(null);
    }

    /** Days until a member who gave up seller status may apply again. */
    static int offDays(User u) {
        Object off = u.extra.get("SellerOffDate");
        if (!(off instanceof Long)) {
            return 0;
        }
        long days = (System.currentTimeMillis() - (Long) off) / 86_400_000L;
        return (int) Math.max(0, 90 - days);
    }

    /** One page (PageIndex, PageSize) of records. */
    private static Object page(Req r, List<JsonObject> all) {
        return ok(ApiStub.page(all, r.i("PageIndex", 1), r.i("PageSize", 10)));
    }

    /**
     * A store application (new, or a change to the member's store with its Id): name, phone, address, logo and licence are
     * required; the store then waits for review (Status 0) and is listed for others once approved (Status 2).
     */
    private static Object saveStore(Req r) {
        User u = State.user(r);
        if (u == null || r.json == null || !r.json.isJsonObject()) {
            return fail("请先登录");
        }
        JsonObject c = r.json.getAsJsonObject().deepCopy();
        for (String field : new String[] {"StoreName", "StorePhone", "Address", "StoreLogo", "BusinessLicense"}) {
            if (text(c, field).isEmpty()) {
                return fail("请完善门店信息");
            }
        }
        String id = text(c, "Id");
        JsonObject old = STORES.get(id);
        if (!id.isEmpty() && (old == null || !text(old, "MemberId").equals("" + u.id))) {
            return fail("门店不存在");
        }
        if (id.isEmpty()) {
            id = "s" + State.nextId();
        }
        c.remove("Id");
        c.addProperty("_id", id);
        c.addProperty("MemberId", "" + u.id);
        String[] at = CITY_CENTRES.getOrDefault(text(c, "City"), new String[] {"", ""});
        c.addProperty("Lat", at[0]);
        c.addProperty("Lng", at[1]);
        c.addProperty("Status", 0);
        c.add("VerifyLogs", new com.google.gson.JsonArray());
        STORES.put(id, c);
        return ok(null);
    }

    /** Where the platform's map places a store of these cities (their centres); elsewhere a store has no map position. */
    private static final Map<String, String[]> CITY_CENTRES = Map.of("深圳市", new String[] {"22.543099", "114.057868"},
            "上海市", new String[] {"31.230416", "121.473701"}, "北京市", new String[] {"39.904200", "116.407396"});

    /** The platform's review of a store application (no screen of the app does it): 2 approves, 3 rejects. */
    public static void review(String storeId, int status) {
        STORES.get(storeId).addProperty("Status", status);
    }

    /** The stores a member applied for, by _id. */
    public static List<String> storesOf(int memberId) {
        List<String> ids = new ArrayList<>();
        STORES.values().forEach(st -> {
            if (text(st, "MemberId").equals("" + memberId)) {
                ids.add(text(st, "_id"));
            }
        });
        return ids;
    }

    /** A news item of the member's store (new, or a change with its Id); shown until hidden. */
    private static Object saveNews(Req r) {
        User u = State.user(r);
        JsonObject store = STORES.get(r.p("StoreId"));
        if (u == null || store == null || !text(store, "MemberId").equals("" + u.id) || r.json == null || !"2".equals(text(store, "Status"))) {
            return fail("门店不存在");
        }
        if (r.p("StoreConsultTitle").isEmpty()) {
            return fail("请输入资讯内容");
        }
        JsonObject n = r.json.getAsJsonObject().deepCopy();
        String id = text(n, "Id").isEmpty() ? "n" + State.nextId() : text(n, "Id");
        List<JsonObject> news = NEWS.computeIfAbsent(r.p("StoreId"), k -> new CopyOnWriteArrayList<>());
        news.removeIf(o -> text(o, "_id").equals(id));
        n.remove("Id");
        n.addProperty("_id", id);
        n.addProperty("IsShow", "true");
        n.addProperty("CreateDate", ApiStub.now());
        news.add(0, n);
        return ok(null);
    }

    /** Shows a news item, or hides it when IsShow is false. */
    private static Object showNews(Req r) {
        for (JsonObject n : NEWS.getOrDefault(r.p("StoreId"), new ArrayList<>())) {
            if (text(n, "_id").equals(r.p("Id"))) {
                n.addProperty("IsShow", "false".equalsIgnoreCase(r.p("IsShow")) ? "false" : "true");
                return ok("");
            }
        }
        return fail("资讯不存在");
    }

    /** A listing of State.LISTINGS by its ID, or null. */
    static Map<String, Object> listing(String id) {
        for (Map<String, Object> l : State.LISTINGS) {
            if (String.valueOf(l.get("ID")).equals(id)) {
                return l;
            }
        }
        return null;
    }

    /** The member's drafts, newest first, one page (PageSize, PageIndex). */
    private static Object drafts(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail("请先登录");
        }
        return page(r, drafts(u));
    }
}
