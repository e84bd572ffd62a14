// Stands in for the card-grading service (gradeapi host, Api.RATE_BASE_URL): grading agencies and their prices,
// grading orders (draft, submit, pay, ship to the grader, cancel), courier list, the courier of a waybill, shipment tracking and grading reports.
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
import java.util.concurrent.ConcurrentHashMap;

/** The routes of the grading service. Orders live here, keyed by their Id. */
public final class GradingApi {
    private static final String HOST = "gradeapi.market.example";
    /** Code, name, service phone, WeChat of each grading agency. */
    private static final String[][] AGENCIES = {{"GBTC", "GBTC", "400-800-1000", "gbtc_service"},
            {"PACG", "PACG", "400-800-2000", "pacg_service"}};
    /** Prices per card of each agency: code, GoodsId, GoodsSkuPriceId, Name (speed), PriceTitle (kind), price. */
    private static final String[][] PRICES = {
            {"GBTC", "g1", "g1-0", "常规估价", "常规估价", "20"}, {"GBTC", "g1", "g1-1", "加急估价", "加急估价", "50"},
            {"PACG", "p1", "p1-0", "普评", "普通卡", "60"}, {"PACG", "p1", "p1-1", "普评", "高价卡", "120"},
            {"PACG", "p2", "p2-0", "快评", "普通卡", "150"}, {"PACG", "p2", "p2-1", "快评", "高价卡", "300"}};
    /** Couriers the grading service takes parcels from: code, name, how their waybill numbers start. */
    private static final String[][] COURIERS = {{"SF", "顺丰速运", "SF"}, {"YTO", "圆通速递", "YT"}, {"ZTO", "中通快递", "75"}};
    /** Status codes the app's screens know, with the names the server gives them. */
    private static final Map<Integer, String> STATUS = new LinkedHashMap<>();
    /** Seconds a PACG order waits for payment before it closes. */
    private static final long PAY_WINDOW = 1800;

    public static final Map<String, Map<String, Object>> ORDERS = new ConcurrentHashMap<>();

    static {
        String[] names = {"待付款", "待寄送", "待收货", "理货中", "待评级", "待做旧", "待退回", "已取消", "退回中", "待提交"};
        for (int i = 0; i < names.length; i++) {
            STATUS.put(i + 1, names[i]);
        }
    }

    private GradingApi() {
    }

    static void routes() {
        register(HOST, "card/api/RatingAgency/GetRatingAgencyAll", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] a : AGENCIES) {
                out.add(agency(a));
            }
            return ok(out);
        });
        register(HOST, "card/api/Price/GetPriceList", r -> {
            String code = r.p("Code");
            List<Map<String, Object>> prices = new ArrayList<>();
            for (String[] p : PRICES) {
                if (p[0].equalsIgnoreCase(code)) {
                    prices.add(map("GoodsId", p[1], "GoodsSkuPriceId", p[2], "Name", p[3], "PriceTitle", p[4],
                            "Price", Double.parseDouble(p[5])));
                }
            }
            return prices.isEmpty() ? fail("评级机构不存在") : ok(map("Description", code + " 评级价格（每张）", "Prices", prices));
        });
        register(HOST, "card/api/Common/UploadImage", GradingApi::upload);
        register(HOST, "card/api/Common/GBTCUploadImage", GradingApi::upload);
        register(HOST, "card/api/Order/CreateOrModityOrder", r -> save(r, false));
        register(HOST, "card/api/Order/SubmitOrder", r -> save(r, true));
        register(HOST, "card/api/Order/GetOrderByPage", GradingApi::page);
        register(HOST, "card/api/Order/GetOrderById", r -> {
            Map<String, Object> o = ORDERS.get(r.p("Id"));
            return o == null ? fail("订单不存在") : ok(o);
        });
        register(HOST, "card/api/Order/CancelOrder", r -> {
            Map<String, Object> o = ORDERS.get(r.p("id"));
            if (o == null) {
                return fail("订单不存在");
            }
            int s = status(o);
            if (s != 10 && s != 1 && s != 2 && s != 6) {
                return fail("订单已寄出，不能取消");
            }
            o.put("Reason", r.p("reason"));
            setStatus(o, s == 6 ? 7 : 8); // the cards the grader holds await their return
            return ok(null);
        });
        register(HOST, "card/api/OrderPay/OrderPay", GradingApi::pay);
        register(HOST, "card/api/LogisticsCompany/GetLogisticsCompanyList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] c : COURIERS) {
                out.add(map("LogisticsCompanyCode", c[0], "LogisticsCompanyName", c[1]));
            }
            return ok(out);
        });
        register(HOST, "card/api/Order/Logistics", GradingApi::ship);
        register(HOST, "card/api/Order/GetLogisticsLog", r -> {
            Map<String, Object> o = ORDERS.get(r.p("Id"));
            if (o == null) {
                return fail("订单不存在");
            }
            boolean back = r.p("LogisticsCode").equals(String.valueOf(o.get("BackLogisticsCode")));
            String leg = back ? "Back" : "Send";
            return ok(map("LogisticsCode", o.get(leg + "LogisticsCode"), "LogisticsCompanyCode", o.get(leg + "LogisticsCompanyCode"),
                    "LogisticsCompanyName", o.get(leg + "LogisticsCompanyName"), "LogisticsLogs", o.get(leg + "Logs")));
        });
        register(HOST, "card/api/Order/QueryOrderReport", r -> {
            Map<String, Object> o = ORDERS.get(r.p("Id"));
            return o == null ? fail("订单不存在") : ok(o.getOrDefault("Reports", new ArrayList<>()));
        });
        // The TCG host's courier lookup, which the send screen of a PACG order asks (through the app's TCG client).
        register(TcgApi.HOST, "Express/api/ExpressShipper/GetExpressShipperByCode", GradingApi::courierOf);
    }

    /** The payment of an order has arrived (what the payment service tells the grading service); for test code only. */
    public static void paid(String orderId) {
        Map<String, Object> o = ORDERS.get(orderId);
        o.put("PayTime", ApiStub.now());
        setStatus(o, 2);
    }

    /** The grader holds the cards of an order for ageing (待做旧); for test code only. */
    public static void toAge(String orderId) {
        setStatus(ORDERS.get(orderId), 6);
    }

    /** The grader has graded the cards of an order and sends them back: a report per card, the return shipment under way. */
    public static void graded(String orderId, String cardName, String grade) {
        Map<String, Object> o = ORDERS.get(orderId);
        log(o, "Send", "评级机构已签收");
        List<Map<String, Object>> reports = new ArrayList<>();
        reports.add(map("GoodsName", cardName, "GoodsScoreName", grade, "RatingResult", grade, "CompanyShortName", o.get("AgentCode"),
                "Imgs", new ArrayList<>()));
        o.put("Reports", reports);
        o.put("BackLogisticsCode", "BK" + orderId);
        o.put("BackLogisticsCompanyCode", COURIERS[0][0]);
        o.put("BackLogisticsCompanyName", COURIERS[0][1]);
        o.put("BackTime", ApiStub.now());
        o.put("BackLogs", new ArrayList<>());
        log(o, "Back", "评级机构已寄回");
        setStatus(o, 9);
    }

    private static Map<String, Object> agency(String[] a) {
        return map("Id", a[0], "Code", a[0], "AgencyName", a[1], "IconUrl", "https://images.market.example/stub/rate-" + a[0].toLowerCase() + "-300x200.png",
                "ServiceTelephone", a[2],
                "WeChat", a[3], "IsEnable", true, "Recipient", a[1] + " 收件部", "Telephone", a[2], "Address", "评级中心 1 号");
    }

    private static Object upload(Req r) {
        if (r.files.isEmpty()) {
            return fail("请选择图片");
        }
        int id = State.nextId();
        return ok(map("Id", id, "Path", "https://images.market.example/stub/rate-card" + id + "-400x560.png"));
    }

    /** Saves a draft (status 10) or submits the order (status 1, awaiting payment), new or named by id. */
    private static Object save(Req r, boolean submit) {
        User u = State.user(r);
        if (u == null) {
            return answer(0, "请先登录", null);
        }
        int num = r.i("userDeliveryNum", 0);
        if (num <= 0) {
            return answer(0, "请填写寄送数量", null);
        }
        if (r.p("ImgId").isEmpty()) {
            return answer(0, "请上传卡片图片", null);
        }
        String agent = r.p("agentCode");
        boolean known = false;
        for (String[] a : AGENCIES) {
            known |= a[0].equals(agent);
        }
        if (!known) {
            return answer(0, "评级机构不存在", null);
        }
        if (submit && r.p("RealName").isEmpty()) {
            return answer(0, "请选择收货地址", null);
        }
        Map<String, Object> o = ORDERS.get(r.p("id"));
        if (o != null && (status(o) != 10 || !String.valueOf(u.id).equals(o.get("MemberId")))) {
            return answer(0, "订单不能修改", null);
        }
        if (o == null) {
            o = new LinkedHashMap<>();
            String id = String.valueOf(State.nextId());
            o.put("Id", id);
            o.put("Code", "RT" + id);
            o.put("CreateDate", ApiStub.now());
            ORDERS.put(id, o);
        }
        int method = r.i("ratingMethod", 0);
        String[] price = price(agent, method, r.p("goods_sku_price_id"));
        o.put("MemberId", String.valueOf(u.id));
        o.put("MemberRealName", r.p("memberRealName"));
        o.put("AgentCode", agent);
        o.put("RatingMethod", method);
        o.put("UserDeliveryNum", num);
        o.put("UserRemark", r.p("userRemark"));
        o.put("UserName", r.p("userName"));
        o.put("UserMobile", r.p("userMobile"));
        o.put("UserAddress", map("RealName", r.p("RealName"), "Mobile", r.p("Mobile"), "Nation", r.p("Nation"),
                "Province", r.p("Province"), "City", r.p("City"), "Area", r.p("Area"), "Address", r.p("Address")));
        for (String[] a : AGENCIES) {
            if (a[0].equals(agent)) {
                o.put("ServiceTelephone", a[2]);
                o.put("WeChat", a[3]);
                o.put("GradeCompanyAddress", map("RealName", a[1] + " 收件部", "Mobile", a[2], "Province", "上海", "City", "上海市",
                        "Area", "浦东新区", "Address", "评级中心 1 号"));
            }
        }
        o.put("Goods_list", List.of(map("Goods_id", price[1], "Goods_num", num, "Goods_sku_price_id", price[2], "Price", price[5],
                "Title", price[4])));
        List<Map<String, Object>> imgs = new ArrayList<>();
        String[] ids = r.p("ImgId").split(",");
        String[] urls = r.p("ImgUrl").split(",");
        for (int i = 0; i < ids.length; i++) {
            imgs.add(map("Id", ids[i], "Url", i < urls.length ? urls[i] : ""));
        }
        o.put("ImgList", imgs);
        o.put("PayAmount", new BigDecimal(price[5]).multiply(BigDecimal.valueOf(num)).doubleValue());
        o.put("ReturnShippingFee", 0);
        setStatus(o, submit ? 1 : 10);
        o.put("CloseTimeLong", submit && "PACG".equals(agent) ? PAY_WINDOW : 0);
        return answer(1, "", o.get("Id"));
    }

    /** The price row an order takes: PACG by the chosen sku, the others by the rating method (0 regular, 1 fast). */
    private static String[] price(String agent, int method, String sku) {
        List<String[]> rows = new ArrayList<>();
        for (String[] p : PRICES) {
            if (p[0].equals(agent)) {
                rows.add(p);
                if (p[2].equals(sku)) {
                    return p;
                }
            }
        }
        return rows.get(Math.min(Math.max(method, 0), rows.size() - 1));
    }

    /** A member's orders: StatusCode 1 the orders on their way to the grader, 2 those coming back; newest first. */
    private static Object page(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail("请先登录");
        }
        boolean back = r.i("StatusCode", 1) == 2;
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> o : ORDERS.values()) {
            int s = status(o);
            if (String.valueOf(u.id).equals(o.get("MemberId")) && (r.p("AgentCode").isEmpty() || r.p("AgentCode").equals(o.get("AgentCode")))
                    && back == (s == 7 || s == 9)) {
                all.add(o);
            }
        }
        all.sort((a, b) -> Integer.compare(Integer.parseInt((String) b.get("Id")), Integer.parseInt((String) a.get("Id"))));
        int size = r.i("pageSize", 10);
        int from = Math.max(0, r.i("pageIndex", 1) - 1) * size;
        return ok(new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))));
    }

    /** Opens a payment for an order awaiting it; the payment stays unpaid until the payment service reports it (paid()). */
    private static Object pay(Req r) {
        Map<String, Object> o = ORDERS.get(r.p("Id"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (status(o) != 1) {
            return fail("订单不是待付款状态");
        }
        String no = "PAY" + State.nextId();
        o.put("PayNumber", no);
        o.put("PayChannel", r.p("PayChannel"));
        return ok(map("id", no, "order_no", o.get("Code"), "party_order_id", o.get("Id"), "object", "payment", "status", "pending",
                "pay_channel", "alipay_qr", "pay_amt", String.format("%.2f", (Double) o.get("PayAmount")), "prod_mode", "true",
                "created_time", String.valueOf(System.currentTimeMillis() / 1000),
                "expend", map("pay_info", "https://qr.alipay.example/" + no)));
    }

    /** The member has sent the cards to the grader: courier and tracking number, the parcel now on its way. */
    private static Object ship(Req r) {
        Map<String, Object> o = ORDERS.get(r.p("id"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (status(o) != 2) {
            return fail("订单不是待寄送状态");
        }
        if (r.p("logisticsCode").isEmpty() || r.p("logisticsCompanyCode").isEmpty()) {
            return fail("请填写快递公司和单号");
        }
        o.put("SendLogisticsCode", r.p("logisticsCode"));
        o.put("SendLogisticsCompanyCode", r.p("logisticsCompanyCode"));
        o.put("SendLogisticsCompanyName", r.p("logisticsCompanyName"));
        o.put("SendTime", ApiStub.now());
        o.put("SendLogs", new ArrayList<>());
        log(o, "Send", "快件已由寄件人交寄");
        setStatus(o, 3);
        return ok(null);
    }

    private static void log(Map<String, Object> o, String leg, String text) {
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> logs = (List<Map<String, Object>>) o.get(leg + "Logs");
        logs.add(0, map("Context", text, "Ftime", ApiStub.now(), "Status", text));
    }

    private static int status(Map<String, Object> o) {
        return (Integer) o.get("StatusCode");
    }

    private static void setStatus(Map<String, Object> o, int s) {
        o.put("StatusCode", s);
        o.put("Status", STATUS.get(s));
        o.put("LastUpdateDate", ApiStub.now());
    }

    /** The reply of order saving and submitting, read with capitalised keys (RateCreateOrModifyBean). */
    private static Map<String, Object> answer(int result, String msg, Object data) {
        return map("Result", result, "Msg", msg, "Data", data);
    }

    /**
     * Express/api/ExpressShipper/GetExpressShipperByCode: the courier (of those the grading service takes) of a waybill number
     * (LogisticCode), by how it starts, as Result, Msg and Data (ShipperCode, ShipperName); an unknown number names none.
     */
    private static Object courierOf(Req r) {
        String waybill = r.p("LogisticCode").trim().toUpperCase(java.util.Locale.ROOT);
        for (String[] c : COURIERS) {
            if (!waybill.isEmpty() && waybill.startsWith(c[2])) {
                return answer(1, "", List.of(map("ShipperCode", c[0], "ShipperName", c[1])));
            }
        }
        return answer(0, "未识别的快递单号", List.of());
    }
}
