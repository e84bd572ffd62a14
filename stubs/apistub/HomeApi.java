// Stands in for the marketplace server's home-feed endpoints: banners, entry categories, listing search, brand stores, notices count, update check, pictures.
package apistub;

import static apistub.ApiStub.fail;
import static apistub.ApiStub.map;
import static apistub.ApiStub.ok;
import static apistub.ApiStub.register;

import apistub.ApiStub.Req;
import apistub.State.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The routes are registered by routes(). The handlers read the home data file through app() and
 * the listings and notices in State, and the class itself keeps no state between calls.
 */
public final class HomeApi {
    /** A PagedMarketItem with every field, for listings that lack some. */
    static final Map<String, Object> ITEM = map("ID", 0, "Id", "", "Title", "", "TitImg", "", "Price", "0.00",
            "LowestPrice", "0.00", "PostageMoney", "0.00", "USD_Price", "0.00", "USD_LowestPrice", "0.00", "USD_PostageMoney", "0.00",
            "Status", 1, "ByWay", 1, "Bargain", 0, "Column", 0, "IsAttention", false, "IsGuarantee", 1, "Item_Category", 1,
            "OrderType", 0, "OutCount", 0, "PriceCount", 0, "SellIntegral", 0, "SellMemberID", 0, "SellRealName", "", "SellSource", "",
            "MemberSource", "", "IsShow", true, "EffectiveDate", "", "EffectiveTime", "", "LastOnTime", "", "MyLastOnTime", "",
            "Address", "", "C_Member", "", "UpdateDate", "", "countDown", 0, "countDownStatus", "");

    private HomeApi() {
    }

    static void routes() {
        // The banners and entry categories are answered as they stand under the advertisement and
        // marketEntries keys of the data file; the request's parameters do not change them.
        register("*", "Advertisement/IndexV2", r -> ok(app().get("advertisement")));
        register("*", "api/MarketEntry/GetMarketEntryAllListByAreaId", r -> ok(app().get("marketEntries")));
        register("*", "NewCommodity/SearchCommodity", HomeApi::search);
        // The listing page's hot list: listings on sale like the member's last search (searchKey), one page.
        register("*", "api/Commodity/SearchSaleCommoditiesByLike", r -> ok(ApiStub.page(rows(r).stream().filter(m -> "1".equals(text(m.get("Status"))))
                .collect(java.util.stream.Collectors.toList()), r.i("pageIndex", 1), r.i("pageSize", 10))));
        // Any non-empty appid gets a token; it expires 7_200_000 ms, that is two hours, after the
        // call.
        register("brandzone.market.example", "auth/gettoken", r -> r.p("appid").isEmpty() ? fail("appid")
                : ok(map("Token", AccountApi.token(), "Expires", ApiStub.date(System.currentTimeMillis() + 7_200_000))));
        register("brandzone.market.example", "user/api/Store/GetAllStore", HomeApi::stores);
        // This reply is built here rather than through ok(): its result is the string "true", and
        // data holds the data file's version entry.
        register("*", "Notification/GetVesion", r -> map("result", "true", "msg", "", "data", app().get("version")));
        register("*", "Advertisement/YearReport", SearchApi::yearReport);
        register("*", "Notification/NotificationCount", HomeApi::unread);
        // Every notice of the member is marked read, whatever its type.
        register("*", "Notification/MemberAllNotificationSetRead", r -> AccountApi.withUser(r,
                u -> State.notices(u.id).forEach(n -> n.put("IsRead", true))));
        // The path "*" sends every path on the images host to picture().
        register("images.market.example", "*", HomeApi::picture);
    }

    /**
     * Each call asks ApiStub.data again, so no handler holds on to an older copy of the file.
     */
    static JsonObject app() {
        return ApiStub.data("app.json");
    }

    /** Listings matching searchKey (in the title) and searchJson ([{"Key":field,"Value":value}]), sorted by sort/sortType, one page. */
    private static Object search(Req r) {
        // rows() builds a fresh list, so sorting it in place leaves State.LISTINGS in its own
        // order.
        List<Map<String, Object>> found = rows(r);
        String sort = r.p("sort");
        if (!sort.isEmpty()) {
            // The values compare as numbers, so ascending "3" comes before "12.50". A missing or
            // non-numeric field counts as 0.
            Comparator<Map<String, Object>> by = Comparator.comparing(m -> number(m.get(sort)));
            // Any sortType other than ASC, in any case, sorts descending, and so does an empty
            // one.
            found.sort("ASC".equalsIgnoreCase(r.p("sortType")) ? by : by.reversed());
        }
        // The page is cut after sorting, but Total and the counts below use all of found, so they
        // cover every match and not just this page.
        List<Map<String, Object>> page = ApiStub.page(found, r.i("pageIndex", 1), r.i("pageSize", 10));
        // Each count after searchtype is the number of all matches with a field value: ByWay 1 or
        // 2, Item_Category 1 or 2, IsGuarantee 1 or 0.
        return ok(map("PagedMarketItemList", page, "Total", found.size(), "TotalCount", found.size(), "PageIndex", r.i("pageIndex", 1),
                "CategoryId", "", "Grade_No", "", "Grade_Yes", "", "IsChecked", false, "Item_Category", "", "Keyword", r.p("searchKey"),
                "MarketSearchPropertyList", new ArrayList<>(), "SellerId", "", "Showtype", 0, "SortingType", 0, "StatusType", 0,
                "searchtype", 0, "一口价", count(found, "ByWay", "1"), "竞拍", count(found, "ByWay", "2"),
                "单卡", count(found, "Item_Category", "1"), "周边", count(found, "Item_Category", "2"),
                "线上担保", count(found, "IsGuarantee", "1"), "线下交易", count(found, "IsGuarantee", "0")));
    }

    /** The listings as rows of the app's PagedMarketItem that match searchKey (in the title) and searchJson. */
    static List<Map<String, Object>> rows(Req r) {
        List<Map<String, Object>> found = new ArrayList<>();
        // An empty searchKey is contained in every title, so then only searchJson narrows the
        // rows.
        String key = r.p("searchKey").toLowerCase(Locale.ROOT);
        // A searchJson that does not start with "[", such as an empty one, gives no conditions;
        // parse errors are not caught here.
        JsonArray filters = r.p("searchJson").startsWith("[") ? JsonParser.parseString(r.p("searchJson")).getAsJsonArray() : new JsonArray();
        for (Map<String, Object> listing : State.LISTINGS) {
            // ITEM is copied and then the listing is laid over it, so the listing's fields win and
            // the missing ones keep ITEM's defaults. Neither source map is changed by the puts
            // below.
            Map<String, Object> item = new java.util.LinkedHashMap<>(ITEM);
            item.putAll(listing);
            item.put("SellSource", listing.getOrDefault("SellSource", listing.getOrDefault("MemberSource", ""))); // where the seller is
            // Id falls back to ID as a string, for example ID 42 gives "42"; a listing with
            // neither gives "null".
            item.put("Id", String.valueOf(listing.getOrDefault("Id", listing.get("ID"))));
            item.put("EffectiveDate", item.get("EffectiveTime")); // when the sale ends, as the cards count down to it
            item.put("PriceCount", ListingApi.offerCount(listing)); // its bids or offers
            item.put("USD_LowestPrice", ListingApi.usd(item.get("LowestPrice")));
            item.put("NewPostageMoney", item.get("PostageMoney"));
            // The title and the key are both lower-cased in Locale.ROOT before the substring test.
            boolean match = String.valueOf(item.get("Title")).toLowerCase(Locale.ROOT).contains(key);
            for (JsonElement f : filters) {
                JsonObject o = f.getAsJsonObject();
                if (!o.has("Key") || !o.has("Value")) {
                    continue; // a condition without a field or value (the older results screen sends its unset ones) narrows nothing
                }
                String field = o.get("Key").getAsString();
                // Every condition must hold. For example, Key "ByWay" with Value "2" matches ByWay
                // 2 or 2.0, because text() drops a whole number's fraction.
                match &= o.get("Value").getAsString().equals(text(item.get("CreateUser".equals(field) ? "SellMemberID" : field))); // the seller
            }
            if (match) {
                found.add(item);
            }
        }
        return found;
    }

    private static String text(Object o) {
        // A whole-valued number is written as a long, so 2 and 2.0 both give "2". 2.5 stays "2.5",
        // and null gives "null".
        return o instanceof Number && ((Number) o).doubleValue() == Math.rint(((Number) o).doubleValue())
                ? String.valueOf(((Number) o).longValue()) : String.valueOf(o);
    }

    private static double number(Object o) {
        // null becomes "null", which fails to parse and so gives 0, like any other non-numeric
        // value.
        try {
            return Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int count(List<Map<String, Object>> items, String field, String value) {
        // The comparison goes through text(), so a stored 1.0 counts as "1".
        return (int) items.stream().filter(m -> value.equals(text(m.get(field)))).count();
    }

    private static Object stores(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement s : app().getAsJsonArray("stores")) {
            // StoreType is compared as a string with the request's StoreType, exactly.
            if (s.getAsJsonObject().get("StoreType").getAsString().equals(r.p("StoreType"))) {
                out.add(s);
            }
        }
        return ok(out);
    }

    /** Unread notices of the member, in the fields of the app's NewsUnReader (MessageType 1 system, 2 auction, 3 message, 4 team). */
    private static Object unread(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail("请先登录");
        }
        // n[0] is the total of unread notices and n[1] to n[4] count them per type. For example,
        // unread types 1, 3 and 7 give total 3, sys 1, message 1.
        int[] n = new int[5];
        for (Map<String, Object> notice : State.notices(u.id)) {
            // A notice whose IsRead is missing or not Boolean true counts as unread.
            if (!Boolean.TRUE.equals(notice.get("IsRead"))) {
                n[0]++;
                int type = (int) number(notice.get("MessageType"));
                if (type >= 1 && type <= 4) {
                    n[type]++;
                }
            }
        }
        return ok(map("totalCount", n[0], "sysCount", n[1], "auctionCount", n[2], "messageCount", n[3], "teamCount", n[4], "chartCount", 0));
    }

    /**
     * Pictures: an uploaded file (the folder of -Dstub.upload.dir, where the cloud-storage stand-in puts uploads) by its key,
     * else for keys "stub/NAME-WxH.png" (the data files' pictures) a plain picture of that size.
     */
    private static Object picture(Req r) throws Exception {
        // Every ".." and all leading slashes are stripped before the key joins the folder, so
        // "/stub/a-10x20.png" becomes "stub/a-10x20.png".
        String key = r.path.replace("..", "").replaceAll("^/+", "");
        // Without -Dstub.upload.dir the folder is stub-uploads under java.io.tmpdir.
        File f = new File(System.getProperty("stub.upload.dir", System.getProperty("java.io.tmpdir") + "/stub-uploads"), key);
        if (f.isFile()) {
            // When the type cannot be told, the answer falls back to application/octet-stream.
            String type = Files.probeContentType(f.toPath());
            return new ApiStub.Resp(200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f.toPath()));
        }
        // The name part is greedy, so "stub/rate-card5-400x560.png" gives the name "rate-card5",
        // width 400 and height 560.
        Matcher m = Pattern.compile("stub/([a-z0-9-]+)-([0-9]+)x([0-9]+)\\.png").matcher(key);
        if (m.matches()) {
            int hash = m.group(1).hashCode();
            return new ApiStub.Resp(200, "image/png", ApiStub.png(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
                    0x808080 | hash & 0x7f7f7f));
        }
        // Any other key gets a 404 in plain text.
        return new ApiStub.Resp(404, "text/plain", "no such picture".getBytes());
    }
}
