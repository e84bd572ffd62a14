/*
 * Walks a purchase from the newbie zone to payment. A member publishes one listing at 30.00, and a
 * verified buyer with an address is prepared. The player goods list then opens the listing's
 * detail, whose buy button leads to the newbie checkout. The checkout must show the address name
 * and one goods row, and its pay button must open the order detail. Payment is then checked on the
 * stub side: one payment on channel 1 is recorded, a toast appears, and the order stays unpaid
 * with status 1 and type 3.
 */
package com.callavio.card.newbie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.goods.Market;
import com.callavio.card.goods.NormalGoodsDetailActivityTest;
import com.callavio.card.newbie.players.PlayerGoodsListActivity;
import com.callavio.card.newbie.zone.NewbieZoneActivityTest;
import com.callavio.card.order.detail.NewOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apistub.ListingApi;
import apistub.OrderApi;
import apistub.State;

/** A new member buys a listing of the newbie zone at the newbie checkout (its row shows picture, price and quantity); Alipay (preselected) is asked to pay it. */
@RunWith(RobolectricTestRunner.class)
public class NewbieSettlementActivityTest {

    @Test
    public void payingWithAlipayAsksAlipayAndLeavesTheOrderUnpaid() throws Exception {
        apistub.ApiStub.stop();
        Context context = RuntimeEnvironment.getApplication();
        // The price 30.00 is what the checkout row must show later.
        ListingApi.publish(Market.member(context), "LeBron James rookie card", 1, "30.00");
        State.User buyer = Market.verifiedBuyer(context);
        Market.address(context, buyer);
        // The zone test's helper builds the player goods list, and the one published listing must
        // be its only row.
        PlayerGoodsListActivity goods = NewbieZoneActivityTest.playerGoods(1);
        RecyclerView list = goods.findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> list.getAdapter().getItemCount() == 1));
        TestRun.row(list, 0).performClick();
        // The row click starts the goods detail; the helper builds it from that intent, and
        // tapping its buy button returns the next started intent.
        Intent next = TestRun.tap(NormalGoodsDetailActivityTest.opened(shadowOf(goods).getNextStartedActivity()), R.id.tv_new_buy_good);
        assertEquals(NewbieSettlementActivity.class.getName(), next.getComponent().getClassName());
        NewbieSettlementActivity checkout = Robolectric.buildActivity(NewbieSettlementActivity.class, next).setup().get();
        TextView name = checkout.findViewById(R.id.tvName);
        // The name comes from the address the Market helper gave the buyer; the checkout fills it
        // after loading, so it is polled.
        assertTrue(TestRun.until(() -> "Li Lei".equals(name.getText().toString())));
        android.view.View goodsRow = TestRun.row(checkout.findViewById(R.id.recyclerList), 0); // the goods row: its picture, price and quantity
        assertTrue(goodsRow.findViewById(R.id.ivTuPian).isShown());
        assertTrue(goodsRow.findViewById(R.id.itemTvPrice).isShown() && "￥30.00".equals(((TextView) goodsRow.findViewById(R.id.itemTvPrice)).getText().toString()));
        assertTrue(goodsRow.findViewById(R.id.itemTvNum).isShown() && "X1".equals(((TextView) goodsRow.findViewById(R.id.itemTvNum)).getText().toString()));

        // The pay button creates the order and starts its detail; the orderId extra keys every
        // stub lookup below.
        Intent detail = TestRun.tap(checkout, R.id.tvGoToPays);
        assertEquals(NewOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        Object orderId = detail.getStringExtra("orderId");
        // Exactly one payment request is recorded for the order.
        assertTrue(TestRun.until(() -> ListingApi.payments(orderId).size() == 1));
        // Channel "1" is the preselected Alipay, since no payment choice is made before paying.
        assertEquals("1", ListingApi.payments(orderId).get(0).get("PayChannel"));
        // Polled, because the toast comes after the payment reply.
        assertTrue(TestRun.until(() -> "请您先安装支付宝".equals(ShadowToast.getTextOfLatestToast())));
        // With no completed payment, the order keeps status 1 and IsPay is not true; type 3 is the
        // type this checkout gives its orders.
        assertEquals(1, OrderApi.order(orderId).get("OrderStatus"));
        assertEquals(3, OrderApi.order(orderId).get("OrderType"));
        assertFalse(Boolean.TRUE.equals(OrderApi.order(orderId).get("IsPay")));
    }
}
