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
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.callavio.card.FilterListActivity;
import com.callavio.card.QRCodeScanActivity;
import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.order.TestOrder;
import com.callavio.card.order.list.buy.NewOrderListActivity;
import com.callavio.card.order.send.DeliveryDetailsActivity;
import com.callavio.card.order.send.KaTaoAddressActivity;
import com.callavio.card.order.send.KaTaoSendFragment;
import com.callavio.card.order.send.LogisticsFragment;
import com.callavio.card.order.send.LookExPdfActivity;
import com.callavio.card.order.send.NewLogisticsActivity;
import com.callavio.card.order.send.SelfMentionFragment;
import com.callavio.card.user.OwnCenterActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


/** My sales, and shipping an order (waybill number by scan, courier, phone; or handed to its buyer for their pickup code); an unpaid order closed and reopened. */
@RunWith(RobolectricTestRunner.class)
public class NewSellOrderListActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void stopServer() {
        apistub.ApiStub.stop();
    }

    /** A paid order, with its seller logged in on this device. */
    private TestOrder paidAndSellerLoggedIn() throws Exception {
        return TestOrder.paid(context).sellerLoggedIn(context);
    }

    /** Opens the shipping screen from the seller's list (tab "awaiting shipment") and returns its courier tab. */
    private LogisticsFragment shipFromList(TestOrder order) throws Exception {
        return tab(shippingScreen(order), LogisticsFragment.class);
    }

    private NewLogisticsActivity shippingScreen(TestOrder order) throws Exception {
        NewSellOrderListActivity list = Robolectric.buildActivity(NewSellOrderListActivity.class,
                new Intent(context, NewSellOrderListActivity.class).putExtra("sellCommodityType", 2)).setup().get();
        assertTrue(TestRun.until(() -> count(list, 2) == 1));
        TestOrder.tabsInSight(list, R.id.mTab);
        TextView ship = row(list, 2).findViewById(R.id.tvBlue);
        assertEquals(context.getString(R.string.Ship), ship.getText().toString());
        ship.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(NewLogisticsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(order.id), next.getStringExtra("oderId"));

        return Robolectric.buildActivity(NewLogisticsActivity.class, next).setup().get();
    }

    private static <T extends Fragment> T tab(NewLogisticsActivity shipping, Class<T> type) throws Exception {
        for (Fragment f : shipping.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                TestRun.until(() -> f.getView() != null);
                return type.cast(f);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** A paid cross-border order (bound for the platform's forwarding warehouse), its seller logged in. */
    private TestOrder crossBorderOrder() throws Exception {
        TestOrder order = TestOrder.paidTo(context, "Consignee=Li Lei&Mobile=13700001111&nation=CN&Provice=浙江省&City=杭州市&Address=文三路 1 号")
                .sellerLoggedIn(context);
        apistub.OrderApi.order(order.id).put("BusinessType", 2); // a cross-border listing's order
        apistub.State.USERS.get(order.seller.id).regStatus = "4"; // a seller: the Me tab lists their sales
        return order;
    }

    /** The Ship of the one sale awaiting shipment, from the Me tab. */
    private static NewLogisticsActivity shippingFromTheMeTab() throws Exception {
        NewSellOrderListActivity sold = Robolectric.buildActivity(NewSellOrderListActivity.class,
                OwnCenterActivityTest.touchEntry(R.id.own_center_type5)).setup().get();
        assertTrue(TestRun.until(() -> count(sold, 2) == 1));
        TestRun.touch(row(sold, 2), row(sold, 2).findViewById(R.id.tvBlue)); // Ship
        assertTrue(TestRun.until(() -> shadowOf(sold).peekNextStartedActivity() != null));
        NewLogisticsActivity shipping = Robolectric.buildActivity(NewLogisticsActivity.class, shadowOf(sold).getNextStartedActivity()).setup().get();
        com.flyco.tablayout.SlidingTabLayout ways = shipping.findViewById(R.id.mTab);
        assertTrue(TestRun.until(() -> ways.getTabCount() > 0)); // once the server said how it may ship
        return shipping;
    }

    /** The sender's address, given on its own screen, comes back to the platform courier's tab. */
    private static void giveTheSendersAddress(NewLogisticsActivity shipping, KaTaoSendFragment book) throws Exception {
        book.requireView().findViewById(R.id.LySendName).performClick();
        ShadowActivity.IntentForResult address = shadowOf(shipping).getNextStartedActivityForResult();
        assertEquals(KaTaoAddressActivity.class.getName(), address.intent.getComponent().getClassName());
        KaTaoAddressActivity sender = Robolectric.buildActivity(KaTaoAddressActivity.class, address.intent).setup().get();
        ((EditText) sender.findViewById(R.id.et_consignee)).setText("Han Meimei");
        ((EditText) sender.findViewById(R.id.et_phone)).setText("13900002222");
        ((TextView) sender.findViewById(R.id.etAddress)).setText("浙江省-杭州市");
        ((EditText) sender.findViewById(R.id.etInfoAddress)).setText("西湖路 8 号");
        sender.findViewById(R.id.addNew).performClick();
        assertTrue(TestRun.until(sender::isFinishing));
        shadowOf(shipping).receiveResult(address.intent, Activity.RESULT_OK, null);
    }

    /** The quote for another service fails (the phone is offline a moment): the order can't be booked on the old price. */
    @Test
    public void aFailedQuoteBooksNoCourier() throws Exception {
        TestOrder order = crossBorderOrder();
        NewLogisticsActivity shipping = shippingFromTheMeTab();
        KaTaoSendFragment book = tab(shipping, KaTaoSendFragment.class);
        TextView price = book.requireView().findViewById(R.id.tvYuGu);
        assertTrue(TestRun.until(() -> "暂无发货地址".equals(price.getText().toString())));
        giveTheSendersAddress(shipping, book);
        assertTrue(TestRun.until(() -> price.getText().toString().endsWith("10.00")));

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null); // offline while another service is chosen: its quote fails
        book.requireView().findViewById(R.id.lyExpressName).performClick();
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.DialogFragment couriers = (androidx.fragment.app.DialogFragment) shipping.getSupportFragmentManager().findFragmentByTag("lyExpressName");
        TestRun.touch(couriers.requireView(), R.id.f3);
        ShadowLooper.idleMainLooper();
        shadowOf(cm).setActiveNetworkInfo(online);

        TestRun.touch(shipping.getWindow().getDecorView(), book.requireView().findViewById(R.id.tvGoToSend));
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()
                || TestRun.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否确认发货") == null);
        assertEquals(2, order.get("OrderStatus"));
    }

    /** The seller's row of a paid order names its buyer; its detail is filled to its end (the fee tip reads the order's fee rate as a number), its Call dials the buyer; awaiting shipment, neither its nor the buyer's detail shows a Help. */
    @Test
    public void sellerOpensThePaidOrdersDetail() throws Exception {
        TestOrder order = paidAndSellerLoggedIn();
        NewSellOrderListActivity list = Robolectric.buildActivity(NewSellOrderListActivity.class,
                new Intent(context, NewSellOrderListActivity.class).putExtra("sellCommodityType", 2)).setup().get();
        assertTrue(TestRun.until(() -> count(list, 2) == 1));
        TestOrder.tabsInSight(list, R.id.mTab);
        assertEquals(apistub.State.USERS.get(order.buyer.id).realName + "(0)", // the buyer and their points
                ((TextView) row(list, 2).findViewById(R.id.tvName)).getText().toString());
        row(list, 2).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        com.callavio.card.order.detail.NewOrderDetailActivity detail = Robolectric.buildActivity(
                com.callavio.card.order.detail.NewOrderDetailActivity.class, opened).setup().get();
        TextView number = detail.findViewById(R.id.tvOrderId);
        assertTrue(TestRun.until(() -> number.getText().toString().endsWith(String.valueOf(order.get("Code")))));
        assertFalse(detail.findViewById(R.id.ivQ).isShown()); // awaiting shipment: no Help, which would do nothing
        assertEquals("tel:" + order.buyer.mobile, TestOrder.called(detail));

        com.callavio.card.TestMember.loggedIn(order.buyer, context); // nor on its buyer's detail
        com.callavio.card.order.detail.NewOrderDetailActivity bought = Robolectric.buildActivity(
                com.callavio.card.order.detail.NewOrderDetailActivity.class, opened).setup().get();
        assertTrue(TestRun.until(() -> context.getString(R.string.own_center_type5).contentEquals(((TextView) bought.findViewById(R.id.textStatus)).getText())));
        assertFalse(bought.findViewById(R.id.ivQ).isShown());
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

    /**
     * A cross-border order (bound for the platform's forwarding warehouse), from the Me tab's sales awaiting shipment: its Ship
     * offers the platform's courier alone, which the seller books; the order is shipped and its e-waybill shows.
     */
    @Test
    public void sellerBooksThePlatformCourierAndGetsTheEWaybill() throws Exception {
        TestOrder order = crossBorderOrder();
        NewLogisticsActivity shipping = shippingFromTheMeTab();
        com.flyco.tablayout.SlidingTabLayout ways = shipping.findViewById(R.id.mTab);
        assertEquals(1, ways.getTabCount());
        assertEquals("卡淘推荐发货", ways.getTitleView(0).getText().toString());
        KaTaoSendFragment book = tab(shipping, KaTaoSendFragment.class);
        TextView price = book.requireView().findViewById(R.id.tvYuGu);
        assertTrue(TestRun.until(() -> "暂无发货地址".equals(price.getText().toString())));
        assertEquals("Li Lei 13700001111", ((TextView) book.requireView().findViewById(R.id.tvNameMobile)).getText().toString());

        // the courier picker: its rows are tap targets of 48 dp, inside the panel's padding; Cancel closes it
        book.requireView().findViewById(R.id.lyExpressName).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        androidx.fragment.app.DialogFragment couriers = (androidx.fragment.app.DialogFragment) shipping.getSupportFragmentManager().findFragmentByTag("lyExpressName");
        android.view.View title = couriers.requireView().findViewById(R.id.tvTitle);
        assertTrue(title.getLeft() > 0 && title.getTop() > 0);
        for (int row : new int[] {R.id.fl1, R.id.f2, R.id.f3, R.id.f4}) {
            assertEquals(Math.round(48 * context.getResources().getDisplayMetrics().density), couriers.requireView().findViewById(row).getHeight());
        }
        TestRun.touch(couriers.requireView(), R.id.f4);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(couriers.getDialog() == null || !couriers.getDialog().isShowing());

        giveTheSendersAddress(shipping, book);
        assertTrue(TestRun.until(() -> price.getText().toString().endsWith("10.00")));

        TestRun.touch(shipping.getWindow().getDecorView(), book.requireView().findViewById(R.id.tvGoToSend));
        assertTrue(TestRun.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null));
        TestRun.touch(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.confirm_btn);
        assertTrue(TestRun.until(shipping::isFinishing));
        assertEquals(DeliveryDetailsActivity.class.getName(), shadowOf(shipping).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, order.get("OrderStatus"));
        String waybill = String.valueOf(order.get("Express"));

        LookExPdfActivity pdf = Robolectric.buildActivity(LookExPdfActivity.class, new Intent(context, LookExPdfActivity.class)
                .putExtra("thirdOrderNo", String.valueOf(order.id)).putExtra("waybillNo", waybill)).setup().get();
        assertTrue(TestRun.until(() -> pdf.findViewById(R.id.pb).getVisibility() == android.view.View.GONE));
    }

    /** An order its buyer left unpaid a day: the seller, from the Me tab's sales awaiting payment, closes it (its Close, confirmed) and reopens it from all sales. */
    @Test
    public void sellerClosesAnOrderLeftUnpaidAndReopensIt() throws Exception {
        TestOrder order = TestOrder.placed(context).sellerLoggedIn(context);
        apistub.State.USERS.get(order.seller.id).regStatus = "4"; // a seller: the Me tab lists their sales
        apistub.OrderApi.order(order.id).put("CreateDate", apistub.ApiStub.date(System.currentTimeMillis() - 25 * 3_600_000L));
        NewSellOrderListActivity list = Robolectric.buildActivity(NewSellOrderListActivity.class,
                OwnCenterActivityTest.touchEntry(R.id.own_center_type4)).setup().get();
        assertTrue(TestRun.until(() -> count(list, 1) == 1));
        TextView close = row(list, 1).findViewById(R.id.tvBlue);
        assertEquals(context.getString(R.string.strings_own_card_close), close.getText().toString());
        TestRun.touch(row(list, 1), close);
        TestOrder.confirmed();
        assertTrue(TestRun.untilClockRuns(() -> count(list, 1) == 0 && "重新开启".contentEquals(((TextView) row(list, 0).findViewById(R.id.tvBlue)).getText())));
        assertEquals(6, order.get("OrderStatus"));

        TestRun.touch(row(list, 0), row(list, 0).findViewById(R.id.tvBlue));
        TestOrder.confirmed();
        assertTrue(TestRun.untilClockRuns(() -> count(list, 1) == 1));
        assertEquals(context.getString(R.string.Edit_Shipping_Fee), ((TextView) row(list, 1).findViewById(R.id.tvBlue)).getText().toString());
    }

    /**
     * The buyer of a paid order gets its pickup code from the Me tab's purchases awaiting shipment; the seller, from their sales
     * awaiting shipment, hands the order over on the shipping screen's buyer pickup tab: a wrong code is refused, the buyer's completes it.
     */
    @Test
    public void buyerPicksTheOrderUpWithItsCode() throws Exception {
        TestOrder order = TestOrder.paid(context);
        NewOrderListActivity bought = Robolectric.buildActivity(NewOrderListActivity.class,
                OwnCenterActivityTest.touchEntry(R.id.own_center_type7)).setup().get();
        assertTrue(TestRun.until(() -> count(bought, 2) == 1));
        TextView get = row(bought, 2).findViewById(R.id.tvBlue);
        assertEquals(context.getString(R.string.team_oder_get_Pick_up_code), get.getText().toString());
        TestRun.touch(row(bought, 2), get);
        String code = TestOrder.pickupCodeShown();

        order.sellerLoggedIn(context);
        apistub.State.USERS.get(order.seller.id).regStatus = "4";
        NewLogisticsActivity shipping = shippingFromTheMeTab();
        ((androidx.viewpager.widget.ViewPager) shipping.findViewById(R.id.mVp)).setCurrentItem(2, false); // the buyer pickup tab
        assertTrue(TestRun.until(() -> shipping.getSupportFragmentManager().getFragments().stream().anyMatch(SelfMentionFragment.class::isInstance)));
        SelfMentionFragment pickup = tab(shipping, SelfMentionFragment.class);
        EditText entered = pickup.requireView().findViewById(R.id.et_courier);
        android.view.View verify = pickup.requireView().findViewById(R.id.bt_exp_save);
        entered.setText(code.equals("000000") ? "000001" : "000000");
        TestRun.touch(shipping.getWindow().getDecorView(), verify);
        assertTrue(TestRun.until(() -> String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).startsWith("提货码错误")));
        assertEquals(2, order.get("OrderStatus"));
        entered.setText(code);
        Thread.sleep(1000); // the button takes a tap a second
        TestRun.touch(shipping.getWindow().getDecorView(), verify);
        assertTrue(TestRun.until(shipping::isFinishing));
        assertEquals(4, order.get("OrderStatus"));
    }

    /** A tab left while its list still loads shows its list when the seller comes back to it. */
    @Test
    public void aTabLeftWhileItsListLoadsShowsItsListOnReturn() throws Exception {
        TestOrder.placed(context).sellerLoggedIn(context);
        NewSellOrderListActivity list = Robolectric.buildActivity(NewSellOrderListActivity.class,
                new Intent(context, NewSellOrderListActivity.class).putExtra("sellCommodityType", 2)).setup().get();
        Fragment tab = TestOrder.tab(list, 2);
        assertTrue(TestRun.until(() -> tab.requireView().findViewById(R.id.rl_loading).getVisibility() == android.view.View.GONE));
        ((com.callavio.card.kt.ui.base.fragment.BaseRecFragment<?>) tab).callRefreshView(); // the list loads again
        androidx.viewpager.widget.ViewPager pages = list.findViewById(R.id.mVp);
        pages.setCurrentItem(0, false); // the seller leaves the tab before its list came
        assertTrue(TestRun.until(() -> count(list, 0) == 1));
        pages.setCurrentItem(2, false);
        assertTrue(TestRun.until(() -> tab.getView() != null
                && tab.requireView().findViewById(R.id.rl_loading).getVisibility() == android.view.View.GONE));
    }

    /** The own-courier tab reads its fields, then Ship; the courier is picked by a finger in the list; a waybill with other characters is refused, the plain one ships. */
    @Test
    public void waybillWithOtherCharactersIsRefused() throws Exception {
        TestOrder order = paidAndSellerLoggedIn();
        LogisticsFragment tab = shipFromList(order);
        Activity shipping = tab.requireActivity();
        EditText waybill = tab.requireView().findViewById(R.id.et_courier);
        assertEquals(context.getString(R.string.Express_Number), waybill.getHint().toString());
        android.view.View ship = tab.requireView().findViewById(R.id.bt_exp_save);
        for (int field : new int[] {R.id.et_courier, R.id.et_phone, R.id.rl_select_courier, R.id.tv_courier_name}) {
            assertTrue(tab.requireView().findViewById(field).getBottom() <= ship.getTop());
        }
        ((androidx.viewpager.widget.ViewPager) shipping.findViewById(R.id.mVp)).setCurrentItem(1, false);
        assertTrue(TestRun.until(() -> !((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(tab, "listCompanys")).isEmpty()));
        TestRun.touch(shipping.getWindow().getDecorView(), tab.requireView().findViewById(R.id.rl_select_courier));
        Intent pick = TestRun.startedForResult(shipping, FilterListActivity.class);
        FilterListActivity couriers = Robolectric.buildActivity(FilterListActivity.class, pick).setup().get();
        TestRun.touch(couriers.getWindow().getDecorView(), R.id.text_check_box); // the first row's tick
        assertTrue(TestRun.until(() -> com.callavio.card.goods.EnterProductActivityTest.frame() && couriers.isFinishing()));
        shadowOf(shipping).receiveResult(pick, shadowOf(couriers).getResultCode(), shadowOf(couriers).getResultIntent());
        assertEquals("顺丰速运", ((TextView) tab.requireView().findViewById(R.id.tv_courier_name)).getText().toString());
        ((EditText) tab.requireView().findViewById(R.id.et_phone)).setText("13900001111");
        waybill.setText("SF-1400 12");
        TestRun.touch(shipping.getWindow().getDecorView(), ship);
        TestRun.until(() -> false == shipping.isFinishing());
        assertFalse(shipping.isFinishing());
        assertEquals(2, order.get("OrderStatus"));
        waybill.setText("SF140012");
        Thread.sleep(1000); // Ship takes a tap a second
        TestRun.touch(shipping.getWindow().getDecorView(), ship);
        assertTrue(TestRun.until(shipping::isFinishing));
        assertEquals("SF140012", order.get("Express"));
        assertEquals("SF", order.get("ExpressCode"));
    }
}
