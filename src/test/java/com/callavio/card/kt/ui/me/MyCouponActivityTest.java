/*
 * Grants coupons to a new member through OrderApi, then checks the lists. The coupon screen must
 * list only the usable coupon, while the invalid screen opened from the title bar lists the
 * expired one and the used one. A member with no coupons sees the empty notice. count returns -1
 * while no adapter is set, so polling can tell "not loaded" apart from an empty list. The API
 * server is stopped after each test.
 */
package com.callavio.card.kt.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.order.TestOrder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiStub;
import apistub.OrderApi;
import apistub.State;

/** My coupons, the usable ones and (from the title bar) the used or expired ones. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 86_400_000L;
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void stopServer() {
        // Runs after every test, even a failed one.
        ApiStub.stop();
    }

    private static int count(AppCompatActivity a) {
        RecyclerView rv = a.findViewById(R.id.rv_data);
        // -1 before an adapter is set, which keeps it distinct from an empty list's 0.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    @Test
    public void usableCouponsAreListedAndTheOthersUnderInvalid() throws Exception {
        TestRun.online(context);
        UserInfo me = TestMember.signIn(context);
        State.User u = State.USERS.get(me.id);
        // Expires seven days from now and has not been used, so it should be listed as usable.
        OrderApi.grant(u, "新人券", "满100减10", "10", 100, System.currentTimeMillis() + 7 * DAY);
        // Expired one day ago.
        OrderApi.grant(u, "过期券", "满50减5", "5", 50, System.currentTimeMillis() - DAY);
        // Still valid by date, but Status 1 is set on the returned record, which this test treats
        // as used.
        OrderApi.grant(u, "已用券", "满200减30", "30", 200, System.currentTimeMillis() + 7 * DAY).put("Status", 1);

        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        // Only the first of the three coupons qualifies as usable.
        assertTrue(TestRun.until(() -> count(coupons) == 1));
        RecyclerView rv = TestRun.laidOut(coupons.findViewById(R.id.rv_data));
        assertEquals("新人券", ((TextView) rv.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        // The amount "10" is shown with the currency sign as "￥10".
        assertEquals("￥10", ((TextView) rv.getChildAt(0).findViewById(R.id.tvPrice)).getText().toString());

        coupons.findViewById(R.id.tv_right).performClick();
        Intent next = shadowOf(coupons).getNextStartedActivity();
        assertEquals(InvalidCouponActivity.class.getName(), next.getComponent().getClassName());
        InvalidCouponActivity invalid = Robolectric.buildActivity(InvalidCouponActivity.class, next).setup().get();
        // Two rows: the expired coupon and the one with Status 1.
        assertTrue(TestRun.until(() -> count(invalid) == 2));
    }

    @Test
    public void memberWithoutCouponsSeesTheEmptyNotice() throws Exception {
        TestRun.online(context);
        TestMember.signIn(context);
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        // Polls until the empty layout shows, since it appears only after the empty load returns.
        assertTrue(TestRun.until(() -> coupons.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE));
        assertEquals(context.getString(R.string.string_no_coupon), ((TextView) coupons.findViewById(R.id.tv_empty)).getText().toString());
    }
}
