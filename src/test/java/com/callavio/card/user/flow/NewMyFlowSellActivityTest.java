package com.callavio.card.user.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.EnterProductActivityTest;
import com.callavio.card.user.OwnCenterActivity;
import com.callavio.card.user.OwnCenterActivityTest;
import com.callavio.card.user.seller.NewSellDetailInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Followed sellers from the Me tab: the sellers the member follows, alone; unfollowing the last shows the empty view; by recent visits. */
@RunWith(RobolectricTestRunner.class)
public class NewMyFlowSellActivityTest {

    @Before
    public void restartStandIn() {
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    @Test
    public void followedSellersAreListed() throws Exception {
        UserInfo seller = TestMember.signIn(RuntimeEnvironment.getApplication());
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // followed on the seller's page (its follow button posts this)
        TestMember.post("Attention/SetAttention", "memberid=" + me.id + "&selluserid=" + seller.id);
        TestRun.online(RuntimeEnvironment.getApplication());
        OwnCenterActivity own = OwnCenterActivityTest.openMe();
        own.findViewById(R.id.own_attention_sell).performClick();
        Intent next = shadowOf(own).getNextStartedActivity();
        assertEquals(NewMyFlowSellActivity.class.getName(), next.getComponent().getClassName());
        NewMyFlowSellActivity a = Robolectric.buildActivity(NewMyFlowSellActivity.class, next).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        // the sellers alone: the empty view shows only with none, as after unfollowing the one
        assertFalse(a.findViewById(R.id.iv_empty).isShown() || a.findViewById(R.id.tv_empty).isShown());
        TestRun.touch(TestRun.row(list, 0), R.id.tv_menu1);
        assertTrue(TestRun.until(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
            return list.getAdapter().getItemCount() == 0;
        }));
        assertTrue(a.findViewById(R.id.iv_empty).isShown() && a.findViewById(R.id.tv_empty).isShown());
    }

    /** The followed sellers' list that sorts (MyFlowListActivity, which no screen opens: started as its manifest entry lets the
     * system start it) by "recently visited": a seller opened from it by touch comes first on the next load. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theSellerOpenedLastComesFirstByRecentVisits() throws Exception {
        UserInfo one = TestMember.signIn(RuntimeEnvironment.getApplication());
        UserInfo two = TestMember.signIn(RuntimeEnvironment.getApplication());
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        for (UserInfo seller : new UserInfo[]{one, two}) {
            TestMember.post("Attention/SetAttention", "memberid=" + me.id + "&selluserid=" + seller.id);
        }
        TestRun.online(RuntimeEnvironment.getApplication());
        MyFlowListActivity flow = Robolectric.buildActivity(MyFlowListActivity.class).setup().get();
        View window = flow.getWindow().getDecorView();
        RecyclerView list = flow.findViewById(R.id.rv_data);
        byRecentVisits(flow);
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && list.getChildCount() == 2));
        String last = flow.getDataStoreList().get(1).RealName;
        TestRun.touch(window, list.getChildAt(1).findViewById(R.id.relative_own_info));
        assertTrue(TestRun.until(() -> shadowOf(flow).peekNextStartedActivity() != null));
        assertEquals(NewSellDetailInfoActivity.class.getName(), shadowOf(flow).getNextStartedActivity().getComponent().getClassName());
        long settle = System.currentTimeMillis() + 1500; // the visit reaches the server; a sort row takes one touch a second
        TestRun.until(() -> System.currentTimeMillis() > settle);
        byRecentVisits(flow);
        assertTrue(TestRun.until(() -> last.equals(flow.getDataStoreList().get(0).RealName)));
    }

    /** Picks the sort "最近浏览" (recently visited) by touch. */
    private static void byRecentVisits(MyFlowListActivity flow) throws Exception {
        TestRun.touch(flow.getWindow().getDecorView(), R.id.typeTv);
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && TestRun.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "最近浏览") != null));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestRun.touch(sheet, TestRun.withText(sheet, "最近浏览"));
    }
}
