/*
 * Opens the buyer's order detail on a freshly placed unpaid order and checks the recommendation
 * block under it. unpaidOrder publishes an 80.00 listing for Market.member and places a one-piece
 * order for Market.verifiedBuyer. It then starts the detail with that order's id as a string extra
 * and returns once the loading view is gone. The test waits for the skeleton to hide and expects
 * four recommended goods, the first with a given title and store name. The Config qualifier runs
 * everything on a 411 by 891 dp xhdpi screen.
 */
package com.callavio.card.order.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.goods.Market;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import apistub.ListingApi;
import apistub.OrderApi;

/** The buyer's order detail, opened on an order awaiting payment. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xhdpi")
public class NewOrderDetailActivityTest {

    static NewOrderDetailActivity unpaidOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> listing = ListingApi.publish(Market.member(context), "Charizard base set", 1, "80.00");
        Map<String, Object> order = OrderApi.place(Market.verifiedBuyer(context), listing, 1, null);
        NewOrderDetailActivity detail = Robolectric.buildActivity(NewOrderDetailActivity.class,
                new Intent(context, NewOrderDetailActivity.class).putExtra("orderId", String.valueOf(order.get("ID")))).setup().get();
        // Returns only after the loading view is gone, so callers start from the loaded order.
        assertTrue(TestRun.until(() -> detail.findViewById(R.id.rl_loading).getVisibility() == View.GONE));
        return detail;
    }

    /** Below the order, the recommendations show the brand mall's goods on sale, two a line. */
    @Test
    public void theRecommendationsShowTheGoodsOnSale() throws Exception {
        NewOrderDetailActivity detail = unpaidOrder();
        RecyclerView hot = detail.findViewById(R.id.recyclerHot);
        // A second wait, because the loading view being gone is not taken to mean the
        // recommendations have replaced their skeleton.
        assertTrue(TestRun.untilClockRuns(() -> detail.findViewById(R.id.allSkeleton).getVisibility() == View.GONE));
        assertTrue(detail.findViewById(R.id.lyHot).isShown());
        // The count is read from the adapter, not from the laid-out rows.
        assertEquals(4, hot.getAdapter().getItemCount());
        assertEquals("宝可梦 朱紫 补充包", ((TextView) TestRun.row(hot, 0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("星河卡牌", ((TextView) TestRun.row(hot, 0).findViewById(R.id.tvStoreName)).getText().toString());
    }
}
