package com.callavio.card.order.list.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.order.TestOrder;
import com.callavio.card.order.detail.NewOrderDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Job 41: my purchases, by state; an order's detail; confirming receipt. */
@RunWith(RobolectricTestRunner.class)
public class NewOrderListActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Each test's sandbox sets up TLS anew, so the stand-in starts (and trusts its certificate) again in the next. */
    @After
    public void stopServer() {
        apistub.ApiStub.stop();
    }

    /** Clicks the positive button of the dialog on screen. */
    static void confirm(Dialog dialog) {
        dialog.findViewById(R.id.confirm_btn).performClick();
    }

    private NewOrderListActivity open(int tab) {
        return Robolectric.buildActivity(NewOrderListActivity.class,
                new Intent(context, NewOrderListActivity.class).putExtra("sellCommodityType", tab)).setup().get();
    }

    @Test
    public void shippedOrderIsConfirmedReceivedFromTheList() throws Exception {
        TestOrder order = TestOrder.shipped(context);
        NewOrderListActivity activity = open(3);
        assertTrue(TestRun.until(() -> TestOrder.count(activity, 3) == 1));
        View row = TestOrder.row(activity, 3);
        TextView button = row.findViewById(R.id.tvBlue);
        assertEquals(context.getString(R.string.Confirm_Item), button.getText().toString());

        button.performClick();
        confirm(ShadowDialog.getLatestDialog());
        assertTrue(TestRun.until(() -> Integer.valueOf(4).equals(order.get("OrderStatus"))));
        // the list reloads through its pull-to-refresh animation, which runs on the looper's clock
        assertTrue(TestRun.until(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return TestOrder.count(activity, 3) == 0;
        }));
    }

    @Test
    public void tabsShowOrdersByStateAndRowOpensTheDetail() throws Exception {
        TestOrder order = TestOrder.placed(context);
        NewOrderListActivity activity = open(1);
        assertTrue(TestRun.until(() -> TestOrder.count(activity, 1) == 1 && TestOrder.count(activity, 2) == 0));
        TestOrder.tabsInSight(activity, R.id.new_order_tab);
        TestOrder.row(activity, 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(order.id), next.getStringExtra("orderId"));

        NewOrderDetailActivity detail = Robolectric.buildActivity(NewOrderDetailActivity.class, next).setup().get();
        assertTrue(TestRun.until(() -> detail.findViewById(R.id.rl_loading).getVisibility() == View.GONE));
        assertEquals(View.GONE, detail.findViewById(R.id.rl_empty).getVisibility());
        assertEquals(context.getString(R.string.own_center_type1), ((TextView) detail.findViewById(R.id.textStatus)).getText().toString());
    }
}
