package com.callavio.card.order.list.sell;

import static com.callavio.card.order.TestOrder.count;
import static com.callavio.card.order.TestOrder.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.callavio.card.QRCodeScanActivity;
import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.order.TestOrder;
import com.callavio.card.order.send.LogisticsFragment;
import com.callavio.card.order.send.NewLogisticsActivity;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.Util;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Job 42: my sales, and shipping an order (waybill number by scan, courier, phone). */
@RunWith(RobolectricTestRunner.class)
public class NewSellOrderListActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void stopServer() {
        apistub.ApiStub.stop();
    }

    /** A paid order, with its seller logged in on this device. */
    private TestOrder paidAndSellerLoggedIn() throws Exception {
        TestOrder order = TestOrder.paid(context);
        HttpUrl.TOAKEN = order.seller.Token;
        HttpUrl.USERID = order.seller.id;
        Util.keepUserInfoToSharedPreference(order.seller, context);
        return order;
    }

    /** Opens the shipping screen from the seller's list (tab "awaiting shipment") and returns its courier tab. */
    private LogisticsFragment shipFromList(TestOrder order) throws Exception {
        NewSellOrderListActivity list = Robolectric.buildActivity(NewSellOrderListActivity.class,
                new Intent(context, NewSellOrderListActivity.class).putExtra("sellCommodityType", 2)).setup().get();
        assertTrue(TestRun.until(() -> count(list, 2) == 1));
        TextView ship = row(list, 2).findViewById(R.id.tvBlue);
        assertEquals(context.getString(R.string.Ship), ship.getText().toString());
        ship.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(NewLogisticsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(order.id), next.getStringExtra("oderId"));

        NewLogisticsActivity shipping = Robolectric.buildActivity(NewLogisticsActivity.class, next).setup().get();
        for (Fragment f : shipping.getSupportFragmentManager().getFragments()) {
            if (f instanceof LogisticsFragment) {
                LogisticsFragment courierTab = (LogisticsFragment) f;
                TestRun.until(() -> courierTab.getView() != null);
                return courierTab;
            }
        }
        throw new AssertionError("no courier tab");
    }

    @Test
    public void sellerScansTheWaybillAndShips() throws Exception {
        TestOrder order = paidAndSellerLoggedIn();
        LogisticsFragment tab = shipFromList(order);
        Activity shipping = tab.requireActivity();

        tab.requireView().findViewById(R.id.ig_scan).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(shipping).getNextStartedActivityForResult();
        assertEquals(QRCodeScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(shipping).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("scanStr", "SF1400123456789"));
        TextView courier = tab.requireView().findViewById(R.id.tv_courier_name);
        assertTrue(TestRun.until(() -> "顺丰速运".equals(courier.getText().toString())));

        ((EditText) tab.requireView().findViewById(R.id.et_phone)).setText("13900001111");
        tab.requireView().findViewById(R.id.bt_exp_save).performClick();
        assertTrue(TestRun.until(shipping::isFinishing));
        assertEquals(3, order.get("OrderStatus"));
        assertEquals("SF1400123456789", order.get("Express"));
        assertEquals("SF", order.get("ExpressCode"));
    }

    @Test
    public void waybillWithOtherCharactersIsRefused() throws Exception {
        TestOrder order = paidAndSellerLoggedIn();
        LogisticsFragment tab = shipFromList(order);
        ((EditText) tab.requireView().findViewById(R.id.et_phone)).setText("13900001111");
        ((EditText) tab.requireView().findViewById(R.id.et_courier)).setText("SF-1400 12");
        ((TextView) tab.requireView().findViewById(R.id.tv_courier_name)).setText("顺丰速运");
        tab.requireView().findViewById(R.id.bt_exp_save).performClick();
        TestRun.until(() -> false == tab.requireActivity().isFinishing());
        assertFalse(tab.requireActivity().isFinishing());
        assertEquals(2, order.get("OrderStatus"));
    }
}
