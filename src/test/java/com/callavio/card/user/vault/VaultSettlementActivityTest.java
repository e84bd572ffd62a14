/*
 * Robolectric tests of the vault checkout screen. The checkout helper starts the screen with the
 * extras a card's detail page sends, carrying one item. The first test chooses vault delivery and
 * pays. It then follows the order through the stub APIs until the card appears in that vault's
 * inventory tab. The second test shows that switching back to an own address, with none saved,
 * clears the chosen address. Each test closes its checkout so that late replies cannot reach a
 * later test.
 */
package com.callavio.card.user.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.callavio.card.IntegrationBean;
import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.goods.Market;
import com.callavio.card.order.detail.NewOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Map;

import apistub.ListingApi;
import apistub.OrderApi;
import apistub.State;

/** At checkout the buyer chooses delivery into the vault instead of an own address, places the order and goes on to pay it. */
@RunWith(RobolectricTestRunner.class)
public class VaultSettlementActivityTest {
    /** The checkout of one piece of the listing at the price, from its card's detail page into the vault's checkout. */
    private static VaultSettlementActivity checkout(Context context, Map<String, Object> listing, String price) {
        // The screen reads its rows from the "shopInfo" extra, so this single entry is the one row
        // the tests later find at position 0.
        ArrayList<IntegrationBean> shop = new ArrayList<>();
        shop.add(new IntegrationBean(0, 1, (String) listing.get("TitImg"), (String) listing.get("Title"), "", price, null));
        // The listing's ID goes in as both "productId" and "id". The order is later matched to the
        // listing through its CommodityID.
        String id = String.valueOf(listing.get("ID"));
        Intent i = new Intent(context, VaultSettlementActivity.class).putExtra("shopInfo", shop).putExtra("productId", id).putExtra("id", id)
                .putExtra("form", 0).putExtra("formWhere", "卡片详情").putExtra("CanSendVault", 1).putExtra("memberSource", "CN")
                .putExtra("sellUserID", String.valueOf(listing.get("SellMemberID")));
        // setup() takes the screen through create, start and resume, so loading begins here. Its
        // replies arrive later, which is why the tests poll with TestRun.until rather than reading
        // views at once.
        return Robolectric.buildActivity(VaultSettlementActivity.class, i).setup().get();
    }

    @Test
    public void ordersCardDeliveredIntoTheVault() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        State.User seller = Market.member(context);
        Map<String, Object> listing = ListingApi.publish(seller, "PSA 10 Pikachu", 1, "80.00");
        State.User buyer = Market.verifiedBuyer(context);
        // Saving an address for the buyer matters here. The second test skips this step and gets
        // an empty address list when it switches back to own delivery.
        Market.address(context, buyer);
        VaultSettlementActivity checkout = checkout(context, listing, "80.00");
        TextView total = checkout.findViewById(R.id.tvPayPrices);
        // The total is filled in asynchronously. With a price of 80.00, the screen settles on "¥
        // 82.40", which is 2.40 above the price.
        assertTrue(TestRun.until(() -> total.getText().toString().equals("¥ 82.40")));
        View card = TestRun.row(checkout.findViewById(R.id.recyclerList), 0);
        assertEquals("PSA 10 Pikachu", ((TextView) card.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("X1", ((TextView) card.findViewById(R.id.tvCount)).getText().toString());

        // Choosing the vault swaps the visible block and replaces the settlement manager's address
        // with the vault's consignee.
        checkout.findViewById(R.id.spUserA).performClick();
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.lyVault).getVisibility());
        assertEquals(View.GONE, checkout.findViewById(R.id.constraintAddress).getVisibility());
        assertEquals("上海金库收货组", checkout.getSettlementManager().getAddress().getConsignee());
        // The total is captured before paying so that it can be compared with the recorded payment
        // amount after the order is placed.
        String shown = total.getText().toString();
        Intent next = TestRun.tap(checkout, R.id.tvGoToPays);
        assertEquals(NewOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        Object orderId = next.getStringExtra("orderId");
        assertEquals(listing.get("ID"), OrderApi.order(orderId).get("CommodityID"));
        assertEquals(buyer.id, OrderApi.order(orderId).get("BuyMemberID"));
        // The payment record is written asynchronously after the order exists, so the test polls
        // until exactly one appears.
        assertTrue(TestRun.until(() -> ListingApi.payments(orderId).size() == 1));
        assertEquals(1, OrderApi.order(orderId).get("OrderStatus"));
        // a delivery into the vault chosen, charged as the checkout showed
        assertEquals("1", OrderApi.order(orderId).get("SendVaultId"));
        assertEquals("上海金库收货组", OrderApi.order(orderId).get("Consignee"));
        assertEquals("浦东新区金库路1号", OrderApi.order(orderId).get("Address"));
        assertEquals("¥ 82.40", shown);
        assertEquals("82.40", ListingApi.payments(orderId).get(0).get("PayAmt"));
        TestRun.closed(checkout); // its pay list's late answers lay out no window in a later test
        // paid, sent by the seller and received: the card stands in the in-vault tab of that vault
        OrderApi.paid(orderId);
        // After payment, the seller posts a shipment and the buyer confirms receipt. Only after
        // these steps is the card expected in the vault's inventory.
        Market.post(seller, "Orders/SetExpress", "OrderID=" + orderId + "&Express=SF1234567890&ExpressName=SF Express&Expresscode=SF");
        Market.post(buyer, "Orders/SetReceive", "OrderID=" + orderId);
        androidx.recyclerview.widget.RecyclerView cards = VaultTestData.inventory("1", "CN").requireView().findViewById(R.id.rv_data);
        // The inventory list fills after its own request, so the test polls until it holds exactly
        // this one card.
        assertTrue(TestRun.until(() -> cards.getAdapter().getItemCount() == 1));
        assertEquals("PSA 10 Pikachu", ((TextView) TestRun.row(cards, 0).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void buyerWithoutAddressTurnsBackFromTheVault() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        State.User seller = Market.member(context);
        Map<String, Object> listing = ListingApi.publish(seller, "PSA 9 Eevee", 1, "50.00");
        Market.verifiedBuyer(context);
        VaultSettlementActivity checkout = checkout(context, listing, "50.00");
        androidx.recyclerview.widget.RecyclerView pay = checkout.findViewById(R.id.rvPayList);
        assertTrue(TestRun.until(() -> pay.getAdapter() != null && pay.getAdapter().getItemCount() > 0));
        // The pay list is awaited first. After that, tapping the vault option must yield a
        // non-null vault address.
        checkout.findViewById(R.id.spUserA).performClick();
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.lyVault).getVisibility());
        assertTrue(checkout.getSettlementManager().getAddress() != null);
        Thread.sleep(900); // a second tap within 800 ms is dropped
        // back to an own address with none saved: the address list comes back empty
        checkout.findViewById(R.id.spKaTao).performClick();
        // Clearing the address happens only after the empty address-list reply arrives, hence the
        // poll.
        assertTrue(TestRun.until(() -> checkout.getSettlementManager().getAddress() == null));
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.constraintAddress).getVisibility());
        TestRun.closed(checkout);
    }
}
