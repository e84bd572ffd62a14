/*
 * Pays a placed order through the fast-pay code screen and checks which screen opens next and what
 * the order records. setUp publishes a listing, places an order for a verified buyer, asks for a
 * fast payment (channel 11), and opens the code screen with that payment's id and amount. Each
 * test types a code and taps pay. The outcome depends on whether ListingApi.nextPaymentPaid is set
 * and whether the code matches ListingApi.smsCode for the payment. tearDown closes the screen
 * before the socket.
 */
package com.callavio.card.user.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.goods.Market;
import com.callavio.card.order.detail.NewOrderDetailActivity;
import com.callavio.card.util.WebSocketService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import apistub.ListingApi;
import apistub.OrderApi;
import apistub.SocketHub;
import apistub.State;

/**
 * Pay an order by fast-pay card: the buyer types the code the bank texted; the result comes on the socket.
 * The payment stand-in answers unpaid, and the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class FastPayActivityTest {
    /**
     * The order map that OrderApi.place returned; the tests read OrderStatus and IsPay from it
     * after paying.
     */
    private Map<String, Object> order;
    /**
     * The payment id from the pay answer, which is used to look up the texted code.
     */
    private String paymentId;
    private org.robolectric.android.controller.ActivityController<FastPayActivity> screen;
    private FastPayActivity pay;

    @Before
    public void setUp() throws Exception {
        apistub.ApiStub.stop();
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> listing = ListingApi.publish(Market.member(context), "Lapras holo", 1, "30.00");
        State.User buyer = Market.verifiedBuyer(context);
        TestRun.hostServices();
        // No order exists before this point; the pay request below needs its ID.
        order = OrderApi.place(buyer, listing, 1, null);
        // What the bank card list's pay button asks (PayUtils.payPayForFast), then the screen it opens.
        JSONObject data = new JSONObject(TestMember.post("api/Order/OrderPay", "id=" + order.get("ID") + "&payChannel=11&wxOpenId=TK01"))
                .getJSONObject("data");
        // The Id of the pay answer's data becomes the screen's "id" extra and the key for
        // ListingApi.smsCode.
        paymentId = data.getString("Id");
        screen = Robolectric.buildActivity(FastPayActivity.class, new Intent(context, FastPayActivity.class)
                .putExtra("Telphone", "13900000000").putExtra("payAmt", data.getString("PayAmt")).putExtra("id", paymentId)
                .putExtra("OrderID", String.valueOf(order.get("ID"))).putExtra("type", 2)).setup();
        pay = screen.get();
        // The amount shown is the payAmt extra, taken from the pay answer, not the listing's 30.00
        // price.
        assertEquals("41.00", ((TextView) pay.findViewById(R.id.tvAmt)).getText().toString());
        // Taps happen only after the screen has joined the socket group "Order" plus the order ID,
        // so the result pushed on that group can reach it.
        assertTrue(TestRun.until(() -> SocketHub.members("Order" + order.get("ID")) > 0));
    }

    /** Leaves the order's group and closes the app's socket, as leaving the screen and the app does. */
    @After
    public void tearDown() {
        screen.destroy();
        WebSocketService.getInstance().onDestroy();
    }

    @Test
    public void theFastPaymentAnswersUnpaidAndTheOrderStaysUnpaid() throws Exception {
        ((TextView) pay.findViewById(R.id.vciv_code)).setText(ListingApi.smsCode(paymentId));
        // TestRun.tap returns the intent the tap started, so the assertions read the next screen
        // from it.
        Intent next = TestRun.tap(pay, R.id.deNew);
        assertEquals(OrderPayIngActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(order.get("ID")), next.getStringExtra("orderId"));
        // OrderStatus still reads 1 and IsPay is not true, as at placement.
        assertEquals(1, order.get("OrderStatus"));
        assertFalse(Boolean.TRUE.equals(order.get("IsPay")));
    }

    @Test
    public void aPaymentTheTestSetsPaidOpensThePaidOrder() throws Exception {
        // The flag is set before the code is typed, so the payment this tap makes answers paid.
        ListingApi.nextPaymentPaid = true;
        ((TextView) pay.findViewById(R.id.vciv_code)).setText(ListingApi.smsCode(paymentId));
        Intent next = TestRun.tap(pay, R.id.deNew);
        assertEquals(NewOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((Boolean) order.get("IsPay"));
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        // The code is always different from the texted one: if the texted code is "000000",
        // "111111" is typed, otherwise "000000".
        String wrong = "000000".equals(ListingApi.smsCode(paymentId)) ? "111111" : "000000";
        ((TextView) pay.findViewById(R.id.vciv_code)).setText(wrong);
        // A plain click is used here, since no next screen is expected.
        pay.findViewById(R.id.deNew).performClick();
        assertTrue(TestRun.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // No activity was started, and the order keeps status 1.
        assertNull(shadowOf(pay).peekNextStartedActivity());
        assertEquals(1, order.get("OrderStatus"));
    }
}
