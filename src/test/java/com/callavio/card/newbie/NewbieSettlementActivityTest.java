package com.callavio.card.newbie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.goods.Market;
import com.callavio.card.goods.NormalGoodsDetailActivityTest;
import com.callavio.card.order.detail.NewOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import apistub.ListingApi;
import apistub.OrderApi;
import apistub.State;

/** Jobs 15, 16 and 44: a new member buys a newbie-zone listing (its row shows picture, price and quantity); Alipay (preselected) is asked to pay it, as at the regular checkout. */
@RunWith(RobolectricTestRunner.class)
public class NewbieSettlementActivityTest {

    @Test
    public void payingWithAlipayAsksAlipayAndLeavesTheOrderUnpaid() throws Exception {
        apistub.ApiStub.stop();
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> listing = ListingApi.publish(Market.member(context), "Eevee newbie pack", 1, "30.00");
        listing.put("OrderType", 3);
        State.User buyer = Market.verifiedBuyer(context);
        Market.address(context, buyer);
        Intent next = NormalGoodsDetailActivityTest.tapOnListing(listing.get("ID"), R.id.tv_new_buy_good);
        assertEquals(NewbieSettlementActivity.class.getName(), next.getComponent().getClassName());
        NewbieSettlementActivity checkout = Robolectric.buildActivity(NewbieSettlementActivity.class, next).setup().get();
        TextView name = checkout.findViewById(R.id.tvName);
        assertTrue(TestRun.until(() -> "Li Lei".equals(name.getText().toString())));
        android.view.View goods = TestRun.row(checkout.findViewById(R.id.recyclerList), 0); // the goods row: its picture, price and quantity
        assertTrue(goods.findViewById(R.id.ivTuPian).isShown());
        assertTrue(goods.findViewById(R.id.itemTvPrice).isShown() && "￥30.00".equals(((TextView) goods.findViewById(R.id.itemTvPrice)).getText().toString()));
        assertTrue(goods.findViewById(R.id.itemTvNum).isShown() && "X1".equals(((TextView) goods.findViewById(R.id.itemTvNum)).getText().toString()));

        Intent detail = TestRun.tap(checkout, R.id.tvGoToPays);
        assertEquals(NewOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        Object orderId = detail.getStringExtra("orderId");
        assertTrue(TestRun.until(() -> ListingApi.payments(orderId).size() == 1));
        assertEquals("1", ListingApi.payments(orderId).get(0).get("PayChannel"));
        assertTrue(TestRun.until(() -> "请您先安装支付宝".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, OrderApi.order(orderId).get("OrderStatus"));
        assertFalse(Boolean.TRUE.equals(OrderApi.order(orderId).get("IsPay")));
    }
}
