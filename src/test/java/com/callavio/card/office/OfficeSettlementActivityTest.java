package com.callavio.card.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import apistub.MallApi;

/** Job 27: an unpaid brand order is paid later from its detail; the payment is only prepared, so the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class OfficeSettlementActivityTest {

    @Test
    public void unpaidOrderGoesToPaymentFromItsDetail() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = OfficeGoodsDetailActivityTest.buyer(context);
        String id = OfficeOrderListActivityTest.order(me, "g-1003");

        OfficeOrderDetailActivity detail = Robolectric.buildActivity(OfficeOrderDetailActivity.class, new Intent().putExtra("orderId", id)).setup().get();
        TextView blue = detail.findViewById(R.id.tvBlue);
        assertTrue(TestRun.until(() -> "立即支付".contentEquals(blue.getText())));
        blue.performClick();
        Intent payIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(OfficeSettlementActivity.class.getName(), payIntent.getComponent().getClassName());

        OfficeSettlementActivity pay = Robolectric.buildActivity(OfficeSettlementActivity.class, payIntent).setup().get();
        assertTrue(TestRun.until(() -> pay.findViewById(R.id.llALiPay).getVisibility() == View.VISIBLE
                && ((TextView) pay.findViewById(R.id.tvAddress)).getText().toString().contains("Keyuan Road 1")));
        // the goods being paid for are listed with their price
        RecyclerView goods = pay.findViewById(R.id.recyclerList);
        assertTrue(TestRun.until(() -> goods.getChildCount() == 1));
        String price = (String) ((List<Map<String, Object>>) MallApi.ORDERS.get(id).get("CommodityList")).get(0).get("Price");
        assertEquals("￥" + price, ((TextView) goods.getChildAt(0).findViewById(R.id.tvPrice)).getText().toString());
        pay.findViewById(R.id.llALiPay).performClick();
        Intent back = TestRun.tap(pay, R.id.tvGoToPays);
        assertEquals(OfficeOrderDetailActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(id, back.getStringExtra("orderId"));
        assertEquals(1, MallApi.ORDERS.get(id).get("OrderStatus"));
    }
}
