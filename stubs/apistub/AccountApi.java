// Stands in for the marketplace server's account endpoints: SMS codes, registration, log-in, password reset, member details, agreements, push devices.
package apistub;

import static apistub.ApiStub.fail;
import static apistub.ApiStub.map;
import static apistub.ApiStub.ok;
import static apistub.ApiStub.register;

import apistub.ApiStub.Req;
import apistub.State.User;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Members, sent codes, tokens and agreement records live only in memory in this JVM. Nothing here
 * sends a text message or a push notification: the code a member would receive is printed to
 * standard output and can be read back through smsCode.
 */
public final class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Codes sent by SMS, by phone number (without its area code). */
    private static final Map<String, String> SMS = new ConcurrentHashMap<>();
    /** Agreements a member accepted: "member:type:version". */
    private static final Set<String> AGREED = ConcurrentHashMap.newKeySet();

    private AccountApi() {
    }

    static void routes() {
        register("*", "Common/SendSMS", AccountApi::sendSms);
        register("cms.tradeshop.example", "checkcode/index", AccountApi::captcha);
        register("*", "common/SMSVerify", r -> codeOk(r.p("mobile"), r.p("code")) ? ok(null) : fail(say(r, "验证码错误", "Wrong verification code")));
        register("*", "Member/Register", AccountApi::signUp);
        register("*", "Member/Login", AccountApi::logIn);
        register("*", "Member/ForgetPassword", AccountApi::resetPassword);
        register("*", "Member/EmailForgetPassword", r -> byLogin(r.p("email")) == null
                ? fail(say(r, "该邮箱未注册", "This e-mail is not registered")) : ok(null));
        register("*", "Member/Detail", AccountApi::detail);
        register("*", "Member/SetPasswordV1", AccountApi::changePassword);
        register("*", "Member/SetLag", r -> withUser(r, u -> u.lag = r.p("lag")));
        register("*", "Member/SetDeviceToken", r -> withUser(r, u -> u.deviceToken = r.p("deviceToken", "DeviceToken")));
        register("*", "Member/SetDeviceTokenNew", r -> withUser(r, u -> u.deviceToken = r.p("deviceToken", "DeviceToken")));
        register("*", "Member/ClearDeviceToken", r -> withUser(r, u -> u.deviceToken = ""));
        // Any non-empty appId gets a new random token whose expiry is two hours on, and nothing
        // else about the caller is checked.
        register("tpush.market.example", "api/Authentication/GetToken", r -> r.p("appId").isEmpty() ? fail("appId")
                : ok(map("Token", token(), "Expires", ApiStub.date(System.currentTimeMillis() + 7_200_000))));
        register("tpush.market.example", "api/Message/UserBindDevice", r -> withUser(r, u -> u.deviceToken = r.p("DeviceToken")));
        register("tpush.market.example", "api/Message/UserUnBindDevice", r -> withUser(r, u -> u.deviceToken = ""));
        register("*", "ServiceAgreement/GetNewDocment", AccountApi::agreement);
        register("*", "ServiceAgreement/SetServiceAgreementLog", r -> withUser(r,
                u -> AGREED.add(u.id + ":" + r.p("ServiceAgreementType") + ":" + r.p("VersionNo"))));
        // An agreement's page: its type as serviceAgreementType or as the path's last part (page/ServiceAgreement/16, the banners' form).
        register("*", "page/ServiceAgreement*", r -> {
            JsonObject doc = ApiStub.data("app.json").getAsJsonObject("agreements").getAsJsonObject(r.p("serviceAgreementType").isEmpty()
                    ? r.path.substring(r.path.lastIndexOf('/') + 1) : r.p("serviceAgreementType"));
            return ApiStub.Resp.text("text/html; charset=utf-8", doc == null ? "<html><body></body></html>"
                    : "<html><body><h3>" + doc.get("Title").getAsString() + "</h3><p>" + doc.get("Content").getAsString() + "</p></body></html>");
        });
    }

    // The captcha page the SMS-code dialogs open before a code is sent: solved (its button), it tells the app's android.VerifyCode.
    private static Object captcha(Req r) {
        String number = number(r.p("mobile"));
        // The page holds no puzzle: its one button calls the app's android.VerifyCode bridge with
        // the number straight away.
        return MemberApi.html("安全验证", "<p>" + number + "</p><button onclick=\"android.VerifyCode('" + number + "')\">点击完成验证</button>");
    }

    /** The code last sent by SMS to a phone number ("86 13800000000" or "13800000000"), or null: for tests. */
    public static String smsCode(String mobile) {
        return SMS.get(number(mobile));
    }

    // smsType 1: registration (the number must be new), 2: password reset (the number must be registered).
    private static Object sendSms(Req r) {
        String number = number(r.p("mobile"));
        if (number.isEmpty()) {
            return fail(say(r, "请输入手机号", "Enter a phone number"));
        }
        boolean known = byLogin(number) != null;
        if ("1".equals(r.p("smsType")) && known) {
            return fail(say(r, "该手机号已注册", "This phone number is already registered"));
        }
        if ("2".equals(r.p("smsType")) && !known) {
            return fail(say(r, "该手机号未注册", "This phone number is not registered"));
        }
        // The code is six random digits with leading zeros kept, so 4217 gives 004217. It goes to
        // standard output, not to a phone, and replaces any earlier code for the number.
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        SMS.put(number, code);
        System.out.println("[apistub] SMS to " + r.p("mobile") + ": verification code " + code);
        return map("result", 1, "msg", say(r, "验证码已发送", "Code sent"));
    }

    private static Object signUp(Req r) {
        String account = r.p("loginname").trim();
        String number = number(account);
        if (!codeOk(account, r.p("code"))) {
            return fail(say(r, "验证码错误", "Wrong verification code"));
        }
        if (byLogin(number) != null) {
            return fail(say(r, "该手机号已注册", "This phone number is already registered"));
        }
        if (r.p("password").length() < 6) {
            return fail(say(r, "密码长度不能少于6位", "The password needs 6 characters or more"));
        }
        SMS.remove(number);
        User u = new User();
        u.id = State.nextId();
        u.account = account;
        u.mobile = number;
        // An account such as "+852 61234567" gives area code 852, and one with no space is taken
        // as area code 86.
        u.areaCode = account.contains(" ") ? account.substring(0, account.indexOf(' ')).replace("+", "") : "86";
        u.password = r.p("password");
        u.realName = r.p("realname").isEmpty() ? number : r.p("realname");
        u.lag = r.p("lag").isEmpty() ? "zh" : r.p("lag");
        u.wyAccId = String.valueOf(u.id); // the app takes a member's IM account for their member id (seller pages, chat pickers)
        u.wyToken = token();
        u.createDate = ApiStub.now();
        State.USERS.put(u.id, u);
        return ok(json(u, login(u)));
    }

    private static Object logIn(Req r) {
        User u = byLogin(r.p("loginname"));
        if (u == null) {
            return fail(say(r, "账号不存在", "No account with this name"));
        }
        if (!u.password.equals(r.p("password"))) {
            return fail(say(r, "账号或密码错误", "Wrong account or password"));
        }
        return ok(json(u, login(u)));
    }

    private static Object resetPassword(Req r) {
        User u = byLogin(r.p("mobile"));
        if (u == null) {
            return fail(say(r, "该手机号未注册", "This phone number is not registered"));
        }
        if (!codeOk(r.p("mobile"), r.p("code"))) {
            return fail(say(r, "验证码错误", "Wrong verification code"));
        }
        SMS.remove(u.mobile);
        u.password = r.p("password");
        return ok(null);
    }

    // A logged-in member's new password, with the code texted to the member's phone (smsType 2).
    private static Object changePassword(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail(say(r, "请先登录", "Please log in"));
        }
        if (!codeOk(u.mobile, r.p("code"))) {
            return fail(say(r, "验证码错误", "Wrong verification code"));
        }
        if (r.p("password").length() < 6) {
            return fail(say(r, "密码长度不能少于6位", "The password needs 6 characters or more"));
        }
        SMS.remove(u.mobile);
        u.password = r.p("password");
        return ok(null);
    }

    // A token this server never issued (or a logged-out one) answers result -1: the app then logs out.
    private static Object detail(Req r) {
        if (State.staleToken(r)) {
            return map("result", -1, "msg", say(r, "登录已失效，请重新登录", "Please log in again"));
        }
        User me = State.user(r);
        User u;
        try {
            u = State.USERS.get(Integer.parseInt(r.p("memberid").trim()));
        } catch (NumberFormatException e) {
            u = me;
        }
        if (u == null) {
            return fail(say(r, "用户不存在", "No such member"));
        }
        Map<String, Object> m = json(u, State.TOKENS.get(r.p("Token")) == u ? r.p("Token") : u == me ? u.token : "");
        m.put("IsInBlacklist", me != null && MemberApi.blacklist(me.id).containsKey(u.id));
        return ok(m);
    }

    private static Object agreement(Req r) {
        JsonObject doc = ApiStub.data("app.json").getAsJsonObject("agreements").getAsJsonObject(r.p("ServiceAgreementType"));
        if (doc == null) {
            return fail("no agreement of type " + r.p("ServiceAgreementType"));
        }
        JsonObject d = doc.deepCopy();
        User u = State.user(r);
        d.addProperty("IsAgree", u != null && AGREED.contains(u.id + ":" + d.get("ServiceAgreementType").getAsString() + ":"
                + d.get("VersionNo").getAsString()));
        return ok(d);
    }

    // ---- helpers ---------------------------------------------------------------------------------------------

    interface Change {
        void apply(User u);
    }

    /** Applies a change to the member the request acts for; refuses when there is none. */
    static Object withUser(Req r, Change change) {
        User u = State.user(r);
        if (u == null) {
            return fail(say(r, "请先登录", "Please log in"));
        }
        change.apply(u);
        return ok(null);
    }

    /** The member whose phone number (with or without area code), e-mail or account is the given login name. */
    static User byLogin(String login) {
        String l = login.trim();
        String n = number(l);
        for (User u : State.USERS.values()) {
            if (u.account.equalsIgnoreCase(l) || !n.isEmpty() && n.equals(u.mobile) || !u.email.isEmpty() && u.email.equalsIgnoreCase(l)) {
                return u;
            }
        }
        return null;
    }

    static boolean codeOk(String mobile, String code) {
        // Codes carry no expiry. A code stays valid until a registration, a reset or a password
        // change removes it, or a newer code for the number replaces it, and the SMSVerify route
        // leaves it in place.
        return !code.isEmpty() && code.trim().equals(SMS.get(number(mobile)));
    }

    /** A phone number without area code: "86 13800000000" gives "13800000000"; not a number gives "". */
    static String number(String mobile) {
        String n = mobile.trim();
        n = n.substring(n.lastIndexOf(' ') + 1);
        return n.matches("\\+?[0-9-]{4,}") ? n.replaceAll("[^0-9]", "") : "";
    }

    private static String login(User u) {
        u.token = token();
        State.TOKENS.put(u.token, u);
        return u.token;
    }

    static String token() {
        return new java.math.BigInteger(128, RANDOM).toString(16);
    }

    /** The message in the member's language (the request's lag parameter). */
    static String say(Req r, String zh, String en) {
        return r.p("lag").startsWith("en") ? en : zh;
    }

    /**
     * The member's orders as buyer or seller by status: PaymentCount awaiting payment, SendCount awaiting shipment,
     * ReceiptCount awaiting receipt, EvaluateCount completed and not yet rated by the member, TotalCount all.
     */
    static Map<String, Object> orderCounts(User u, boolean buyer) {
        int[] n = new int[5];
        for (Map<String, Object> o : OrderApi.ORDERS) {
            if (((Number) o.get(buyer ? "BuyMemberID" : "SellerId")).intValue() != u.id) {
                continue;
            }
            int status = ((Number) o.get("OrderStatus")).intValue();
            boolean rated = OrderApi.APPRAISALS.stream().anyMatch(a -> String.valueOf(o.get("ID")).equals(a.get("OrderId"))
                    && (buyer ? "1" : "2").equals(a.get("AppraisalType")));
            n[0] += status == 1 ? 1 : 0;
            n[1] += status == 2 ? 1 : 0;
            n[2] += status == 3 ? 1 : 0;
            n[3] += status == 4 && !rated ? 1 : 0;
            n[4]++;
        }
        return map("PaymentCount", n[0], "SendCount", n[1], "ReceiptCount", n[2], "EvaluateCount", n[3], "TotalCount", n[4]);
    }

    /** A member as the app's user parser (Util.getLoginInfoNew) reads it; the token only for the member themself. */
    public static Map<String, Object> json(User u, String token) {
        List<Object> logins = new ArrayList<>();
        logins.add(map("LoginType", 0, "LoginName", u.mobile, "IsVerify", true));
        if (!u.email.isEmpty()) {
            logins.add(map("LoginType", 1, "LoginName", u.email, "IsVerify", true));
        }
        // Most fields are fixed values, such as VerifyStatus 0, SumMoney "0.00" and favorable and
        // negative counts of 0, rather than stored member data. Only the follow counts, the margin
        // balance, the team flag, the logins and the order counts are worked out, and u.extra then
        // replaces any field by key.
        Map<String, Object> m = map("ID", u.id, "IsDelete", 0, "Token", token, "RealName", u.realName, "AreaCode", u.areaCode,
                "HeadPortrait", u.headPortrait, "WyAccId", u.wyAccId, "WyToken", token.isEmpty() ? "" : u.wyToken, "Status", "1",
                "RegStatus", u.regStatus, "VerifyStatus", 0, "MemberSource", u.memberSource(), "IDCardName", "", "AliPay", "",
                "SumMoney", "0.00", "TotalIntegration", "0",
                "TotalAttentionMember", String.valueOf(SearchApi.FOLLOWS.getOrDefault(u.id, java.util.Set.of()).size()),
                "TotalAttentionCard", String.valueOf(ListingApi.FOLLOWS.stream().filter(k -> k.startsWith(u.id + ":")).count()),
                "AttentionCount", "0", "BuyNegativeCount", 0, "SellNegativeCount", 0, "BuyFavorableCount", 0, "SellFavorableCount", 0,
                "StatusImage", "", "Address", "", "BuyCommodity", 0, "SellCommodity", 0, "RoleID", 0, "IsSell", 0, "IsLimit", 0,
                "PayMoney", 0, "IsAttention", false, "GBC", State.MARGIN.containsKey(u.id) ? State.MARGIN.get(u.id).get("Balance") : "0.00", "IsTeamActivity", SearchApi.TEAMS.values().stream().anyMatch(t -> String.valueOf(u.id).equals(t.get("SellUserID")))
                        || SearchApi.ATTENDS.stream().anyMatch(a -> a.get("MemberID").equals(u.id)), "IsInBlacklist", false,
                "SellerAcctType", "", "ApproveTime", "", "IsSurrounding", 0, "IsPublish", 0, "IsBox", 0, "CreateDate", u.createDate,
                "LoginInfo", logins, "BuyCard", orderCounts(u, true), "SellCard", orderCounts(u, false));
        m.putAll(u.extra);
        return m;
    }
}
