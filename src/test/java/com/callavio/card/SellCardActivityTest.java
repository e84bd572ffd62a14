package com.callavio.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.NormalGoodsDetailActivity;
import com.callavio.card.goods.NormalGoodsDetailActivityTest;
import com.daimajia.swipe.SwipeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Job 36: my items: the depot (not on sale) and the items on offer; an item in the depot can be deleted. */
@RunWith(RobolectricTestRunner.class)
public class SellCardActivityTest {

    private static Map<String, Object> listing(UserInfo me, String title, int status) {
        Map<String, Object> l = apistub.ApiStub.map("ID", apistub.State.nextId(), "Title", title, "Status", status, "ByWay", 1,
                "Price", "50.00", "SellMemberID", me.id, "TitImg", "https://images.market.example/stub/card-400x560.png");
        apistub.State.LISTINGS.add(l);
        return l;
    }

    private static boolean shows(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (title.contentEquals(((TextView) row.findViewById(R.id.text_market_detail)).getText())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void depotItemIsDeletedAndOnOfferItemIsListed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = TestMember.signIn(context);
        Map<String, Object> depot = listing(me, "Depot card", 0);
        listing(me, "Offered card", 1);
        SellCardActivity sell = Robolectric.buildActivity(SellCardActivity.class).setup().get();
        ListView list = sell.findViewById(R.id.reserve_listview);
        assertTrue(TestRun.until(() -> list.getAdapter().getCount() == 1 && shows(list, "Depot card")));

        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(com.customer.R.id.delete_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(TestRun.until(() -> list.getAdapter().getCount() == 0));
        assertFalse(apistub.State.LISTINGS.contains(depot));

        sell.findViewById(R.id.btn_on_offer).performClick();
        assertTrue(TestRun.until(() -> list.getAdapter().getCount() == 1 && shows(list, "Offered card")));
    }

    /** Jobs 10 and 36: three buyers' offers on a fixed-price item are counted on its row and on its detail. */
    @Test
    public void offersOnAnItemOnSaleAreCounted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = TestMember.signIn(context);
        Map<String, Object> offered = apistub.ListingApi.publish(apistub.State.USERS.get(me.id), "Offered card", 1, "50.00");
        offered.put("Bargain", 1);
        for (int i = 0; i < 3; i++) {
            com.callavio.card.goods.Market.post(com.callavio.card.goods.Market.elsewhere(), "Bargain/Add",
                    "CommodityID=" + offered.get("ID") + "&Price=40&BargainType=1&Remark=");
        }
        SellCardActivity sell = Robolectric.buildActivity(SellCardActivity.class).setup().get();
        ListView list = sell.findViewById(R.id.reserve_listview);
        sell.findViewById(R.id.btn_on_offer).performClick();
        assertTrue(TestRun.until(() -> list.getAdapter().getCount() == 1 && shows(list, "Offered card")));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("3 offers", ((TextView) row.findViewById(R.id.bargain_count)).getText().toString());
        ((SwipeLayout) row).getSurfaceView().performClick();
        NormalGoodsDetailActivity detail = NormalGoodsDetailActivityTest.opened(shadowOf(sell).getNextStartedActivityForResult().intent);
        assertEquals("3 offers", ((TextView) detail.findViewById(R.id.tv_goods_detail_auction_num)).getText().toString());
    }

    @Test
    public void auctionOnOfferReadsItsBidCount() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        listing(me, "Auction card", 1).put("ByWay", 2);
        SellCardActivity sell = Robolectric.buildActivity(SellCardActivity.class).setup().get();
        sell.findViewById(R.id.btn_on_offer).performClick();
        ListView list = sell.findViewById(R.id.reserve_listview);
        assertTrue(TestRun.until(() -> list.getAdapter().getCount() == 1 && shows(list, "Auction card")));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("0 bids", ((TextView) row.findViewById(R.id.bargain_count)).getText().toString());
    }

    @Test
    public void itemOnSaleCannotBeDeleted() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        Map<String, Object> offered = listing(me, "Offered card", 1);
        String answer = TestMember.post("Commodity/Delete", "CommodityID=" + offered.get("ID") + "&memberid=" + me.id);
        assertTrue(answer, answer.contains("\"result\":0"));
        assertTrue(apistub.State.LISTINGS.contains(offered));
    }

    /** An item on sale, opened from the list, is taken off sale from its detail (then under Not listed) and put back on sale. */
    @Test
    public void itemOnSaleIsDelistedFromItsDetailAndPutBackOnSale() throws Exception {
        apistub.ApiStub.stop(); // the detail page's client trusts the stand-in of this sandbox (as the detail tests do)
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        apistub.ListingApi.publish(apistub.State.USERS.get(me.id), "Offered card", 1, "50.00");
        SellCardActivity sell = Robolectric.buildActivity(SellCardActivity.class).setup().get();
        ListView list = sell.findViewById(R.id.reserve_listview);
        sell.findViewById(R.id.btn_on_offer).performClick();
        assertTrue(TestRun.until(() -> shows(list, "Offered card")));
        ((SwipeLayout) list.getAdapter().getView(0, null, list)).getSurfaceView().performClick();
        NormalGoodsDetailActivity detail = NormalGoodsDetailActivityTest.opened(shadowOf(sell).getNextStartedActivityForResult().intent);

        TextView delist = detail.findViewById(R.id.tv_sell_up);
        assertTrue(TestRun.until(() -> delist.isShown() && "Delist".contentEquals(delist.getText())));
        delist.performClick();
        assertEquals("Take this item off sale?", ((TextView) ShadowDialog.getLatestDialog().findViewById(com.customer.R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        ListView notListed = Robolectric.buildActivity(SellCardActivity.class).setup().get().findViewById(R.id.reserve_listview);
        assertTrue(TestRun.until(() -> shows(notListed, "Offered card")));

        TextView putOnSale = detail.findViewById(R.id.tv_sell_up_and_drop);
        assertTrue(TestRun.until(() -> NormalGoodsDetailActivityTest.shown(detail) && putOnSale.isShown())); // the page reloaded
        putOnSale.performClick();
        assertTrue(TestRun.until(() -> NormalGoodsDetailActivityTest.shown(detail) && delist.isShown()));
    }
}
