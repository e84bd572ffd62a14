/*
 * Walks a cross-border purchase from the transfer bin to a delivered parcel. inTheBin readies an
 * inspected, received order, with a default address or without one. forward fills and submits the
 * form that turns the bin into one parcel, and shippedParcel then plays the warehouse through
 * OrderApi by weighing the parcel, marking it paid and shipping it. Tests rebuild
 * TransferBinActivity or a parcel screen from the intent an earlier screen started, and read the
 * tab lists through tab, list and rows. Stub records are checked alongside the views, and the last
 * test posts to the endpoints directly to show the order of steps they enforce.
 */
package com.callavio.card.transferbin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.JumpActivity;
import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.address.ManagerReceiveAddressActivity;
import com.callavio.card.address.ManagerReceiveAddressActivityTest;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.order.pay.SettlementActivityTest;
import com.callavio.card.order.TestOrder;
import com.callavio.card.user.authentication.FastPayAuthenticationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import apistub.ApiStub;
import apistub.OrderApi;

/** What the buyer does with the transfer bin: forward it as a parcel, pay the weighed parcel, confirm it received. */
@RunWith(RobolectricTestRunner.class)
public class TransferBinActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test, a failed one included, so the API stub each test used is always
     * stopped.
     */
    @After
    public void stopServer() {
        ApiStub.stop();
    }

    /** A buyer (logged in) with one cross-border purchase arrived in the transfer bin, and a default address. */
    private static TestOrder inTheBin(Context context) throws Exception {
        // Same as the two-argument form with a default address, whose consignee name forward waits
        // for on the form.
        return inTheBin(context, true);
    }

    /** A buyer (logged in) with one cross-border purchase arrived in the transfer bin, with a default address or none. */
    private static TestOrder inTheBin(Context context, boolean withAddress) throws Exception {
        TestOrder order = TestOrder.crossBorder(context);
        // The inspection must come before SetReceive, because the receive endpoint answers result
        // 0 for an uninspected order.
        OrderApi.inspect(order.id, true, "Card as described");
        TestMember.post("Orders/SetReceive", "OrderID=" + order.id + "&memberid=" + order.buyer.id);
        // IsDefault=true makes this the address the forwarding form shows without a pick. The
        // tests later read its AddressDetail back from the parcel.
        if (withAddress) TestMember.post("Address/Update", "Consignee=Li Lei&Mobile=13912345678&Provice=广东省-深圳市-南山区&City=深圳市"
                + "&Address=Keji Road 1&nation=CN&IsDefault=true&memberid=" + order.buyer.id);
        return order;
    }

    /** The tab page of the transfer bin of the given class, once its view exists. */
    private static <T extends Fragment> T tab(TransferBinActivity bin, Class<T> type) {
        for (Fragment f : bin.getSupportFragmentManager().getFragments()) {
            // Fragments whose view is still null are skipped, so callers get null until a tab is
            // created and laid out.
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static RecyclerView list(TransferBinActivity bin, Class<? extends Fragment> type) {
        Fragment f = tab(bin, type);
        return f == null ? null : f.requireView().findViewById(R.id.rv_data);
    }

    private static int rows(TransferBinActivity bin, Class<? extends Fragment> type) {
        RecyclerView rv = list(bin, type);
        // The value -1 stands for "not ready", meaning the tab or its adapter is missing, which
        // keeps it apart from a loaded empty list. A wait for 0 rows is therefore met only once
        // the tab has really loaded.
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** From the bin's pay button to the forwarding form, filled (declaration, country picked) and submitted. */
    private NewTpInfoCartActivity forward(TransferBinActivity bin) throws Exception {
        return forward(bin, null);
    }

    /**
     * As forward, for a buyer without an address (newAddressOf) who, once the form is open, adds Li Lei's in the
     * address book and picks it on the form.
     */
    private NewTpInfoCartActivity forward(TransferBinActivity bin, UserInfo newAddressOf) throws Exception {
        assertTrue(TestRun.until(() -> rows(bin, TransshippedFragment.class) == 1));
        tab(bin, TransshippedFragment.class).requireView().findViewById(R.id.tvGoToPay).performClick();
        Intent next = shadowOf(bin).getNextStartedActivity();
        assertEquals(NewTpInfoCartActivity.class.getName(), next.getComponent().getClassName());
        NewTpInfoCartActivity cart = Robolectric.buildActivity(NewTpInfoCartActivity.class, next).setup().get();
        if (newAddressOf != null) {
            assertTrue(TestRun.until(() -> !text(cart, R.id.tvAddress).isEmpty())); // the form's address request was answered
            // The new address is added as the default on a separate address-book screen.
            // pickAddress then chooses entry 0 through the screen that the form's address area
            // opens.
            ManagerReceiveAddressActivityTest.add(Robolectric.buildActivity(ManagerReceiveAddressActivity.class).setup().get(),
                    newAddressOf.id, "Li Lei", "13912345678", "广东省-深圳市-南山区", "科技路一号", true);
            SettlementActivityTest.pickAddress(cart, TestRun.tap(cart, R.id.constraintAddress), 0);
        }
        // The fields are filled only after tvTotalTimeOut reads 1 and the consignee name is shown
        // on the form.
        assertTrue(TestRun.until(() -> "1".equals(text(cart, R.id.tvTotalTimeOut)) && "Li Lei".equals(text(cart, R.id.tvName))));
        ((EditText) cart.findViewById(R.id.etRealName)).setText("Li Lei");
        ((EditText) cart.findViewById(R.id.etNumber)).setText("1");
        ((EditText) cart.findViewById(R.id.et_money)).setText("100");
        cart.findViewById(R.id.etNation).performClick();
        // The country field starts the picker for a result, which Robolectric doesn't run. The
        // picker is therefore built from that intent, and its result intent is handed back to the
        // form through receiveResult.
        ShadowActivity.IntentForResult country = shadowOf(cart).getNextStartedActivityForResult();
        JumpActivity picker = Robolectric.buildActivity(JumpActivity.class, country.intent).setup().get();
        TestRun.row(picker.findViewById(R.id.recyclerview), 1).performClick(); // the first of the common countries
        shadowOf(cart).receiveResult(country.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        cart.findViewById(R.id.tvGoToPay).performClick();
        // confirmDialog yields null until the tagged fragment has a view, so the wait ends only
        // once tv_right can be found.
        assertTrue(TestRun.until(() -> confirmDialog(cart) != null));
        confirmDialog(cart).requireView().findViewById(R.id.tv_right).performClick();
        return cart;
    }

    /** A new buyer's cards forwarded from the bin as one parcel, weighed, paid and shipped with the waybill; the parcel's id. */
    private Object shippedParcel(double kilograms, String waybill) throws Exception {
        TestOrder order = inTheBin(context);
        // The method reference evaluates forward once, and after that only the returned form's
        // isFinishing is polled.
        assertTrue(TestRun.until(forward(Robolectric.buildActivity(TransferBinActivity.class).setup().get())::isFinishing));
        Object id = OrderApi.parcelsOf(order.buyer.id).get(0).get("_id");
        // The steps run weigh, pay, ship in that order, because the last test shows the stub
        // refuses payment before weighing and completion before shipping.
        OrderApi.weigh(id, kilograms);
        OrderApi.parcelPaid(id);
        OrderApi.shipParcel(id, waybill);
        return id;
    }

    private static DialogFragment confirmDialog(NewTpInfoCartActivity cart) {
        Fragment f = cart.getSupportFragmentManager().findFragmentByTag("noviceQuestsDialog");
        // Returns null until the fragment is added and its view created, which lets TestRun.until
        // poll it.
        return f != null && f.getView() != null ? (DialogFragment) f : null;
    }

    @Test
    public void buyerForwardsTheBinAndPaysTheWeighedParcel() throws Exception {
        TestOrder order = inTheBin(context);
        NewTpInfoCartActivity cart = forward(Robolectric.buildActivity(TransferBinActivity.class).setup().get());
        assertTrue(TestRun.until(cart::isFinishing));
        List<Map<String, Object>> parcels = OrderApi.parcelsOf(order.buyer.id);
        assertEquals(1, parcels.size());
        Map<String, Object> parcel = parcels.get(0);
        // The origin nation is the one picked in the country picker, and the address detail is the
        // default set in inTheBin.
        assertEquals("中国", parcel.get("CustomOriginNation"));
        assertEquals("Keji Road 1", ((Map<?, ?>) parcel.get("Address")).get("AddressDetail"));
        // After submitting, the form starts the bin again with position 1. Built from that intent,
        // the bin lists the parcel as waiting to be weighed and shows the transshipped tab empty.
        Intent toWeigh = shadowOf(cart).getNextStartedActivity();
        assertEquals(1, toWeigh.getIntExtra("position", 0));
        TransferBinActivity bin = Robolectric.buildActivity(TransferBinActivity.class, toWeigh).setup().get();
        assertTrue(TestRun.until(() -> rows(bin, TToWeighFragment.class) == 1 && rows(bin, TransshippedFragment.class) == 0));

        OrderApi.weigh(parcel.get("_id"), 1.2); // the warehouse: 60 + 15 for the started half kilogram
        TransferBinActivity again = Robolectric.buildActivity(TransferBinActivity.class).setup().get();
        assertTrue(TestRun.until(() -> rows(again, TPendingPaymentFragment.class) == 1));
        View due = TestRun.row(list(again, TPendingPaymentFragment.class), 0);
        assertEquals("￥75.00", text(due, R.id.tvOderPrice));
        due.findViewById(R.id.tvPayImmediately).performClick();
        // The pay button opens a sheet, and its payment option is polled for visibility before it
        // is used.
        View alipay = ShadowDialog.getLatestDialog().findViewById(R.id.tvAiPay);
        assertTrue(TestRun.until(() -> alipay.getVisibility() == View.VISIBLE));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(TestRun.until(() -> TestRun.at(sheet, sheet.findViewById(R.id.tvTitleTool)).top < TestRun.at(sheet, alipay).top)); // the title heads the sheet
        assertTrue(TestRun.until(() -> { // Quick pay sends a member not yet verified to the verification
            // The touch is sent again on every poll, until a started intent naming the
            // verification screen turns up.
            TestRun.touch(sheet, R.id.tvFast);
            Intent next = shadowOf(again).getNextStartedActivity();
            return next != null && FastPayAuthenticationActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        alipay.performClick();
        // Tapping the option records pay channel 1 on the parcel, and the tap then raises the
        // toast checked next.
        assertTrue(TestRun.until(() -> "1".equals(parcel.get("PayChannel"))));
        assertTrue(TestRun.until(() -> "请您先安装支付宝".equals(ShadowToast.getTextOfLatestToast())));
        // Status stays at 1, so picking a channel alone doesn't pay the parcel; the last test
        // reads 2 only after parcelPaid.
        assertEquals(1, parcel.get("Status"));
    }

    @Test
    public void buyerWithoutAddressForwardsToTheOnePicked() throws Exception {
        // This buyer has no address, so the parcel's address can come only from the one forward
        // adds and picks.
        TestOrder order = inTheBin(context, false);
        NewTpInfoCartActivity cart = forward(Robolectric.buildActivity(TransferBinActivity.class).setup().get(), order.buyer);
        assertTrue(TestRun.until(cart::isFinishing));
        Map<?, ?> to = (Map<?, ?>) OrderApi.parcelsOf(order.buyer.id).get(0).get("Address");
        assertEquals("Li Lei", to.get("Consignee"));
        // The address detail is the one entered in the address book, which differs from inTheBin's
        // default, so this proves the pick reached the parcel.
        assertEquals("科技路一号", to.get("AddressDetail"));
    }

    @Test
    public void buyerConfirmsTheShippedParcelReceived() throws Exception {
        Object id = shippedParcel(0.8, "SF1400000000001");

        TransferBinActivity bin = Robolectric.buildActivity(TransferBinActivity.class).setup().get();
        // The parcel is already weighed, paid and shipped, so the freshly built bin lists it in
        // the shipped tab.
        assertTrue(TestRun.until(() -> rows(bin, TShippedFragment.class) == 1));
        View shipped = TestRun.row(list(bin, TShippedFragment.class), 0);
        assertEquals("SF1400000000001", text(shipped, R.id.tvOderNode));
        // Tapping the shipped row starts the parcel's detail screen, which is built next from that
        // intent.
        shipped.performClick();
        Intent next = shadowOf(bin).getNextStartedActivity();
        assertEquals(TransshipmentOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        TransshipmentOrderDetailActivity detail = Robolectric.buildActivity(TransshipmentOrderDetailActivity.class, next).setup().get();
        // The action button is polled until it carries the receipt-confirming label, and
        // tvExpressCode shows the waybill after its label.
        assertTrue(TestRun.until(() -> "确认收货".equals(text(detail, R.id.tvGoToPay))));
        assertEquals("快递单号：SF1400000000001", text(detail, R.id.tvExpressCode));
        detail.findViewById(R.id.tvGoToPay).performClick();
        // The dialog's confirm button sends the receipt. Status 4 on the stub record and the
        // hidden pay area follow from it.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(TestRun.until(() -> Integer.valueOf(4).equals(OrderApi.parcel(id).get("Status"))));
        assertTrue(TestRun.until(() -> detail.findViewById(R.id.constraintPay).getVisibility() == View.GONE));
    }

    /** The parcel's order screen opens the courier's trace sheet from its header: the waybill's trace, newest first. */
    @Test
    public void theParcelsTraceShowsInItsSheet() throws Exception {
        Object id = shippedParcel(0.7, "SF1400000000003");
        // The parcel is completed directly, passing the parcel's own MemberId as Uid, before its
        // detail screen is opened by id.
        TestMember.post("api/TransportOrder/CompleteOrderById", "id=" + id + "&Uid=" + OrderApi.parcel(id).get("MemberId"));
        Intent open = new Intent(context, TransshipmentOrderDetailActivity.class).putExtra("id", String.valueOf(id));
        TransshipmentOrderDetailActivity detail = Robolectric.buildActivity(TransshipmentOrderDetailActivity.class, open).setup().get();
        View trajectory = detail.findViewById(R.id.header_item).findViewById(R.id.btn_right);
        // The waybill is waited for before the trace button is pressed, so the sheet has a waybill
        // to trace.
        assertTrue(TestRun.until(() -> "快递单号：SF1400000000003".equals(text(detail, R.id.tvExpressCode))));
        trajectory.performClick();
        RecyclerView traces = ShadowDialog.getLatestDialog().findViewById(R.id.im_history);
        // There are two entries, newest first: the delivery at row 0 and the pickup at row 1,
        // dated with the parcel's SendDate.
        assertTrue(TestRun.until(() -> traces.getAdapter().getItemCount() == 2));
        assertEquals("Delivered", text(TestRun.row(traces, 0), R.id.tvTitle));
        assertEquals("已签收，签收人：Li Lei", text(TestRun.row(traces, 0), R.id.tvCountent));
        assertEquals("Picked up", text(TestRun.row(traces, 1), R.id.tvTitle));
        assertEquals(OrderApi.parcel(id).get("SendDate"), text(TestRun.row(traces, 1), R.id.time));
    }

    /** A message about a parcel opens its order screen by the parcel's id (the message list's jump): shipped, with its waybill. */
    @Test
    public void theParcelsMessageOpensItsOrder() throws Exception {
        Object id = shippedParcel(0.5, "SF1400000000002");
        Intent message = new Intent(context, TransshipmentOrderActivity.class).putExtra("id", String.valueOf(id));
        // Opened by id alone, the screen must load the parcel itself: its waybill, the courier's
        // name and its one item.
        TransshipmentOrderActivity parcel = Robolectric.buildActivity(TransshipmentOrderActivity.class, message).setup().get();
        assertTrue(TestRun.until(() -> "SF1400000000002".equals(text(parcel, R.id.tvOderNode))));
        assertEquals("顺丰速运", text(parcel, R.id.tvOderCompany));
        RecyclerView items = parcel.findViewById(R.id.rv_data);
        assertEquals(1, items.getAdapter().getItemCount());
    }

    @Test
    public void aParcelIsPaidOnlyOnceWeighedAndReceivedOnlyOnceShipped() throws Exception {
        TestOrder order = inTheBin(context);
        assertTrue(TestRun.until(forward(Robolectric.buildActivity(TransferBinActivity.class).setup().get())::isFinishing));
        Object id = OrderApi.parcelsOf(order.buyer.id).get(0).get("_id");
        // Paying before the parcel is weighed is refused, and the stub answers result 0.
        String early = TestMember.post("api/TransportOrder/OrderPay", "id=" + id + "&payChannel=1&memberid=" + order.buyer.id);
        assertTrue(early, early.contains("\"result\":0"));
        OrderApi.weigh(id, 1.0);
        OrderApi.parcelPaid(id);
        // Completing a paid parcel that isn't shipped is refused too. This endpoint's reply uses
        // Result with a capital R, hence the different check.
        String unshipped = TestMember.post("api/TransportOrder/CompleteOrderById", "id=" + id + "&Uid=" + order.buyer.id);
        assertTrue(unshipped, unshipped.contains("\"Result\":0"));
        // Status 2 shows the payment went through and the refused completion left the parcel
        // there.
        assertEquals(2, OrderApi.parcel(id).get("Status"));
    }
}
