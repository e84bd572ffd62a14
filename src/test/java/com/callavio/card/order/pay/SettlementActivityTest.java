package com.callavio.card.order.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.goods.Market;
import com.callavio.card.goods.NormalGoodsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import apistub.ListingApi;
import apistub.State;

/** Job 15: buy now from the listing: the checkout shows the address, price and fees computed from the listing. */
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
        NormalGoodsDetailActivity detail = Robolectric.buildActivity(NormalGoodsDetailActivity.class,
                new Intent(context, NormalGoodsDetailActivity.class).putExtra("productId", String.valueOf(listing.get("ID")))).setup().get();
        assertTrue(TestRun.until(() -> {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            return detail.findViewById(R.id.lyAll).getVisibility() == View.VISIBLE;
        }));
        detail.findViewById(R.id.tv_goods_detail_buy).performClick();
        assertTrue(TestRun.until(() -> shadowOf(detail).peekNextStartedActivity() != null));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(SettlementActivity.class.getName(), next.getComponent().getClassName());

        SettlementActivity checkout = Robolectric.buildActivity(SettlementActivity.class, next).setup().get();
        TestRun.until(() -> false);
        for (int id : new int[]{R.id.tvName, R.id.tvPhone, R.id.tvAddress, R.id.tvRaw, R.id.tvFreight, R.id.tvServiceFee, R.id.tvTotal, R.id.tvPayPrices, R.id.tvToal, R.id.tvTaxFee}) {
            System.out.println("VIEW " + checkout.getResources().getResourceEntryName(id) + " = " + text(checkout, id) + " vis=" + checkout.findViewById(id).getVisibility());
        }
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
