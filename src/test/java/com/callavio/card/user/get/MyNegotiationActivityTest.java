package com.callavio.card.user.get;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.bid.BidHistoryActivity;
import com.callavio.card.user.OwnCenterActivity;
import com.callavio.card.user.OwnCenterActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Job 65: my offers from the Me tab: the listings the member made offers on (second tab), the auctions bid on (first); an offer opens its history. */
@RunWith(RobolectricTestRunner.class)
public class MyNegotiationActivityTest {

    @Before
    public void restartStandIn() {
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    @Test
    public void myOffersListTheListingsIMadeOffersOn() throws Exception {
        UserInfo seller = TestMember.signIn(RuntimeEnvironment.getApplication());
        Map<String, Object> listing = apistub.ListingApi.publish(apistub.State.USERS.get(seller.id), "Offered card", 1, "100.00");
        listing.put("Bargain", 1);
        apistub.ListingApi.publish(apistub.State.USERS.get(seller.id), "Other card", 1, "100.00").put("Bargain", 1);
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        assertTrue(TestMember.post("Bargain/Add", "Token=" + me.Token + "&CommodityID=" + listing.get("ID") + "&Price=80&BargainType=1&Remark=")
                .contains("\"result\":1"));
        OwnCenterActivity own = OwnCenterActivityTest.openMe();
        own.findViewById(R.id.own_participation_bargain).performClick();
        Intent next = shadowOf(own).getNextStartedActivity();
        assertEquals(MyNegotiationActivity.class.getName(), next.getComponent().getClassName());
        MyNegotiationActivity a = Robolectric.buildActivity(MyNegotiationActivity.class, next).setup().get();
        RecyclerView list = a.findViewById(R.id.reserve_listview);
        TestRun.until(() -> list.getAdapter() != null);
        // no bids: the auctions tab stays empty
        assertTrue(TestRun.until(() -> a.findViewById(R.id.flAll).getVisibility() == android.view.View.VISIBLE));
        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(1);
        assertTrue(TestRun.until(() -> list.getAdapter().getItemCount() == 1));
        TestRun.row(list, 0).findViewById(R.id.clAll).performClick();
        assertEquals(BidHistoryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
