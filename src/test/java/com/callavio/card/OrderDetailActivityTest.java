package com.callavio.card;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.webkit.WebView;

import com.callavio.card.bean.UserInfo;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.util.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The older order detail: the order's web page and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    /** The page's pay now: the payment the server made for it is paid by Alipay. */
    @Test
    public void thePagesPayNowPaysByAlipay() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = TestMember.signIn(context);
        CardInfoBean order = new CardInfoBean();
        order.Title = "Charizard";
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent(context, OrderDetailActivity.class)
                .putExtra("clickUrl", HttpUrl.ORDER_DETAIL_HTTP + "?id=1").putExtra("title", "Order").putExtra("listType", 1)
                .putExtra("cardInfo", (Parcelable) order)).setup().get();
        assertTrue(TestRun.paidByAlipay(detail, () -> ((OrderDetailActivity) shadowOf((WebView) detail.findViewById(R.id.web_view))
                .getJavascriptInterface("contactSeller")).immediatePayment("" + me.id, "2", "1", "100.00")));
    }

    /** A sale awaiting shipment: Ship's dialog, its courier field loads the couriers and opens their list to pick one. */
    @Test
    public void theShipDialogsCourierFieldOpensTheCouriers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        com.callavio.card.order.TestOrder sold = com.callavio.card.order.TestOrder.paid(context).sellerLoggedIn(context);
        CardInfoBean order = new CardInfoBean();
        order.ID = sold.id;
        order.Title = "Charizard";
        order.OrderStatus = 2;
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent(context, OrderDetailActivity.class)
                .putExtra("clickUrl", HttpUrl.ORDER_DETAIL_HTTP + "?id=" + sold.id).putExtra("title", "Order").putExtra("listType", 2)
                .putExtra("cardInfo", (Parcelable) order)).setup().get();
        detail.findViewById(R.id.card_btn1).performClick();
        android.view.View courier = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) { // the Ship dialog, under the detail's progress
            courier = d.isShowing() ? d.getWindow().getDecorView().findViewById(R.id.et_express_company) : courier;
        }
        android.view.View field = courier;
        assertTrue(TestRun.until(() -> { // the first tap loads the couriers; a later one opens them
            field.performClick();
            return shadowOf(detail).peekNextStartedActivityForResult() != null;
        }));
        assertTrue(TestRun.startedForResult(detail, FilterListActivity.class).getStringArrayListExtra("filterList").contains("顺丰速运"));
    }
}
