/*
 * Awards a signed-in member two point records through apistub.MemberApi and opens the Me screen.
 * It then taps the points entry and checks that IntegralActivity shows the net total and one list
 * row per record.
 */
package com.callavio.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.callavio.card.bean.UserInfo;
import com.callavio.card.user.OwnCenterActivity;
import com.callavio.card.user.OwnCenterActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Points from the Me tab: the total and the history of points earned and spent. */
@RunWith(RobolectricTestRunner.class)
public class IntegralActivityTest {

    @Before
    public void restartStandIn() {
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    @Test
    public void pointsShowTotalAndHistory() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // Earning 120 and then spending 20 gives the total of 100 checked below, with spent points
        // counted as a negative record.
        apistub.MemberApi.awardPoints(me.id, "Deal completed", 120);
        apistub.MemberApi.awardPoints(me.id, "Exchanged", -20);
        OwnCenterActivity own = OwnCenterActivityTest.openMe();
        View points = own.findViewById(R.id.jifen);
        TextView wallet = own.findViewById(R.id.text_own_totalIntegration_value);
        // The points entry is tapped only after the Me screen has finished loading, which means
        // the wallet value shows its fixed text and the entry is visible.
        assertTrue(TestRun.until(() -> "未开通！".equals(wallet.getText().toString()) && points.getVisibility() == View.VISIBLE));
        points.performClick();
        Intent next = shadowOf(own).getNextStartedActivity();
        assertEquals(IntegralActivity.class.getName(), next.getComponent().getClassName());
        // IntegralActivity is built from the intent captured from the Me screen, so it receives
        // the same extras that the real tap sends.
        IntegralActivity a = Robolectric.buildActivity(IntegralActivity.class, next).setup().get();
        ListView list = a.findViewById(R.id.reserve_list_view);
        TextView total = a.findViewById(R.id.integral_value);
        // The total loads asynchronously and is compared as the exact text "100".
        assertTrue(TestRun.until(() -> "100".equals(total.getText().toString())));
        // the list's own header and footer views, then the two records
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }
}
