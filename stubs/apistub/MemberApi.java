// Stands in for the marketplace server's endpoints of me, settings, wallet, guarantee, identity, bank cards, points, favourites (P8).
package apistub;

import static apistub.AccountApi.say;
import static apistub.ApiStub.fail;
import static apistub.ApiStub.map;
import static apistub.ApiStub.ok;
import static apistub.ApiStub.register;

import apistub.ApiStub.Req;
import apistub.State.User;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The routes of me, settings, wallet, guarantee, identity, bank cards, points, favourites. */
public final class MemberApi {
    /** A member's e-wallet (the bank's electronic account): opened on the bank's web page, then balance, password, records. */
    public static final class Wallet {
        public boolean open;
        public BigDecimal balance = BigDecimal.ZERO;
        public String password = "";
        public String bankName = "";
        public String bankNo = "";
        /** Records in the fields of the app's WalletHomeListBean, newest first. */
        public final List<Map<String, Object>> records = new CopyOnWriteArrayList<>();
    }

    /** Wallets by member id. */
    static final Map<Integer, Wallet> WALLETS = new ConcurrentHashMap<>();
    /** Withdrawals a member may make a day. */
    static final int MAX_CASH_COUNT = 3;

    private MemberApi() {
    }

    static void routes() {
        // Me: counters
        register("*", "Auction/GetAuctionCountByMemberId", r -> ok("0"));
        register("*", "Bargain/GetBargainCountByMemberId", r -> ok(map("AskCount", 0, "OffersCount", 0, "Name", "", "TitImg", "",
                "Value", "", "HasReward", false)));
        // Wallet
        register("*", "Wallet/GetWalletInfo", r -> withMember(r, MemberApi::walletInfo));
        register("*", "Wallet/AcctBalance", r -> withMember(r, u -> {
            Wallet w = wallet(u.id);
            return w.open ? ok(map("Balance", money(w.balance), "MaxCashCount", MAX_CASH_COUNT, "CashCount", cashCount(w)))
                    : fail(say(r, "未开通电子账户", "No e-wallet opened"));
        }));
        register("*", "Wallet/GetTakeCashCount", r -> withMember(r, u -> ok(map("MaxCashCount", MAX_CASH_COUNT,
                "CashCount", cashCount(wallet(u.id)), "Balance", money(wallet(u.id).balance)))));
        register("*", "Wallet/GetWalletRecordByPage", r -> withMember(r, u -> ok(page(wallet(u.id).records, r))));
        register("*", "Wallet/SetPassword", MemberApi::setWalletPassword);
        register("*", "Wallet/TakeCash", MemberApi::takeCash);
    }

    // ---- for tests (what the bank's web pages do) ------------------------------------------------------------

    /** Opens a member's e-wallet with a bank card and a balance, as the bank's opening page does. */
    public static Wallet openWallet(int memberId, String balance) {
        Wallet w = wallet(memberId);
        w.open = true;
        w.balance = new BigDecimal(balance);
        w.bankName = "Bank of Cards";
        w.bankNo = "6222020000001234";
        return w;
    }

    public static Wallet wallet(int memberId) {
        return WALLETS.computeIfAbsent(memberId, k -> new Wallet());
    }

    // ---- wallet ------------------------------------------------------------------------------------------------

    private static Object walletInfo(User u) {
        Wallet w = wallet(u.id);
        return ok(map("OpenWallet", w.open ? "1" : "0", "ErrorMsg", w.open ? "" : "未开通电子账户", "HasPassWord", w.password.isEmpty() ? "0" : "1",
                "OpenTransfer", w.open ? "1" : "0", "Balance", money(w.balance), "AreaCode", u.areaCode, "Mobile", u.mobile,
                "Name", u.realName, "UserName", u.realName, "BankName", w.bankName, "BankNo", w.bankNo, "BankCardNo", w.bankNo,
                "Bank_acct_type", "1", "IsRealMember", w.open));
    }

    // The code is the one sent by SMS to the member's phone.
    private static Object setWalletPassword(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail(say(r, "请先登录", "Please log in"));
        }
        if (!AccountApi.codeOk(u.mobile, r.p("code"))) {
            return fail(say(r, "验证码错误", "Wrong verification code"));
        }
        Wallet w = wallet(u.id);
        if (!w.open) {
            return fail(say(r, "未开通电子账户", "No e-wallet opened"));
        }
        w.password = r.p("passWord", "PassWord", "password");
        return ok(map("Balance", money(w.balance)));
    }

    private static Object takeCash(Req r) {
        User u = State.user(r);
        if (u == null) {
            return fail(say(r, "请先登录", "Please log in"));
        }
        Wallet w = wallet(u.id);
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.p("Amount", "amount", "TakeCashAmount", "Money").trim());
        } catch (NumberFormatException e) {
            return fail(say(r, "请输入提现金额", "Enter an amount"));
        }
        if (!w.open) {
            return fail(say(r, "未开通电子账户", "No e-wallet opened"));
        }
        if (w.password.isEmpty() || !w.password.equals(r.p("PassWord", "passWord", "password"))) {
            return fail(say(r, "电子账户密码错误", "Wrong wallet password"));
        }
        if (amount.signum() <= 0 || amount.compareTo(w.balance) > 0) {
            return fail(say(r, "余额不足", "Not enough balance"));
        }
        if (cashCount(w) >= MAX_CASH_COUNT) {
            return fail(say(r, "今日提现次数已用完", "No withdrawals left today"));
        }
        w.balance = w.balance.subtract(amount);
        record(w, u, "提现", "2", amount.negate());
        return ok(map("Balance", money(w.balance), "MaxCashCount", MAX_CASH_COUNT, "CashCount", cashCount(w)));
    }

    static void record(Wallet w, User u, String name, String type, BigDecimal amount) {
        w.records.add(0, map("_id", String.valueOf(State.nextId()), "MemberId", String.valueOf(u.id), "RealName", u.realName,
                "Title", name, "BusinessName", name, "BusinessType", type, "Amount", money(amount), "BusinessAmount", money(amount),
                "RealAmount", money(amount), "FeeAmount", "0.00", "RemainingAmount", money(w.balance), "Status", "1",
                "StatusName", "成功", "CreateDate", ApiStub.now(), "OrderNo", "W" + State.nextId()));
    }

    /** Withdrawals made today. */
    static int cashCount(Wallet w) {
        String today = ApiStub.now().substring(0, 10);
        int n = 0;
        for (Map<String, Object> rec : w.records) {
            if ("2".equals(rec.get("BusinessType")) && String.valueOf(rec.get("CreateDate")).startsWith(today)) {
                n++;
            }
        }
        return n;
    }

    // ---- helpers -----------------------------------------------------------------------------------------------

    interface MemberHandler {
        Object handle(User u) throws Exception;
    }

    /** Answers for the member the request acts for; refuses when there is none. */
    static Object withMember(Req r, MemberHandler h) throws Exception {
        User u = State.user(r);
        if (u == null) {
            u = byId(r.p("id", "Id"));
        }
        return u == null ? fail(say(r, "请先登录", "Please log in")) : h.handle(u);
    }

    static User byId(String id) {
        try {
            return State.USERS.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** One page of records (pageIndex from 1). */
    static List<Map<String, Object>> page(List<Map<String, Object>> all, Req r) {
        int size = Math.max(1, r.i("pageSize", r.i("PageSize", 20)));
        int index = Math.max(1, r.i("pageIndex", r.i("PageIndex", 1)));
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = (index - 1) * size; i < all.size() && i < index * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static String money(BigDecimal b) {
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
