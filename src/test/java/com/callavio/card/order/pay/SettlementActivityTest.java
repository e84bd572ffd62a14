package com.callavio.card.order.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.address.GATOverseasAddAddressActivity;
import com.callavio.card.address.ManagerReceiveAddressActivity;
import com.callavio.card.address.ManagerReceiveAddressActivityTest;
import com.callavio.card.goods.Market;
import com.callavio.card.goods.NormalGoodsDetailActivityTest;
import com.callavio.card.order.detail.NewOrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import apistub.ListingApi;
import apistub.OrderApi;
import apistub.State;

/** Buy now from the listing: the checkout shows the address, price and fees computed from the listing, and places the order. */
@RunWith(RobolectricTestRunner.class)
public class SettlementActivityTest {
    private Context context;
    private Map<String, Object> listing;
    private State.User buyer;

    @Before
    public void setUp() throws Exception {
        ShadowLog.stream = System.out;
        apistub.ApiStub.stop();
        context = RuntimeEnvironment.getApplication();
        listing = ListingApi.publish(Market.member(context), "Mewtwo promo", 1, "80.00");
        buyer = Market.verifiedBuyer(context);
        Market.address(context, buyer);
    }

    @Test
    public void buyNowFromTheListing() throws Exception {
        SettlementActivity checkout = checkoutFromTheListing();
        assertEquals("Li Lei", text(checkout, R.id.tvName));
        assertTrue(text(checkout, R.id.tvAddress).endsWith("1 Keji Road"));
        assertEquals("¥10.00", text(checkout, R.id.tvFreight));
        assertEquals("¥ 2.40", text(checkout, R.id.tvServiceFee));
        Map<String, Object> order = OrderApi.order(TestRun.tap(checkout, R.id.tvGoToPays).getStringExtra("orderId"));
        assertEquals(listing.get("ID"), order.get("CommodityID"));
        assertEquals(buyer.id, order.get("BuyMemberID"));
        assertEquals(1, order.get("OrderStatus"));
        // The order goes to the address the checkout showed.
        assertEquals("Li Lei", order.get("Consignee"));
        assertEquals("1 Keji Road", order.get("Address"));

        // A Hong Kong seller's goods, paid from the wallet at once, go to the platform's Hong Kong forwarding warehouse.
        State.User seller = Market.elsewhere();
        seller.areaCode = "852";
        listing = ListingApi.publish(seller, "Lugia promo", 1, "60.00");
        apistub.MemberApi.openWallet(buyer.id, "100.00").password = "pay#2026";
        SettlementActivity hongKong = openCheckout();
        assertTrue(TestRun.until(() -> text(hongKong, R.id.tvAddress).endsWith("葵涌貨櫃碼頭路1號")
                && TestRun.withText(TestRun.laidOut(hongKong.findViewById(R.id.rvPayList)), "当前余额：¥ 100.00") != null));
        TestRun.laidOut((RecyclerView) hongKong.findViewById(R.id.rvPayList)).findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(TestRun.until(() -> hongKong.getPayType() == 3));
        WalletPayActivity pay = Robolectric.buildActivity(WalletPayActivity.class, TestRun.tap(hongKong, R.id.tvGoToPays)).setup().get();
        ListingApi.nextPaymentPaid = true;
        ((android.widget.EditText) pay.findViewById(R.id.et_password)).setText("pay#2026");
        NewOrderDetailActivity detail = Robolectric.buildActivity(NewOrderDetailActivity.class, TestRun.tap(pay, R.id.de_new)).setup().get();
        assertTrue(TestRun.until(() -> text(detail, R.id.tvAddress).endsWith("葵涌貨櫃碼頭路1號") && text(detail, R.id.tvGetName).equals("转运组")));
    }

    /** At checkout the buyer picks another address of theirs by touching its name in the address list. */
    @Test
    public void anotherAddressIsPickedByTouchingItsName() throws Exception {
        anotherAddressIsPicked("上海市-上海市-浦东新区");
    }

    /** An address whose province is a plain name (no "-" parts) is picked as any other. */
    @Test
    public void anAddressWithAPlainProvinceIsPicked() throws Exception {
        anotherAddressIsPicked("上海市&City=上海市");
    }

    /** The buyer adds an address in the province (the form's Provice, and what follows it) and picks it at checkout by touching its name. */
    private void anotherAddressIsPicked(String provice) throws Exception {
        Market.post(buyer, "Address/Update", "ID=0&Consignee=Han%20Meimei&Mobile=13900000001&nation=中国&Provice=" + provice
                + "&Address=2%20Century%20Avenue&IsDefault=false");
        SettlementActivity checkout = checkoutFromTheListing();
        pickAddress(checkout, TestRun.tap(checkout, R.id.constraintAddress), 1);
        assertTrue(TestRun.until(() -> text(checkout, R.id.tvName).equals("Han Meimei")));
    }

    /**
     * An order awaiting payment, resumed from the purchases list's pay button, goes where its checkout sends it: to
     * the buyer's other address, picked by touching it; a Hong Kong seller's, to the platform's Hong Kong forwarding warehouse.
     */
    @Test
    public void resumedCheckoutSendsTheOrderToItsNewAddress() throws Exception {
        Market.post(buyer, "Address/Update", "ID=0&Consignee=Han%20Meimei&Mobile=13900000001&nation=中国&Provice=上海市-上海市-浦东新区"
                + "&Address=2%20Century%20Avenue&IsDefault=false");
        Map<String, Object> order = OrderApi.place(buyer, listing, 1, ListingApi.addresses(buyer.id).get(0));
        SettlementActivity checkout = resumed();
        assertTrue(TestRun.until(() -> text(checkout, R.id.tvName).equals("Li Lei")));
        pickAddress(checkout, TestRun.tap(checkout, R.id.constraintAddress), 1);
        assertTrue(TestRun.until(() -> "Han Meimei".equals(order.get("Consignee")) && text(checkout, R.id.tvName).equals("Han Meimei")));
        assertEquals("2 Century Avenue", order.get("Address"));

        State.User seller = Market.elsewhere();
        seller.areaCode = "852";
        Map<String, Object> overseas = OrderApi.place(buyer, ListingApi.publish(seller, "Lugia promo", 1, "60.00"), 1,
                ListingApi.addresses(buyer.id).get(0));
        SettlementActivity hongKong = resumed();
        assertTrue(TestRun.until(() -> "葵涌貨櫃碼頭路1號".equals(overseas.get("Address"))
                && text(hongKong, R.id.tvAddress).equals("香港 葵涌貨櫃碼頭路1號")));
    }

    /** An offline trade's order is paid offline from the purchases list's pay button: the platform takes no payment, and the order awaits shipment. */
    @Test
    public void offlineTradeIsPaidOfflineFromThePurchasesList() throws Exception {
        listing.put("IsGuarantee", 2);
        Map<String, Object> order = OrderApi.place(buyer, listing, 1, ListingApi.addresses(buyer.id).get(0));
        com.callavio.card.order.TestOrder.row(awaitingPayment(), 1).findViewById(R.id.tvBlue).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(TestRun.until(() -> Integer.valueOf(2).equals(order.get("OrderStatus"))));
        assertTrue(ListingApi.payments(order.get("ID")).isEmpty());
    }

    /** The purchases list at its orders awaiting payment (the newest first), shown. */
    private com.callavio.card.order.list.buy.NewOrderListActivity awaitingPayment() throws Exception {
        com.callavio.card.order.list.buy.NewOrderListActivity list = Robolectric.buildActivity(com.callavio.card.order.list.buy.NewOrderListActivity.class,
                new Intent(context, com.callavio.card.order.list.buy.NewOrderListActivity.class).putExtra("sellCommodityType", 1)).setup().get();
        assertTrue(TestRun.until(() -> com.callavio.card.order.TestOrder.count(list, 1) > 0));
        return list;
    }

    /** The checkout that the purchases list's pay button resumes for its newest order awaiting payment. */
    private SettlementActivity resumed() throws Exception {
        com.callavio.card.order.list.buy.NewOrderListActivity list = awaitingPayment();
        com.callavio.card.order.TestOrder.row(list, 1).findViewById(R.id.tvBlue).performClick();
        return Robolectric.buildActivity(SettlementActivity.class, org.robolectric.Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /**
     * In the address list a screen opened for a result (pick), the buyer touches the name of the address at the position;
     * the list's answer goes back to the screen.
     */
    public static void pickAddress(android.app.Activity screen, Intent pick, int position) throws Exception {
        com.callavio.card.address.ManagerReceiveAddressActivity list = Robolectric.buildActivity(
                com.callavio.card.address.ManagerReceiveAddressActivity.class, pick).setup().get();
        RecyclerView rows = list.findViewById(R.id.reserve_listview);
        assertTrue(TestRun.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > position));
        android.view.View row = TestRun.row(rows, position);
        TestRun.touch(row, R.id.text_buyer_name);
        assertTrue(TestRun.until(list::isFinishing));
        org.robolectric.Shadows.shadowOf(screen).receiveResult(pick, org.robolectric.Shadows.shadowOf(list).getResultCode(),
                org.robolectric.Shadows.shadowOf(list).getResultIntent());
    }

    /** Alipay (preselected) is asked to pay; it answers unpaid, so the buyer sees the order unpaid. */
    @Test
    public void payingWithAlipayLeavesTheOrderUnpaid() throws Exception {
        SettlementActivity checkout = checkoutFromTheListing();
        Intent next = TestRun.tap(checkout, R.id.tvGoToPays);
        assertEquals(NewOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        Object orderId = next.getStringExtra("orderId");
        assertTrue(TestRun.until(() -> ListingApi.payments(orderId).size() == 1));
        assertEquals("1", ListingApi.payments(orderId).get(0).get("PayChannel"));
        assertTrue(TestRun.until(() -> "请您先安装支付宝".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, OrderApi.order(orderId).get("OrderStatus"));
        assertFalse(Boolean.TRUE.equals(OrderApi.order(orderId).get("IsPay")));
    }

    /** WeChat: the app creates the order and hands it to the WeChat mini program, which is not there; the order stays unpaid. */
    @Test
    public void payingWithWeChatLeavesTheOrderUnpaid() throws Exception {
        SettlementActivity checkout = checkoutFromTheListing();
        RecyclerView channels = TestRun.laidOut(checkout.findViewById(R.id.rvPayList));
        channels.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(TestRun.until(() -> checkout.getPayType() == 1));
        Intent next = TestRun.tap(checkout, R.id.tvGoToPays);
        assertEquals(NewOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        Object orderId = next.getStringExtra("orderId");
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("pages/statepage/index?id=" + orderId + "&type=")));
        assertTrue(ListingApi.payments(orderId).isEmpty());
        assertEquals(1, OrderApi.order(orderId).get("OrderStatus"));
        assertFalse(Boolean.TRUE.equals(OrderApi.order(orderId).get("IsPay")));
    }

    /** PayPal (offered to members outside the mainland): the app creates the order and opens the PayPal page for it. */
    @Test
    public void payingWithPayPalOpensThePayPalPageOfTheOrder() throws Exception {
        buyer.areaCode = "852";
        com.callavio.card.util.Util.keepUserInfoToSharedPreference(com.callavio.card.util.Util.getLoginInfoNew(
                Market.post(buyer, "Member/Detail", ""), context), context);
        SettlementActivity checkout = checkoutFromTheListing();
        RecyclerView channels = checkout.findViewById(R.id.rvPayList);
        assertEquals(5, channels.getAdapter().getItemCount());
        TestRun.laidOut(channels);
        channels.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertTrue(TestRun.until(() -> checkout.getPayType() == 4));
        Intent next = TestRun.tap(checkout, R.id.tvGoToPays);
        assertEquals(PayPalPayActivity.class.getName(), next.getComponent().getClassName());
        String orderId = next.getStringExtra("oderId");
        assertEquals(listing.get("ID"), OrderApi.order(orderId).get("CommodityID"));
        assertTrue(next.getStringExtra("webUrl").endsWith("&orderno=" + orderId));
        assertTrue(checkout.isFinishing());
    }

    /**
     * A Macao member buying a Macao listing is put on their own (custom) address; with none yet, tapping the
     * address row opens the Hong Kong/Macao/Taiwan address editor.
     */
    @Test
    public void macaoMemberWithoutAnAddressIsSentToTheHkMoTwAddressEditor() throws Exception {
        buyer.areaCode = "853";
        com.callavio.card.util.Util.keepUserInfoToSharedPreference(com.callavio.card.util.Util.getLoginInfoNew(
                Market.post(buyer, "Member/Detail", ""), context), context);
        listing.put("MemberSource", "MO"); // the seller is in Macao too
        SettlementActivity checkout = openCheckout();
        assertTrue(TestRun.until(() -> text(checkout, R.id.tvAddress).equals("请先创建收货地址")));
        Intent next = TestRun.tap(checkout, R.id.constraintAddress);
        assertEquals(GATOverseasAddAddressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("MO", next.getStringExtra("memberSource"));
    }

    /**
     * Shipping by region: the seller published the listing with Nationwide 9.00 and 河北省、山东省 15.50 (as the publish form sends
     * them); the buyer, who pays 9.00 to their Guangdong address, adds an address in Sichuan and one in Hebei (each region
     * picked by touch) and pays 15.50 to the Hebei one.
     */
    @Test
    public void freightIsTheSellersRuleForTheBuyersProvince() throws Exception {
        State.User seller = State.USERS.get((Integer) listing.get("SellMemberID"));
        String published = TestMember.postJson(com.callavio.card.util.HttpUrl.URL + "NewCommodity/SaveCommodity", "{\"Token\":\"" + seller.token
                + "\",\"Title\":\"Mewtwo promo\",\"Price\":\"80\",\"ByWay\":1,\"EffectiveDay\":7,\"NewCommunityImages\":[{\"ImageUrl\":"
                + "\"https://images.market.example/stub/card-400x560.png\",\"Sort\":0}],\"CommunityPostages\":[{\"AreaID\":\"0\",\"AreaName\":"
                + "\"default areas\",\"Type\":1,\"Price\":\"9.00\",\"Status\":3},{\"AreaID\":\"130000、370000\",\"AreaName\":\"河北省、山东省\","
                + "\"Type\":2,\"Price\":\"15.50\",\"Status\":3}]}");
        listing = ListingApi.listing(new org.json.JSONObject(published).getString("data").replace("commodity/", ""));
        ManagerReceiveAddressActivity book = Robolectric.buildActivity(ManagerReceiveAddressActivity.class).setup().get();
        ManagerReceiveAddressActivityTest.add(book, buyer.id, "Han Meimei", "13900000001", "四川省-成都市-锦江区", "春熙路二号", false);
        ManagerReceiveAddressActivityTest.add(book, buyer.id, "Han Meimei", "13900000001", "河北省-石家庄市-长安区", "中山路三号", false);
        SettlementActivity checkout = openCheckout();
        assertTrue(TestRun.until(() -> text(checkout, R.id.tvFreight).equals("¥9.00")));
        pickAddress(checkout, TestRun.tap(checkout, R.id.constraintAddress), 2);
        assertTrue(TestRun.until(() -> text(checkout, R.id.tvPayPrices).equals("¥ 97.90") && checkout.getPayType() != -1)); // 80 + 15.50 + 2.40
        assertEquals("¥15.50", text(checkout, R.id.tvFreight));
        Map<String, Object> order = OrderApi.order(TestRun.tap(checkout, R.id.tvGoToPays).getStringExtra("orderId"));
        assertEquals("15.50", order.get("NewPostageMoney"));
    }

    /** Opens the listing, taps buy now and waits for the checkout to show its total (price 80 + postage 10 + service fee 2.40). */
    private SettlementActivity checkoutFromTheListing() throws Exception {
        SettlementActivity checkout = openCheckout();
        assertTrue(TestRun.until(() -> text(checkout, R.id.tvPayPrices).equals("¥ 92.40") && checkout.getPayType() != -1));
        return checkout;
    }

    /** Opens the listing and taps buy now: the checkout screen. */
    private SettlementActivity openCheckout() throws Exception {
        Intent next = NormalGoodsDetailActivityTest.tapOnListing(listing.get("ID"), R.id.tv_goods_detail_buy);
        assertEquals(SettlementActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SettlementActivity.class, next).setup().get();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
