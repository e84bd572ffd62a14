// Stands in for the marketplace server's endpoints of publishing, listings, stores, merchant onboarding (P5).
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
    static final Map<Integer, List<Map<String, Object>>> DRAFTS = new ConcurrentHashMap<>();
    /** Published commodities by listing ID, as the app sent them (for editing a listing on sale). */
    static final Map<String, Map<String, Object>> COMMODITIES = new ConcurrentHashMap<>();

    private PublishApi() {
    }

    static void routes() {
        register("*", "api/Category/GetCategoriesV1", r -> ok(categories()));
        register("*", "api/CommodityTitleRule/GetCommodityTitleRuleByThirdCategoryId", PublishApi::titleRule);
        register("*", "NewCommodity/gettoken", r -> map("Credentials", map("TmpSecretId", "stub", "TmpSecretKey", "stub", "Token", "stub"),
                "Expiration", ApiStub.date(System.currentTimeMillis() + 7_200_000), "ExpiredTime", "" + (System.currentTimeMillis() / 1000 + 7200),
                "RequestId", "stub", "StartTime", "" + System.currentTimeMillis() / 1000));
        register("*", "NewCommodity/SaveCommodity", PublishApi::save);
        register("*", "NewCommodity/GetCommodityByPage", PublishApi::drafts);
        register("*", "NewCommodity/DeleteDraftCommodity", r -> AccountApi.withUser(r,
                u -> drafts(u).removeIf(d -> d.get("_id").equals(r.p("id")))));
        register("*", "api/CategoryPropertyValue/AddCategoryPropertyValue", r -> ok(""));
        register("*", "NewCommodity/GetNewCommodityByCode", PublishApi::byCertificate);
    }

    private static List<Map<String, Object>> drafts(User u) {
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

    private static Map<String, Object> third(String id, String parent, String ch, String en) {
        List<Object> props = Arrays.asList(property("Year", "年份", "Year", "text", true), property("PlayerName", "名称", "Name", "text", true),
                property("CardNumber", "卡号", "Card number", "text", false));
        return map("Category", category(id, parent, 3, ch, en), "CategoryProperties", props);
    }

    /** The category tree the platform configures: first (cards, collectibles) > second > third with its properties. */
    static List<Object> categories() {
        return Arrays.asList(
                map("FirstCategory", map("Category", category("1", "", 1, "卡片", "Trading Cards"), "SecondCategories", Arrays.asList(
                        map("Category", category("11", "1", 2, "球星卡", "Sports Cards"), "ThirdCategories", Arrays.asList(
                                third("111", "11", "篮球", "Basketball"), third("112", "11", "足球", "Soccer"))),
                        map("Category", category("12", "1", 2, "集换式卡牌", "TCG"), "ThirdCategories", Arrays.asList(
                                third("121", "12", "宝可梦", "Pokemon")))))),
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
        Map<String, Object> record = ApiStub.GSON.fromJson(c, Map.class);
        record.remove("token");
        record.put("MemberId", "" + u.id);
        if ("3".equals(text(c, "SaveType").replace(".0", ""))) {
            String id = text(c, "DraftId").isEmpty() ? "d" + State.nextId() : text(c, "DraftId");
            drafts(u).removeIf(d -> d.get("_id").equals(id));
            record.put("_id", id);
            record.put("CreateDate", ApiStub.now());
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
            l = new LinkedHashMap<>();
            l.put("ID", State.nextId());
            l.put("SellMemberID", u.id);
            l.put("SellRealName", u.realName);
            l.put("MemberSource", u.memberSource());
            l.put("OrderType", 0);
            l.put("IsGuarantee", 1);
            l.put("CreateDate", ApiStub.now());
            State.LISTINGS.add(l);
        }
        l.put("Title", title);
        l.put("Price", price);
        l.put("LowestPrice", price);
        l.put("USD_Price", price);
        l.put("ByWay", byWay);
        l.put("TitImg", images.get(0));
        l.put("Status", "1".equals(text(c, "ReleaseType").replace(".0", "")) ? 0 : 1);
        l.put("Bargain", (int) Double.parseDouble(text(c, "Bargain").isEmpty() ? "0" : text(c, "Bargain")));
        l.put("Item_Category", "2".equals(text(c, "FirstCategoryId")) ? 2 : 1);
        l.put("EffectiveTime", ApiStub.date(System.currentTimeMillis()
                + (long) (Double.parseDouble(text(c, "EffectiveDay")) * 86_400_000L)));
        if (c.has("CommunityPostages") && c.getAsJsonArray("CommunityPostages").size() > 0) {
            String postage = text(c.getAsJsonArray("CommunityPostages").get(0).getAsJsonObject(), "Price");
            l.put("PostageMoney", postage.isEmpty() ? "0.00" : postage);
        }
        l.put("Detail", URLDecoder.decode(text(c, "Description"), StandardCharsets.UTF_8));
        String id = String.valueOf(l.get("ID"));
        record.put("Id", id);
        record.put("_id", id);
        COMMODITIES.put(id, record);
        if (!text(c, "DraftId").isEmpty()) {
            drafts(u).removeIf(d -> d.get("_id").equals(text(c, "DraftId")));
        }
        return ok("commodity/" + id);
    }

    /** The commodity published earlier for a graded card, by its grading company and certificate number (PropertyJson). */
    private static Object byCertificate(Req r) {
        String code = r.p("Code");
        for (Map<String, Object> c : COMMODITIES.values()) {
            String props = URLDecoder.decode(String.valueOf(c.get("PropertyJson")), StandardCharsets.UTF_8);
            if (!code.isEmpty() && props.contains("\"CertificationNumber\":\"" + code + "\"")
                    && props.contains("\"ProfessionalGrader\":\"" + r.p("CompanyCode") + "\"")) {
                return ok(c);
            }
        }
        return fail("未找到该证书编号的卡片");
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
        List<Map<String, Object>> all = drafts(u);
        int size = Math.max(1, r.i("PageSize", 10));
        int from = Math.max(0, r.i("PageIndex", 1) - 1) * size;
        return ok(new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))));
    }
}
