/*
 * Pays a TCG order after it was placed: an unpaid order for offer c0007, made by
 * TcgOrderListActivityTest.order, is opened in its detail screen, whose pay button starts
 * TcgOrderIdPayActivity. There the buyer switches from the default Guangdong address to a second
 * Beijing one, which changes the order's postage on the server, picks Alipay and goes back to the
 * detail. The order's status stays 1, since paying is not completed.
 */
package com.callavio.card.tcg.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

import apistub.TcgApi;

/**
 * An unpaid TCG order is paid later from its detail, sent first to another address of the buyer's; the payment is
 * only prepared, so the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class TcgOrderIdPayActivityTest {

    @Test
    public void unpaidOrderGoesToPaymentFromItsDetail() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestRun.online(context);
        UserInfo me = TestMember.signIn(context);
        // The default address is the one the pay screen fills in first.
        TestMember.post("Address/Update", "memberid=" + me.id + "&Consignee=Li&Mobile=13900000000&Address=Keyuan Road 1"
                + "&Provice=广东省-深圳市-南山区&City=深圳市&CityID=440300&IsDefault=true");
        // A second, non-default address the buyer later picks from the list as its second entry.
        TestMember.post("Address/Update", "memberid=" + me.id + "&Consignee=Wang&Mobile=13900000001&Address=Jianguo Road 2"
                + "&Provice=北京市-北京市-朝阳区&City=北京市&CityID=110100&IsDefault=false");
        // The helper places the order to Keyuan Road 1 without self-pickup and does not pay it.
        String id = TcgOrderListActivityTest.order(me, "c0007", false);

        TcgOrderDetailActivity detail = Robolectric.buildActivity(TcgOrderDetailActivity.class, new Intent().putExtra("orderId", id)).setup().get();
        TextView blue = detail.findViewById(R.id.tvBlue);
        // The blue button shows the pay-now label only for an unpaid order, so waiting on it also
        // waits for the order to load.
        assertTrue(TestRun.until(() -> "立即支付".contentEquals(blue.getText())));
        // "Closes in：" stands beside its countdown.
        View status = detail.findViewById(R.id.textStatus), countdown = detail.findViewById(R.id.tvTime);
        // The whole window is laid out first so both views have real positions.
        TestRun.laidOut(detail.getWindow().getDecorView());
        int[] at = new int[2], countdownAt = new int[2];
        status.getLocationInWindow(at);
        countdown.getLocationInWindow(countdownAt);
        // The countdown must start right of the status label and sit within one label height of
        // its top.
        assertTrue(countdownAt[0] > at[0] && Math.abs(countdownAt[1] - at[1]) < status.getHeight());
        blue.performClick();
        Intent payIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(TcgOrderIdPayActivity.class.getName(), payIntent.getComponent().getClassName());

        TcgOrderIdPayActivity pay = Robolectric.buildActivity(TcgOrderIdPayActivity.class, payIntent).setup().get();
        assertTrue(TestRun.until(() -> pay.findViewById(R.id.llALiPay).getVisibility() == View.VISIBLE
                && ((TextView) pay.findViewById(R.id.tvAddress)).getText().toString().contains("Keyuan Road 1")));
        // the buyer sends the order to their Beijing address, picked by touching it: the store's Beijing postage applies
        SettlementActivityTest.pickAddress(pay, TestRun.tap(pay, R.id.constraintAddress), 1);
        assertTrue(TestRun.until(() -> ((TextView) pay.findViewById(R.id.tvAddress)).getText().toString().contains("Jianguo Road 2")));
        // The server order now carries that province's postage, stored as the string "12.00".
        assertEquals("12.00", TcgApi.ORDERS.get(id).get("Postage"));
        pay.findViewById(R.id.llALiPay).performClick();
        // Tapping pay returns to the detail screen of the same order rather than completing a
        // payment.
        Intent back = TestRun.tap(pay, R.id.tvGoToPays);
        assertEquals(TcgOrderDetailActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(id, back.getStringExtra("orderId"));
        assertEquals(1, TcgApi.ORDERS.get(id).get("OrderStatus"));
    }
}
