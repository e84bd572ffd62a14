/*
 * Drives a brand order from its detail screen into the settlement screen, then checks what
 * settlement shows and what it saves. OfficeOrderListActivityTest.order creates the order, and a
 * second default address is saved before the detail opens. Each screen is built by hand from the
 * intent the previous one recorded, because Robolectric only records started activities.
 * Settlement must show the commodity price from MallApi.ORDERS and let the buyer switch address
 * through the shared SettlementActivityTest.pickAddress helper. It must write that choice into the
 * order and, on pay, return to the same order's detail.
 */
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
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.order.pay.SettlementActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import apistub.MallApi;

/**
 * An unpaid brand order is paid later from its detail, sent first to another address of the buyer's; the payment is
 * only prepared, so the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficeSettlementActivityTest {

    @Test
    public void unpaidOrderGoesToPaymentFromItsDetail() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = OfficeGoodsDetailActivityTest.buyer(context);
        String id = OfficeOrderListActivityTest.order(me, "g-1003");
        // This address is made the default, yet settlement is expected first to show the address
        // the order already carries; only the pick further down moves the order to this one.
        TestMember.post("Address/Update", "memberid=" + me.id + "&Consignee=Wang&Mobile=13900000001&Address=Jianguo Road 2"
                + "&Provice=北京市-北京市-朝阳区&City=北京市&CityID=110100&IsDefault=true");

        OfficeOrderDetailActivity detail = Robolectric.buildActivity(OfficeOrderDetailActivity.class, new Intent().putExtra("orderId", id)).setup().get();
        TextView blue = detail.findViewById(R.id.tvBlue);
        // The detail fills its buttons after the order loads, so the click waits for the payment
        // label to appear.
        assertTrue(TestRun.until(() -> "立即支付".contentEquals(blue.getText())));
        blue.performClick();
        Intent payIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(OfficeSettlementActivity.class.getName(), payIntent.getComponent().getClassName());

        OfficeSettlementActivity pay = Robolectric.buildActivity(OfficeSettlementActivity.class, payIntent).setup().get();
        // Waits for both the pay choice and the order's current address before reading the goods
        // list.
        assertTrue(TestRun.until(() -> pay.findViewById(R.id.llALiPay).getVisibility() == View.VISIBLE
                && ((TextView) pay.findViewById(R.id.tvAddress)).getText().toString().contains("Keyuan Road 1")));
        // the goods being paid for are listed with their price
        RecyclerView goods = pay.findViewById(R.id.recyclerList);
        assertTrue(TestRun.until(() -> goods.getChildCount() == 1));
        // The expected price is the first commodity's Price in MallApi.ORDERS, prefixed with the
        // full-width yuan sign the row uses.
        String price = (String) ((List<Map<String, Object>>) MallApi.ORDERS.get(id).get("CommodityList")).get(0).get("Price");
        assertEquals("￥" + price, ((TextView) goods.getChildAt(0).findViewById(R.id.tvPrice)).getText().toString());
        // the buyer sends the order to their Beijing address, picked by touching it
        SettlementActivityTest.pickAddress(pay, TestRun.tap(pay, R.id.constraintAddress), 0);
        assertTrue(TestRun.until(() -> ((TextView) pay.findViewById(R.id.tvAddress)).getText().toString().contains("Jianguo Road 2")));
        // Checks that the pick reached the order's stored AddressMsg, not only the label on
        // screen.
        assertEquals("Jianguo Road 2", ((Map<String, Object>) MallApi.ORDERS.get(id).get("AddressMsg")).get("AddressDetail"));
        pay.findViewById(R.id.llALiPay).performClick();
        Intent back = TestRun.tap(pay, R.id.tvGoToPays);
        assertEquals(OfficeOrderDetailActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(id, back.getStringExtra("orderId"));
        // OrderStatus 1 is the unpaid status the order started in, so choosing Alipay and going to
        // pay left it unchanged.
        assertEquals(1, MallApi.ORDERS.get(id).get("OrderStatus"));
    }
}
