/*
 * Drives the wallet payment screen for one freshly placed order: setUp publishes a listing, places
 * an order for a verified buyer, opens a wallet with a password, then starts the screen with the
 * order id. Each test types into et_password, taps de_new and reads the error line tvErrorInfo, a
 * toast or the next started activity, then checks the order map and the payments recorded for it.
 * ListingApi.nextPaymentPaid chooses how the next payment answers, and the refusal tests that set
 * it true put it back to false once the refusal is seen.
 */
package com.callavio.card.order.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.goods.Market;
import com.callavio.card.order.detail.NewOrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import apistub.ListingApi;
import apistub.OrderApi;
import apistub.State;

/** Pay an order from the wallet with its password; the payment stand-in answers unpaid, and the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WalletPayActivityTest {
    /**
     * The placed order's map, read after the screen acts: the paid test finds IsPay true in it
     * after paying, so later changes to the order show here.
     */
    private Map<String, Object> order;
    private State.User buyer;
    private WalletPayActivity pay;

    @Before
    public void setUp() throws Exception {
        apistub.ApiStub.stop();
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> listing = ListingApi.publish(Market.member(context), "Blastoise holo", 1, "60.00");
        buyer = Market.verifiedBuyer(context);
        order = OrderApi.place(buyer, listing, 1, null);
        // The wallet starts at 100.00 with the password the tests type;
        // aPaymentAboveTheBalanceIsRefused opens it again for the same buyer with 50.00.
        apistub.MemberApi.openWallet(buyer.id, "100.00").password = "pay#2026";
        // As checkout opens it for the wallet channel.
        pay = Robolectric.buildActivity(WalletPayActivity.class, new Intent(context, WalletPayActivity.class)
                .putExtra("orderId", String.valueOf(order.get("ID"))).putExtra("orderTotalPrice", "70.00")).setup().get();
    }

    @Test
    public void theWalletPaymentAnswersUnpaidAndTheOrderStaysUnpaid() throws Exception {
        ((EditText) pay.findViewById(R.id.et_password)).setText("pay#2026");
        pay.findViewById(R.id.de_new).performClick();
        TextView error = pay.findViewById(R.id.tvErrorInfo);
        // The line must be visible and must contain the expected text, not just equal it.
        assertTrue(TestRun.until(() -> error.getVisibility() == View.VISIBLE && error.getText().toString().contains("未支付")));
        assertFalse(Boolean.TRUE.equals(order.get("IsPay")));
        // OrderStatus stays 1 while exactly one payment is recorded: the attempt reached the
        // payment call but the order did not move on.
        assertEquals(1, order.get("OrderStatus"));
        assertEquals(1, ListingApi.payments(order.get("ID")).size());
    }

    /** The order is due 71.80 (60.00, postage 10.00, fee 1.80): the Me tab then shows what is left of the 100.00. */
    @Test
    public void aPaymentTheTestSetsPaidOpensThePaidOrderAndTakesItFromTheBalance() throws Exception {
        // The next payment answers paid, so the tap starts the order detail screen instead of
        // showing an error.
        ListingApi.nextPaymentPaid = true;
        ((EditText) pay.findViewById(R.id.et_password)).setText("pay#2026");
        Intent next = TestRun.tap(pay, R.id.de_new);
        assertEquals(NewOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(order.get("ID")), next.getStringExtra("orderId"));
        assertTrue((Boolean) order.get("IsPay"));
        TextView balance = com.callavio.card.user.OwnCenterActivityTest.openMe().findViewById(R.id.text_own_totalIntegration_value);
        // 100.00 less the 71.80 due leaves 28.20.
        assertTrue(TestRun.until(() -> "28.20".equals(balance.getText().toString())));
    }

    @Test
    public void aPaymentAboveTheBalanceIsRefused() throws Exception {
        // 50.00 is below the 71.80 due, so the payment is refused on the balance even though
        // nextPaymentPaid is true.
        apistub.MemberApi.openWallet(buyer.id, "50.00");
        ListingApi.nextPaymentPaid = true;
        ((EditText) pay.findViewById(R.id.et_password)).setText("pay#2026");
        pay.findViewById(R.id.de_new).performClick();
        TextView error = pay.findViewById(R.id.tvErrorInfo);
        assertTrue(TestRun.until(() -> "余额不足".equals(error.getText().toString())));
        // Reset so a paid answer is not left for a later test.
        ListingApi.nextPaymentPaid = false;
        assertFalse(Boolean.TRUE.equals(order.get("IsPay")));
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        ListingApi.nextPaymentPaid = true;
        ((EditText) pay.findViewById(R.id.et_password)).setText("pay#2025");
        pay.findViewById(R.id.de_new).performClick();
        TextView error = pay.findViewById(R.id.tvErrorInfo);
        assertTrue(TestRun.until(() -> "支付密码错误".equals(error.getText().toString())));
        ListingApi.nextPaymentPaid = false;
        // A wrong password records no payment at all, unlike the unpaid answer, which records one.
        assertTrue(ListingApi.payments(order.get("ID")).isEmpty());
        assertFalse(Boolean.TRUE.equals(order.get("IsPay")));
    }

    @Test
    public void anEmptyPasswordIsRefusedWithoutAsking() throws Exception {
        pay.findViewById(R.id.de_new).performClick();
        // The condition is already true, so this only gives pending work one turn before the
        // checks.
        TestRun.until(() -> true);
        assertTrue(ListingApi.payments(order.get("ID")).isEmpty());
        // An empty password ends in the public_pass_empty toast, and the check above shows no
        // payment was created.
        assertEquals(pay.getString(R.string.public_pass_empty), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
