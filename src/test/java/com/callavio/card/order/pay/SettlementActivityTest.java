package com.callavio.card.order.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.goods.Market;
import com.callavio.card.goods.NormalGoodsDetailActivity;
import com.callavio.card.order.detail.NewOrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import apistub.ListingApi;
import apistub.OrderApi;
import apistub.State;

/** Job 15: buy now from the listing: the checkout shows the address, price and fees computed from the listing, and places the order. */
@RunWith(RobolectricTestRunner.class)
public class SettlementActivityTest {
    private Context context;
    private Map<String, Object> listing;
    private State.User buyer;

    @Before
    public void setUp() throws Exception {
        ShadowLog.stream = System.out;
        apistub.ApiStub.stop();
        context = RuntimeEnvironment.getApplication();
        listing = ListingApi.publish(Market.member(context), "Mewtwo promo", 1, "80.00");
        buyer = Market.verifiedBuyer(context);
        Market.address(context, buyer);
    }

    @Test
    public void buyNowFromTheListing() throws Exception {
        SettlementActivity checkout = checkoutFromTheListing();
        assertEquals("Li Lei", text(checkout, R.id.tvName));
        assertTrue(text(checkout, R.id.tvAddress).endsWith("1 Keji Road"));
        assertEquals("¥10.00", text(checkout, R.id.tvFreight));
        assertEquals("¥ 2.40", text(checkout, R.id.tvServiceFee));

        checkout.findViewById(R.id.tvGoToPays).performClick();
        assertTrue(TestRun.until(() -> shadowOf(checkout).peekNextStartedActivity() != null));
        Map<String, Object> order = OrderApi.order(shadowOf(checkout).getNextStartedActivity().getStringExtra("orderId"));
        assertEquals(listing.get("ID"), order.get("CommodityID"));
        assertEquals(buyer.id, order.get("BuyMemberID"));
        assertEquals(1, order.get("OrderStatus"));
    }

    /** Job 16: Alipay (preselected) is asked to pay; it answers unpaid, so the buyer sees the order unpaid. */
    @Test
    public void payingWithAlipayLeavesTheOrderUnpaid() throws Exception {
        SettlementActivity checkout = checkoutFromTheListing();
        checkout.findViewById(R.id.tvGoToPays).performClick();
        assertTrue(TestRun.until(() -> shadowOf(checkout).peekNextStartedActivity() != null));
        Intent next = shadowOf(checkout).getNextStartedActivity();
        assertEquals(NewOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        Object orderId = next.getStringExtra("orderId");
        assertTrue(TestRun.until(() -> ListingApi.payments(orderId).size() == 1));
        assertEquals("1", ListingApi.payments(orderId).get(0).get("PayChannel"));
        assertTrue(TestRun.until(() -> "请您先安装支付宝".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, OrderApi.order(orderId).get("OrderStatus"));
        assertFalse(Boolean.TRUE.equals(OrderApi.order(orderId).get("IsPay")));
    }

    /** Opens the listing, taps buy now and waits for the checkout to show its total (price 80 + postage 10 + service fee 2.40). */
    private SettlementActivity checkoutFromTheListing() throws Exception {
        NormalGoodsDetailActivity detail = Robolectric.buildActivity(NormalGoodsDetailActivity.class,
                new Intent(context, NormalGoodsDetailActivity.class).putExtra("productId", String.valueOf(listing.get("ID")))).setup().get();
        assertTrue(TestRun.until(() -> {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            return detail.findViewById(R.id.lyAll).getVisibility() == View.VISIBLE;
        }));
        detail.findViewById(R.id.tv_goods_detail_buy).performClick();
        assertTrue(TestRun.until(() -> shadowOf(detail).peekNextStartedActivity() != null));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(SettlementActivity.class.getName(), next.getComponent().getClassName());
        SettlementActivity checkout = Robolectric.buildActivity(SettlementActivity.class, next).setup().get();
        assertTrue(TestRun.until(() -> text(checkout, R.id.tvPayPrices).equals("¥ 92.40")));
        return checkout;
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
