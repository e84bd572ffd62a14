package com.callavio.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The older list of the member's purchases. */
@RunWith(RobolectricTestRunner.class)
public class OwnBuyCardActivityTest {
    /** A load-more whose request fails ends its loading, and the next load-more asks for the same page again. */
    @Test
    public void aFailedLoadMoreEndsAndAsksForThePageAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestMember.signIn(context);
        apistub.ApiStub.stop(); // no answer: every request fails
        try {
            OwnBuyCardActivity a = Robolectric.buildActivity(OwnBuyCardActivity.class,
                    new Intent(context, OwnBuyCardActivity.class).putExtra("listType", 1).putExtra("headTitle", "My purchases")).setup().get();
            assertTrue(TestRun.until(() -> ShadowToast.shownToastCount() == 1)); // the first page's request failed
            TextView footer = TestRun.laidOut((View) a.findViewById(R.id.reserve_listview)).findViewById(R.id.xlistview_footer_hint_textview);
            ((View) footer.getParent()).performClick();
            assertEquals("Loading...", footer.getText().toString());
            assertTrue(TestRun.until(() -> "Load more".equals(footer.getText().toString())));
            assertEquals(1, (int) ReflectionHelpers.getField(a, "pageIndex"));
        } finally {
            apistub.ApiStub.start();
        }
    }

    /** The page of a tab the member left while it was on its way comes after the chosen tab's rows, and leaves them. */
    @Test
    public void aLeftTabsLatePageLeavesTheChosenTabsRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestMember.signIn(context);
        CountDownLatch allTab = new CountDownLatch(1);
        apistub.ApiStub.register("*", "Orders/BuyList", r -> { // one row a tab; the "all" tab's page waits
            if ("0".equals(r.p("BuyOrderType"))) {
                allTab.await(15, TimeUnit.SECONDS);
            }
            return apistub.ApiStub.ok(List.of(apistub.ApiStub.map("ID", 1, "Title", "Tab " + r.p("BuyOrderType"))));
        });
        OwnBuyCardActivity a = Robolectric.buildActivity(OwnBuyCardActivity.class,
                new Intent(context, OwnBuyCardActivity.class).putExtra("listType", 1).putExtra("headTitle", "My purchases")).setup().get();
        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(2);
        assertTrue(TestRun.until(() -> a.listCardInfos.size() == 1)); // the "to ship" tab's row came
        allTab.countDown();
        assertTrue(TestRun.until(() -> Thread.getAllStackTraces().values().stream()
                .noneMatch(s -> Arrays.toString(s).contains("xutils.HttpUtils.lambda")))); // and then the "all" tab's page
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // its answer reaches the screen
        assertEquals("Tab 2", a.listCardInfos.get(0).Title);
    }
}
