/*
 * Drives the pre-pay screen from a placed order through to the plugin result. The test publishes a
 * 40.00 listing and places an order for a verified buyer with a full address. It opens the screen
 * with a CardInfoBean that holds only the order ID. It then enables the pay button through the
 * rules checkbox, pays, and waits for the plugin result in the log. Last, it checks that the
 * screen moved on to that order's detail, that exactly one "unionpay-2" payment was recorded, and
 * that the order is still in status 1 and not paid.
 */
package com.callavio.card.order.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.goods.Market;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.order.detail.NewOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

import apistub.ApiStub;
import apistub.ListingApi;
import apistub.OrderApi;
import apistub.State;

/**
 * Pay an order through the UnionPay plugin (the pre-pay screen, reached from its manifest entry): the server
 * gives the plugin's payment data, the plugin stand-in answers cancelled, and the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPrePayActivityTest {

    @Test
    public void theUnionPayPluginAnswersCancelledAndTheOrderStaysUnpaid() throws Exception {
        ApiStub.stop();
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> listing = ListingApi.publish(Market.member(context), "Snorlax promo", 1, "40.00");
        State.User buyer = Market.verifiedBuyer(context);
        Map<String, Object> order = OrderApi.place(buyer, listing, 1, ApiStub.map("Consignee", "Li Lei", "Mobile", "13900000000",
                "Nation", "中国", "Provice", "广东省", "City", "深圳市", "Address", "1 Keji Road"));
        CardInfoBean card = new CardInfoBean();
        // Only the ID is set on the bean, so the screen has to load the consignee and the rest
        // itself; that is why the name is polled below rather than read at once.
        card.ID = (Integer) order.get("ID");
        OrderPrePayActivity pay = Robolectric.buildActivity(OrderPrePayActivity.class,
                new Intent(context, OrderPrePayActivity.class).putExtra("cardInfo", (android.os.Parcelable) card)).setup().get();
        assertEquals(pay.getString(R.string.strings_two_pay_ways), ((TextView) pay.findViewById(R.id.tv_top_title)).getText().toString());
        TextView name = pay.findViewById(R.id.tv_user_name);
        assertTrue(TestRun.until(() -> "Li Lei".equals(name.getText().toString())));

        // Alipay (through the UnionPay plugin) is preselected; paying waits until the buyer accepts the rules.
        View button = pay.findViewById(R.id.btn_connection_seller);
        // The only step between this check and the next is ticking the checkbox, so the checkbox
        // alone enables the button.
        assertFalse(button.isEnabled());
        ((CheckBox) pay.findViewById(R.id.check_box)).setChecked(true);
        assertTrue(button.isEnabled());
        button.performClick();
        // The plugin result is seen only through the log, so the text "onResult resultCode=1000"
        // has to match exactly.
        assertTrue(TestRun.until(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("onResult resultCode=1000"))));
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(NewOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(order.get("ID")), next.getStringExtra("orderId"));
        assertEquals(1, ListingApi.payments(order.get("ID")).size());
        assertEquals("unionpay-2", ListingApi.payments(order.get("ID")).get(0).get("PayChannel"));
        // The status and paid flag are read from the map returned when the order was placed, after
        // the whole pay flow has run.
        assertEquals(1, order.get("OrderStatus"));
        assertFalse(Boolean.TRUE.equals(order.get("IsPay")));
    }
}
